/*
 * Pairs a topic id with its name as two public strings.
 */
package com.belravan.model;

public class TopicListModel {
    public String topic_id,topic_name;

    public TopicListModel(String topic_id, String topic_name) {
        this.topic_id = topic_id;
        this.topic_name = topic_name;
    }
}
