package app.di.factory.reminder

/**
 * Stage of a lesson run that a CaltaTecEvent reports.
 */
internal enum class CaltaTecEventType {
    START, ABORTED, FINISHED
}
