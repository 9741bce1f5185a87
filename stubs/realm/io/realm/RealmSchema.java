// Stand-in for io.realm.RealmSchema: only the column lookup the generated proxies call.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.StandIn;

public class RealmSchema {

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw StandIn.plainObjects();
    }
}
