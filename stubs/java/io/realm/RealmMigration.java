/*
 * Stand-in for Realm's (unserved) Java runtime: a schema migration.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
