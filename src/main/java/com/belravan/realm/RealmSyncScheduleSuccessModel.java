/*
 * Realm-persisted record pairing a success flag with one RealmSyncScheduleDataModel, which holds
 * the schedule and backdate lists.
 */
package com.belravan.realm;

import io.realm.RealmObject;

public class RealmSyncScheduleSuccessModel extends RealmObject {

    private Boolean success;
    /**
     * A single linked object, not a list; it stays null on an unmanaged instance until setData is
     * called.
     */
    private RealmSyncScheduleDataModel data;

    public RealmSyncScheduleSuccessModel() {
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public RealmSyncScheduleDataModel getData() {
        return data;
    }

    public void setData(RealmSyncScheduleDataModel data) {
        this.data = data;
    }
}
