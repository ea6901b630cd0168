/*
 * Maps a Graph to its isUnlocked flag, for use as an RxJava map function.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.domain.entities.Graph
import io.reactivex.functions.Function

internal object AvailabilityPredicate : Function<Graph, Boolean> {
    override fun apply(it: Graph): Boolean = it.isUnlocked
}
