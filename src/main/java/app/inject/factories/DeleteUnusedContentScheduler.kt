/*
 * Schedules the job that deletes unused content and returns its job id.
 */
package app.inject.factories

internal interface DeleteUnusedContentScheduler {
    fun scheduleJob(): Int
}
