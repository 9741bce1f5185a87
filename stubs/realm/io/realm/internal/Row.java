// Stand-in for io.realm.internal.Row: the row accessors the generated proxies call; the stand-in has no rows.
package io.realm.internal;

public interface Row {

    long getIndex();

    Table getTable();

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    double getDouble(long columnIndex);

    String getString(long columnIndex);

    OsList getModelList(long columnIndex);

    boolean isNull(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    void setDouble(long columnIndex, double value);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);
}
