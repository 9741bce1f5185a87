/*
 * Declares getter and setter pairs for seven subject fields: _class, act, id, stateId, createdAt,
 * sessionId and name. Every type is boxed (Integer, Boolean or String), so any of them can hold
 * null, and createdAt stays a plain String.
 */
package io.realm;

public interface com_belravan_realm_RealmSubjectModelRealmProxyInterface {
    public Integer realmGet$_class();
    public void realmSet$_class(Integer value);
    public Boolean realmGet$act();
    public void realmSet$act(Boolean value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$stateId();
    public void realmSet$stateId(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$sessionId();
    public void realmSet$sessionId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
