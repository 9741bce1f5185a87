/*
 * Checks OfflineMoveToPrevious.moveToPreviousTable against the data in Realm after sign-in. For
 * day 3 and class cls-6 the call must return true and move exactly four cls-6 rows into the
 * previous table, each stamped with the given date. The other previous rows and the other upcoming
 * rows must stay, and no cls-6 upcoming row below day 3 may remain.
 */
package com.belravan.jsonformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belravan.AppTestBase;
import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;

import io.realm.Realm;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class OfflineMoveToPreviousTest extends AppTestBase {

    @Test
    public void movesExactlyTheClassRowsBeforeTheDayIntoThePreviousTable() {
        signIn(PHONE, PASSWORD);
        Realm realm = Realm.getDefaultInstance();
        // Totals taken before the move let the asserts check it by difference: previous grows by
        // four and upcoming shrinks by four.
        long upcoming = realm.where(RealmUpcomingScheduleDataModel.class).findAll().size();
        long otherPrevious = realm.where(RealmBulkPreviousModel.class).findAll().size();

        assertTrue(OfflineMoveToPrevious.moveToPreviousTable(3, "cls-6", "2024-07-05T00:00:00Z"));

        Set<String> moved = new TreeSet<>();
        for (RealmBulkPreviousModel row : realm.where(RealmBulkPreviousModel.class).equalTo("class_id", "cls-6").findAll()) {
            // Each moved row becomes "topic date" in a set, so the comparison ignores row order.
            moved.add(row.realmGet$topic_id() + " " + row.getDate());
        }
        assertEquals(Set.of("tp-6m-1-1 2024-07-05T00:00:00Z", "tp-6m-1-2 2024-07-05T00:00:00Z",
                "tp-6s-1-1 2024-07-05T00:00:00Z", "tp-6s-1-2 2024-07-05T00:00:00Z"), moved);
        assertEquals(otherPrevious + 4, realm.where(RealmBulkPreviousModel.class).findAll().size());
        assertEquals(upcoming - 4, realm.where(RealmUpcomingScheduleDataModel.class).findAll().size());
        assertEquals(0, realm.where(RealmUpcomingScheduleDataModel.class).equalTo("class_id", "cls-6").lessThan("day", 3).findAll().size());
    }
}
