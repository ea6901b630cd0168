/*
 * Drives fragment navigation through one FragmentManager, and also shows dialogs, opens the Play
 * Store and ends the process. addFragment is the path that puts screens into R.id.core_container.
 * It uses the fragment's canonical class name as both the fragment tag and the back-stack entry
 * name, and topFragment and popTo depend on that match. navigateTo, resetTo and navigateBack build
 * on addFragment and on the back-stack count. showDetail adds no back-stack entry.
 */
package com.cydelix.mobile.android.core.presentation.alert;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cydelix.mobile.android.core.presentation.base.Screen;
import com.cydelix.mobile.android.it.R;

public class FragmentNavigator implements Navigator {

    private final FragmentManager fragmentManager;
    private final Context context;

    FragmentNavigator(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    private Fragment topFragment() {
        // Reads the name of the newest back-stack entry and finds the fragment by that tag, which
        // works because addFragment gives both the same class name. Callers must make sure at
        // least one entry exists, as navigateBack does.
        String topFragName = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
        return fragmentManager.findFragmentByTag(topFragName);
    }

    @Override
    public void addFragment(Fragment fragment, boolean addToBackStack) {
        final String name = fragment.getClass().getCanonicalName();
        FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
        fragTransaction.replace(R.id.core_container, fragment, name);
        if (addToBackStack) {
            fragTransaction.addToBackStack(name);
        }
        fragTransaction.commit();
        if (fragment instanceof Screen) {
            timber.log.Timber.d("Added screen: %s", ((Screen) fragment).getScreenName());
        }
    }

    @Override
    public void navigateTo(Fragment fragment) {
        addFragment(fragment, true);
    }

    @Override
    public int backStackCount() {
        return fragmentManager.getBackStackEntryCount();
    }

    @Override
    public boolean navigateBack() {
        // A stack with one entry or none is not popped, and false leaves the back press to the
        // caller. For example, with three entries the top fragment is asked first, and an entry is
        // popped only if it declines.
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            return false;
        }
        Fragment currentFragment = topFragment();
        if (currentFragment instanceof BackPressHandler && ((BackPressHandler) currentFragment).handleBackPress()) {
            // fragment handled the back press
            return true;
        }
        fragmentManager.popBackStack();
        return true;
    }

    @Override
    public void showDialog(DialogFragment fragment) {
        String tag = fragment.getClass().getCanonicalName();
        fragment.show(fragmentManager, tag);
    }

    @Override
    public void resetTo(Fragment fragment) {
        int count = fragmentManager.getBackStackEntryCount();
        // Pops each entry synchronously so the stack is empty before the new fragment is pushed,
        // leaving just that fragment once its transaction commits.
        for (int i = 0; i < count; i++) {
            fragmentManager.popBackStackImmediate();
        }
        navigateTo(fragment);
    }

    @Override
    public boolean popTo(Class<? extends Fragment> fr) {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return false;
        }
        String fragmentTag = fr.getCanonicalName();
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            return false;
        }
        // Flag 0 pops every entry above the entry named after the class but keeps that entry, so
        // it becomes the visible screen.
        fragmentManager.popBackStack(fragmentTag, 0);
        return true;
    }

    @Override
    public void openPlayStore(String applicationId) {

        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + applicationId));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (ActivityNotFoundException anf) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + applicationId));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    @Override
    public void exitApp() {
        System.exit(0);
    }

    @Override
    public void showDetail(int fullScreenContainer, Fragment fragment) {
        FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
        // There is no tag and no back-stack entry, so navigateBack and popTo cannot find or undo
        // this detail view.
        fragTransaction.replace(fullScreenContainer, fragment);
        fragTransaction.commit();

        if (fragment instanceof Screen) {
            timber.log.Timber.d("Added detail view: %s", ((Screen) fragment).getScreenName());
        }
    }
}
