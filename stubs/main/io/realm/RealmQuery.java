// Stand-in for Realm's RealmQuery (Realm is not runnable on the JVM): filters and sorts the objects of one class in the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final InMemoryStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, InMemoryStore store, Class<E> clazz) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
    }

    /**
     * Any field type is accepted and compared by equals; Realm rejects non-String fields here.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = InMemoryStore.field(clazz, fieldName);
        conditions.add(object -> Objects.equals(InMemoryStore.read(field, object), value));
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = InMemoryStore.field(clazz, fieldName);
        Comparator<Object> byField = Comparator.comparing(
                object -> (Comparable) InMemoryStore.read(field, object),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        if (sortOrder == Sort.DESCENDING) {
            byField = byField.reversed();
        }
        order = order == null ? byField : order.thenComparing(byField);
        return this;
    }

    /**
     * Returns a fixed snapshot, unlike Realm's live, auto-updating RealmResults.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        for (Object object : store.objectsOf(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(object))) {
                found.add((E) object);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        realm.read(found);
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }
}
