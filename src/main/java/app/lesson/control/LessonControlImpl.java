/*
 * Stores whether a lesson is active in a boolean preference and forwards state changes to one
 * optional PlaybackListener. Each of reset, setActive and setPlaying(true) writes the preference
 * first and then notifies through startLesson. setPlaying(false) leaves the preference unchanged.
 */
package app.lesson.control;

import app.player.PlaybackListener;

import com.f2prateek.rx.preferences2.Preference;

public class LessonControlImpl implements LessonControl {

  private Preference<Boolean> lessonActive;
  private PlaybackListener listener;

  LessonControlImpl(Preference<Boolean> lessonActive) {
    this.lessonActive = lessonActive;
  }

  @Override
  public void reset() {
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

  /**
   * Logs whether a listener is attached, then calls onPlaybackStopped on it. With no listener set,
   * it only logs.
   */
  private void startLesson() {
    timber.log.Timber.d("startLesson: %s", listener != null);
    if (listener != null) {
      listener.onPlaybackStopped();
    }
  }

  @Override
  public void setListener(PlaybackListener listener) {
    this.listener = listener;
  }
}
