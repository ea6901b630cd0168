package app.alphabet.repository

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Graph

import d.a.j_2

internal class UnitByKeysLookup(
    private val keyA: String,
    private val keyB: String
) : d.a.c.o<Graph, j_2<Course>> {

    /**
     * A missing course yields j_2.d() rather than null, so the return is never null.
     */
    override fun apply(it: Graph): j_2<Course> {
        return it.findCourse(keyA, keyB)
            ?.let { j_2.b(it) }
            ?: j_2.d()
    }
}
