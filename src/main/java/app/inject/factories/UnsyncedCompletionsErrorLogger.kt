package app.inject.factories

/**
 * Stateless shared error callback; logs the failure and does not rethrow.
 */
internal class UnsyncedCompletionsErrorLogger : d.a.c.g_2<Throwable> {
    override fun accept(t: Throwable) {
        i.a.b_2.b(t, "Failed to sync completions")
    }

    companion object {
        private val instance = UnsyncedCompletionsErrorLogger()
        fun getInstance() = instance
    }
}
