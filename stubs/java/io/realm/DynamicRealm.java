/*
 * Stand-in for Realm's (unserved) Java runtime: the untyped realm handed to a migration.
 */
package io.realm;

public class DynamicRealm {
    public static class RealmSchema {
    }

    public RealmSchema getSchema() {
        return new RealmSchema();
    }
}
