// Stand-in for Realm's RealmObject (Realm is not runnable on the JVM): base of the model classes the in-memory store keeps.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The store this object is managed by; null while the object is unmanaged. */
    transient InMemoryStore realmStore;

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.requireTransaction();
        realmStore.delete(this);
    }
}
