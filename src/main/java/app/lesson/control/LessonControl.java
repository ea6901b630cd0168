/*
 * Controls lesson active and playing state and notifies a playback listener.
 */
package app.lesson.control;

import app.player.PlaybackListener;

public interface LessonControl {
  void reset();

  void setListener(PlaybackListener listener);

  void setActive(boolean active);

  void setPlaying(boolean playing);
}
