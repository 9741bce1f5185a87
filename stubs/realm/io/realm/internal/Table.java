// Stand-in for io.realm.internal.Table: the stand-in has no native tables.
package io.realm.internal;

/**
 * Each method throws UnsupportedOperationException, unlike Realm, where these read and write a
 * native table.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private Table() {
    }

    public String getName() {
        throw StandIn.plainObjects();
    }

    public long getNativePtr() {
        throw StandIn.plainObjects();
    }

    public UncheckedRow getUncheckedRow(long index) {
        throw StandIn.plainObjects();
    }

    public long findFirstLong(long columnIndex, long value) {
        throw StandIn.plainObjects();
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        throw StandIn.plainObjects();
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw StandIn.plainObjects();
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        throw StandIn.plainObjects();
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        throw StandIn.plainObjects();
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        throw StandIn.plainObjects();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        throw StandIn.plainObjects();
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw StandIn.plainObjects();
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        throw StandIn.plainObjects();
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        throw StandIn.plainObjects();
    }

    /**
     * Realm throws RealmPrimaryKeyConstraintException with the value here, not
     * UnsupportedOperationException.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw StandIn.plainObjects();
    }
}
