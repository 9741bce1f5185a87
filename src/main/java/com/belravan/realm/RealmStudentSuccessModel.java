/*
 * Realm-persisted record pairing a success flag with a list of student records.
 */
package com.belravan.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmStudentSuccessModel extends RealmObject {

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
}
