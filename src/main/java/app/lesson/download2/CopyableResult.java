package app.lesson.download2;

import d.a.b_2;

/**
 * Implemented by CopyableRepository, which runs one copy per emitted language combination.
 */
public interface CopyableResult {
    b_2 copy();
}
