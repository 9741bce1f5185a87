// Stand-in for io.realm.RealmObject: a model object is managed while the in-memory store holds it.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    transient volatile Realm.Store store;
    transient volatile boolean deleted;

    public final void deleteFromRealm() {
        Realm.Store current = store;
        if (current == null) {
            throw new IllegalStateException("This object is not stored in a Realm");
        }
        current.remove(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        // Also true for a stored plain object, whereas in Realm only proxies are managed.
        return object instanceof RealmObjectProxy || object instanceof RealmObject && ((RealmObject) object).store != null;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject && ((RealmObject) object).deleted);
    }
}
