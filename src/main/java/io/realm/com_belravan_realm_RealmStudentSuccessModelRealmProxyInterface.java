/*
 * Declares accessor pairs for a boxed Boolean success flag, which may be null, and a RealmList of
 * RealmStudentDataModel entries.
 */
package io.realm;

import com.belravan.realm.RealmStudentDataModel;

public interface com_belravan_realm_RealmStudentSuccessModelRealmProxyInterface {
    public Boolean realmGet$success();
    public void realmSet$success(Boolean value);
    public RealmList<RealmStudentDataModel> realmGet$data();
    public void realmSet$data(RealmList<RealmStudentDataModel> value);
}
