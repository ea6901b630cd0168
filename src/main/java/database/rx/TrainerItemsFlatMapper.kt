package database.rx

import d.a.j_2

import d.a.c.o

import d.a.y

internal class TrainerItemsFlatMapper<T,R>(private val source: y<T>) : o<ContentPolicy, j_2<T>> {

    /**
     * The policy argument is ignored; every policy maps to the same source.
     */
    override fun apply(it: ContentPolicy) = source.g()
}
