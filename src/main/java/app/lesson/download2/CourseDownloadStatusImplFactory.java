/*
 * Creates CourseDownloadStatusImpl from a lesson status checker and a course status checker. Both
 * providers are resolved afresh on each get call, and each call returns a new instance.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDownloadStatusImplFactory implements Factory<CourseDownloadStatusImpl> {
  /**
   * Named isDownloadingUseCase but typed LessonStatusChecker; it is the first constructor
   * argument.
   */
  private final Provider<LessonStatusChecker> isDownloadingUseCase;

  private final Provider<CourseStatusChecker> courseStatusChecker;

  public CourseDownloadStatusImplFactory(Provider<LessonStatusChecker> isDownloadingUseCase,
      Provider<CourseStatusChecker> courseStatusChecker) {
    this.isDownloadingUseCase = isDownloadingUseCase;
    this.courseStatusChecker = courseStatusChecker;
  }

  public static CourseDownloadStatusImplFactory create(Provider<LessonStatusChecker> isDownloadingUseCase,
      Provider<CourseStatusChecker> courseStatusChecker) {
    return new CourseDownloadStatusImplFactory(isDownloadingUseCase, courseStatusChecker);
  }

  @Override
  public CourseDownloadStatusImpl get() {
    return new CourseDownloadStatusImpl(isDownloadingUseCase.get(), courseStatusChecker.get());
  }
}
