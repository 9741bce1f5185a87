/*
 * Holds shared constants as fields of an interface, so any class can read them without creating an
 * object. It groups OkHttp MediaType values parsed once at class initialisation, string keys for
 * intent extras and stored fields, integer status and selection codes, and content-type
 * identifiers.
 */
package com.belravan.Constants;

import okhttp3.MediaType;

/**
 * This Interface contains General Constants to be used without
 * instantiation
 * */

public interface Constant {

    MediaType MEDIA_TYPE_PNG = MediaType
            .parse("image/png");
    MediaType MEDIA_TYPE_JPG = MediaType
            .parse("image/jpg");
    MediaType MEDIA_TYPE_JPEG = MediaType
            .parse("image/jpeg");
    MediaType MEDIA_TYPE_AAC = MediaType
            .parse("audio/3gp");
    MediaType MEDIA_TYPE_TEXT = MediaType
            .parse("text/plain");
    MediaType MEDIA_TYPE_APPLICATION = MediaType
            .parse("application/");
    String EMPTY_STRING = "";

    /**
     * BackDateListActivity uses this one string both as the intent extra key and as the Realm
     * field name, so changing it changes both lookups.
     */
    String CLASS_ID = "class_id";
    String CHAPTER_ID = "chapter_id";
    String CLASS_NAME = "class_name";
    String SUBJECT_ID = "subject_id";
    String TOPIC_ID = "topic_id";
    String OMR_WEEK = "omr_week";
    String CONTENT_TYPE_ID = "type_id";
    String CONTENT_TYPE_NAME = "type_name";
    String CURRENT_DAY_RESET = "CURRENT_DAY_RESET";
    String BACK_DATE = "back_date";
    String CLASS_TYPE = "class_type";

    String IMAGE_OMR_S3_KEY = "image_omr_s3_key";
    String IMAGE_PREVIEW_PATH = "image_preview_path";
    String LOCAL_ID = "local_id";

    int OMR_SAVED_LOCALLY = 0;
    int OMR_UPLOADED_SERVER = 1;
    int OMR_UPLOAD_FAIL = 2;

    int SELECTED_DAILY_REPORT = 111;
    int SELECTED_BACKDATE_REPORT = 222;
    int SELECTED_OMR_REPORT = 333;

    int RESTART_APP_CODE = 10001;

    String JUST_ONCE_ACCEPTED = "ACCEPTED";
    String JUST_ONCE_REJECTED = "REJECTED";
    String JUST_ONCE_PENDING = "PENDING";
    String JUST_ONCE_NOT_FOUND = "NOT FOUND";

    boolean CLASS_HELD = true;
    boolean CLASS_NOT_HELD = false;

    /**
     * Content types are strings rather than ints, so callers must compare them with equals.
     */
    String CONTENT_TYPE_VIDEO = "1";
    String CONTENT_TYPE_TEST = "2";
    String CONTENT_TYPE_CLASS_NOT_HELD = "3";
    String CONTENT_TYPE_REVISION = "4";
    float SCROLL_FACTOR = 0.325f;
    int CLASS_TYPE_CRASH = 2;

}
