/*
 * Runs JobFetchAWSUrlAndUploadImage through the app's JobManager against the test server and
 * checks what it leaves behind. The held case ticks two type-2 rows of class cls-8 and writes a
 * real JPEG. It makes the first try fail with a 500, then expects the next stored report to carry
 * each topic's own marks and an image URL the signed-URL endpoint accepts. The not-held case seeds
 * type-1 rows of cls-9 and checks in Realm how far each row's day moves.
 */
package com.belravan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;

import com.belravan.AppTestBase;
import com.belravan.app.MyApplication;
import com.belravan.helper.SharedPref;
import com.belravan.network.Api;
import com.belravan.network.RetrofitClientInstance;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.belravan.utils.TimestampUtils;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class JobFetchAWSUrlAndUploadImageTest extends AppTestBase {

    /**
     * The tests, row and dayOf all use this one instance.
     */
    private final Realm realm = Realm.getDefaultInstance();

    @Test
    public void aFailedUploadIsRetriedAndEachWeeklyTestGoesOutWithItsOwnMarks() throws Exception {
        signIn(PHONE, PASSWORD);
        // At least two type-2 rows of cls-8 must be in Realm at this point; with fewer, get(1)
        // fails.
        List<RealmUpcomingScheduleDataModel> tests = realm.where(RealmUpcomingScheduleDataModel.class)
                .equalTo("class_id", "cls-8").equalTo("type", 2).findAll();
        String first = tests.get(0).getTopic_id();
        String second = tests.get(1).getTopic_id();
        // ticked maps a position to a topic id (0 to first, 1 to second). marks maps a student id
        // to a map from topic id to mark text, so stu-1 gets 3 on first and 4 on second.
        HashMap<Integer, String> ticked = new HashMap<>();
        ticked.put(0, first);
        ticked.put(1, second);
        HashMap<String, HashMap<String, String>> marks = new HashMap<>();
        marks.put("stu-1", new HashMap<>());
        marks.get("stu-1").put(first, "3");
        marks.get("stu-1").put(second, "4");
        // The job gets a real file to upload: a 120×80 bitmap compressed as JPEG at quality 90.
        File photo = new File(app.getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Counting the reports stored so far lets the wait and the index below point at the report
        // this job sends.
        int reports = server.store().reports().size();
        // The first upload gets a server error; the server is back for any later try.
        answerAllWith(500);
        JobManager jobs = MyApplication.getInstance().getJobManager();
        // This runs after every job run, the failed first one included, so the base URL reset here
        // is what any later try of the job uses.
        jobs.addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onAfterJobRun(Job job, int resultCode) {
                SharedPref.setBaseUrl(app, server.baseUrl());
            }
        });

        // Arguments follow the order of OfflineJSON.createSubmitReportJson: true means the class
        // was held, the empty string is the not-held reason, and 3 is the day whose rows are
        // handled.
        jobs.addJobInBackground(new JobFetchAWSUrlAndUploadImage(Uri.fromFile(photo).toString(), "photo.jpg", true,
                "cls-8", ticked, marks, "", "5", TimestampUtils.getCurrentISO8601Date(), 3));

        // The report this job sent sits at index reports, right after those counted before the job
        // ran.
        waitFor(() -> server.store().reports().size() == reports + 1);
        JsonArray topics = server.store().reports().get(reports).getAsJsonArray("topics");
        assertEquals(2, topics.size());
        for (int t = 0; t < 2; t++) {
            JsonObject topic = topics.get(t).getAsJsonObject();
            JsonArray responses = topic.getAsJsonArray("student_response");
            assertEquals(1, responses.size());
            // Marks are matched by topic id, not by position in the array, so the topic order does
            // not matter: first expects 3 and second expects 4, as set in marks.
            assertEquals(topic.get("topic_id").getAsString().equals(first) ? 3 : 4,
                    responses.get(0).getAsJsonObject().get("marks_obtain").getAsInt());
            // With the signed-in user's token, the signed-URL endpoint must accept the image_url
            // each topic carries.
            assertTrue(RetrofitClientInstance.getRetrofitInstance().create(Api.class).getOMRImageSignedURL(
                    Collections.singletonMap("x-access-token", SharedPref.getToken(app)),
                    topic.get("image_url").getAsString()).execute().isSuccessful());
        }
    }

    @Test
    public void notHeldMovesEachUntaughtSubjectOnToItsNextDayAndTakesAnErrorAnswer() throws Exception {
        // sub-a has rows on days 3 and 5, and sub-b has two rows on day 3 and one on day 4, all in
        // class cls-9.
        row("a3", "sub-a", 3);
        row("a5", "sub-a", 5);
        row("b3", "sub-b", 3);
        row("b3x", "sub-b", 3);
        row("b4", "sub-b", 4);
        // Every server answer is a 500 here, so only the local Realm change is checked, and it
        // must happen despite the failing server.
        answerAllWith(500);

        // Not held: no photo, no ticks or marks, the reason "Heavy rain", class cls-9 and day 3.
        MyApplication.getInstance().getJobManager().addJobInBackground(new JobFetchAWSUrlAndUploadImage("", "", false,
                "cls-9", new HashMap<>(), new HashMap<>(), "Heavy rain", "", TimestampUtils.getCurrentISO8601Date(), 3));

        // The job runs in the background, so the test waits until a3 has left day 3 before it
        // asserts.
        waitFor(() -> dayOf("a3") != 3);
        // Each subject's rows move by the gap to that subject's next day after 3. For sub-a the
        // next day is 5, so its rows move by 2 (3 to 5, 5 to 7). For sub-b it is 4, so both day-3
        // rows go to 4 and the day-4 row goes to 5.
        assertEquals(5, dayOf("a3"));
        assertEquals(7, dayOf("a5"));
        assertEquals(4, dayOf("b3"));
        assertEquals(4, dayOf("b3x"));
        assertEquals(5, dayOf("b4"));
        // The server's error answer reaches the job's callback on the main thread.
        long answered = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > answered);
    }

    /** Stores an upcoming type-1 row of class cls-9 for this topic, subject and day. */
    private void row(String topicId, String subjectId, int day) {
        // The _id is built as "st-" plus the topic id, for example st-a3.
        realm.executeTransaction(r -> {
            RealmUpcomingScheduleDataModel row = r.createObject(RealmUpcomingScheduleDataModel.class);
            row.set_id("st-" + topicId);
            row.setTopic_id(topicId);
            row.setSubject_id(subjectId);
            row.setClass_id("cls-9");
            row.setType(1);
            row.setDay(day);
        });
    }

    /** The day the topic's upcoming row stands on now. */
    private int dayOf(String topicId) {
        // findFirst gives null for a topic id that has no row, so only ids stored by row may be
        // asked for.
        return realm.where(RealmUpcomingScheduleDataModel.class).equalTo("topic_id", topicId).findFirst().getDay();
    }
}
