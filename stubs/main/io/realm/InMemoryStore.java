// Stand-in for Realm's storage engine (Realm is not runnable on the JVM): the in-memory tables kept under one configuration name.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Objects are kept per class, keyed by their @PrimaryKey field (or by identity for classes without
 * one). Stored objects are managed copies; writes happen only inside a write transaction, which
 * holds the store's lock and records how to undo each change so that a failed transaction leaves
 * the store as it was. Deletes don't cascade; a deleted object linked from elsewhere is left out
 * when copied out of the store.
 */
final class InMemoryStore {
    /**
     * Stores live only in this process's memory under the configuration's file name, so unlike
     * Realm nothing survives a restart, and deleting a store just drops its entry here.
     */
    private static final Map<String, InMemoryStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final RealmSchema schema = new RealmSchema(this);
    private final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
    private long schemaVersion;
    /** Undo steps of the open write transaction, newest first; null when none is open. */
    private Deque<Runnable> undo;

    /** Opens the store of the configuration's name, creating it or running the migration when its version rose. */
    static InMemoryStore open(RealmConfiguration configuration) {
        InMemoryStore store;
        synchronized (STORES) {
            store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                // a new store is created at the configured version: there is nothing to migrate
                store = new InMemoryStore();
                store.schemaVersion = configuration.getSchemaVersion();
                STORES.put(configuration.getRealmFileName(), store);
                return store;
            }
        }
        store.migrateTo(configuration);
        return store;
    }

    static boolean delete(RealmConfiguration configuration) {
        synchronized (STORES) {
            return STORES.remove(configuration.getRealmFileName()) != null;
        }
    }

    private void migrateTo(RealmConfiguration configuration) {
        long newVersion = configuration.getSchemaVersion();
        lock.lock();
        try {
            if (newVersion < schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + newVersion
                        + " is less than last set version " + schemaVersion + ".");
            }
            if (newVersion > schemaVersion) {
                RealmMigration migration = configuration.getMigration();
                if (migration == null) {
                    // Realm throws its RealmMigrationNeededException in this case; an
                    // IllegalStateException comes from here instead, so code catching the Realm
                    // type will not see it.
                    throw new IllegalStateException("Realm on disk need to migrate from v" + schemaVersion
                            + " to v" + newVersion + ", but no migration was given.");
                }
                beginTransaction();
                try {
                    migration.migrate(new DynamicRealm(this), schemaVersion, newVersion);
                } catch (Throwable e) {
                    cancelTransaction();
                    throw e;
                }
                schemaVersion = newVersion;
                commitTransaction();
            }
        } finally {
            lock.unlock();
        }
    }

    void beginTransaction() {
        lock.lock();
        if (undo != null) {
            lock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        undo = new ArrayDeque<>();
    }

    void commitTransaction() {
        undo = null;
        lock.unlock();
    }

    void cancelTransaction() {
        Deque<Runnable> steps = undo;
        undo = null;
        try {
            while (!steps.isEmpty()) {
                steps.pop().run();
            }
        } finally {
            lock.unlock();
        }
    }

    void requireTransaction() {
        if (undo == null || !lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void onCancel(Runnable step) {
        undo.push(step);
    }

    /**
     * A table exists here only once an object of that class has been copied in, and deleteAll
     * drops every table; Realm creates a table for each model class of the schema when the file is
     * opened and keeps it when emptied.
     */
    boolean hasTable(String className) {
        lock.lock();
        try {
            for (Class<?> clazz : tables.keySet()) {
                if (clazz.getSimpleName().equals(className)) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.unlock();
        }
    }

    List<Object> objectsOf(Class<?> clazz) {
        // Reading waits until any other thread's open write transaction ends, because that
        // transaction holds this lock from begin to commit or cancel; Realm's readers are never
        // blocked by a writer.
        lock.lock();
        try {
            LinkedHashMap<Object, Object> table = tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table.values());
        } finally {
            lock.unlock();
        }
    }

    boolean isManaged(Object object) {
        lock.lock();
        try {
            LinkedHashMap<Object, Object> table = tables.get(object.getClass());
            return table != null && table.get(keyOf(object)) == object;
        } finally {
            lock.unlock();
        }
    }

    /** Stores a managed copy of source and of the objects it links to (caller holds the transaction). */
    Object copyToRealm(Object source, boolean update, IdentityHashMap<Object, Object> copies) {
        Object done = copies.get(source);
        if (done != null) {
            return done;
        }
        if (isManaged(source)) {
            return source;
        }
        Class<?> clazz = source.getClass();
        LinkedHashMap<Object, Object> table = tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
        Field primaryKey = primaryKeyField(clazz);
        Object key = primaryKey != null ? read(primaryKey, source) : null;
        // With update set but no @PrimaryKey, existing stays null and a new object is stored;
        // Realm's copyToRealmOrUpdate throws an IllegalArgumentException for a class without a
        // primary key.
        Object existing = primaryKey != null ? table.get(key) : null;
        if (existing != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + clazz.getSimpleName());
        }
        final Object target = existing != null ? existing : newInstance(clazz);
        copies.put(source, target);
        for (Field field : persistedFields(clazz)) {
            Object value = copyValueToRealm(read(field, source), update, copies);
            if (existing != null) {
                Object old = read(field, target);
                onCancel(() -> write(field, target, old));
            }
            write(field, target, value);
        }
        if (existing == null) {
            Object storeKey = primaryKey != null ? key : new Identity(target);
            table.put(storeKey, target);
            onCancel(() -> table.remove(storeKey));
            if (target instanceof RealmObject) {
                ((RealmObject) target).realmStore = this;
            }
        }
        return target;
    }

    private Object copyValueToRealm(Object value, boolean update, IdentityHashMap<Object, Object> copies) {
        if (value instanceof RealmModel) {
            return copyToRealm(value, update, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            list.realmStore = this;
            for (Object element : (RealmList<?>) value) {
                list.add(copyValueToRealm(element, update, copies));
            }
            return list;
        }
        return detached(value);
    }

    /** Returns an unmanaged deep copy of a managed object. */
    Object copyFromRealm(Object managed, IdentityHashMap<Object, Object> copies) {
        lock.lock();
        try {
            Object done = copies.get(managed);
            if (done != null) {
                return done;
            }
            Object copy = newInstance(managed.getClass());
            copies.put(managed, copy);
            for (Field field : persistedFields(managed.getClass())) {
                write(field, copy, copyValueFromRealm(read(field, managed), copies));
            }
            return copy;
        } finally {
            lock.unlock();
        }
    }

    private Object copyValueFromRealm(Object value, IdentityHashMap<Object, Object> copies) {
        if (value instanceof RealmModel) {
            // a link to a deleted object reads as null
            return isManaged(value) ? copyFromRealm(value, copies) : null;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                if (!(element instanceof RealmModel) || isManaged(element)) {
                    list.add(copyValueFromRealm(element, copies));
                }
            }
            return list;
        }
        return detached(value);
    }

    void delete(Object managed) {
        LinkedHashMap<Object, Object> table = tables.get(managed.getClass());
        if (table == null) {
            return;
        }
        Object key = keyOf(managed);
        if (table.get(key) == managed) {
            table.remove(key);
            onCancel(() -> table.put(key, managed));
        }
    }

    void deleteAll() {
        Map<Class<?>, LinkedHashMap<Object, Object>> old = new HashMap<>(tables);
        tables.clear();
        onCancel(() -> tables.putAll(old));
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : persistedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : persistedFields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.",
                fieldName, clazz.getSimpleName()));
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fields Realm persists: the instance fields below RealmObject, less transient and @Ignore ones. */
    private static List<Field> persistedFields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    private static Object keyOf(Object object) {
        Field primaryKey = primaryKeyField(object.getClass());
        return primaryKey != null ? read(primaryKey, object) : new Identity(object);
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + clazz.getName() + " needs a no-argument constructor", e);
        }
    }

    private static Object detached(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private static final class Identity {
        private final Object object;

        Identity(Object object) {
            this.object = object;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Identity && ((Identity) other).object == object;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(object);
        }
    }
}
