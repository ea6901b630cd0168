/*
 * RxJava predicate that passes indexed download events through unless their type is
 * DOWNLOAD_ERROR; the index is not inspected.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import app.di.factory.core.DownloadEventType
import io.reactivex.functions.Predicate

internal object DownloadErrorFilter : Predicate<IndexedValue<DownloadEventType>> {
    override fun test(it: IndexedValue<DownloadEventType>) = it.value != DownloadEventType.DOWNLOAD_ERROR
}
