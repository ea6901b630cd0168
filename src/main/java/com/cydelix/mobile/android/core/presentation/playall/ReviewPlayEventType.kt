/*
 * Kinds of play-all state and error a ReviewPlayEvent reports.
 */
package com.cydelix.mobile.android.core.presentation.playall

enum class ReviewPlayEventType { LOADING, PLAYING, FINISHED, PLAYER_ERROR, DOWNLOAD_ERROR, STOPPED, PAUSED, RESUMED, LOADED }
