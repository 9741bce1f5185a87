package com.belravan.realm;

import io.realm.RealmObject;

/**
 * Wraps the config response: a success flag plus the threshold data. Both are nullable.
 */
public class RealmOMRConfigSuccessModel extends RealmObject {

  private Boolean success;

  private RealmOMRConfigDataModel data;

  public Boolean getSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  /**
   * Returns null when no data object was stored, so check it before reading thresholds.
   */
  public RealmOMRConfigDataModel getData() {
    return data;
  }

  public void setData(RealmOMRConfigDataModel data) {
    this.data = data;
  }

}
