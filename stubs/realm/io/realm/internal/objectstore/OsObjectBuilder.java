// Stand-in for io.realm.internal.objectstore.OsObjectBuilder: the stand-in has no native rows to build.
package io.realm.internal.objectstore;

import java.util.Set;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.internal.StandIn;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

/**
 * Every member throws UnsupportedOperationException, unlike Realm's builder, which gathers column
 * values and writes them to a native row.
 */
public class OsObjectBuilder {

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        throw StandIn.plainObjects();
    }

    public void addInteger(long columnIndex, Number value) {
        throw StandIn.plainObjects();
    }

    public void addBoolean(long columnIndex, Boolean value) {
        throw StandIn.plainObjects();
    }

    public void addDouble(long columnIndex, Double value) {
        throw StandIn.plainObjects();
    }

    public void addString(long columnIndex, String value) {
        throw StandIn.plainObjects();
    }

    public void addObjectList(long columnIndex, RealmList<?> list) {
        throw StandIn.plainObjects();
    }

    public UncheckedRow createNewObject() {
        throw StandIn.plainObjects();
    }

    public void updateExistingObject() {
        throw StandIn.plainObjects();
    }
}
