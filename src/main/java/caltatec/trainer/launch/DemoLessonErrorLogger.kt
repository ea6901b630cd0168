package caltatec.trainer.launch

import d.a.c.g_2

import i.a.b_2

internal class DemoLessonErrorLogger : g_2<Throwable> {
    companion object {

        /**
         * The logger holds no state, so one shared instance is enough.
         */
        val ERROR_LOGGER = DemoLessonErrorLogger()

    }

    override fun accept(e: Throwable) {
        b_2.b(e, "Failed to start demo lesson")
    }
}
