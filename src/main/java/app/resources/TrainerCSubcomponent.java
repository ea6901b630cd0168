package app.resources;

import com.cydelix.mobile.android.core.caltatec.trainer.speakingscreen.TorleVanFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for TorleVanFragment, created through the nested factory.
 */
public interface TrainerCSubcomponent
        extends AndroidInjector<TorleVanFragment> {

    interface TrainerCSubcomponentBuilder extends
            AndroidInjector.Factory<TorleVanFragment> {
    }
}
