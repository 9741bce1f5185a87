/*
 * Declares the accessor contract for the bulk-previous model's persisted fields: for each field
 * there is one realmGet$ method and one realmSet$ method with the same name suffix and the same
 * value type, eighteen pairs in all.
 */
package io.realm;

public interface com_belravan_realm_RealmBulkPreviousModelRealmProxyInterface {
    public String realmGet$chapter_id();
    public String realmGet$chapter_name();
    public String realmGet$class_id();
    public String realmGet$subject_id();
    public String realmGet$subject_name();
    public String realmGet$object_id();
    public String realmGet$reason();
    public String realmGet$_id();
    public String realmGet$topic_name();
    public String realmGet$topic_id();
    public String realmGet$teacher_id();
    public String realmGet$date();
    public Boolean realmGet$act();
    public Integer realmGet$day();
    public Integer realmGet$type();
    public Integer realmGet$attendance();
    public Boolean realmGet$is_submitted();
    /**
     * submittedUnixDate is a primitive long, so unlike every other value here it can never be
     * null; all the rest are object types that can.
     */
    public long realmGet$submittedUnixDate();
    public void realmSet$chapter_id(String value);
    public void realmSet$chapter_name(String value);
    public void realmSet$class_id(String value);
    public void realmSet$subject_id(String value);
    public void realmSet$subject_name(String value);
    public void realmSet$object_id(String value);
    public void realmSet$reason(String value);
    public void realmSet$_id(String value);
    public void realmSet$topic_name(String value);
    public void realmSet$topic_id(String value);
    public void realmSet$teacher_id(String value);
    public void realmSet$date(String value);
    public void realmSet$act(Boolean value);
    public void realmSet$day(Integer value);
    public void realmSet$type(Integer value);
    public void realmSet$attendance(Integer value);
    public void realmSet$is_submitted(Boolean value);
    /**
     * The setter also takes a primitive long, so passing a null Long fails on unboxing before the
     * call is made.
     */
    public void realmSet$submittedUnixDate(long value);
}
