/*
 * Migration for the schema version set in MyApplication (3).
 */
package com.belravan.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class RealmMigrations implements RealmMigration {

    /**
     * The schemas before version 3 are not known, so no step is written for them.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
