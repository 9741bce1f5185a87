/*
 * Declares accessor pairs for two RealmList collections, one of RealmUpcomingScheduleDataModel
 * schedule entries and one of RealmBulkPreviousModel backdate reports, so both lists travel in a
 * single object.
 */
package io.realm;

import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;

public interface com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface {
    public RealmList<RealmUpcomingScheduleDataModel> realmGet$schedule();
    public void realmSet$schedule(RealmList<RealmUpcomingScheduleDataModel> value);
    public RealmList<RealmBulkPreviousModel> realmGet$backdateReports();
    public void realmSet$backdateReports(RealmList<RealmBulkPreviousModel> value);
}
