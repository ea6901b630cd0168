/*
 * Orders migration steps by ascending fromVersion. An argument that is not a RealmMigrationStep
 * causes a ClassCastException.
 */
package app.cache.migration

class VersionComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T) = (first as RealmMigrationStep).fromVersion.compareTo((second as RealmMigrationStep).fromVersion) // ktlint-disable max-line-length
}
