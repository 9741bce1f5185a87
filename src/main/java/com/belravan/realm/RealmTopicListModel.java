/*
 * Realm-persisted topic entry holding an id and a name, referenced from the topic lists of
 * RealmTableTodayModel and RealmTablePreviousModel.
 */
package com.belravan.realm;

import io.realm.RealmObject;

public class RealmTopicListModel extends RealmObject {
    public String topic_id;
    public String topic_name;

    public RealmTopicListModel(String topic_id, String topic_name) {
        this.topic_id = topic_id;
        this.topic_name = topic_name;
    }
    public RealmTopicListModel() {
    }

    public String realmGet$topic_id() {
        return topic_id;
    }

    public String realmGet$topic_name() {
        return topic_name;
    }
}
