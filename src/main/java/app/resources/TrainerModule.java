/*
 * Static provider methods that the factory classes in this package call to build a LocaleCodeMap,
 * a ScoreTracker, the speech recognizer, the saved-lesson preference and the ContinueLessonStorage
 * binding. Each call constructs new objects, and nothing is held between calls.
 */
package app.resources;

import android.content.Context;

import app.alphabet.repository.LanguageCombinationRepository;
import app.lesson.download2.SpeechSubstitutionsSource;
import app.lesson.support.ContinueLessonStorage;
import app.lesson.support.ContinueLessonStorageImpl;
import app.lesson.support.LocaleCodeMap;
import app.speech.GoogleSpeechRecognizer;
import app.speech.SpeechMatcher;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import com.cydelix.mobile.android.core.data.entities.savedlessons.SavedLessonsCache;
import com.cydelix.mobile.android.core.caltatec.trainer.ScoreTracker;
import com.cydelix.mobile.android.core.caltatec.trainer.ScoreTrackerImpl;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class TrainerModule {

    public static LocaleCodeMap provideTrainerState(
    ) {
        return new LocaleCodeMap();
    }

    public static ScoreTracker provideTrainerDelegate(
    )
    {
        return new ScoreTrackerImpl();
    }

    public static GoogleSpeechRecognizer provideSpeechRecognitionManager(
            Context context,
            LanguageCombinationRepository languageCombinationRepository,
            SpeechMatcher listener,
            SpeechSubstitutionsSource speechSubstitutionsSource
    ) {
        return new GoogleSpeechRecognizer(
                context,
                languageCombinationRepository,
                listener,
                speechSubstitutionsSource
        );
    }

    public static Preference<SavedLessonsCache> provideContinueLessonDataStore(RxSharedPreferences preferenceStore) {
        // A fresh Moshi instance and adapter are created on every call, and the adapter goes into
        // the converter that reads and writes the stored JSON.
        JsonAdapter<SavedLessonsCache> jsonAdapter =
                new Moshi.Builder().build().adapter(SavedLessonsCache.class);

        // The new SavedLessonsCache is the default when the key is absent, and the converter also
        // returns an empty cache for unreadable JSON, so readers get an empty cache rather than
        // null.
        return preferenceStore.getObject("continue_lesson_data_store", new SavedLessonsCache(),
                new ContinueLessonSerializer(jsonAdapter));
    }

    public static ContinueLessonStorage
    bindTrainerPresenter(ContinueLessonStorageImpl model) {
        // Returns its argument unchanged, exposing the implementation under the
        // ContinueLessonStorage type.
        return model;
    }

}
