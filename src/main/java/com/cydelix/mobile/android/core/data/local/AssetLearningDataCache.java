/*
 * Learning data cache that reads bundled LearningData JSON from Android assets and parses it with
 * the Moshi instance it inherits. Both cache entries and asset lookups name files through
 * buildFileName, which joins three parts with underscores, adds ".json" and lowercases the result.
 */
package com.cydelix.mobile.android.core.data.local;

import android.content.res.AssetManager;

import app.caltatec.completions.storage.LessonLocalStorageKey;
import app.clock.Clock;

import com.cydelix.mobile.android.core.data.entities.Difficulty;
import com.cydelix.mobile.android.core.data.entities.caltatec.LearningData;
import com.squareup.moshi.Moshi;

import io.reactivex.Single;
import kotlin.io.TextStreamsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class AssetLearningDataCache extends LearningDataCache {

    private final AssetManager assets;
    private final File file;

    AssetLearningDataCache(AssetManager assets, Moshi moshi, Clock clock, File file) {
        super(moshi, clock);
        this.assets = assets;
        this.file = file;
    }


    @Override
    public String fileName(LessonLocalStorageKey key) {
        // For a key, the name is locale, language code and lesson include id in that order. For
        // example, "en", "DEU", "Intro" gives "en_deu_intro.json".
        return buildFileName(key.getLocale(), key.getLearnLanguageAlpha3(), key.getLessonIncludeId());
    }

    @Override
    public File getDirectory() {
        return file;
    }

    /**
     * Get the fileName for the LearningData.
     *
     * @param difficulty The difficulty of the LearningData cached json files.
     * @return fileName for the LearningData json file.
     */
    private String fileNameFor(String learnLanguageAlpha3, String locale, Difficulty difficulty) {
        // Passes the language code in buildFileName's first slot and the locale in its second. For
        // example, "DEU", "en", EASY gives "deu_en_easy.json"; any value other than EASY,
        // including null, gives "hard".
        return buildFileName(learnLanguageAlpha3, locale, difficulty == Difficulty.EASY ? "easy" :  "hard");
    }

    @Override
    public Single<LearningData> loadLearningData(String learnLanguageAlpha3, String locale, Difficulty difficulty) {
        // Nothing is opened until subscription; an exception from open, read or parse is delivered
        // as the Single's error.
        return Single.fromCallable(() -> {
            String assetPath = fileNameFor(learnLanguageAlpha3, locale, difficulty);
            InputStream stream = assets.open(assetPath);
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            try {
                String json = TextStreamsKt.readText(reader);
                return getMoshi().adapter(LearningData.class).fromJson(json);
            } finally {
                // Closing the reader in finally also closes the asset stream it wraps, even when
                // parsing throws.
                reader.close();
            }
        });
    }

    static String buildFileName(String locale, String learnLanguageAlpha3, String lessonIncludeId) {
        // Locale.ENGLISH keeps formatting and lowercasing the same whatever the device locale is,
        // so names always match the lowercase asset files.
        return String.format(Locale.ENGLISH,"%s_%s_%s.json", locale, learnLanguageAlpha3, lessonIncludeId).toLowerCase(Locale.ENGLISH);
    }
}
