/*
 * Schedules the unsynced-completions job and returns its job id.
 */
package app.inject.factories

internal interface SendUnsyncedCompletionsScheduler {
    fun scheduleJob(): Int
}
