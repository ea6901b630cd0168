/*
 * Reopens the trainer by retargeting the host's own intent, so the extras it arrived with reach
 * the trainer, and forwards the trainer's result to whoever started the host.
 */
package caltatec.trainer.launch;

import android.content.Intent;

import app.ui.base.host.ActivityHost;

import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity;

public class TrainerLauncher implements TrainerNavigator {

    TrainerLauncher() {
    }

    @Override
    public void accept(TrainerNavigator.Args args) {
        ActivityHost host = args.host;
        if (host == null) {
            throw new IllegalArgumentException("Cannot start lesson player without a proper calling context");
        }

        // reuse the caller's intent so its extras are passed on to the trainer
        Intent intent = host.getIntent();
        intent.setClass(host.getContext(), CydelixTrainerActivity.class);
        // setFlags replaces any flags already on the intent; FLAG_ACTIVITY_FORWARD_RESULT cannot
        // be combined with startActivityForResult, hence startActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

        host.startActivity(intent);
    }

}
