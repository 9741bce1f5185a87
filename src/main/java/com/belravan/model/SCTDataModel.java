/*
 * Gson model holding three lists read from the JSON keys "chapters", "subjects" and "topics". Each
 * list starts null and stays null when its key is absent, so a caller must check before iterating.
 * The setters store the list reference they are given.
 */
package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SCTDataModel {
    @SerializedName("chapters")
    @Expose
    private List<SCTChapterModel> chapters = null;
    @SerializedName("subjects")
    @Expose
    private List<SCTSubjetModel> subjects = null;
    @SerializedName("topics")
    @Expose
    private List<SCTTopicModel> topics = null;

    public List<SCTChapterModel> getChapters() {
        return chapters;
    }

    public void setChapters(List<SCTChapterModel> chapters) {
        this.chapters = chapters;
    }

    public List<SCTSubjetModel> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SCTSubjetModel> subjects) {
        this.subjects = subjects;
    }

    public List<SCTTopicModel> getTopics() {
        return topics;
    }

    public void setTopics(List<SCTTopicModel> topics) {
        this.topics = topics;
    }

}
