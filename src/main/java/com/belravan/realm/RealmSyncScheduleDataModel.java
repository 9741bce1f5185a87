/*
 * Realm-persisted container grouping two lists: upcoming schedule entries and backdated report
 * entries, each exposed through a getter and setter.
 */
package com.belravan.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface;

public class RealmSyncScheduleDataModel extends RealmObject implements com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface {

    /**
     * Both lists start as null on an unmanaged instance. Callers have to null-check before
     * iterating until the setters have run.
     */
    private RealmList<RealmUpcomingScheduleDataModel> schedule = null;
    private RealmList<RealmBulkPreviousModel> backdateReports =null;


    public RealmSyncScheduleDataModel() {
    }

    public RealmList<RealmUpcomingScheduleDataModel> getSchedule() {
        return schedule;
    }

    public void setSchedule(RealmList<RealmUpcomingScheduleDataModel> schedule) {
        this.schedule = schedule;
    }

    public RealmList<RealmBulkPreviousModel> getBackdateReports() {
        return backdateReports;
    }

    public void setBackdateReports(RealmList<RealmBulkPreviousModel> backdateReports) {
        this.backdateReports = backdateReports;
    }

    @Override
    public RealmList<RealmUpcomingScheduleDataModel> realmGet$schedule() {
        return schedule;
    }

    @Override
    public void realmSet$schedule(RealmList<RealmUpcomingScheduleDataModel> value) {
        this.schedule = value;
    }

    @Override
    public RealmList<RealmBulkPreviousModel> realmGet$backdateReports() {
        return backdateReports;
    }

    @Override
    public void realmSet$backdateReports(RealmList<RealmBulkPreviousModel> value) {
        this.backdateReports = value;
    }
}
