/*
 * Holds one topic record as a Realm-persisted object: a name, the chapter it belongs to, two
 * flags, a type code and two timestamps kept as plain strings. It is filled either through the
 * all-fields constructor or through the no-argument constructor and setters, and read back through
 * matching getters; no value is checked or converted on the way.
 */
package com.belravan.realm;

import io.realm.RealmObject;

public class RealmTopicModel extends RealmObject {

    private String id;
    private String name;
    private String chapterId;
    private Boolean isUpdated;
    private Boolean act;
    private String date;
    private Integer type;
    private String createdAt;

    /**
     * Copies each argument into its field unchanged, nulls included; the arguments are positional,
     * so chapterId must come third and createdAt last.
     */
    public RealmTopicModel(String id, String name, String chapterId, Boolean isUpdated, Boolean act, String date, Integer type, String createdAt) {
        this.id = id;
        this.name = name;
        this.chapterId = chapterId;
        this.isUpdated = isUpdated;
        this.act = act;
        this.date = date;
        this.type = type;
        this.createdAt = createdAt;
    }

    /**
     * Realm needs a public no-argument constructor to build instances it reads back; every field
     * then starts as null.
     */
    public RealmTopicModel() {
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

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public Boolean getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(Boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    public Boolean getAct() {
        return act;
    }

    public void setAct(Boolean act) {
        this.act = act;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
