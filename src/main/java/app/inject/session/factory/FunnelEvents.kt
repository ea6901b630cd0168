/*
 * Declares the funnel tracking calls: a question shown, an answer to it, the demo lesson's start
 * with its size, and two reports for its end, along with the sets of questions and answers they
 * may carry.
 */
package app.inject.session.factory

/**
 * Tracking of the marketing funnel: the questionnaire pages, their answers and the demo lesson.
 */
interface FunnelEvents {
    fun trackQuestionShown(question: Question)

    fun trackAnswer(question: Question, answer: Answer)

    /**
     * For answers that are not one of the [Answer] constants, such as an exact age.
     */
    fun trackAnswerText(question: Question, answerText: String)

    fun logTutorialStarted(difficulty: String, itemsTotal: Int, pageCount: Int, loop: Int)

    /**
     * The counts come in the order itemsDone, itemsCorrect, itemsDue, unlike demoFinished, which
     * starts with itemsDue; callers passing them by position must follow each method's own order.
     */
    fun trackFunnelResult(
        difficulty: String,
        itemsDone: Int,
        itemsCorrect: Int,
        itemsDue: Int,
        position: Int,
        total: Int,
        loop: Int
    )

    fun demoFinished(
        proficiencyLevel: String,
        itemsDue: Int,
        itemsDone: Int,
        itemsCorrect: Int,
        position: Int,
        total: Int,
        loop: Int
    )

    /**
     * SessionComponent tracks a question as its lowercased constant name, so renaming a constant
     * changes the tracked value.
     */
    enum class Question {
        HOW_OLD_ARE_YOU,
        HOW_OLD_EXACTLY_ARE_YOU,
        HOW_DID_YOU_HEAR_ABOUT_CYDELIX,
        WHERE_IN_THE_PLAY_STORE,
        REASON_TO_LEARN_THE_LANGUAGE
    }

    /**
     * The tracked value is [answerText], not the constant name.
     */
    enum class Answer(val answerText: String) {
        /**
         * Nothing ties an answer to a question, so trackAnswer accepts any pairing of the two.
         */
        ANSWER_0_6("0-6"),
        ANSWER_17_MINUS("17-"),
        ANSWER_18_24("18-24"),
        ANSWER_25_34("25-34"),
        ANSWER_35_44("35-44"),
        ANSWER_45_54("45-54"),
        ANSWER_55_64("55-64"),
        ANSWER_65_PLUS("65+"),
        WEB_SEARCH_ENGINE("web_search_engine"),
        RECOMMENDATION("recommendation"),
        TV_ADVERTISING("tv_advertising"),
        RADIO("radio"),
        PODCAST("podcast"),
        ONLINE_ADVERTISING("online_advertising"),
        MAGAZINE_NEWSPAPER("magazine_newspaper"),
        APPSTORE("appstore"),
        EDUCATION_CATEGORY("education_category"),
        START_PAGE("start_page"),
        TOP_CHARTS("top_charts"),
        SEARCH_TERM("search_term"),
        INTEREST("interest"),
        TRAVEL("travel"),
        FRIENDS_FAMILY("friends_family"),
        SCHOOL("school"),
        WORK("work"),
        SKILLS("skills"),
        OTHER("other")
    }
}
