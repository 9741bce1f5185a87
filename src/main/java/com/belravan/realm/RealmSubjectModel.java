/*
 * Realm-persisted subject record holding an id, a name, session and state ids, an act flag, an
 * Integer _class value and a creation time kept as text. It can be built in one call through the
 * full constructor, or field by field through the setters.
 */
package com.belravan.realm;

import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmSubjectModelRealmProxyInterface;

public class RealmSubjectModel extends RealmObject implements com_belravan_realm_RealmSubjectModelRealmProxyInterface {

    private String id;
    private String name;
    private String sessionId;
    private Boolean act;
    private String stateId;
    /**
     * Named _class because class is reserved. Its accessors are getClass_ and setClass_, which
     * avoids a clash with Object.getClass.
     */
    private Integer _class;
    /**
     * The creation time is a String, so any ordering or date arithmetic needs parsing first.
     */
    private String createdAt;

    /**
     * Sets all seven fields in declaration order. Swapping two of the String ids still compiles,
     * but the values land in the wrong fields.
     */
    public RealmSubjectModel(String id, String name, String sessionId, Boolean act, String stateId, Integer _class, String createdAt) {
        this.id = id;
        this.name = name;
        this.sessionId = sessionId;
        this.act = act;
        this.stateId = stateId;
        this._class = _class;
        this.createdAt = createdAt;
    }
    /**
     * Realm needs a public no-argument constructor to create instances when it reads stored rows.
     */
    public RealmSubjectModel() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Boolean getAct() {
        return act;
    }

    public void setAct(Boolean act) {
        this.act = act;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public Integer getClass_() {
        return _class;
    }

    public void setClass_(Integer _class) {
        this._class = _class;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Integer realmGet$_class() {
        return _class;
    }

    @Override
    public void realmSet$_class(Integer value) {
        this._class = value;
    }

    @Override
    public Boolean realmGet$act() {
        return act;
    }

    @Override
    public void realmSet$act(Boolean value) {
        this.act = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$stateId() {
        return stateId;
    }

    @Override
    public void realmSet$stateId(String value) {
        this.stateId = value;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(String value) {
        this.createdAt = value;
    }

    @Override
    public String realmGet$sessionId() {
        return sessionId;
    }

    @Override
    public void realmSet$sessionId(String value) {
        this.sessionId = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }
}
