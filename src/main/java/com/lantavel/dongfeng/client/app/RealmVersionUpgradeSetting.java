/*
 * Realm migration that goes with schema version 1; migrate reads the schema but changes no class
 * or field.
 */
package com.lantavel.dongfeng.client.app;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class RealmVersionUpgradeSetting implements RealmMigration {
    public static int version = 1;
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.getSchema();
    }
}
