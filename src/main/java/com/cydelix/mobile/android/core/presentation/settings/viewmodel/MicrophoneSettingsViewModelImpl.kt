/*
 * Backs a settings screen through the ReminderSettingsView contract, using an audio level stream
 * and an integer preference. The reminder-hour getter reads that preference and setProgress writes
 * it. showTimePicker starts a debounced audio subscription that feeds volume through
 * MicrophoneVolumeListener. Subscriptions are cleared on pause, so showTimePicker must be called
 * again after a resume to restart the updates.
 */
package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import android.view.MenuItem
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableFloat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand as GoBackCommand
import com.cydelix.mobile.android.core.presentation.errors.ScreenBrightnessSource as RxAudioManager
import com.f2prateek.rx.preferences2.Preference
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MicrophoneSettingsViewModelImpl(
    private val audioManager: RxAudioManager,
    private val gainPreference: Preference<Int>,
    private val goBackCommand: GoBackCommand
) : BaseObservable(), ReminderSettingsView {
    private val disposables = CompositeDisposable()
    override val volume: ObservableFloat = ObservableFloat()

    override fun getReminderHour(): Int {
        return gainPreference.get()
    }

    override fun showTimePicker() {
        startRms()
    }

    override fun setProgress(value: Int) {
        val gain = gainPreference.get()

        // Writes only when the value differs. For example, a stored 5 and an incoming 5 skip the
        // set.
        if (value != gain) {
            gainPreference.set(value)

        }
    }
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        if (item?.itemId == android.R.id.home) {
            // A null command result counts as not handled.
            return goBackCommand.execute() ?: false
        }
        return false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        disposables.clear()
    }

    private fun startRms() {
        // The 50 ms debounce emits a level only after 50 ms pass without a newer one.
        audioManager.observeAudioProgress()
            .debounce(50L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = RmsErrorLogger, onNext = MicrophoneVolumeListener(this)).addTo(disposables)
    }
}
