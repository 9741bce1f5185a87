/*
 * Stores one subject record as a Realm object with a String _id, a String name and a nullable
 * Integer _class, reached only through plain get/set pairs.
 */
package com.belravan.realm;

import io.realm.RealmObject;

public class RealmSCTSubjetModel extends RealmObject {

  private String _id;

  private String name;

  private Integer _class;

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

  public Integer get_class() {
    return _class;
  }

  public void set_class(Integer _class) {
    this._class = _class;
  }

  public RealmSCTSubjetModel(){

  }

}
