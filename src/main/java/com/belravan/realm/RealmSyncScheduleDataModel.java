/*
 * Realm-persisted container grouping two lists: upcoming schedule entries and backdated report
 * entries, each exposed through a getter and setter.
 */
package com.belravan.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmSyncScheduleDataModel extends RealmObject {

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
}
