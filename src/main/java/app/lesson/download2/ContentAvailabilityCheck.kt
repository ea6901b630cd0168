/*
 * Contract for a one-shot asynchronous yes-or-no check of whether content is available.
 */
package app.lesson.download2

import io.reactivex.Single

interface ContentAvailabilityCheck {
    fun isAvailable(): Single<Boolean>
}
