package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the report's "untaughtTopics": a scheduled row of the day that was not taught.
 * schedule_topic_id is the row's _id.
 */
public class SubmitUntaughtTopicModel {
    @SerializedName("schedule_id")
    @Expose
    private String scheduleId;
    @SerializedName("schedule_topic_id")
    @Expose
    private String scheduleTopicId;
    @SerializedName("topic_id")
    @Expose
    private String topicId;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleTopicId(String scheduleTopicId) {
        this.scheduleTopicId = scheduleTopicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

}
