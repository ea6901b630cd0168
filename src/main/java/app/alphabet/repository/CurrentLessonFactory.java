/*
 * Dagger factory that hands the stored current-lesson preference, a Preference of CurrentLesson,
 * to a new CurrentLessonRepository on every get() call.
 */
package app.alphabet.repository;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.data.entities.CurrentLesson;

import javax.inject.Provider;

public final class CurrentLessonFactory implements Factory<CurrentLessonRepository> {
    private final Provider<Preference<CurrentLesson>> lessonProvider;

    public CurrentLessonFactory(Provider<Preference<CurrentLesson>> lessonProvider) {
        this.lessonProvider = lessonProvider;
    }

    public static CurrentLessonFactory create(Provider<Preference<CurrentLesson>> lessonProvider) {
        return new CurrentLessonFactory(lessonProvider);
    }

    @Override
    public CurrentLessonRepository get() {
        // The preference is resolved from its provider when get() runs, not when the factory is
        // created.
        return new CurrentLessonRepository(lessonProvider.get());
    }
}
