/*
 * Declares accessor pairs for a class_id String, a boxed Integer day and a submittedDate held as a
 * String rather than a date type.
 */
package io.realm;

public interface com_belravan_realm_RealmSubmittedLocalDataModelRealmProxyInterface {
    public String realmGet$class_id();
    public void realmSet$class_id(String value);
    public Integer realmGet$day();
    public void realmSet$day(Integer value);
    public String realmGet$submittedDate();
    public void realmSet$submittedDate(String value);
}
