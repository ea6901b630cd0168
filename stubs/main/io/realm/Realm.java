// Stand-in for Realm (not runnable on the JVM): a small in-memory object store with the members this app calls.
package io.realm;

import android.content.Context;
import java.io.Closeable;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final InMemoryStore store;
    /** The objects this instance's queries found: they stay readable here after another thread deletes them. */
    private final Set<Object> read = Collections.newSetFromMap(new IdentityHashMap<>());
    private boolean closed;

    private Realm(InMemoryStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context appContext = context.getApplicationContext();
            applicationContext = appContext != null ? appContext : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
            if (configuration == null) {
                if (applicationContext == null) {
                    throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
                }
                throw new IllegalStateException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
            }
        }
        return new Realm(InMemoryStore.open(configuration));
    }

    /** Drops every object and the schema kept under the configuration's name. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return InMemoryStore.delete(configuration);
    }

    /** Runs the transaction as one write; if it throws, every change it made to the store is undone. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkIfValid();
        store.beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            store.cancelTransaction();
            throw e;
        }
        store.commitTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, store, clazz);
    }

    /** Stores a managed copy of the object and everything it links to; an existing primary key is refused. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    /** Like copyToRealm, but objects whose primary key is already stored are updated in place. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        requirePrimaryKey(object);
        return copy(object, true);
    }

    public void insertOrUpdate(RealmModel object) {
        requirePrimaryKey(object);
        copy(object, true);
    }

    /** Returns an unmanaged deep copy of a stored object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (realmObject == null || !(store.isManaged(realmObject) || read.contains(realmObject))) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) store.copyFromRealm(realmObject, new IdentityHashMap<>());
    }

    public void deleteAll() {
        checkIfValid();
        store.requireTransaction();
        store.deleteAll();
    }

    @Override
    public void close() {
        closed = true;
    }

    void read(Collection<?> objects) {
        read.addAll(objects);
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copy(E object, boolean update) {
        checkIfValid();
        store.requireTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.copyToRealm(object, update, new IdentityHashMap<>());
    }

    private void requirePrimaryKey(RealmModel object) {
        if (object != null && InMemoryStore.primaryKeyField(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }
}
