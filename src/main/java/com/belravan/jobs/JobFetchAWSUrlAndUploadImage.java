/*
 * A persisted background job that needs a network records a daily class report in the local Realm
 * store and submits it to the server. When the class was held, onRun uploads the photo
 * synchronously and moves each selected topic's rows from the upcoming schedule into the bulk
 * previous table, building per-topic submit models as it goes; it then shifts the untaught topics.
 * When the class was not held, onRun builds a single topic that carries only the reason and goes
 * straight to the shift. Both paths end in pushDataToServer, which posts the collected lists and
 * broadcasts a SubmitEvent. currentDay is shared state: the held path overwrites it, and both the
 * shift and the request read it.
 */
package com.belravan.jobs;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.belravan.Constants.Constant;
import com.belravan.events.SubmitEvent;
import com.belravan.helper.SharedPref;
import com.belravan.model.SubmitReportModel;
import com.belravan.model.SubmitStudentResponseModel;
import com.belravan.model.SubmitTopicModel;
import com.belravan.model.SubmitUntaughtTopicModel;
import com.belravan.network.Api;
import com.belravan.network.RetrofitClientInstance;
import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmSubmittedLocalDataModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.belravan.utils.TimestampUtils;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobFetchAWSUrlAndUploadImage extends Job {

    public static final String LOG_TAG = JobFetchAWSUrlAndUploadImage.class.getName();
    /**
     * The priority is handed to Params, and the queue weighs it against other jobs.
     */
    public static final int PRIORITY = 1000;
    /**
     * Set to the "data" key returned by the server after a successful upload.
     */
    public String imageUrl;

    /**
     * Names the class being reported; it filters the untaught query and the shift, and is sent
     * with the report.
     */
    private String classId;
    private boolean isClassHeld = false;
    /**
     * Holds the photo location as a string; it is parsed into a Uri whose path names the file to
     * upload.
     */
    private String local_file_url;
    private String file_name;
    //selected schedule for submit report
    private HashMap<Integer, String> selectedDailyReport = new HashMap<>();
    //every student and their marks of every topic
    private HashMap<String, HashMap<String, String>> studentListTopicMarks = new HashMap<>();
    //the reason(untaught) in case of untaught class
    String reason;
    //attendance in case of taught class
    String attendance;
    //the date on which the report is submitted
    String submitDate;
    //the reporting day of the class
    int currentDay;


    /**
     * The values of selectedDailyReport are topic ids. studentListTopicMarks maps each student id
     * to that student's topic-id-to-mark strings. attendance and the marks must be integer
     * strings, because they are parsed with Integer.valueOf later.
     */
    public JobFetchAWSUrlAndUploadImage(String file_url, String file_name, boolean isClassHeld,
                                        String classId, HashMap<Integer, String> selectedDailyReport,
                                        HashMap<String, HashMap<String, String>> studentListTopicMarks,
                                        String reason, String attendance, String submitDate,
                                        int currentDay) {

        // persist() stores the job so the queue can restore it with these fields after a restart;
        // requireNetwork() holds it until a connection exists.
        super(new Params(PRIORITY).requireNetwork().persist());
        local_file_url = file_url;
        this.file_name = file_name;
        this.isClassHeld = isClassHeld;
        this.classId = classId;
        this.selectedDailyReport = selectedDailyReport;
        this.studentListTopicMarks = studentListTopicMarks;
        this.reason = reason;
        this.attendance = attendance;
        this.submitDate = submitDate;
        this.currentDay = currentDay;
    }

    @Override
    public void onAdded() {
        // Called once the queue has stored the job; it only logs.
        Log.d(LOG_TAG, "Added to disk and scheduled to run");

    }

    @Override
    public void onRun() throws Throwable {
        Log.d(LOG_TAG, "Start Execution");
        List<SubmitTopicModel> submitTopicModelList = new ArrayList<>();
        ArrayList<SubmitStudentResponseModel> submitStudentResponseModelList = new ArrayList<>();
        ArrayList<SubmitUntaughtTopicModel> submitUntaughtTopicModelList = new ArrayList<>();


        if (isClassHeld) {
            // For a held class, the moves, the untaught shift and the push all run inside the
            // upload path, so none of them happens until the upload succeeds.
            uploadPicToServerAndProceed(file_name, Uri.parse(local_file_url), Constant.MEDIA_TYPE_JPG,
                    submitTopicModelList, submitStudentResponseModelList, submitUntaughtTopicModelList);
        } else {
            SubmitTopicModel submitTopicModel = new SubmitTopicModel();
            submitTopicModel.setTeacherId(SharedPref.getTeacherID(getApplicationContext()));
            submitTopicModel.setClassId(classId);
            submitTopicModel.setReason(reason);
            // Type 3 marks a class that was not held; only teacher, class, reason and type are set
            // on it.
            submitTopicModel.setType(3);
            submitTopicModelList.add(submitTopicModel);

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // This submitted-day record uses the caller's currentDay, while the held path uses the
            // next bulk day.
            RealmSubmittedLocalDataModel realmSubmittedLocalDataModel = realm.createObject(RealmSubmittedLocalDataModel.class);
            realmSubmittedLocalDataModel.setClass_id(classId);
            realmSubmittedLocalDataModel.setDay(currentDay);
            realmSubmittedLocalDataModel.setSubmittedDate(submitDate);
            realm.commitTransaction();
            moveNoneTaughtSubjectsToNextScheduleDay(
                    realm, submitTopicModelList, submitStudentResponseModelList, submitUntaughtTopicModelList);
            // The Realm is closed only after the shift, because
            // moveNoneTaughtSubjectsToNextScheduleDay reads and writes through this same instance.
            realm.close();
        }
        Log.d(LOG_TAG, "Job Completed");
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // It only logs; any local Realm changes already committed stay in place.
        Log.d(LOG_TAG, "Job Add Food Cancelled");
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount,
                                                     int maxRunCount) {
        Log.d(LOG_TAG, "Error in Executing Job");
        // Every throwable is retried, with a delay that grows with runCount and starts from 1000
        // ms; maxRunCount is not consulted here.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    /**
     * The synchronous execute() keeps the upload on the job's own thread, so the Realm writes only
     * start after a successful response.
     */
    private void uploadPicToServerAndProceed(String file_name, Uri file_url, MediaType media,
                                             List<SubmitTopicModel> submitTopicModelList,
                                             List<SubmitStudentResponseModel> submitStudentResponseModelList,
                                             List<SubmitUntaughtTopicModel> submitUntaughtTopicModelList) throws Exception {
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> map = new HashMap<>();
        // The token header authenticates the upload, and the multipart part is named "file" and
        // carries the file's own name.
        map.put("x-access-token", SharedPref.getToken(getApplicationContext()));
        File file = new File(file_url.getPath());
        RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), reqFile);
        Call<ResponseBody> getResponse = api.uploadImageToURL(map, false, body);
        // The upload runs within onRun, so a failed upload or an error answer throws out of onRun
        // and the job is retried.
        Response<ResponseBody> response = getResponse.execute();
        if (!response.isSuccessful()) {
            throw new IOException("Image Upload Failed");
        }
        // The answer's "data" (the stored file's key) is passed on to each topic as its image URL.
        String url = new JSONObject(response.body().string()).getString("data");
        imageUrl = url;
        moveSelectedScheduleToBulkPreviousTable(submitTopicModelList,
                submitStudentResponseModelList, submitUntaughtTopicModelList, url);
    }

    /**
     * Move the selected tables to Bulk Previous Table and submit the data to Bulk Upload
     */
    private void moveSelectedScheduleToBulkPreviousTable
    (List<SubmitTopicModel> submitTopicModelList,
     List<SubmitStudentResponseModel> submitStudentResponseModelList,
     List<SubmitUntaughtTopicModel> submitUntaughtTopicModelList, String image_url) {
        // The highest-day bulk row is read once, before the transaction, so every row moved in
        // this run gets the same day. If the highest existing day is 4, every moved row gets day
        // 5; if the table is empty, they get day 1.
        Realm realm = Realm.getDefaultInstance();
        RealmBulkPreviousModel realmBulkPreviousModel =
                realm.where(RealmBulkPreviousModel.class).sort("day", Sort.DESCENDING).findFirst();
        Iterator<Map.Entry<Integer, String>> selectedItr =
                selectedDailyReport.entrySet().iterator();

        // All the moves share one transaction, so a failure part way through (a blank or
        // non-numeric attendance or mark) rolls them all back and throws out of onRun.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Each selected value is used as a topic id. The query does not filter on class,
                // so rows with that topic id are moved whatever their class.
                while (selectedItr.hasNext()) {
                    Map.Entry<Integer, String> keyValueSelectedDaily = selectedItr.next();

                    RealmResults<RealmUpcomingScheduleDataModel> toBeMoved =
                            realm.where(RealmUpcomingScheduleDataModel.class).
                                    equalTo("topic_id", keyValueSelectedDaily.getValue()).findAll();


                    for (RealmUpcomingScheduleDataModel realmUpcomingScheduleDataModel : toBeMoved) {
                        RealmBulkPreviousModel realmBulkPrevious = realm.createObject(RealmBulkPreviousModel.class);
                        realmBulkPrevious.set_id(realmUpcomingScheduleDataModel.get_id());
                        realmBulkPrevious.setAttendance(Integer.valueOf(attendance));
                        realmBulkPrevious.setChapter_id(realmUpcomingScheduleDataModel.getChapter_id());
                        realmBulkPrevious.setChapter_name(realmUpcomingScheduleDataModel.getChapter_name());
                        realmBulkPrevious.setClass_id(realmUpcomingScheduleDataModel.getClass_id());
                        // realmMax mirrors the new bulk day, so the submitted-day record below
                        // carries the same day.
                        int realmMax = 1;
                        if (realmBulkPreviousModel != null) {
                            realmMax = realmBulkPreviousModel.getDay() + 1;
                            realmBulkPrevious.setDay(realmBulkPreviousModel.getDay() + 1);
                        } else {
                            realmBulkPrevious.setDay(1);
                        }

                        realmBulkPrevious.setType(realmUpcomingScheduleDataModel.getType());
                        realmBulkPrevious.setDate(submitDate);
                        realmBulkPrevious.setSubject_id(realmUpcomingScheduleDataModel.getSubject_id());
                        realmBulkPrevious.setSubject_name(realmUpcomingScheduleDataModel.getSubject_name());
                        realmBulkPrevious.setTopic_name(realmUpcomingScheduleDataModel.getTopic_name());
                        realmBulkPrevious.setObject_id(realmUpcomingScheduleDataModel.getTopic_id());

                        // currentDay takes each moved row's day, so after the loop it holds the
                        // last moved row's day; the untaught lookup and the request both use that
                        // value.
                        currentDay = realmUpcomingScheduleDataModel.getDay();

                        // One submitted-day record is created for each moved row, not one for the
                        // whole report.
                        RealmSubmittedLocalDataModel realmSubmittedLocalDataModel = realm.createObject(RealmSubmittedLocalDataModel.class);
                        realmSubmittedLocalDataModel.setClass_id(classId);
                        realmSubmittedLocalDataModel.setDay(realmMax);
                        realmSubmittedLocalDataModel.setSubmittedDate(submitDate);

                        //create List of topic for submission
                        List<SubmitStudentResponseModel> studentResponse = new ArrayList<>();
                        // A type 1 topic keeps this student list empty.
                        SubmitTopicModel submitTopicModel = new SubmitTopicModel();
                        submitTopicModel.setTeacherId(SharedPref.getTeacherID(getApplicationContext()));
                        submitTopicModel.setAttendance(Integer.valueOf(attendance));
                        submitTopicModel.setId(realmUpcomingScheduleDataModel.getTopic_id());
                        submitTopicModel.setClassId(classId);
                        submitTopicModel.setImageUrl(image_url);
                        submitTopicModel.setReason("");

                        // A type 1 topic is sent as type 1; every other type is sent as type 2,
                        // with the students' marks.
                        if (realmUpcomingScheduleDataModel.getType() == 1) {
                            submitTopicModel.setType(1);
                        } else {
                            submitTopicModel.setType(2);
                            // Every student's map is scanned for an entry keyed by this topic id.
                            // With {"s1": {"t9": "7"}} and topic t9, this yields one response for
                            // s1 with 7 marks and act set to true.
                            for (Map.Entry<String, HashMap<String, String>> studentResponseMap : studentListTopicMarks.entrySet()) {
                                for (Map.Entry<String, String> studentResponseChildMap : studentResponseMap.getValue().entrySet()) {
                                    if (realmUpcomingScheduleDataModel.getTopic_id().equals(studentResponseChildMap.getKey())) {
                                        SubmitStudentResponseModel submitStudentResponseModel = new SubmitStudentResponseModel();
                                        submitStudentResponseModel.setMarksObtain(Integer.valueOf(studentResponseChildMap.getValue()));
                                        submitStudentResponseModel.setAct(true);
                                        submitStudentResponseModel.setStudentId(studentResponseMap.getKey());
                                        studentResponse.add(submitStudentResponseModel);
                                    }
                                }
                            }
                        }

                        submitTopicModel.setStudentResponse(studentResponse);
                        submitTopicModelList.add(submitTopicModel);

                        // Deleting the upcoming row once it is copied leaves only untaught topics
                        // on that day for the later query to find.
                        realmUpcomingScheduleDataModel.deleteFromRealm();
                    }
                }
            }
        });
        //move non taught topics to the next schedule day
        moveNoneTaughtSubjectsToNextScheduleDay(
                realm, submitTopicModelList, submitStudentResponseModelList, submitUntaughtTopicModelList);
        // Closed only after the shift and push, which reuse this instance.
        realm.close();
    }

    /**
     * move the non taught subjects to the next schedule days
     */
    private void moveNoneTaughtSubjectsToNextScheduleDay(
            Realm realm, List<SubmitTopicModel> submitTopicModelList,
            List<SubmitStudentResponseModel> submitStudentResponseModelList,
            List<SubmitUntaughtTopicModel> submitUntaughtTopicModelList) {

        // Rows of this class still on currentDay are the ones not moved above, so they count as
        // untaught; on the not-held path every row of that day counts.
        List<String> subjectIds = new ArrayList<>();
        List<String> topicIds = new ArrayList<>();

        //fetching the untaught topics and their subjects
        RealmResults<RealmUpcomingScheduleDataModel> notTaught =
                realm.where(RealmUpcomingScheduleDataModel.class).
                        equalTo("day", currentDay).
                        equalTo("class_id", classId).
                        findAll();

        //submit untaught topic data
        for (RealmUpcomingScheduleDataModel realmScheduleData : notTaught) {
            // Subject ids are gathered with repeats; the LinkedHashSet below keeps first-seen
            // order and drops duplicates.
            subjectIds.add(realmScheduleData.getSubject_id());
            topicIds.add(realmScheduleData.getTopic_id());

            SubmitUntaughtTopicModel submitUntaughtTopicModel = new SubmitUntaughtTopicModel();
            submitUntaughtTopicModel.setScheduleId(realmScheduleData.getSchedule_id());
            submitUntaughtTopicModel.setTopicId(realmScheduleData.getTopic_id());
            submitUntaughtTopicModel.setSubjectId(realmScheduleData.getSubject_id());

            submitUntaughtTopicModelList.add(submitUntaughtTopicModel);
        }

        //finding the day offset of untaught subject and moving to that day
        for (String subject_id : new LinkedHashSet<>(subjectIds)) {
            // Takes the subject's earliest day after currentDay, so the untaught rows move on to it.
            RealmUpcomingScheduleDataModel nearestDaysToSubject = null;
            for (RealmUpcomingScheduleDataModel subjectDay :
                    realm.where(RealmUpcomingScheduleDataModel.class).
                            sort("day", Sort.ASCENDING).
                            equalTo("subject_id", subject_id).
                            equalTo("class_id", classId).
                            findAll()) {
                // Rows are sorted by ascending day, so the first one past currentDay is the
                // nearest. If there is none, the subject stays where it is.
                if (subjectDay.getDay() > currentDay) {
                    nearestDaysToSubject = subjectDay;
                    break;
                }
            }

            if (nearestDaysToSubject != null) {
                // The whole subject shifts by the gap, not only its untaught rows. With currentDay
                // 3 and a next day of 5, the offset is 2, so day-3 rows go to day 5 and day-5 rows
                // to day 7.
                int offset = nearestDaysToSubject.getDay() - currentDay;
                RealmResults<RealmUpcomingScheduleDataModel> toBeOffset =
                        realm.where(RealmUpcomingScheduleDataModel.class).
                                equalTo("class_id", classId).
                                equalTo("subject_id", subject_id).
                                findAll();

                // Each subject gets its own transaction; on the held path this runs after
                // executeTransaction has committed, so no other transaction is open.
                realm.beginTransaction();
                for (RealmUpcomingScheduleDataModel realmOffsetDay : toBeOffset) {
                    realmOffsetDay.setDay(realmOffsetDay.getDay() + offset);
                }
                realm.commitTransaction();
            }
        }
        //push data to server
        pushDataToServer(submitTopicModelList, submitStudentResponseModelList, submitUntaughtTopicModelList);
    }

    /**
     * Push Data to server
     */
    private void pushDataToServer(List<SubmitTopicModel> submitTopicModelList,
                                  List<SubmitStudentResponseModel> submitStudentResponseModelList,
                                  List<SubmitUntaughtTopicModel> submitUntaughtTopicModelList) {

        // Only topics and untaught topics are set on the report; student marks travel inside each
        // topic.
        SubmitReportModel submitReportModel = new SubmitReportModel();
        submitReportModel.setTopics(submitTopicModelList);
        submitReportModel.setUntaughtTopics(submitUntaughtTopicModelList);

        try {
            // If the package lookup fails, the report goes out with an empty version name and
            // version code 0.
            String versionName = "";
            int versionCode = 0;
            try {
                PackageInfo packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
                versionName = packageInfo.versionName;
                versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // The Gson-to-JSONObject round trip feeds the log line; a JSONException there skips
            // both the request and the event.
            Gson gson = new Gson();
            String json = gson.toJson(submitReportModel);
            JSONObject jsonObject = new JSONObject(json);
            Log.d("PUSHJSON", jsonObject.toString());

            Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
            Map<String, String> requestHeaders = new HashMap<>();
            requestHeaders.put("Content-Type", "application/json");
            requestHeaders.put("Accept", "charset=utf-8");
            requestHeaders.put("x-access-token", SharedPref.getToken(getApplicationContext()));

            // The day is sent as text, and the submit date is converted to Unix time by
            // TimestampUtils.
            Call<ResponseBody> submitReportCall = api.postSubmitReportData(requestHeaders,
                    classId, String.valueOf(currentDay), TimestampUtils.stringToUnix(submitDate), submitReportModel,
                    versionName, versionCode);
            // enqueue returns at once and the answer arrives on a callback after onRun has
            // finished, so the submit's outcome only reaches the log and does not affect the job's
            // retries.
            submitReportCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // On an unsuccessful response body() is null.
                        if (response.body() != null)
                            Log.d("TAG", response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (response.isSuccessful()) {
                        Log.d("UploadSuccessful", response.toString());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.d("SubmitFailed", String.valueOf(t.getMessage()));

                }
            });
            // Posted as soon as the call is queued, before any response arrives.
            EventBus.getDefault().post(new SubmitEvent("submitted"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
