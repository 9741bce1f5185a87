/*
 * Wraps a Boolean success flag and one linked data object as a Realm object; with no constructor
 * declared, Java supplies the public no-argument constructor that Realm requires.
 */
package com.belravan.realm;

import io.realm.RealmObject;

public class RealmSCTSuccessModel extends RealmObject {
  private Boolean success;

  private RealmSCTDataModel data;

  public Boolean getSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public RealmSCTDataModel getData() {
    return data;
  }

  public void setData(RealmSCTDataModel data) {
    this.data = data;
  }

}
