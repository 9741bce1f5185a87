/*
 * Realm-persisted record pairing a success flag with one RealmSyncScheduleDataModel, which holds
 * the schedule and backdate lists.
 */
package com.belravan.realm;

import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmSyncScheduleSuccessModelRealmProxyInterface;

public class RealmSyncScheduleSuccessModel extends RealmObject implements com_belravan_realm_RealmSyncScheduleSuccessModelRealmProxyInterface {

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

    @Override
    public Boolean realmGet$success() {
        return success;
    }

    @Override
    public void realmSet$success(Boolean value) {
        this.success = value;
    }

    @Override
    public RealmSyncScheduleDataModel realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(RealmSyncScheduleDataModel value) {
        this.data = value;
    }
}
