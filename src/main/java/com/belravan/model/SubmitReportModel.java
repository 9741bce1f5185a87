/*
 * Top-level body of the submit report: OfflineJSON.pushDataForServer sets both lists, and Gson
 * writes them under "topics" and "untaughtTopics". Both lists start null. The setters keep the
 * caller's list reference, so later changes to that list appear in the report.
 */
package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitReportModel {
    @SerializedName("topics")
    @Expose
    private List<SubmitTopicModel> topics = null;
    @SerializedName("untaughtTopics")
    @Expose
    private List<SubmitUntaughtTopicModel> untaughtTopics = null;

    public List<SubmitTopicModel> getTopics() {
        return topics;
    }

    public void setTopics(List<SubmitTopicModel> topics) {
        this.topics = topics;
    }

    public List<SubmitUntaughtTopicModel> getUntaughtTopics() {
        return untaughtTopics;
    }

    public void setUntaughtTopics(List<SubmitUntaughtTopicModel> untaughtTopics) {
        this.untaughtTopics = untaughtTopics;
    }

}
