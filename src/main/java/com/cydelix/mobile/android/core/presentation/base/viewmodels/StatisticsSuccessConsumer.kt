/*
 * Success path of loadCurrentReviewItemsStatistics; the received ApiStatistics is neither stored
 * nor forwarded.
 */
package com.cydelix.mobile.android.core.presentation.base.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiStatistics

import io.reactivex.internal.functions.Functions

import io.reactivex.functions.Consumer

internal object StatisticsSuccessConsumer : Consumer<ApiStatistics> {
    override fun accept(t: ApiStatistics) {
        Functions.emptyConsumer<Any>()
    }
}
