// Stand-in for Realm's RealmObjectSchema (Realm is not runnable on the JVM): records the fields a migration declares.
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private static final class FieldInfo {
        final Class<?> type;
        final String linkedClassName;
        final boolean primaryKey;
        boolean nullable;

        FieldInfo(Class<?> type, String linkedClassName, boolean primaryKey, boolean nullable) {
            this.type = type;
            this.linkedClassName = linkedClassName;
            this.primaryKey = primaryKey;
            this.nullable = nullable;
        }
    }

    private final String className;
    private final Map<String, FieldInfo> fields = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Any non-null type is accepted and INDEXED is ignored, unlike Realm, which throws for
     * unsupported field types and adds a search index for INDEXED.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fieldType == null) {
            throw new IllegalArgumentException("Non-null 'fieldType' required.");
        }
        List<FieldAttribute> attrs = Arrays.asList(attributes);
        boolean primaryKey = attrs.contains(FieldAttribute.PRIMARY_KEY);
        if (primaryKey && hasPrimaryKey()) {
            throw new IllegalStateException("A primary key is already defined for " + className);
        }
        // boxed types, String, Date and byte[] are nullable unless REQUIRED
        boolean nullable = !fieldType.isPrimitive() && !attrs.contains(FieldAttribute.REQUIRED);
        put(fieldName, new FieldInfo(fieldType, null, primaryKey, nullable));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        if (objectSchema == null) {
            throw new IllegalArgumentException("Non-null 'objectSchema' required.");
        }
        put(fieldName, new FieldInfo(RealmList.class, objectSchema.getClassName(), false, false));
        return this;
    }

    /**
     * Any class is taken here, even a model class; Realm throws for element types it cannot store
     * in a list.
     */
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        if (primitiveType == null) {
            throw new IllegalArgumentException("Non-null 'primitiveType' required.");
        }
        put(fieldName, new FieldInfo(RealmList.class, primitiveType.getName(), false, false));
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        field(fieldName).nullable = nullable;
        return this;
    }

    public Set<String> getFieldNames() {
        return fields.keySet();
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public boolean isNullable(String fieldName) {
        return field(fieldName).nullable;
    }

    public boolean isPrimaryKey(String fieldName) {
        return field(fieldName).primaryKey;
    }

    public boolean hasPrimaryKey() {
        for (FieldInfo info : fields.values()) {
            if (info.primaryKey) {
                return true;
            }
        }
        return false;
    }

    private void put(String fieldName, FieldInfo info) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, info);
    }

    private FieldInfo field(String fieldName) {
        FieldInfo info = fields.get(fieldName);
        if (info == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return info;
    }
}
