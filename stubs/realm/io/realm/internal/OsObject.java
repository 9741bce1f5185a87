// Stand-in for io.realm.internal.OsObject: the stand-in has no native rows.
package io.realm.internal;

public class OsObject {

    public static long createRow(Table table) {
        throw StandIn.plainObjects();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        throw StandIn.plainObjects();
    }
}
