// Stand-in for Realm's RealmMigration (Realm is not runnable on the JVM): run by the in-memory store when the schema version rises.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
