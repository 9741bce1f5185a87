/*
 * Realm-persisted section record with its own id, the id of its parent class and an Integer name,
 * exposed through plain getters and setters.
 */
package com.belravan.realm;

import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmStudentSectionModelRealmProxyInterface;

public class RealmStudentSectionModel extends RealmObject implements com_belravan_realm_RealmStudentSectionModelRealmProxyInterface {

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

    @Override
    public Integer realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(Integer value) {
        this.name = value;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String value) {
        this._id = value;
    }

    @Override
    public String realmGet$class_id() {
        return class_id;
    }

    @Override
    public void realmSet$class_id(String value) {
        this.class_id = value;
    }
}
