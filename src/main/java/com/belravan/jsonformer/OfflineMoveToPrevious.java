/*
 * Moves a class's upcoming schedule rows for days before a given day into the bulk-previous table,
 * deleting the originals. Each copy is stamped with backDate and zero attendance. The method
 * returns true whenever it returns normally.
 */
package com.belravan.jsonformer;

import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class OfflineMoveToPrevious {

    // Move upcoming schedule data to RealmBulkPreviousModel
    public static boolean moveToPreviousTable(Integer day, String class_id, String backDate) {
        // The instance is closed in the finally block, even when the transaction throws.
        Realm realm = Realm.getDefaultInstance();

        // Get last previous row (could be null if none)
        RealmBulkPreviousModel previousModel = realm.where(RealmBulkPreviousModel.class)
                .sort("day", Sort.DESCENDING)
                .findFirst();

        if (previousModel != null && previousModel.getDay() != null) {
            previousModel.getDay();
        }
        // Fetch the upcoming schedule rows of this class before the given day
        final RealmResults<RealmUpcomingScheduleDataModel> upcomingScheduleDataModels = realm.where(RealmUpcomingScheduleDataModel.class).equalTo("class_id", class_id).lessThan("day", day).isNotNull("day").findAll();

        // Move in one transaction
        try {
            // executeTransaction commits when execute returns and cancels if it throws, so the
            // rows move together or not at all.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (RealmUpcomingScheduleDataModel item : upcomingScheduleDataModels) {
                        RealmBulkPreviousModel pastData = realm.createObject(RealmBulkPreviousModel.class);
                        pastData.set_id(item.get_id());
                        pastData.setAttendance(0);
                        pastData.setChapter_id(item.getChapter_id());
                        pastData.setChapter_name(item.getChapter_name());
                        pastData.setClass_id(item.getClass_id());
                        // Copies get a null day, so bulk-previous queries that match a day value
                        // do not find them.
                        pastData.setDay(null);
                        pastData.setType(item.getType());
                        // Every copied row gets the same backDate, whatever day it came from.
                        pastData.setDate(backDate);
                        pastData.setSubject_id(item.getSubject_id());
                        pastData.setSubject_name(item.getSubject_name());
                        pastData.setTopic_name(item.getTopic_name());
                        pastData.setTopic_id(item.getTopic_id());
                        // The source row is removed in the same transaction that creates its copy.
                        item.deleteFromRealm();
                    }
                }
            });
        } finally {
            realm.close();
        }

        return true;
    }
}
