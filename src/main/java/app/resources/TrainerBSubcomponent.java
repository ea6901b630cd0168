/*
 * Dagger Android injector for MicrophonePermissionScreen; the nested AndroidInjector.Factory
 * creates the injector bound to one screen instance.
 */
package app.resources;

import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.microphonepermission.screens.MicrophonePermissionScreen;

import dagger.android.AndroidInjector;

public interface TrainerBSubcomponent
        extends AndroidInjector<MicrophonePermissionScreen> {

    interface TrainerBSubcomponentBuilder extends
            AndroidInjector.Factory<MicrophonePermissionScreen> {
    }
}
