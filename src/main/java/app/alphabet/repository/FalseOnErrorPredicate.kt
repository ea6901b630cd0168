package app.alphabet.repository

import d.a.c.o

/**
 * Maps any Throwable to false, so failures read as a negative answer.
 */
internal object FalseOnErrorPredicate : o<Throwable, Boolean> {
    override fun apply(t: Throwable): Boolean = false
}
