package app.alphabet.repository

import com.cydelix.mobile.android.core.domain.entities.Graph
import d.a.c.o

/**
 * True only for a graph whose isUnlocked flag is set.
 */
internal object AvailabilityPredicate : o<Graph, Boolean> {
    override fun apply(it: Graph): Boolean = it.isUnlocked
}
