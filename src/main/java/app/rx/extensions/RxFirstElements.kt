/*
 * Turns a preference's observable into a Maybe of its first emitted value.
 */
@file:JvmName("RxFirstElements")

package app.rx.extensions

import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Maybe

fun <T : Any> Preference<T>.firstElement2(): Maybe<T> = asObservable().firstElement()
