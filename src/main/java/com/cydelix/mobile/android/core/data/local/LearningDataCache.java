/*
 * Abstract file cache of LearningData keyed by LessonLocalStorageKey. It passes LearningData.class
 * to FileCache as the value type and adds loadLearningData for loading by language, locale and
 * difficulty.
 */
package com.cydelix.mobile.android.core.data.local;

import app.caltatec.completions.storage.LessonLocalStorageKey;
import app.clock.Clock;

import com.cydelix.mobile.android.core.data.entities.Difficulty;
import com.cydelix.mobile.android.core.data.entities.cache.FileCache;
import com.cydelix.mobile.android.core.data.entities.caltatec.LearningData;
import com.squareup.moshi.Moshi;

import io.reactivex.Single;

public abstract class LearningDataCache extends FileCache<LessonLocalStorageKey, LearningData> {

    /**
     * Package-private, so only classes in this package, such as AssetLearningDataCache, can
     * subclass it.
     */
    LearningDataCache(Moshi moshi, Clock clock) {
        super(moshi, clock, LearningData.class);
    }

    public abstract Single<LearningData> loadLearningData(String learnLanguageAlpha3, String locale, Difficulty difficulty);

}
