/*
 * Declares one method that supplies statistics as a single-value stream.
 */
package app.lesson.download2;

import com.cydelix.mobile.android.core.data.entities.ApiStatistics;

import io.reactivex.Single;

public interface StatisticsSource {
    Single<ApiStatistics> get();
}
