// Stand-in for io.realm.internal.OsSchemaInfo: the stand-in has no native schema.
package io.realm.internal;

public class OsSchemaInfo {

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw StandIn.plainObjects();
    }
}
