/*
 * Rx error handler for view setup: it logs the failure with Timber, then shows the activity's
 * continue button instead of rethrowing.
 */
package app.factory

import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity
import timber.log.Timber
import io.reactivex.functions.Consumer

internal class InitErrorConsumer(
    private val activity: CydelixTrainerActivity
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e, "failed to initialize view")
        activity.showContinueButton()
    }
}
