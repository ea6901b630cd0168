package app.lesson.download2

import io.reactivex.functions.Predicate

// Predicate that only allows `true` values
internal object TruthFilter : Predicate<Boolean> {
    /**
     * Identity predicate, so a false value is rejected.
     */
    override fun test(it: Boolean): Boolean {
        return it
    }
}
