package app.factory

import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity
import i.a.b_2
import io.reactivex.functions.Consumer

internal class InitErrorConsumer(
    private val activity: CydelixTrainerActivity
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        b_2.b(e, "failed to initialize view")
        // After an init failure the continue button is shown instead.
        activity.showContinueButton()
    }
}
