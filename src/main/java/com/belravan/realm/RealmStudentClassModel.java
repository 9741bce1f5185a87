/*
 * Realm-persisted record of a class, holding its id, an Integer name and the id of its school,
 * each read and written through a plain getter and setter.
 */
package com.belravan.realm;

import io.realm.RealmObject;

public class RealmStudentClassModel extends RealmObject{

    private String _id;
    /**
     * The name is a nullable Integer, not text.
     */
    private Integer name;
    private String school_id;

    public RealmStudentClassModel() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Integer getName() {
        return name;
    }

    public void setName(Integer name) {
        this.name = name;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }
}
