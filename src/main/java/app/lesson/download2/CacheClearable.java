package app.lesson.download2;

import d.a.b_2;

/**
 * Returns a clearing task. FileCacheClearer builds it from three clearing steps.
 */
public interface CacheClearable {
  b_2 createClearTask();
}
