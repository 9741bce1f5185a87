/*
 * Persists a success flag together with one RealmOMRConfigDataModel as a single Realm object. The
 * plain getters and setters and the realmGet$/realmSet$ methods all read and write the same two
 * fields.
 */
package com.belravan.realm;

import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmOMRConfigSuccessModelRealmProxyInterface;

public class RealmOMRConfigSuccessModel extends RealmObject implements com_belravan_realm_RealmOMRConfigSuccessModelRealmProxyInterface {

  private Boolean success;

  /**
   * Because this field has a RealmObject type, Realm stores it as a link to a config object; it is
   * null until a setter assigns it.
   */
  private RealmOMRConfigDataModel data;

  public Boolean getSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public RealmOMRConfigDataModel getData() {
    return data;
  }

  public void setData(RealmOMRConfigDataModel data) {
    this.data = data;
  }

  @Override
  public Boolean realmGet$success() {
    return success;
  }

  @Override
  public void realmSet$success(Boolean value) {
    this.success = value;
  }

  @Override
  public RealmOMRConfigDataModel realmGet$data() {
    return data;
  }

  @Override
  public void realmSet$data(RealmOMRConfigDataModel value) {
    this.data = value;
  }
}
