// Stand-in for dagger-android-support's HasSupportFragmentInjector (the served 2.22.1 is built on the old support library): provides the injector of androidx Fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
