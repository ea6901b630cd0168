// Stand-in for Realm's FieldAttribute (Realm is not runnable on the JVM): attributes RealmObjectSchema.addField records.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
