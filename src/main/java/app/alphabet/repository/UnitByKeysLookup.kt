package app.alphabet.repository

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Graph

import io.reactivex.Maybe

internal class UnitByKeysLookup(
    private val keyA: String,
    private val keyB: String
) : io.reactivex.functions.Function<Graph, Maybe<Course>> {

    /**
     * A missing course yields Maybe.empty() rather than null, so the return is never null.
     */
    override fun apply(it: Graph): Maybe<Course> {
        return it.findCourse(keyA, keyB)
            ?.let { Maybe.just(it) }
            ?: Maybe.empty()
    }
}
