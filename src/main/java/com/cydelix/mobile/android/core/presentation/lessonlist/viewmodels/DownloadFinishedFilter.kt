/*
 * RxJava predicate that keeps only indexed download events of type DOWNLOAD_FINISHED and drops
 * every other type.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import app.di.factory.core.DownloadEventType
import io.reactivex.functions.Predicate

internal object DownloadFinishedFilter : Predicate<IndexedValue<DownloadEventType>> {
    override fun test(it: IndexedValue<DownloadEventType>) = it.value == DownloadEventType.DOWNLOAD_FINISHED
}
