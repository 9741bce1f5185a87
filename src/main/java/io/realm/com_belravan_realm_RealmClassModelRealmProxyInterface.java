/*
 * Declares a realmGet$ and realmSet$ pair with matching types for each of the ten persisted fields
 * of the class model.
 */
package io.realm;

public interface com_belravan_realm_RealmClassModelRealmProxyInterface {
    public String realmGet$_id();
    /**
     * name is typed Integer here, not String, so callers read and write it as a number.
     */
    public Integer realmGet$name();
    public String realmGet$session_id();
    public String realmGet$school_id();
    public Integer realmGet$currentDay();
    public Boolean realmGet$is_first_time();
    public String realmGet$state();
    /**
     * type is a primitive int and cannot be null, while act, currentDay and studentCount are boxed
     * and can.
     */
    public int realmGet$type();
    public Boolean realmGet$act();
    public Integer realmGet$studentCount();
    public void realmSet$_id(String value);
    public void realmSet$name(Integer value);
    public void realmSet$session_id(String value);
    public void realmSet$school_id(String value);
    public void realmSet$currentDay(Integer value);
    public void realmSet$is_first_time(Boolean value);
    public void realmSet$state(String value);
    public void realmSet$type(int value);
    public void realmSet$act(Boolean value);
    public void realmSet$studentCount(Integer value);
}
