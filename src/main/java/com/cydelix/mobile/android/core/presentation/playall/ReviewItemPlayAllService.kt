/*
 * Plays the sounds of review items one after another as a foreground Android service. Items come
 * from getReviewItemsUseCase into the PlayQueue buffer, and the player's completion callback
 * drives the sequence: after each sound a timer moves the queue on and calls play(null), until the
 * queue is finished and stop() runs. Control arrives from bound clients through the binder and
 * from notification intents whose "KEY_PRESSED" string is routed to onAction. Rx subscriptions
 * collect in observableConsumer so that stop() can cancel them. A Wi-Fi lock is held while items
 * load and play, and state changes are published on events.
 */
package com.cydelix.mobile.android.core.presentation.playall

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import app.media.cache.MediaCache as MediaRepository
import app.media.image.isNetworkAvailable
import app.rx.extensions.ObservableConsumer as DisposableCollect
import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem
import app.inject.session.factory.MicrophoneEventListener as VocabularyListTrackingEvents
import app.lesson.download2.LearnedItemsSource as GetReviewItemsUseCase
import app.learning.platform.AudioPlayer as TrainerItemSoundPlayerExecutor
import com.cydelix.mobile.android.it.R
import dagger.android.AndroidInjection
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ReviewItemPlayAllService() : Service(), PlayAllService {

    @Inject
    lateinit var getReviewItemsUseCase: GetReviewItemsUseCase
    @Inject
    lateinit var reviewItemSoundPlayerExecutor: TrainerItemSoundPlayerExecutor
    @Inject
    lateinit var mediaRepository: MediaRepository
    @Inject
    lateinit var notificationBuilder: PlayAllNotificationBuilder
    @Inject
    lateinit var buffer: PlayQueue
    @Inject
    lateinit var vocabularyListTrackingEvents: VocabularyListTrackingEvents
    @Inject
    lateinit var lessonMediaDownloaderScheduler: Scheduler

    /**
     * One id is shared by startForeground, notify and cancel, so every call updates or removes the
     * same notification.
     */
    internal val NOTIFICATION_ID = 412

    /** Silence time between the play all items*/
    internal val PLAY_ALL_PAUSE_TIME_MILLIS = 1000L

    /**
     * Lazy, so every onBind returns the same binder instance.
     */
    private val binder: ReviewItemPlayAllServiceBinder by lazy { ReviewItemPlayAllServiceBinder() }

    internal val notificationManager: NotificationManagerCompat by lazy { NotificationManagerCompat.from(this) }

    private lateinit var wifiLock: WifiManager.WifiLock

    /**
     * A PublishSubject does not replay, so subscribers see only events emitted after they
     * subscribe.
     */
    override val events: PublishSubject<ReviewPlayEvent> = PublishSubject.create()

    /**
     * Passed to doOnSubscribe on timers, fetches and image loads, so clearDisposables() can cancel
     * any of them that are still pending.
     */
    internal val observableConsumer = DisposableCollect()

    /**
     * Read by updateNotificationForCurrentItem to choose the notification image; when null, the
     * image id falls back to an empty string.
     */
    internal var currentPlayingItem: ApiLearnedItem? = null

    override val isPlaying: Boolean
        get() = reviewItemSoundPlayerExecutor.isPlaying()

    override fun onBind(intent: Intent?): IBinder {

        return binder
    }

    override fun onCreate() {
        // Injection runs before super.onCreate() so that every lateinit dependency is set before
        // the setup below uses it.
        AndroidInjection.inject(this)
        super.onCreate()
        reviewItemSoundPlayerExecutor.playOrFail { throw it }
        // advance to the next item after a short pause
        reviewItemSoundPlayerExecutor.setOnComplete {
            // The timer is collected in observableConsumer, so a stop() during the 1000 ms pause
            // cancels the pending advance.
            Completable.timer(PLAY_ALL_PAUSE_TIME_MILLIS, TimeUnit.MILLISECONDS)
                    .doOnSubscribe(observableConsumer)
                    .subscribe {
                        // An IllegalStateException from buffer.next() or from the check below ends
                        // play-all through stop().
                        try {
                            buffer.next()
                            // Past the last item the queue is finished, and play-all stops.
                            check(!buffer.isFinished())
                            play(null)
                        } catch (e: IllegalStateException) {
                            stop()
                        }
                    }
        }
        reviewItemSoundPlayerExecutor.playOrFail { stop() }
        reviewItemSoundPlayerExecutor.setOnStart(PlayItemLambda(this))

        // The lock is created once for each service instance and is acquired at once, so Wi-Fi
        // stays up for the prefetch below.
        wifiLock = (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                .createWifiLock(WifiManager.WIFI_MODE_FULL, "ReviewItemPlayAllService")
        wifiLock.acquire()
        // Prefetches items when the service is created. Errors turn into an empty stream, so a
        // failed fetch leaves the buffer unchanged and reports nothing.
        getReviewItemsUseCase.get().doOnSubscribe(observableConsumer).subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .observeOn(Schedulers.io())
                .subscribe({ buffer.setItems(it) }, { }, { })
    }

    override fun onDestroy() {
        // Tears down playback, the notification and the queue before the platform finishes
        // destroying the service.
        onDestroyEverything()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // With START_STICKY the system may restart the service with a null intent, which the safe
        // call skips. A string that onAction does not know matches no branch and is ignored.
        intent?.getStringExtra("KEY_PRESSED")?.let { onAction(it) }
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Removing the app's task triggers the same teardown as onDestroy.
        onDestroyEverything()
        super.onTaskRemoved(rootIntent)
    }

    override fun pause() {
        // Passing false keeps the notification on screen while paused, so it can still send PLAY.
        stopForeground(false)
        reviewItemSoundPlayerExecutor.pause()
        updateNotificationForCurrentItem()
        events.onNext(ReviewPlayEvent(ReviewPlayEventType.PAUSED))
        releaseWifiLock(wifiLock)
    }

    /**
     * stop() resets the queue position and clear() empties it, so the next play() fetches the
     * items again.
     */
    override fun reset() {
        stop()
        buffer.clear()
    }

    override fun stop() {
        // Disposables are cleared first, so a pending timer or fetch cannot call play() again
        // after the stop.
        clearDisposables()
        reviewItemSoundPlayerExecutor.stop()
        stopForeground(true)
        releaseWifiLock(wifiLock)
        stopSelf()
        buffer.reset()
        events.onNext(ReviewPlayEvent(ReviewPlayEventType.STOPPED))
    }

    override val isStopped: Boolean
        get() = reviewItemSoundPlayerExecutor.isBusy()

    override val isPending: Boolean
        get() = reviewItemSoundPlayerExecutor.isReady()

    /**
     * Maps each notification action string to a tracking call and a playback method.
     */
    private fun onAction(action: String) {
        when (action) {
            "PAUSE" -> {
                vocabularyListTrackingEvents.trackBackPressed()
                pause()
            }
            "STOP" -> {
                vocabularyListTrackingEvents.trackBackPressed()
                stop()
            }
            "PLAY" -> {
                vocabularyListTrackingEvents.trackDismiss()
                resume()
            }
            "NEXT" -> {
                vocabularyListTrackingEvents.trackCancel()
                next()
            }
            "PREVIOUS" -> {
                vocabularyListTrackingEvents.trackComplete()
                previous()
            }
        }
    }

    override fun play(itemId: String?) {
        // The service enters the foreground with the fallback-image notification before loading
        // begins.
        currentNotification = initialNotification()
        startForeground(NOTIFICATION_ID, currentNotification)
        events.onNext(ReviewPlayEvent(ReviewPlayEventType.LOADING))
        // A null id keeps the current position. The automatic advance, next() and previous() all
        // pass null.
        itemId?.let {
            try {
                buffer.seekTo(itemId)
            } catch (iae: IllegalArgumentException) {
                // unknown item id: keep the current position
            }
        }
        reviewItemSoundPlayerExecutor.flush()
        // With an empty buffer the items are fetched first. On completion LOADED is emitted and
        // media for the current item is downloaded and played.
        if (buffer.isEmpty()) {
            // pause() or stop() may have released the lock, so it is acquired again before
            // fetching.
            if (!wifiLock.isHeld) wifiLock.acquire()
            getReviewItemsUseCase.get()
                    .doOnSubscribe(observableConsumer).subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Observable.empty())
                    .observeOn(Schedulers.io())
                    .subscribe({
                        buffer.setItems(it)
                        buffer.withCurrent {
                        }
                    }, { }, {
                        // The completion handler runs after the fetch, and also after a failed
                        // fetch, because errors become an empty stream.
                        reviewItemSoundPlayerExecutor.flush()
                        events.onNext(ReviewPlayEvent(ReviewPlayEventType.LOADED))
                        buffer.withCurrent {
                            downloadMedia(it)
                            reviewItemSoundPlayerExecutor.playItem(it)
                        }
                    }
                    )
        } else {
            // With items already queued, the current item plays at once and no media download is
            // started.
            buffer.withCurrent(reviewItemSoundPlayerExecutor::playItem)
        }
    }

    override fun skipTo(itemId: String) {
        // Pending timers are cancelled before the jump, so an old advance cannot move past the
        // chosen item.
        reviewItemSoundPlayerExecutor.stop()
        clearDisposables()
        play(itemId)
    }

    override fun resume() {
        // A position above 300 continues the current item in place. A negative position restarts
        // the current queue item through play(null), and a position from 0 to 300 moves to the
        // next item. For example, 500 resumes, -1 replays and 0 skips ahead.
        if (reviewItemSoundPlayerExecutor.getPosition() > 300) {
            events.onNext(ReviewPlayEvent(ReviewPlayEventType.RESUMED))
            startForeground(NOTIFICATION_ID, currentNotification)
            if (!wifiLock.isHeld) wifiLock.acquire()
            reviewItemSoundPlayerExecutor.play()
            updateNotificationForCurrentItem()
        } else {
            if (reviewItemSoundPlayerExecutor.getPosition() < 0) {
                play(null)
            } else {
                next()
            }
        }
    }

    /**
     * Unlike the automatic advance, running past the end is swallowed here: the player stays
     * stopped, and stop() and its STOPPED event do not run.
     */
    private fun next() {
        reviewItemSoundPlayerExecutor.stop()
        try {
            buffer.next()
            check(!buffer.isFinished())
            play(null)
        } catch (e: IllegalStateException) {
            //nothing to do here
        }
    }

    /**
     * Any IllegalStateException from buffer.previous() or play() leaves the player stopped,
     * without stop() or a STOPPED event.
     */
    private fun previous() {
        reviewItemSoundPlayerExecutor.stop()
        try {
            buffer.previous()
            play(null)
        } catch (e: IllegalStateException) {
            //nothing to do here
        }
    }

    /**
     * Cancels the notification, then stops playback and empties the queue through reset().
     */
    private fun onDestroyEverything() {
        notificationManager.cancel(NOTIFICATION_ID)
        reset()
    }

    internal fun updateNotificationForCurrentItem() {
        val notificationImageSource = currentPlayingItem?.image?.id ?: ""
        // The trampoline scheduler runs the load and the bitmap decode on the calling thread. Only
        // success is handled, so a failed load leaves the current notification unchanged.
        val notificationImage = mediaRepository.get(ImageDescriptor.createSmall(notificationImageSource, isNetworkAvailable()))
                .map { file -> BitmapFactory.decodeFile(file.path) }
                .doOnSubscribe(observableConsumer)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())

        notificationImage.subscribeBy(onSuccess = { bitmap ->
            currentNotification = notificationBuilder.build(this, "", bitmap, isPlaying)
            notificationManager.notify(NOTIFICATION_ID, currentNotification)
        })
    }

    /**
     * First set in play(). resume() reads it for startForeground.
     */
    internal lateinit var currentNotification: Notification

    private fun initialNotification(): Notification {
        // The bundled fallback drawable is shown until an item image is available.
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.fallback)
        return notificationBuilder.build(this, "", bitmap, false)
    }

    private fun clearDisposables() {
        observableConsumer.clear()
    }

    internal fun downloadMedia(item: ApiLearnedItem): Disposable {
        val soundId = item.sound?.id
        val imageId = item.image?.id

        val disposable: Disposable

        // Media is fetched only when the item has both a sound id and an image id. zip waits for
        // both downloads, which run on lessonMediaDownloaderScheduler.
        if (soundId != null && imageId != null) {
            val imageDescriptor = ImageDescriptor.createSmall(imageId, isNetworkAvailable())
            val imageSource = mediaRepository.get(imageDescriptor)
            val soundSource = mediaRepository.get(SoundDescriptor(soundId))
            // A failed download stops play-all, and onErrorComplete then keeps the error from
            // reaching subscribe().
            disposable = Singles.zip(imageSource, soundSource).ignoreElement().doOnError { stop() }.onErrorComplete()
                    .subscribeOn(lessonMediaDownloaderScheduler)
                    .subscribe()
        } else {
            // An item that lacks either id downloads nothing, and an empty disposable is returned.
            disposable = Disposables.empty()
        }

        return disposable
    }

    /**
     * Gives bound clients the running service through the PlayAllService interface.
     */
    inner class ReviewItemPlayAllServiceBinder : Binder() {
        val service: PlayAllService get() {
            return this@ReviewItemPlayAllService
        }
    }

    @Synchronized
    private fun releaseWifiLock(wifiLock: WifiManager.WifiLock) {
        // Releasing a lock that is not held throws, and both pause() and stop() may release it.
        // stop() also runs on the player's and the timers' threads, so the check and the release
        // happen under one lock.
        if (wifiLock.isHeld) {
            wifiLock.release()
        }
    }
}
