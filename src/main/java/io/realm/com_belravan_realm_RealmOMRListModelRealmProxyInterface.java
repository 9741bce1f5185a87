/*
 * Declares matching realmGet$ and realmSet$ pairs for the fields of one record: two primitive
 * longs, and boxed Strings, Integers and Booleans. Each setter takes the type its getter returns,
 * so values copy between records without conversion.
 */
package io.realm;

public interface com_belravan_realm_RealmOMRListModelRealmProxyInterface {
    /**
     * Primitive long, so local_id, like timeStamp below, can never be null and needs no null
     * check.
     */
    public long realmGet$local_id();
    public void realmSet$local_id(long value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$student_id();
    public void realmSet$student_id(String value);
    public String realmGet$school_id();
    public void realmSet$school_id(String value);
    public String realmGet$class_id();
    public void realmSet$class_id(String value);
    public String realmGet$section_id();
    public void realmSet$section_id(String value);
    public String realmGet$test_id();
    public void realmSet$test_id(String value);
    /**
     * Boxed Integer, so no_of_ques may be null; unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer realmGet$no_of_ques();
    public void realmSet$no_of_ques(Integer value);
    public Boolean realmGet$qr_read();
    public void realmSet$qr_read(Boolean value);
    public String realmGet$s3key();
    public void realmSet$s3key(String value);
    public Integer realmGet$__v();
    public void realmSet$__v(Integer value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$file_name();
    public void realmSet$file_name(String value);
    public String realmGet$file_local_path();
    public void realmSet$file_local_path(String value);
    public String realmGet$file_server_url();
    public void realmSet$file_server_url(String value);
    public Integer realmGet$syncedState();
    public void realmSet$syncedState(Integer value);
    /**
     * Boxed Boolean, so evaluated has three states: true, false and null.
     */
    public Boolean realmGet$evaluated();
    public void realmSet$evaluated(Boolean value);
    public Integer realmGet$week();
    public void realmSet$week(Integer value);
    public Integer realmGet$day();
    public void realmSet$day(Integer value);
    /**
     * Marks are held as a String, so numeric use needs parsing first.
     */
    public String realmGet$marks();
    public void realmSet$marks(String value);
}
