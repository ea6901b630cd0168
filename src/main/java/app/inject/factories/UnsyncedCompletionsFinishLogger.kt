package app.inject.factories

/**
 * Stateless completion callback, so one shared instance serves every sync.
 */
internal class UnsyncedCompletionsFinishLogger : d.a.c.a_2 {
    override fun run() {
        i.a.b_2.c("Finish sending completions to backend")
    }

    companion object {
        private val instance = UnsyncedCompletionsFinishLogger()
        fun getInstance() = instance
    }
}
