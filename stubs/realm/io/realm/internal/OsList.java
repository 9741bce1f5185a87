// Stand-in for io.realm.internal.OsList: the stand-in has no native lists.
package io.realm.internal;

/**
 * Every member throws UnsupportedOperationException, unlike Realm's OsList, which reads and
 * changes a native list.
 */
public class OsList {

    public OsList(UncheckedRow row, long columnIndex) {
        throw StandIn.plainObjects();
    }

    public long size() {
        throw StandIn.plainObjects();
    }

    public void addRow(long targetRowIndex) {
        throw StandIn.plainObjects();
    }

    public void setRow(long pos, long targetRowIndex) {
        throw StandIn.plainObjects();
    }

    public void removeAll() {
        throw StandIn.plainObjects();
    }
}
