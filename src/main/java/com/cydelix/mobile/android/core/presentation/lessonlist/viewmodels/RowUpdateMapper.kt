/*
 * Maps an indexed download event to a row update at index plus one, as DownloadEventMapper does;
 * event index 2 targets row 3.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import app.di.factory.core.DownloadEventType
import io.reactivex.functions.Function

internal object RowUpdateMapper : Function<IndexedValue<DownloadEventType>, IndexedValue<RowUpdate>> {
    override fun apply(it: IndexedValue<DownloadEventType>) = IndexedValue(it.index + 1, downloadEventUpdater(it.value))
}
