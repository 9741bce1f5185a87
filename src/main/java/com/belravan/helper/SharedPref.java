/*
 * Wraps Android SharedPreferences in static setters and getters, one pair per stored value, and
 * each method looks the preferences file up by name on every call. Most values live in one main
 * file; the base URL lives in a second file, so clearSharedPref, which wipes only the main file,
 * leaves it in place. Every setter returns the Boolean from Editor.commit. Getters hand back a
 * fixed fallback when a key is absent: an empty string, false or 0. ImageBottomEmbedTag reads the
 * current class name and ID from here to name saved images, and writes the saved image's URI and
 * name back.
 */
package com.belravan.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    public static final String TAG = "SharedPref";

    /**
     * Name of the main preferences file; every key from TOKEN through TOKEN_EXPIRE_RESPONSE is
     * stored in it. Renaming it leaves values already saved in the old file unread.
     */
    public static final String SHARED_PREFERENCE_FILE_KEY = "UNNAYAN_APP_SETTINGS";
    /**
     * The stored key strings differ from the constant names (TOKEN is stored as mtoken). Changing
     * a string orphans any value already saved under the old one.
     */
    public static final String TOKEN = "mtoken";
    public static final String SESSION_ID = "session_id";
    public static final String AUTH = "auth";
    public static final String USER_CONTACT = "user_contact";
    public static final String TEACHER_ID = "teacher_id";
    public static final String TEACHER_NAME = "teacher_name";
    public static final String TEACHER_CONTACT = "teacher_contact";
    public static final String TEACHER_SCHOOL = "teacher_school";
    public static final String TEACHER_SCHOOL_ID = "teacher_school_id";
    /**
     * createUniqueFileName reads this key and CURRENT_CLASS_ID and joins them as the prefix of
     * each saved image's file name.
     */
    public static final String CURRENT_CLASS = "current_class";
    public static final String CURRENT_CLASS_ID = "current_class_id";
    public static final String CURRENT_CLASS_STRENGTH = "current_class_strength";
    /**
     * addWatermark writes the file: URI string of the JPEG it saved under this key, and the bare
     * file name under EMBEDED_IMAGE_NAME.
     */
    public static final String EMBEDED_IMAGE_URI = "embed_image_uri";
    public static final String EMBEDED_IMAGE_NAME = "embed_image_name";
    public static final String SELECTED_TYPE_ID = "selected_type_id";
    public static final String SELECTED_TYPE_NAME = "selected_type_name";
    /**
     * Held as a long and read back as 0 when absent.
     */
    public static final String TIME_WHEN_LOGIN_AT = "time_when_login_at";
    public static final String IS_LOGIN_WAS_SUCCESSFUL = "is_login_was_successful";
    public static final String CURRENT_DAY = "current_day";
    public static final String OMR_IMAGE_URI = "omr_image_uri";
    public static final String OMR_IMAGE_NAME = "omr_image_name";
    public static final String SUBMITTED_DATE = "submitted_date";
    public static final String VISIT_TYPE = "visit_type";
    public static final String APP_UPDATE_REQUIRED = "app_update_required";
    public static final String TOKEN_EXPIRE_RESPONSE = "token_expire_response";

    /**
     * Name of a second preferences file that holds only BASE_URL. Keeping it apart means clearing
     * the main file does not reset the server address.
     */
    public static final String SHARED_PREFERENCE_BASE_URL_KEY = "shared_preference_base_url_key";
    public static final String BASE_URL = "base_url";

    /**
     * apply queues the change and starts an asynchronous disk write; commit then writes
     * synchronously on the calling thread. The returned Boolean is commit's result, so true means
     * the value reached persistent storage. The other single-value setters below repeat this
     * apply-then-commit sequence.
     */
    public static Boolean setUserContact(Context context,String userContact){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(USER_CONTACT,userContact);
        editor.apply();
        return editor.commit();
    }

    /**
     * Returns "" when no contact has been stored, including after clearSharedPref.
     */
    public static String getUserContact(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String userContact = shareprefs.getString(USER_CONTACT,"");
        return userContact;
    }


    /**
     * Same apply-then-commit sequence as setUserContact, under the mtoken key.
     */
    public static Boolean setToken(Context context, String t){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(TOKEN,t);
        editor.apply();
        return editor.commit();
    }

    /**
     * Gives "" rather than null when no token is stored, so a missing token has to be recognised
     * as an empty string.
     */
    public static String getToken(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String mtoken = shareprefs.getString(TOKEN,"");
        return mtoken;
    }

    /**
     * Stored as a primitive boolean; getAuth boxes it back into a Boolean.
     */
    public static Boolean setAuth(Context context, boolean auth){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(AUTH,auth);
        editor.apply();
        return editor.commit();
    }

    /**
     * Reads false on a fresh install or after clearSharedPref, because false is the fallback.
     */
    public static Boolean getAuth(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        Boolean auth = shareprefs.getBoolean(AUTH,false);
        return auth;
    }

    /**
     * Puts all five teacher values into one editor and commits them as one batch. Unlike the other
     * setters, it calls commit alone, with no apply before it.
     */
    public static Boolean setTeacherInfo(Context context,String teacher_id, String teacher_name, String teacher_contact, String teacher_school, String teacher_school_id){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(TEACHER_ID, teacher_id);
        editor.putString(TEACHER_NAME,teacher_name);
        editor.putString(TEACHER_CONTACT,teacher_contact);
        editor.putString(TEACHER_SCHOOL,teacher_school);
        editor.putString(TEACHER_SCHOOL_ID,teacher_school_id);
        return editor.commit();
    }

    /**
     * Each teacher getter falls back to "" on its own, so a caller can get some teacher fields
     * filled and others empty only if they were stored that way.
     */
    public static String getTeacherID(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String teacherID = shareprefs.getString(TEACHER_ID,"");
        return teacherID;
    }

    public static String getTeacherName(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String teacherName = shareprefs.getString(TEACHER_NAME,"");
        return teacherName;
    }

    public static String getTeacherContact(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String teacherContact = shareprefs.getString(TEACHER_CONTACT,"");
        return teacherContact;
    }

    public static String getTeacherSchool(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String teacherSchool = shareprefs.getString(TEACHER_SCHOOL,"");
        return teacherSchool;
    }

    public static String getTeacherSchoolID(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String teacherSchoolID = shareprefs.getString(TEACHER_SCHOOL_ID,"");
        return teacherSchoolID;
    }

    /**
     * Same apply-then-commit sequence, under the session_id key.
     */
    public static Boolean setSessionId(Context context, String sessionId){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(SESSION_ID,sessionId);
        editor.apply();
        return editor.commit();
    }

    /**
     * Returns "" when no session ID has been stored.
     */
    public static String getSessionId(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String sessionId = shareprefs.getString(SESSION_ID,"");
        return sessionId;
    }

    /**
     * Class name and ID go into one edit and are stored together.
     */
    public static Boolean setCurrentClass(Context context,String className, String classId){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(CURRENT_CLASS,className);
        editor.putString(CURRENT_CLASS_ID,classId);
        editor.apply();
        return editor.commit();
    }

    /**
     * If this and getCurrentClassID both return "", createUniqueFileName produces names made of
     * the timestamp alone.
     */
    public static String getCurrentClassName(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String className = shareprefs.getString(CURRENT_CLASS,"");
        return className;
    }

    public static String getCurrentClassID(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String classID = shareprefs.getString(CURRENT_CLASS_ID,"");
        return classID;
    }

    /**
     * The strength is kept as text, not as an int.
     */
    public static Boolean setCurrentClassStrength(Context context, String classStrength){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(CURRENT_CLASS_STRENGTH,classStrength);
        editor.apply();
        return editor.commit();
    }

    /**
     * Returns "" when no strength has been stored.
     */
    public static String getCurrentClassStrength(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String classStrenth = shareprefs.getString(CURRENT_CLASS_STRENGTH,"");
        return classStrenth;
    }

    /**
     * addWatermark calls this after opening the output file and before compressing the bitmap into
     * it.
     */
    public static Boolean setEmbedImageUri(Context context, String embedUri, String embedName){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(EMBEDED_IMAGE_URI,embedUri);
        editor.putString(EMBEDED_IMAGE_NAME,embedName);
        editor.apply();
        return editor.commit();
    }

    /**
     * Returns "" until an image has been saved.
     */
    public static String getEmbededImageUri(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String embededImageUri = shareprefs.getString(EMBEDED_IMAGE_URI,"");
        return embededImageUri;
    }

    /**
     * Returns only the file name, without the folder that addWatermark writes into.
     */
    public static String getEmbededImageName(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String embededImageName = shareprefs.getString(EMBEDED_IMAGE_NAME,"");
        return embededImageName;
    }

    /**
     * The type ID and name are written in one edit as a pair.
     */
    public static Boolean setSelectedType(Context context, String selectedTypeId, String selectedTypeName){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(SELECTED_TYPE_ID,selectedTypeId);
        editor.putString(SELECTED_TYPE_NAME,selectedTypeName);
        editor.apply();
        return editor.commit();
    }

    public static String getSelectedTypeId(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String selectedTypeId = shareprefs.getString(SELECTED_TYPE_ID,"");
        return selectedTypeId;
    }

    public static String getSelectedTypeName(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String selectedTypename = shareprefs.getString(SELECTED_TYPE_NAME,"");
        return selectedTypename;
    }

    /**
     * Stored with putInt. Reading this key through getString instead of getInt throws
     * ClassCastException, as SharedPreferences does for any type mismatch.
     */
    public static Boolean setVisitType(Context context,int visitType){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(VISIT_TYPE,visitType);
        editor.apply();
        return editor.commit();
    }

    /**
     * Boxes the stored int into an Integer, with 0 when the key is absent.
     */
    public static Integer getVisitType(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        Integer visitType = shareprefs.getInt(VISIT_TYPE,0);
        return visitType;
    }

    /**
     * The Long argument is unboxed for putLong, so passing null throws NullPointerException before
     * anything is stored.
     */
    public static Boolean setLoginTime(Context context, Long time){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(TIME_WHEN_LOGIN_AT,time);
        editor.apply();
        return editor.commit();
    }

    /**
     * Returns 0 when no login time has been saved.
     */
    public static Long getLoginTime(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        Long loginTime = shareprefs.getLong(TIME_WHEN_LOGIN_AT,0);
        return loginTime;
    }

    /**
     * Same apply-then-commit sequence, storing a primitive boolean.
     */
    public static Boolean setIsLoginSuccessful(Context context, boolean result){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_LOGIN_WAS_SUCCESSFUL,result);
        editor.apply();
        return editor.commit();
    }

    /**
     * Reads false until a result has been stored.
     */
    public static Boolean isLoginSuccessful(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        Boolean loginSuccessful = shareprefs.getBoolean(IS_LOGIN_WAS_SUCCESSFUL,false);
        return loginSuccessful;
    }


    /**
     * Stored as an int; no range is checked, so any int is accepted.
     */
    public static Boolean setCurrentDay(Context context, int day){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(CURRENT_DAY,day);
        editor.apply();
        return editor.commit();
    }

    /**
     * Returns a primitive int, 0 when the key is absent.
     */
    public static int getCurrentDay(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        return shareprefs.getInt(CURRENT_DAY,0);

    }

    /**
     * The URI and name are written together in one edit.
     */
    public static Boolean setOMRImageUriAndName(Context context, String uri, String name){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(OMR_IMAGE_URI,uri);
        editor.putString(OMR_IMAGE_NAME,name);
        editor.apply();
        return editor.commit();
    }

    /**
     * Returns "" when no OMR image URI has been stored.
     */
    public static String getOmrImageUri(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String omrImageUri = shareprefs.getString(OMR_IMAGE_URI,"");
        return omrImageUri;
    }

    /**
     * Returns "" when no OMR image name has been stored.
     */
    public static String getOmrImageName(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String omrImageName = shareprefs.getString(OMR_IMAGE_NAME,"");
        return omrImageName;
    }

    /**
     * The date string is stored exactly as given, with no format check.
     */
    public static Boolean setSubmittedDate(Context context,String date){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(SUBMITTED_DATE,date);
        editor.apply();
        return editor.commit();
    }

    /**
     * Returns "" when no date has been stored.
     */
    public static String getSubmittedDate(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        String date = shareprefs.getString(SUBMITTED_DATE,"");
        return date;
    }

    /**
     * Same apply-then-commit sequence, storing a boolean.
     */
    public static Boolean setTokenExpireResponse(Context context,boolean expireResponse){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(TOKEN_EXPIRE_RESPONSE,expireResponse);
        editor.apply();
        return editor.commit();
    }

    /**
     * Reads false until a value has been stored.
     */
    public static Boolean getTokenExpireResponse(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        Boolean expireResponse = shareprefs.getBoolean(TOKEN_EXPIRE_RESPONSE,false);
        return expireResponse;
    }

    /**
     * Same apply-then-commit sequence, storing a boolean.
     */
    public static Boolean setAppUpdateRequired(Context context, boolean response){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(APP_UPDATE_REQUIRED,response);
        editor.apply();
        return editor.commit();
    }

    /**
     * Reads false when the key is absent, including after clearSharedPref.
     */
    public static Boolean isAppUpdateRequired(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        Boolean expireResponse = shareprefs.getBoolean(APP_UPDATE_REQUIRED,false);
        return expireResponse;
    }

    /**
     * clear marks every key in the main file for removal: token, teacher, class and image entries
     * alike. The base URL file is a different file and keeps its value.
     */
    public static Boolean clearSharedPref(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();

        editor.apply();
        return editor.commit();

    }

    /**
     * Same apply-then-commit sequence, but it writes to the separate base URL file.
     */
    public static Boolean setBaseUrl(Context context, String baseUrl){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_BASE_URL_KEY,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(BASE_URL,baseUrl);
        editor.apply();
        return editor.commit();
    }

    /**
     * When nothing is stored in the base URL file, this returns a built-in default address, so a
     * fresh install still has a server address.
     */
    public static String getBaseUrl(Context context){
        SharedPreferences shareprefs = context.getSharedPreferences(SHARED_PREFERENCE_BASE_URL_KEY, Context.MODE_PRIVATE);
        String base_url = shareprefs.getString(BASE_URL, "https://backend.example/api/");
        return base_url;
    }
}
