package app.alphabet.repository

import app.data.realm.lesson.RealmGraph
import com.cydelix.mobile.android.core.domain.entities.Graph
import com.cydelix.mobile.android.core.domain.entities.mapping.toGraph

/**
 * Same conversion as RealmToGraphMapper, kept as a separate object for GraphFallbackOnError.
 */
internal object RealmToGraphFallbackMapper : io.reactivex.functions.Function<RealmGraph, Graph> {

    override fun apply(realmGraph: RealmGraph): Graph {
        return toGraph(realmGraph)
    }
}
