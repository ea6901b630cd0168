/*
 * Carries two nullable identifiers for a lesson list and replaces the generated toString with a
 * hand-built form.
 */
package com.cydelix.mobile.android.core.presentation.commands

data class LessonListArguments(val courseOverviewId: String?, val courseId: String?) {

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("LessonListScreenArguments(")
        // A null id is appended as the text null.
        sb.append("courseOverviewId=").append(this.courseOverviewId)
        sb.append(", courseId=").append(this.courseId)
        sb.append(")")
        return sb.toString()
    }
}
