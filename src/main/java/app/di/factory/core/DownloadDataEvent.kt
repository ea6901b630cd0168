/*
 * Pairs an event type with the model that the event concerns.
 */
package app.di.factory.core

data class DownloadDataEvent<T>(val type: DownloadEventType, val model: T)
