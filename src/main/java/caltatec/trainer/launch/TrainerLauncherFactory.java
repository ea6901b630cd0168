package caltatec.trainer.launch;

import c.a.d_2;

public final class TrainerLauncherFactory implements d_2<TrainerLauncher> {

    /**
     * One shared factory, since it holds no state. get() still returns a new launcher each time.
     */
    private static final TrainerLauncherFactory INSTANCE = new TrainerLauncherFactory();

    @Override
    public TrainerLauncher get() {
        return new TrainerLauncher();
    }

    public static TrainerLauncherFactory getInstance() {
        return INSTANCE;
    }
}
