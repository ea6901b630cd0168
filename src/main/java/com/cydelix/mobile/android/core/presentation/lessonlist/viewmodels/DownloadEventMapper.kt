/*
 * RxJava mapping from indexed download events to indexed row updates built by
 * downloadEventUpdater.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import app.di.factory.core.DownloadEventType
import io.reactivex.functions.Function

internal object DownloadEventMapper :
    Function<IndexedValue<DownloadEventType>, IndexedValue<RowUpdate>> {
    /**
     * The index moves up by one, so event 0 updates row 1.
     */
    override fun apply(it: IndexedValue<DownloadEventType>) =
        IndexedValue(it.index + 1, downloadEventUpdater(it.value))
}
