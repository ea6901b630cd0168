/*
 * Maps a stored RealmGraph to a domain Graph; GraphFallbackOnError uses it on the local fallback
 * path.
 */
package app.alphabet.repository

import app.data.realm.lesson.RealmGraph
import com.cydelix.mobile.android.core.domain.entities.Graph
import com.cydelix.mobile.android.core.domain.entities.mapping.fromRealmGraph

internal object RealmToGraphFallbackMapper : io.reactivex.functions.Function<RealmGraph, Graph> {

    override fun apply(realmGraph: RealmGraph): Graph {
        // Same conversion as RealmToGraphMapper.
        return realmGraph.fromRealmGraph()
    }
}
