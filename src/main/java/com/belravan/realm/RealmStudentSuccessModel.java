/*
 * Realm-persisted record pairing a success flag with a list of student records.
 */
package com.belravan.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmStudentSuccessModelRealmProxyInterface;

public class RealmStudentSuccessModel extends RealmObject implements com_belravan_realm_RealmStudentSuccessModelRealmProxyInterface {

    private Boolean success;
    /**
     * Starts as null rather than an empty list, so on an unmanaged instance getData returns null
     * until setData is called.
     */
    private RealmList<RealmStudentDataModel> data = null;

    public RealmStudentSuccessModel() {
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public RealmList<RealmStudentDataModel> getData() {
        return data;
    }

    public void setData(RealmList<RealmStudentDataModel> data) {
        this.data = data;
    }

    @Override
    public Boolean realmGet$success() {
        return success;
    }

    @Override
    public void realmSet$success(Boolean value) {
        this.success = value;
    }

    @Override
    public RealmList<RealmStudentDataModel> realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(RealmList<RealmStudentDataModel> value) {
        this.data = value;
    }
}
