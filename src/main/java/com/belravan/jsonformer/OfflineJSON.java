/*
 * Builds the JSON report for one class day from the local Realm schedule, and moves that day's
 * rows out of the upcoming-schedule table as it goes. createSubmitReportJson takes one of two
 * paths. With a picture, it goes through uploadPicToServerAndProceed to
 * moveSelectedScheduleToBulkPreviousTable, which turns each selected topic's rows into
 * bulk-previous rows and topic entries. Without one, it records a single type 3 entry that carries
 * the reason. Both paths then run moveNoneTaughtSubjectsToNextScheduleDay, which lists the rows
 * still left for the day as untaught topics, and then pushDataForServer, which serializes both
 * lists into the static pushSubmitJSON that the public method returns.
 */
package com.belravan.jsonformer;

import android.content.Context;
import android.net.Uri;

import com.belravan.Constants.Constant;
import com.belravan.helper.SharedPref;
import com.belravan.model.SubmitReportModel;
import com.belravan.model.SubmitStudentResponseModel;
import com.belravan.model.SubmitTopicModel;
import com.belravan.model.SubmitUntaughtTopicModel;
import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineJSON {
    /**
     * Shared between calls: written by pushDataForServer and resetSubmitJSON, and read by
     * createSubmitReportJson. It is null until the first write, and when serialization fails it
     * keeps the previous report.
     */
    private static String pushSubmitJSON;

    /**
     * The values of selectedSchedule are topic ids. selectedTopics maps a student id to a map of
     * topic id to marks. reason is used only without a picture. attendance and students are parsed
     * only on the picture path, where each must be a decimal integer string.
     */
    public static String createSubmitReportJson(String pathToFile, String filename, boolean isPictureSubmitted, String class_id, HashMap<Integer, String> selectedSchedule, HashMap<String, HashMap<String, String>> selectedTopics, String reason, String attendance, String date, int dayChosen, Context context, String students, long currentTime) {
        HashMap<String, String> marksHashMap = new HashMap<>();
        HashMap<String, HashMap<String, String>> marksHashMapForMultipleTest = new HashMap<>();
        final List<SubmitTopicModel> submitTopicModels = new ArrayList<>();
        final List<SubmitUntaughtTopicModel> submitUntaughtTopicModels = new ArrayList<>();

        if (isPictureSubmitted) {
            // The image URL that each topic entry receives is the literal passed here, not
            // anything derived from pathToFile or filename.
            uploadPicToServerAndProceed(filename, Uri.parse(pathToFile), Constant.MEDIA_TYPE_JPG, submitTopicModels, submitUntaughtTopicModels, context, "", selectedSchedule, selectedTopics,class_id,attendance,date,dayChosen,students,currentTime,isPictureSubmitted);
        } else {
            // Without a picture, one type 3 entry stands for the whole day: it carries the reason
            // and the day, but no topic id, attendance or student count.
            SubmitTopicModel submitTopicModel = new SubmitTopicModel();
            submitTopicModel.setTeacherId(SharedPref.getTeacherID(context));
            submitTopicModel.setClassId(class_id);
            submitTopicModel.setReason(reason);
            submitTopicModel.setType(3);
            submitTopicModel.setDay(dayChosen);
            submitTopicModels.add(submitTopicModel);

            // The Realm instance taken here is handed on and used to read and delete the day's
            // schedule rows, then closed.
            Realm realm = Realm.getDefaultInstance();
            // The bulk-previous row is committed in its own transaction before the untaught step,
            // which opens further transactions on this same instance.
            realm.beginTransaction();

            RealmBulkPreviousModel previousModel = realm.createObject(RealmBulkPreviousModel.class);
            previousModel.setDate(date);
            previousModel.setClass_id(class_id);
            previousModel.setDay(dayChosen);
            previousModel.setReason(reason);
            previousModel.setType(3);
            previousModel.setTeacher_id(SharedPref.getTeacherID(context));
            previousModel.setSubmittedUnixDate(currentTime);

            realm.commitTransaction();

            // isPictureSubmitted is false on this path, so the day's remaining rows are reported
            // as untaught but are not deleted.
            moveNoneTaughtSubjectsToNextScheduleDay(realm, submitTopicModels, submitUntaughtTopicModels, dayChosen, class_id, isPictureSubmitted);
            realm.close();
        }
        // Returns the shared field rather than a local, so a failed serialization yields whatever
        // an earlier call left there.
        return pushSubmitJSON;
    }

    private static void uploadPicToServerAndProceed(String filename, Uri filePath, MediaType mediaType, List<SubmitTopicModel> submitTopicModels, List<SubmitUntaughtTopicModel> submitUntaughtTopicModels, Context context, String previousUploadURL, HashMap<Integer, String> selectedItems, HashMap<String, HashMap<String, String>> studentMarksHashMapList, String class_id, String attendance, String date, int dayChosen, String noOfStudents, long currentTime, boolean isSubmitted) {
        moveSelectedScheduleToBulkPreviousTable(submitTopicModels, submitUntaughtTopicModels, previousUploadURL, selectedItems, studentMarksHashMapList, class_id, attendance, date, dayChosen, context, noOfStudents, currentTime,isSubmitted);
    }

    /**
     * For each selected topic id, finds that topic's upcoming rows for the class and day. Each row
     * is copied into a bulk-previous row, gets a matching entry in submitTopicModels, and is
     * deleted, with one transaction per row. Only the map values are matched; the keys are
     * ignored. The same Realm instance and lists then go to the untaught step, and the instance is
     * closed afterwards.
     */
    private static void moveSelectedScheduleToBulkPreviousTable(List<SubmitTopicModel> submitTopicModels, List<SubmitUntaughtTopicModel> submitUntaughtTopicModels, String iamgeURL, HashMap<Integer, String> selectedItems, HashMap<String, HashMap<String, String>> marksDetailsList, String class_id, String attendance, String date, int day, Context context, String noOfstudents, long currentTime, boolean isSubmitted) {
        Realm realm = Realm.getDefaultInstance();
        for (Map.Entry<Integer, String> entry : selectedItems.entrySet()) {
            // A topic id with no row for this class and day adds nothing.
            RealmResults<RealmUpcomingScheduleDataModel> realmResults = realm.where(RealmUpcomingScheduleDataModel.class).equalTo("topic_id", entry.getValue()).equalTo("class_id", class_id).equalTo("day", day).isNotNull("day").findAll();
            for (RealmUpcomingScheduleDataModel model : realmResults) {
                // The copy and the delete of each row are committed together at the end of this
                // block.
                realm.beginTransaction();
                RealmBulkPreviousModel previousModel = realm.createObject(RealmBulkPreviousModel.class);
                previousModel.set_id(model.get_id());
                previousModel.setAttendance(Integer.valueOf(attendance));
                previousModel.setChapter_id(model.getChapter_id());
                previousModel.setChapter_name(model.getChapter_name());
                previousModel.setClass_id(model.getClass_id());
                previousModel.setDay(model.getDay());
                previousModel.setType(model.getType());
                previousModel.setDate(date);
                previousModel.setSubject_id(model.getSubject_id());
                previousModel.setSubject_name(model.getSubject_name());
                previousModel.setTopic_name(model.getTopic_name());
                previousModel.setTopic_id(model.getTopic_id());
                previousModel.setSubmittedUnixDate(currentTime);
                // The rows were filtered by day, so this keeps the same value; it is the day the
                // untaught step later receives.
                day = model.getDay();


                SubmitTopicModel topicModel = new SubmitTopicModel();

                topicModel.setTeacherId(SharedPref.getTeacherID(context));
                topicModel.setAttendance(Integer.valueOf(attendance));
                topicModel.setId(model.getTopic_id());
                topicModel.setClassId(class_id);
                topicModel.setImageUrl(iamgeURL);
                topicModel.setDay(day);
                topicModel.setReason("");
                topicModel.setType(model.getType());
                topicModel.setNoOfStudents(Integer.parseInt(noOfstudents));

                List<SubmitStudentResponseModel> studentResponse = new ArrayList<>();

                // Only type 2 rows collect student marks. Every student whose inner map has a key
                // equal to this topic id yields one response, with the mark parsed to an Integer
                // and act set true. For example, {"s1": {"t9": "7"}, "s2": {"t4": "5"}} with topic
                // t9 gives one response: student s1 with 7.
                if (model.getType() == 2) {
                    for (Map.Entry<String, HashMap<String, String>> studentMarks : marksDetailsList.entrySet()) {
                        for (Map.Entry<String, String> topicMark : studentMarks.getValue().entrySet())
                            if (model.getTopic_id().equals(topicMark.getKey())) {
                                SubmitStudentResponseModel submitStudentResponseModel = new SubmitStudentResponseModel();
                                submitStudentResponseModel.setMarksObtain(Integer.valueOf(topicMark.getValue()));
                                submitStudentResponseModel.setAct(true);
                                submitStudentResponseModel.setStudentId(studentMarks.getKey());
                                studentResponse.add(submitStudentResponseModel);
                            }
                    }
                    // Rows of other types leave the student response unset on their topic entry.
                    topicModel.setStudentResponse(studentResponse);
                }

                submitTopicModels.add(topicModel);
                // Deleting inside this transaction removes the row before the untaught step
                // queries the day, so a taught topic is not also reported as untaught.
                model.deleteFromRealm();
                realm.commitTransaction();
            }
        }
        // If nothing matched, this is still the caller's day, and every row of that day is
        // reported as untaught.
        moveNoneTaughtSubjectsToNextScheduleDay(realm, submitTopicModels, submitUntaughtTopicModels, day, class_id, isSubmitted);
        realm.close();
    }

    /**
     * Every upcoming row left for the class and day becomes one untaught entry. When isSubmitted
     * is true, those rows are then deleted in one transaction. It ends by serializing both lists,
     * so all taught entries must already be added.
     */
    private static void moveNoneTaughtSubjectsToNextScheduleDay(Realm realm, List<SubmitTopicModel> submitTopicModels, List<SubmitUntaughtTopicModel> submitUntaughtTopicModels, int day, String class_id, boolean isSubmitted) {
        List<String> subject_ids = new ArrayList<>();
        List<String> topic_ids = new ArrayList<>();
        RealmResults<RealmUpcomingScheduleDataModel> upcomingScheduleDataModels = realm.where(RealmUpcomingScheduleDataModel.class).equalTo("day", day).equalTo("class_id", class_id).findAll();
        for (RealmUpcomingScheduleDataModel model : upcomingScheduleDataModels) {
            subject_ids.add(model.getSubject_id());
            // Rebuilds subject_ids through a LinkedHashSet after each add, which keeps one copy of
            // each subject id in first-seen order: subjects A, B, A give [A, B].
            Set<String> uniqueSubjectIds = new LinkedHashSet<>();
            uniqueSubjectIds.addAll(subject_ids);
            subject_ids.clear();
            subject_ids.addAll(uniqueSubjectIds);

            topic_ids.add(model.getTopic_id());

            SubmitUntaughtTopicModel submitUntaughtTopicModel = new SubmitUntaughtTopicModel();
            submitUntaughtTopicModel.setScheduleId(model.getSchedule_id());
            submitUntaughtTopicModel.setTopicId(model.getTopic_id());
            submitUntaughtTopicModel.setSubjectId(model.getSubject_id());
            // The row's own _id is sent as the schedule topic id, separate from its schedule id.
            submitUntaughtTopicModel.setScheduleTopicId(model.get_id());
            submitUntaughtTopicModels.add(submitUntaughtTopicModel);
        }
        // Only the picture path deletes the listed rows; on the other path they stay in the
        // upcoming table.
        if (isSubmitted) {
            RealmResults<RealmUpcomingScheduleDataModel> rows = realm.where(RealmUpcomingScheduleDataModel.class).equalTo("day", day).equalTo("class_id", class_id).findAll();
            realm.beginTransaction();
            for (RealmUpcomingScheduleDataModel row : rows) {
                row.deleteFromRealm();
            }
            realm.commitTransaction();
        }
        pushDataForServer(submitTopicModels, submitUntaughtTopicModels);
    }

    /**
     * Gson writes the report to a string, which is parsed into a JSONObject and printed again
     * before it is stored. On JSONException, only a stack trace is printed and pushSubmitJSON is
     * left unchanged.
     */
    private static void pushDataForServer(List<SubmitTopicModel> submitTopicModels, List<SubmitUntaughtTopicModel> untaughtTopicModels) {
        SubmitReportModel submitReportModel = new SubmitReportModel();
        submitReportModel.setTopics(submitTopicModels);
        submitReportModel.setUntaughtTopics(untaughtTopicModels);
        final Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(gson.toJson(submitReportModel));
            pushSubmitJSON = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the shared report and always returns true.
     */
    public static boolean resetSubmitJSON() {
        pushSubmitJSON = "";
        return true;
    }
}
