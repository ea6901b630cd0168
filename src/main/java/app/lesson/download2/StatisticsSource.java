package app.lesson.download2;

import com.cydelix.mobile.android.core.data.entities.ApiStatistics;

import d.a.y;

/**
 * Provides API statistics through one get method.
 */
public interface StatisticsSource {
    y<ApiStatistics> get();
}
