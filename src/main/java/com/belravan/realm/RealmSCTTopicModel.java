/*
 * Stores one topic record as a Realm object with _id, name, date and chapter_id as Strings and
 * type as an Integer, each through a plain get/set pair with no logic.
 */
package com.belravan.realm;

import io.realm.RealmObject;

public class RealmSCTTopicModel extends RealmObject {

  private String _id;

  private String name;

  /**
   * The date stays a String and is never parsed here, so its format is whatever the caller stores.
   */
  private String date;

  private String chapter_id;

  private Integer type;

  public String get_id() {
    return _id;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getChapter_id() {
    return chapter_id;
  }

  public void setChapter_id(String chapter_id) {
    this.chapter_id = chapter_id;
  }

  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public RealmSCTTopicModel(){

  }
}
