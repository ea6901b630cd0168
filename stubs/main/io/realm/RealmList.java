// Stand-in for Realm's RealmList (Realm is not runnable on the JVM): a list that can delete its elements from the in-memory store.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends ArrayList<E> {
    /** The store this list belongs to; null while the list is unmanaged. */
    transient InMemoryStore realmStore;

    public RealmList() {
    }

    public boolean deleteAllFromRealm() {
        if (realmStore == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realmStore.requireTransaction();
        if (isEmpty()) {
            return false;
        }
        List<E> removed = new ArrayList<>(this);
        for (E element : removed) {
            if (element instanceof RealmModel) {
                realmStore.delete(element);
            }
        }
        clear();
        realmStore.onCancel(() -> addAll(removed));
        return true;
    }
}
