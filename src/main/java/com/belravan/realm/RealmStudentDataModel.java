/*
 * Realm-persisted student record with an id, a name and a roll number. It links to its section and
 * its class as Realm objects, and every field has a plain getter and setter.
 */
package com.belravan.realm;

import io.realm.RealmObject;

public class RealmStudentDataModel extends RealmObject {

    private String _id;
    private String name;
    /**
     * section_id sits next to the linked section object below. Nothing in these setters keeps the
     * two consistent, so a change to one leaves the other as it was.
     */
    private String section_id;
    private Integer roll_no;
    private RealmStudentSectionModel section;
    /**
     * Named _class because class is a reserved word in Java; it links to one
     * RealmStudentClassModel object.
     */
    private RealmStudentClassModel _class;

    public RealmStudentDataModel() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public Integer getRoll_no() {
        return roll_no;
    }

    public void setRoll_no(Integer roll_no) {
        this.roll_no = roll_no;
    }

    public RealmStudentSectionModel getSection() {
        return section;
    }

    public void setSection(RealmStudentSectionModel section) {
        this.section = section;
    }

    public RealmStudentClassModel get_class() {
        return _class;
    }

    public void set_class(RealmStudentClassModel _class) {
        this._class = _class;
    }
}
