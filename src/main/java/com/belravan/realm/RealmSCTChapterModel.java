/*
 * Stores one chapter record as a Realm object: three nullable Strings (_id, subject_id and name),
 * each with a plain get/set pair, and no other logic.
 */
package com.belravan.realm;

import io.realm.RealmObject;

public class RealmSCTChapterModel extends RealmObject {

  private String _id;

  private String subject_id;

  private String name;

  public String get_id() {
    return _id;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  public String getSubject_id() {
    return subject_id;
  }

  public void setSubject_id(String subject_id) {
    this.subject_id = subject_id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public RealmSCTChapterModel(){

  }
}
