/*
 * Backs the must-update screen. triggerUpdate runs the navigation command. The single click
 * listener, created with the object, calls openStore, which asks GoPlayStoreCommand to open the
 * store entry for this app's package name.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel;

import android.content.Context;
import android.view.View;

import app.navigation.store.GoPlayStoreCommand;

import com.cydelix.mobile.android.core.presentation.alert.NavigationCommand;

public class AppMustUpdateViewModelImpl implements AppMustUpdateViewModel {
    private final   GoPlayStoreCommand                 updater;
    private final   NavigationCommand                  useCase;
    private final   Context                            context;
    /**
     * Created once per view model, so getClickListener returns the same instance each time.
     */
    private final   View.OnClickListener               clickListener = new AppMustUpdateViewModelClickListener(this);

    AppMustUpdateViewModelImpl(GoPlayStoreCommand updater,
                               NavigationCommand useCase,
                               Context context) {
        this.updater  = updater;
        this.useCase  = useCase;
        this.context  = context;
    }

    final void openStore() {

        updater.accept(new GoPlayStoreCommand.Args(context.getPackageName()));
    }

    @Override
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public boolean triggerUpdate() {
        useCase.execute();
        // Always true, whatever the command does.
        return true;
    }
}
