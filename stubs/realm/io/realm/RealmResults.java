// Stand-in for io.realm.RealmResults: a snapshot of the stored objects that matched a query.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    RealmResults(List<E> objects) {
        super(objects);
    }

    public boolean deleteAllFromRealm() {
        boolean deletedAny = false;
        for (E object : this) {
            if (RealmObject.isManaged(object)) {
                ((RealmObject) object).deleteFromRealm();
                deletedAny = true;
            }
        }
        clear();
        return deletedAny;
    }
}
