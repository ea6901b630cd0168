/*
 * Args holds only the host TrainerLauncher starts from; its field is visible within this package.
 */
package caltatec.trainer.launch;

import app.core.functional.Consumer;
import app.ui.base.host.ActivityHost;

public interface TrainerNavigator extends Consumer<TrainerNavigator.Args> {
    class Args {
        final ActivityHost host;

        public Args(ActivityHost host) {
            this.host = host;
        }
    }
}
