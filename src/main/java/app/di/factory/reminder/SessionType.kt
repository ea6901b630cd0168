/*
 * Session contexts that, paired with an event type, select CaltaTecEventHandler's handling.
 */
package app.di.factory.reminder

enum class SessionType {
    DEMO,
    REVIEW,
    LESSON,
    TRAINER
}
