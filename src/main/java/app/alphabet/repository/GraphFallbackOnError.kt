/*
 * Turns a graph load error into the locally stored graph, mapped to domain form.
 */
package app.alphabet.repository

import app.data.realm.lesson.RealmGraph
import com.cydelix.mobile.android.core.domain.entities.Graph

import io.reactivex.SingleSource
import io.reactivex.Maybe
import io.reactivex.Single

internal class GraphFallbackOnError(
    private val source: Maybe<RealmGraph>
) : io.reactivex.functions.Function<Throwable, SingleSource<out Graph>> {
    override fun apply(it: Throwable): Single<Graph> {
        return source
            .map(RealmToGraphFallbackMapper)
            .toSingle()
            .onErrorResumeNext(Single.error(it))
    }
}
