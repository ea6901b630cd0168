package database.rx

import d.a.C

import d.a.c.o

import d.a.y

internal class ResumeOnErrorMapper<T,R>(private val fallback: y<*>): o<Throwable, C<out T>> {

    /**
     * The caught throwable is handed to fallback, not discarded.
     */
    override fun apply(it: Throwable) = fallback.a<T>(y.a(it))
}
