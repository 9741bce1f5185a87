/*
 * Realm-persisted class of the signed-in teacher, created from the classes response. It has no
 * primary key, so each sign-in adds its rows again and readers use distinct("_id").
 */
package com.belravan.realm;

import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmClassModelRealmProxyInterface;

/**
 * Realm stores each private field as a column; type has a plain getter and is_first_time a plain
 * setter, while every other field is reached only through its realmGet$/realmSet$ pair.
 */
public class RealmClassModel extends RealmObject implements com_belravan_realm_RealmClassModelRealmProxyInterface {

    private String _id;
    /**
     * name holds an Integer, not text, so it is compared and sorted as a number.
     */
    private Integer name;
    private String session_id;
    private String school_id;
    /**
     * currentDay and studentCount are boxed and may be null; unboxing a null into int throws
     * NullPointerException.
     */
    private Integer currentDay;
    private Boolean is_first_time;
    private String state;
    /**
     * A primitive int, so getType returns 0 for a row whose type was never set rather than null.
     */
    private int type;
    private Boolean act;
    private Integer studentCount;

    /**
     * Realm needs this public no-argument constructor to create rows.
     */
    public RealmClassModel() {
    }

    /**
     * Null is accepted and stored, leaving the flag neither true nor false.
     */
    public void setIs_first_time(Boolean is_first_time) {
        this.is_first_time = is_first_time;
    }

    public int getType() {
        return type;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public Integer realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$session_id() {
        return session_id;
    }

    @Override
    public String realmGet$school_id() {
        return school_id;
    }

    @Override
    public Integer realmGet$currentDay() {
        return currentDay;
    }

    /**
     * May return null, so check before unboxing.
     */
    @Override
    public Boolean realmGet$is_first_time() {
        return is_first_time;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public Boolean realmGet$act() {
        return act;
    }

    @Override
    public Integer realmGet$studentCount() {
        return studentCount;
    }

    /**
     * Sets _id without any uniqueness check; a second row with the same _id is kept alongside the
     * first.
     */
    @Override
    public void realmSet$_id(String value) {
        this._id = value;
    }

    @Override
    public void realmSet$name(Integer value) {
        this.name = value;
    }

    @Override
    public void realmSet$session_id(String value) {
        this.session_id = value;
    }

    @Override
    public void realmSet$school_id(String value) {
        this.school_id = value;
    }

    @Override
    public void realmSet$currentDay(Integer value) {
        this.currentDay = value;
    }

    @Override
    public void realmSet$is_first_time(Boolean value) {
        this.is_first_time = value;
    }

    @Override
    public void realmSet$state(String value) {
        this.state = value;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public void realmSet$act(Boolean value) {
        this.act = value;
    }

    @Override
    public void realmSet$studentCount(Integer value) {
        this.studentCount = value;
    }
}
