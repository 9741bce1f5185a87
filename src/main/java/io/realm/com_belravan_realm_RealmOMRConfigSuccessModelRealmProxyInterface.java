/*
 * Declares paired accessors for a Boolean success value and a nested RealmOMRConfigDataModel;
 * boxed Boolean lets success hold null.
 */
package io.realm;

import com.belravan.realm.RealmOMRConfigDataModel;

public interface com_belravan_realm_RealmOMRConfigSuccessModelRealmProxyInterface {
    public Boolean realmGet$success();
    public void realmSet$success(Boolean value);
    public RealmOMRConfigDataModel realmGet$data();
    public void realmSet$data(RealmOMRConfigDataModel value);
}
