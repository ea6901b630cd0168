/*
 * Binds the review manager view model to the play-all service. On connect it stores the service
 * and notifies the view model. It then subscribes to the service's events on an io thread,
 * delivers them on the main thread, and sends events to PlayAllEventConsumer and errors to
 * PlayAllErrorConsumer. On disconnect it drops the service and clears playAllDisposables.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.cydelix.mobile.android.core.presentation.playall.ReviewItemPlayAllService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class PlayAllServiceConnection(val viewModel: ReviewManagerViewModelImpl) : ServiceConnection {

    /**
     * The subscribe result can be ignored because doOnSubscribe already hands the disposable to
     * playAllDisposables.
     */
    @SuppressLint("CheckResult")
    override fun onServiceConnected(name: ComponentName, binder: IBinder) {

        viewModel.playAllService = (binder as ReviewItemPlayAllService.ReviewItemPlayAllServiceBinder).service
        viewModel.onPlayAllServiceConnected()
        viewModel.playAllService?.events
                ?.doOnSubscribe(viewModel.playAllDisposables)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        PlayAllEventConsumer(this),
                        PlayAllErrorConsumer(this))
    }

    override fun onServiceDisconnected(name: ComponentName) {

        viewModel.playAllService = null
        viewModel.playAllDisposables.clear()
    }
}
