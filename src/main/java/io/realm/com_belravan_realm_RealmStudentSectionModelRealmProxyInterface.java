/*
 * Declares getter and setter pairs for a student section's name, _id and class_id, with name held
 * as an Integer rather than a String.
 */
package io.realm;

public interface com_belravan_realm_RealmStudentSectionModelRealmProxyInterface {
    public Integer realmGet$name();
    public void realmSet$name(Integer value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$class_id();
    public void realmSet$class_id(String value);
}
