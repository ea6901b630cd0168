/*
 * Starts one statistics load on the io scheduler and handles its outcome on the main thread; the
 * caller can dispose the returned Disposable to cancel it.
 */
package com.cydelix.mobile.android.core.presentation.base.viewmodels

import app.lesson.download2.StatisticsSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun loadCurrentReviewItemsStatistics(getCurrentReviewItemsStatistics: StatisticsSource): Disposable =
    getCurrentReviewItemsStatistics.get()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(StatisticsSuccessConsumer, StatisticsErrorConsumer)
