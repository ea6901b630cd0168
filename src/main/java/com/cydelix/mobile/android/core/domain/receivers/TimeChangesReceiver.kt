package com.cydelix.mobile.android.core.domain.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.lesson.download2.ContentPreloadTask
import app.lesson.download2.ReminderScheduling
import dagger.android.AndroidInjection
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Reschedules the reminder alarms when the time or time zone of the device changes, as alarms are
 * set for a wall-clock time.
 */
class TimeChangesReceiver : BroadcastReceiver() {

    lateinit var reminderScheduling: ReminderScheduling
    lateinit var contentPreloadTask: ContentPreloadTask

    override fun onReceive(context: Context?, intent: Intent?) {
        AndroidInjection.inject(this, context)

        reminderScheduling.scheduleReminders()
            .andThen(contentPreloadTask.prefetch())
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribeBy(onError = TimeChangeErrorHandler::logTimeChangeFailure)
    }
}
