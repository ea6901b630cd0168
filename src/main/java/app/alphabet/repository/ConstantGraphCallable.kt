/*
 * Returns the given course on each call, so GraphUnitFinder can emit it after saveGraph completes.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.domain.entities.Course

import java.util.concurrent.Callable

internal class ConstantGraphCallable(
    private val graph: Course
) : Callable<Course> {
    override fun call() = graph
}
