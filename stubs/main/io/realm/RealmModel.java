// Stand-in for Realm's RealmModel (Realm is not runnable on the JVM): the marker of classes the in-memory store keeps.
package io.realm;

public interface RealmModel {
}
