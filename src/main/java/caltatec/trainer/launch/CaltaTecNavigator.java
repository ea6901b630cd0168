package caltatec.trainer.launch;

import app.core.functional.Consumer;

/**
 * Takes the arguments for one lesson player start. CaltaTecLauncher implements it.
 */
public interface CaltaTecNavigator extends Consumer<CaltaTecArgs> {}
