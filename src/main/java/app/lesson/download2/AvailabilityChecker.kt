/*
 * Contract for an asynchronous yes-or-no check, emitting one Boolean per subscription.
 */
package app.lesson.download2

import io.reactivex.Single

interface AvailabilityChecker {

    fun isAvailable(): Single<Boolean>
}
