/*
 * Binds concrete types to interfaces: each provide method returns its argument unchanged, typed as
 * the interface the factories expose.
 */
package app.player.di;

import app.lesson.control.LessonControl;
import app.lesson.control.LessonControlImpl;
import caltatec.trainer.launch.TrainerLauncher;
import caltatec.trainer.launch.TrainerNavigator;

public class ProviderModule {

    TrainerNavigator provideRenderer(TrainerLauncher module) {
        return module;
    }

    LessonControl provideController(LessonControlImpl controller) {
        return controller;
    }

}
