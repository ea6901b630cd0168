/*
 * Rx BiFunction that pairs statistics with the local availability flag, in the shape
 * StatisticsPairConsumer accepts.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiStatistics
import io.reactivex.functions.BiFunction

internal object StatisticsAndAvailabilityCombiner : BiFunction<ApiStatistics, Boolean, Pair<ApiStatistics, Boolean>> {

    override fun apply(apiStatistics: ApiStatistics, isLocallyAvailable: Boolean) = Pair(apiStatistics, isLocallyAvailable)
}
