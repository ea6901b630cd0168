package app.inject.factories

/**
 * Stateless shared error callback; a failed download is only logged.
 */
internal class WarmupNextReviewErrorLogger : d.a.c.g_2<Throwable> {
    override fun accept(t: Throwable) {
        i.a.b_2.b(t, "failed downloading the next review")
    }

    companion object {
        private val instance = WarmupNextReviewErrorLogger()
        fun getInstance() = instance
    }
}
