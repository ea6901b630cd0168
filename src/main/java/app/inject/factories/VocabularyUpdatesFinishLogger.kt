package app.inject.factories

/**
 * Stateless completion callback, so one shared instance serves every send.
 */
internal class VocabularyUpdatesFinishLogger : d.a.c.a_2 {
    override fun run() {
        i.a.b_2.c("Finish sending the vocabulary updates")
    }

    companion object {
        private val instance = VocabularyUpdatesFinishLogger()
        fun getInstance() = instance
    }
}
