/*
 * A Consumer of ApiStatistics under its own name; it adds no methods.
 */
package com.cydelix.mobile.android.core.presentation.statistics;

import app.core.functional.Consumer;

import com.cydelix.mobile.android.core.data.entities.ApiStatistics;

public interface StatisticsCallback extends Consumer<ApiStatistics> {

}
