// Stand-in for io.realm.internal.OsObjectSchemaInfo: the builder accepts a class description; the stand-in has no native columns.
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {

    private OsObjectSchemaInfo() {
    }

    public long getMaxColumnIndex() {
        throw StandIn.plainObjects();
    }

    /**
     * Ignores every argument, unlike Realm's builder, which records each property for the schema.
     */
    public static class Builder {

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo();
        }
    }
}
