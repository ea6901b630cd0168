/*
 * Contract that reports availability as a single Boolean emitted through an RxJava Single.
 */
package app.lesson.download2

import io.reactivex.Single

interface AvailabilityProvider {

    fun available(): Single<Boolean>
}
