/*
 * Calls OfflineJSON.createSubmitReportJson directly on rows seeded in Realm. It checks both the
 * JSON returned and how the call rearranges the upcoming and previous tables. In the held case,
 * the ticked rows come back as topics with attendance, student count and marks, the other day-3
 * row is listed as untaught, and only the day-4 row stays upcoming. In the not-held case, one
 * type-3 topic carries the reason, both rows are untaught, the reason is stored as a previous row
 * and the upcoming rows stay.
 */
package com.belravan.jsonformer;

import static org.junit.Assert.assertEquals;

import com.belravan.AppTestBase;
import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;

import io.realm.Realm;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class OfflineJSONTest extends AppTestBase {

    private final Realm realm = Realm.getDefaultInstance();

    /**
     * Seeds an upcoming row of cls-8 with its own subject. For example, row("test", 2, 3) gives
     * _id st-test, subject sub-test, type 2 and day 3.
     */
    private void row(String topicId, int type, int day) {
        realm.executeTransaction(r -> {
            RealmUpcomingScheduleDataModel row = r.createObject(RealmUpcomingScheduleDataModel.class);
            row.set_id("st-" + topicId);
            row.setTopic_id(topicId);
            row.setSubject_id("sub-" + topicId);
            row.setClass_id("cls-8");
            row.setType(type);
            row.setDay(day);
        });
    }

    /**
     * Lists the topic id of every upcoming row, space-separated, in the order findAll returns
     * them; trim drops the trailing space.
     */
    private String upcoming() {
        StringBuilder topics = new StringBuilder();
        for (RealmUpcomingScheduleDataModel row : realm.where(RealmUpcomingScheduleDataModel.class).findAll()) {
            topics.append(row.getTopic_id()).append(' ');
        }
        return topics.toString().trim();
    }

    @Test
    public void heldMovesTheTickedRowsWithMarksAndListsTheRestOfTheDayAsUntaught() throws Exception {
        row("taught", 1, 3);
        row("test", 2, 3);
        row("untaught", 1, 3);
        row("later", 1, 4);
        HashMap<Integer, String> ticked = new HashMap<>();
        ticked.put(0, "taught");
        ticked.put(1, "test");
        HashMap<String, HashMap<String, String>> marks = new HashMap<>();
        marks.put("stu-1", new HashMap<>());
        marks.get("stu-1").put("test", "7");

        // From the asserts below, the eighth argument "4" comes back as each topic's attendance
        // and the thirteenth, "5", as no_of_students; 3 is the day whose rows are handled.
        JSONObject json = new JSONObject(OfflineJSON.createSubmitReportJson("file:/photo.jpg", "photo.jpg", true, "cls-8",
                ticked, marks, "", "4", "2024-07-05T10:00:00Z", 3, app, "5", 1L));

        JSONArray topics = json.getJSONArray("topics");
        // Only the two ticked rows become topics; the row "untaught" is also on day 3 but is not
        // one of them.
        assertEquals(2, topics.length());
        for (int i = 0; i < 2; i++) {
            JSONObject topic = topics.getJSONObject(i);
            assertEquals(4, topic.getInt("attendance"));
            assertEquals(5, topic.getInt("no_of_students"));
            // Only the test topic has marks. stu-1's text "7" comes back as the integer 7 in its
            // first student_response.
            if (topic.getString("topic_id").equals("test")) {
                assertEquals(7, topic.getJSONArray("student_response").getJSONObject(0).getInt("marks_obtain"));
            }
        }
        JSONArray untaught = json.getJSONArray("untaughtTopics");
        assertEquals(1, untaught.length());
        assertEquals("untaught", untaught.getJSONObject(0).getString("topic_id"));
        // Two previous rows carry day 3, while upcoming keeps only the row "later". So all three
        // day-3 rows leave the upcoming table.
        assertEquals(2, realm.where(RealmBulkPreviousModel.class).equalTo("day", 3).findAll().size());
        assertEquals("later", upcoming());
    }

    @Test
    public void notHeldSendsOneType3RowWithTheReasonAndKeepsTheDay() throws Exception {
        row("first", 1, 3);
        row("second", 1, 3);

        JSONObject json = new JSONObject(OfflineJSON.createSubmitReportJson("", "", false, "cls-8",
                new HashMap<>(), new HashMap<>(), "Heavy rain", "", "2024-07-05T10:00:00Z", 3, app, "5", 1L));

        JSONArray topics = json.getJSONArray("topics");
        assertEquals(1, topics.length());
        // A single type-3 topic stands for the whole day, though two rows were seeded on it.
        assertEquals(3, topics.getJSONObject(0).getInt("type"));
        assertEquals("Heavy rain", topics.getJSONObject(0).getString("reason"));
        // Both day-3 rows are listed as untaught.
        assertEquals(2, json.getJSONArray("untaughtTopics").length());
        RealmBulkPreviousModel previous = realm.where(RealmBulkPreviousModel.class).findFirst();
        assertEquals("Heavy rain", previous.getReason());
        // The days stay as they were. In the job test, by contrast, the not-held job moves each
        // subject's rows on.
        assertEquals("first second", upcoming());
    }
}
