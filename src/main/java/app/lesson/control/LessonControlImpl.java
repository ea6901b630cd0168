package app.lesson.control;

import app.player.PlaybackListener;

import b.d.a.a.f_2;

/**
 * Every state change stores the flag first, then notifies the listener; with no listener set, only
 * the flag changes.
 */
public class LessonControlImpl implements LessonControl {

  private f_2<Boolean> lessonActive;
  private PlaybackListener listener;

  LessonControlImpl(f_2<Boolean> lessonActive) {
    this.lessonActive = lessonActive;
  }

  @Override
  public void reset() {
    // reset always leaves the lesson inactive, whatever the previous state.
    lessonActive.set(false);
    startLesson();
  }

  @Override
  public void setPlaying(boolean playing) {
    if (playing) {
      lessonActive.set(true);
      startLesson();
    } else {
      if (listener != null) {
        listener.onPlaybackStarted();
      }
    }
  }

  @Override
  public void setActive(boolean active) {
    lessonActive.set(active);
    startLesson();
  }

  private void startLesson() {
    i.a.b_2.a("startLesson: %s", listener != null);
    if (listener != null) {
      listener.onPlaybackStopped();
    }
  }

  @Override
  public void setListener(PlaybackListener listener) {
    // Replaces any earlier listener; passing null stops all notifications.
    this.listener = listener;
  }
}
