/*
 * Stateless singleton that maps a stored RealmGraph to a domain Graph through fromRealmGraph, for
 * use as an Rx map function.
 */
package app.alphabet.repository

import app.data.realm.lesson.RealmGraph
import com.cydelix.mobile.android.core.domain.entities.Graph
import com.cydelix.mobile.android.core.domain.entities.mapping.fromRealmGraph

internal object RealmToGraphMapper : io.reactivex.functions.Function<RealmGraph, Graph> {

    override fun apply(realmGraph: RealmGraph): Graph {
        return realmGraph.fromRealmGraph()
    }
}
