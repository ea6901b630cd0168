/*
 * Assigns each dependency of LessonEndPageFragment to its package-private field, one static setter
 * per dependency. That is why those fields are not private and why this class sits in the same
 * package. There are eight setters; soundPool has none, since the fragment creates it. The setters
 * only assign and check nothing. The fragment reads these fields from onViewCreated onward, so
 * they must be set by then.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import app.lesson.ui.AttemptLogger;
import app.di.factory.reminder.CaltaTecEvent;
import app.inject.session.factory.LessonSessionEvents;
import app.tracking.ScreenTracker;

import com.f2prateek.rx.preferences2.Preference;


import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.ApiUser;

import io.reactivex.subjects.Subject;

public final class LessonEndPageFragmentMembersInjector {
  public static void injectLessonSubmitter(LessonEndPageFragment instance,
      LessonSessionEvents lessonSubmitter) {
    instance.lessonSubmitter = lessonSubmitter;
  }

  public static void injectLessonProgress(LessonEndPageFragment instance,
      ScoreTracker lessonProgress) {
    instance.lessonProgress = lessonProgress;
  }

  public static void injectEventSubject(LessonEndPageFragment instance,
      Subject<CaltaTecEvent> eventSubject) {
    instance.eventSubject = eventSubject;
  }

  public static void injectLessonTracker(LessonEndPageFragment instance,
      AttemptLogger lessonTracker) {
    instance.lessonTracker = lessonTracker;
  }

  public static void injectSoundEnabled(LessonEndPageFragment instance,
      Preference<Boolean> soundEnabled) {
    instance.soundEnabled = soundEnabled;
  }

  public static void injectLanguageCombination(LessonEndPageFragment instance,
      ApiLanguageCombination languageCombination) {
    instance.languageCombination = languageCombination;
  }

  public static void injectUser(LessonEndPageFragment instance, ApiUser user) {
    instance.user = user;
  }

  public static void injectResumeTracker(LessonEndPageFragment instance,
      ScreenTracker resumeTracker) {
    instance.resumeTracker = resumeTracker;
  }
}
