// Stand-in for io.realm.RealmList: a plain list (Gson fills it through the no-argument constructor).
package io.realm;

import java.util.ArrayList;

import io.realm.internal.OsList;
import io.realm.internal.StandIn;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        throw StandIn.plainObjects();
    }

    public boolean isManaged() {
        return false;
    }
}
