/*
 * Realm-persisted section record with its own id, the id of its parent class and an Integer name,
 * exposed through plain getters and setters.
 */
package com.belravan.realm;

import io.realm.RealmObject;

public class RealmStudentSectionModel extends RealmObject {

    private String _id;
    /**
     * class_id is plain text, not a Realm link, so finding the class means querying by this id.
     */
    private String class_id;
    private Integer name;

    public RealmStudentSectionModel() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public Integer getName() {
        return name;
    }

    public void setName(Integer name) {
        this.name = name;
    }
}
