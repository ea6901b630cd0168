// Stand-in for Realm's DynamicRealm (Realm is not runnable on the JVM): hands migrations the schema of the in-memory store.
package io.realm;

public class DynamicRealm {
    private final InMemoryStore store;

    DynamicRealm(InMemoryStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }
}
