/*
 * Declares accessor pairs for a boxed Boolean success flag and one nested
 * RealmSyncScheduleDataModel, which in turn holds the schedule and backdateReports lists.
 */
package io.realm;

import com.belravan.realm.RealmSyncScheduleDataModel;

public interface com_belravan_realm_RealmSyncScheduleSuccessModelRealmProxyInterface {
    public Boolean realmGet$success();
    public void realmSet$success(Boolean value);
    public RealmSyncScheduleDataModel realmGet$data();
    public void realmSet$data(RealmSyncScheduleDataModel value);
}
