/*
 * Declares a realmGet$ and realmSet$ pair with matching types for each of the six persisted fields
 * of the chapter model; filterResult alone is a primitive int and so cannot be null.
 */
package io.realm;

public interface com_belravan_realm_RealmChapterModelRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$subjectId();
    public Boolean realmGet$act();
    public int realmGet$filterResult();
    public String realmGet$createdAt();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$subjectId(String value);
    public void realmSet$act(Boolean value);
    public void realmSet$filterResult(int value);
    public void realmSet$createdAt(String value);
}
