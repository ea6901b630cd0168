/*
 * Logs any failure while starting a demo lesson, with one shared instance reused as the error
 * handler.
 */
package caltatec.trainer.launch

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class DemoLessonErrorLogger : Consumer<Throwable> {
    companion object {

        val ERROR_LOGGER = DemoLessonErrorLogger()

    }

    override fun accept(e: Throwable) {
        Timber.e(e, "Failed to start demo lesson")
    }
}
