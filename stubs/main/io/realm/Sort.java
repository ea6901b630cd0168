// Stand-in for Realm's Sort (Realm is not runnable on the JVM): the order RealmQuery.sort takes.
package io.realm;

public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
