package app.alphabet.repository;

import b.d.a.a.f_2;

import c.a.d_2;

import com.cydelix.mobile.android.core.data.entities.CurrentLesson;

import javax.inject.Provider;

/**
 * Each get() builds a new CurrentLessonRepository around the value the lesson provider currently
 * supplies.
 */
public final class CurrentLessonFactory implements d_2<CurrentLessonRepository> {
    private final Provider<f_2<CurrentLesson>> lessonProvider;

    public CurrentLessonFactory(Provider<f_2<CurrentLesson>> lessonProvider) {
        this.lessonProvider = lessonProvider;
    }

    public static CurrentLessonFactory create(Provider<f_2<CurrentLesson>> lessonProvider) {
        return new CurrentLessonFactory(lessonProvider);
    }

    @Override
    public CurrentLessonRepository get() {
        return new CurrentLessonRepository(lessonProvider.get());
    }
}
