/*
 * Progress counters and positions of a player session, plus its SessionType, carried by each
 * CaltaTecEvent.
 */
package app.di.factory.reminder

data class SessionInfo(
    val context: SessionType,
    val itemsDue: Int,
    val itemsDone: Int,
    val itemsCorrect: Int,
    val itemPosition: Int,
    val loop: Int,
    val pagePosition: Int,
    val pageCount: Int,
)
