/*
 * One shared factory, yet each get() returns a new, stateless TrainerLauncher.
 */
package caltatec.trainer.launch;

import dagger.internal.Factory;

public final class TrainerLauncherFactory implements Factory<TrainerLauncher> {

    private static final TrainerLauncherFactory INSTANCE = new TrainerLauncherFactory();

    @Override
    public TrainerLauncher get() {
        return new TrainerLauncher();
    }

    public static TrainerLauncherFactory getInstance() {
        return INSTANCE;
    }
}
