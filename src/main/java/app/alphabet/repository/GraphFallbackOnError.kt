package app.alphabet.repository

import app.data.realm.lesson.RealmGraph
import com.cydelix.mobile.android.core.domain.entities.Graph

import d.a.C
import d.a.j_2
import d.a.y

internal class GraphFallbackOnError(
    private val source: j_2<RealmGraph>
) : d.a.c.o<Throwable, C<out Graph>> {
    /**
     * Answers a failure with the graph read from source, mapped by the fallback mapper.
     */
    override fun apply(it: Throwable): y<Graph> {
        return source
            .f(RealmToGraphFallbackMapper)
            .i()
            .a(y.a(it))
    }
}
