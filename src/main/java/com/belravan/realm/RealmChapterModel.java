/*
 * Realm-persisted chapter of a subject.
 */
package com.belravan.realm;

import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmChapterModelRealmProxyInterface;

/**
 * Realm stores each private field as a column; apart from setFilterResult, all reading and writing
 * goes through the realmGet$/realmSet$ pairs.
 */
public class RealmChapterModel extends RealmObject implements com_belravan_realm_RealmChapterModelRealmProxyInterface {

    private String id;
    private String name;
    private String subjectId;
    private Boolean act;
    /**
     * A primitive int, so it defaults to 0 and is never null, unlike the boxed act.
     */
    private int filterResult;
    private String createdAt;

    /**
     * Realm needs this public no-argument constructor to create rows.
     */
    public RealmChapterModel() {
    }

    public void setFilterResult(int filterResult) {
        this.filterResult = filterResult;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$subjectId() {
        return subjectId;
    }

    /**
     * act is a boxed Boolean and may come back null.
     */
    @Override
    public Boolean realmGet$act() {
        return act;
    }

    @Override
    public int realmGet$filterResult() {
        return filterResult;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$subjectId(String value) {
        this.subjectId = value;
    }

    @Override
    public void realmSet$act(Boolean value) {
        this.act = value;
    }

    /**
     * Accepts only an int; setFilterResult writes the same field.
     */
    @Override
    public void realmSet$filterResult(int value) {
        this.filterResult = value;
    }

    /**
     * Stores createdAt as given text; it is not parsed into a date here.
     */
    @Override
    public void realmSet$createdAt(String value) {
        this.createdAt = value;
    }
}
