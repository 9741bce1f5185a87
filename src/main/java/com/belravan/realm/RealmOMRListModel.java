/*
 * Describes one stored record of twenty-two public fields. They hold identifiers for school,
 * class, section, student and test, file location values (a local path, a server URL and an
 * s3key), the marks, evaluated and no_of_ques values, and bookkeeping values such as syncedState,
 * timeStamp, day and week. Each field can be reached three ways: directly because it is public,
 * through a get/set pair, and through a realmGet$/realmSet$ pair, and all three use the same
 * field. The class only stores values; it parses no dates, computes no marks and checks no field
 * against another.
 */
package com.belravan.realm;

import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmOMRListModelRealmProxyInterface;

/**
 * Because the class implements the generated proxy interface, it supplies its own
 * realmGet$/realmSet$ pair for all twenty-two fields.
 */
public class RealmOMRListModel extends RealmObject implements com_belravan_realm_RealmOMRListModelRealmProxyInterface {

  /**
   * Together with timeStamp, one of only two primitive long fields, so unlike the others it can
   * never be null and reads as 0 until it is set.
   */
  public long local_id;

  /**
   * _id and local_id are separate values, _id a nullable String and local_id a long, and nothing
   * here keeps them in step.
   */
  public String _id;

  public String s3key;

  /**
   * The field is named exactly __v, and its accessors keep the double underscore (get__v, set__v,
   * realmGet$__v, realmSet$__v), so renaming it means renaming all four methods.
   */
  public Integer __v;

  public String class_id;

  /**
   * createdAt and updatedAt are plain Strings, so ordering or comparing them depends on whatever
   * text format the caller stores.
   */
  public String createdAt;

  public Boolean evaluated;

  /**
   * Held as a String rather than a number, so a value such as "7" must be parsed before any
   * arithmetic, and it may also be null or non-numeric.
   */
  public String marks;

  /**
   * A boxed Integer, so it can be null; unboxing it to an int while it is unset throws a
   * NullPointerException.
   */
  public Integer no_of_ques;

  public Boolean qr_read;

  public String school_id;

  public String section_id;

  public String student_id;

  public String test_id;

  public String updatedAt;

  public Integer day;

  public String file_local_path;

  public String file_name;

  public String file_server_url;

  /**
   * An Integer whose allowed values are not defined in this class, so any number is stored without
   * checking.
   */
  public Integer syncedState;

  /**
   * A primitive long like local_id, so it is 0 after the no-argument constructor, whereas day and
   * week are nullable Integers.
   */
  public long timeStamp;

  public Integer week;

  public long getLocal_id() {
    return local_id;
  }

  public void setLocal_id(long local_id) {
    this.local_id = local_id;
  }

  public String get_id() {
    return _id;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  public String getS3key() {
    return s3key;
  }

  public void setS3key(String s3key) {
    this.s3key = s3key;
  }

  public Integer get__v() {
    return __v;
  }

  public void set__v(Integer __v) {
    this.__v = __v;
  }

  public String getClass_id() {
    return class_id;
  }

  public void setClass_id(String class_id) {
    this.class_id = class_id;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public Boolean getEvaluated() {
    return evaluated;
  }

  public void setEvaluated(Boolean evaluated) {
    this.evaluated = evaluated;
  }

  public String getMarks() {
    return marks;
  }

  public void setMarks(String marks) {
    this.marks = marks;
  }

  public Integer getNo_of_ques() {
    return no_of_ques;
  }

  public void setNo_of_ques(Integer no_of_ques) {
    this.no_of_ques = no_of_ques;
  }

  public Boolean getQr_read() {
    return qr_read;
  }

  public void setQr_read(Boolean qr_read) {
    this.qr_read = qr_read;
  }

  public String getSchool_id() {
    return school_id;
  }

  public void setSchool_id(String school_id) {
    this.school_id = school_id;
  }

  public String getSection_id() {
    return section_id;
  }

  public void setSection_id(String section_id) {
    this.section_id = section_id;
  }

  public String getStudent_id() {
    return student_id;
  }

  public void setStudent_id(String student_id) {
    this.student_id = student_id;
  }

  public String getTest_id() {
    return test_id;
  }

  public void setTest_id(String test_id) {
    this.test_id = test_id;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  public Integer getDay() {
    return day;
  }

  public void setDay(Integer day) {
    this.day = day;
  }

  public String getFile_local_path() {
    return file_local_path;
  }

  public void setFile_local_path(String file_local_path) {
    this.file_local_path = file_local_path;
  }

  public String getFile_name() {
    return file_name;
  }

  public void setFile_name(String file_name) {
    this.file_name = file_name;
  }

  public String getFile_server_url() {
    return file_server_url;
  }

  public void setFile_server_url(String file_server_url) {
    this.file_server_url = file_server_url;
  }

  public Integer getSyncedState() {
    return syncedState;
  }

  public void setSyncedState(Integer syncedState) {
    this.syncedState = syncedState;
  }

  public long getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(long timeStamp) {
    this.timeStamp = timeStamp;
  }

  public Integer getWeek() {
    return week;
  }

  public void setWeek(Integer week) {
    this.week = week;
  }

  /**
   * Realm needs this constructor to create instances when loading; it leaves every object-typed
   * field null and both local_id and timeStamp at 0.
   */
  public RealmOMRListModel(){

  }

  /**
   * Takes all twenty-two values in field order. Five String parameters run in a row (school_id,
   * section_id, student_id, test_id, updatedAt), so swapping two of them still compiles and stores
   * each value in the other's field.
   */
  public RealmOMRListModel(long local_id, String _id, String s3key, Integer __v, String class_id, String createdAt, Boolean evaluated, String marks, Integer no_of_ques, Boolean qr_read, String school_id, String section_id, String student_id, String test_id, String updatedAt, Integer day, String file_local_path, String file_name, String file_server_url, Integer syncedState, long timeStamp, Integer week) {
    this.local_id = local_id;
    this._id = _id;
    this.s3key = s3key;
    this.__v = __v;
    this.class_id = class_id;
    this.createdAt = createdAt;
    this.evaluated = evaluated;
    this.marks = marks;
    this.no_of_ques = no_of_ques;
    this.qr_read = qr_read;
    this.school_id = school_id;
    this.section_id = section_id;
    this.student_id = student_id;
    this.test_id = test_id;
    this.updatedAt = updatedAt;
    this.day = day;
    this.file_local_path = file_local_path;
    this.file_name = file_name;
    this.file_server_url = file_server_url;
    this.syncedState = syncedState;
    this.timeStamp = timeStamp;
    this.week = week;
  }

  /**
   * The realmGet$ and realmSet$ methods that follow mirror the plain accessors field by field,
   * e.g. realmSet$local_id(5) and setLocal_id(5) both leave local_id equal to 5.
   */
  @Override
  public long realmGet$local_id() {
    return local_id;
  }

  @Override
  public void realmSet$local_id(long value) {
    this.local_id = value;
  }

  @Override
  public long realmGet$timeStamp() {
    return timeStamp;
  }

  @Override
  public void realmSet$timeStamp(long value) {
    this.timeStamp = value;
  }

  /**
   * These accessors are grouped differently from the fields (ids, then question data, then file
   * and sync data), but each still pairs with exactly one field of the same name.
   */
  @Override
  public String realmGet$_id() {
    return _id;
  }

  @Override
  public void realmSet$_id(String value) {
    this._id = value;
  }

  @Override
  public String realmGet$student_id() {
    return student_id;
  }

  @Override
  public void realmSet$student_id(String value) {
    this.student_id = value;
  }

  @Override
  public String realmGet$school_id() {
    return school_id;
  }

  @Override
  public void realmSet$school_id(String value) {
    this.school_id = value;
  }

  @Override
  public String realmGet$class_id() {
    return class_id;
  }

  @Override
  public void realmSet$class_id(String value) {
    this.class_id = value;
  }

  @Override
  public String realmGet$section_id() {
    return section_id;
  }

  @Override
  public void realmSet$section_id(String value) {
    this.section_id = value;
  }

  @Override
  public String realmGet$test_id() {
    return test_id;
  }

  @Override
  public void realmSet$test_id(String value) {
    this.test_id = value;
  }

  @Override
  public Integer realmGet$no_of_ques() {
    return no_of_ques;
  }

  @Override
  public void realmSet$no_of_ques(Integer value) {
    this.no_of_ques = value;
  }

  @Override
  public Boolean realmGet$qr_read() {
    return qr_read;
  }

  @Override
  public void realmSet$qr_read(Boolean value) {
    this.qr_read = value;
  }

  @Override
  public String realmGet$s3key() {
    return s3key;
  }

  @Override
  public void realmSet$s3key(String value) {
    this.s3key = value;
  }

  @Override
  public Integer realmGet$__v() {
    return __v;
  }

  @Override
  public void realmSet$__v(Integer value) {
    this.__v = value;
  }

  @Override
  public String realmGet$createdAt() {
    return createdAt;
  }

  @Override
  public void realmSet$createdAt(String value) {
    this.createdAt = value;
  }

  @Override
  public String realmGet$updatedAt() {
    return updatedAt;
  }

  @Override
  public void realmSet$updatedAt(String value) {
    this.updatedAt = value;
  }

  @Override
  public String realmGet$file_name() {
    return file_name;
  }

  @Override
  public void realmSet$file_name(String value) {
    this.file_name = value;
  }

  @Override
  public String realmGet$file_local_path() {
    return file_local_path;
  }

  @Override
  public void realmSet$file_local_path(String value) {
    this.file_local_path = value;
  }

  @Override
  public String realmGet$file_server_url() {
    return file_server_url;
  }

  @Override
  public void realmSet$file_server_url(String value) {
    this.file_server_url = value;
  }

  /**
   * realmGet$syncedState and realmSet$syncedState read and write the same nullable Integer as
   * getSyncedState and setSyncedState.
   */
  @Override
  public Integer realmGet$syncedState() {
    return syncedState;
  }

  @Override
  public void realmSet$syncedState(Integer value) {
    this.syncedState = value;
  }

  @Override
  public Boolean realmGet$evaluated() {
    return evaluated;
  }

  @Override
  public void realmSet$evaluated(Boolean value) {
    this.evaluated = value;
  }

  @Override
  public Integer realmGet$week() {
    return week;
  }

  @Override
  public void realmSet$week(Integer value) {
    this.week = value;
  }

  @Override
  public Integer realmGet$day() {
    return day;
  }

  @Override
  public void realmSet$day(Integer value) {
    this.day = value;
  }

  /**
   * This last pair covers marks, giving twenty-two realmGet$/realmSet$ pairs in all, one per
   * field.
   */
  @Override
  public String realmGet$marks() {
    return marks;
  }

  @Override
  public void realmSet$marks(String value) {
    this.marks = value;
  }
}
