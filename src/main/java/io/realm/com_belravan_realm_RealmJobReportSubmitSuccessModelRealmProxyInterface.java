/*
 * Declares a realmGet$ and realmSet$ pair for each of the eight persisted fields of the job-report
 * submit-success model, each pair sharing one value type.
 */
package io.realm;

public interface com_belravan_realm_RealmJobReportSubmitSuccessModelRealmProxyInterface {
    /**
     * status, day, isClassHeld and submittedUnixDate are primitives and so never null; only the
     * four String fields can be.
     */
    public int realmGet$status();
    public int realmGet$day();
    public boolean realmGet$isClassHeld();
    public String realmGet$classId();
    public String realmGet$submitJSON();
    public String realmGet$file_url();
    public String realmGet$file_name();
    public long realmGet$submittedUnixDate();
    public void realmSet$status(int value);
    public void realmSet$day(int value);
    public void realmSet$isClassHeld(boolean value);
    public void realmSet$classId(String value);
    public void realmSet$submitJSON(String value);
    public void realmSet$file_url(String value);
    public void realmSet$file_name(String value);
    public void realmSet$submittedUnixDate(long value);
}
