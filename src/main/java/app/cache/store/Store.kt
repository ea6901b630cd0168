/*
 * Keyed storage contract: lookup by key, listing, insert, update and removal by key.
 */
package app.cache.store

interface Store<in KEY, VALUE> {
    fun contains(key: KEY): Boolean

    fun get(key: KEY): VALUE?

    fun getAll(): List<VALUE>

    fun put(value: VALUE)

    fun update(value: VALUE)

    fun remove(key: KEY)
}
