/*
 * Groups three Realm lists, of chapter, subject and topic objects, under one Realm object; Gson
 * maps them from the JSON keys chapters, subjects and topics.
 */
package com.belravan.realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmSCTDataModel extends RealmObject {

  @SerializedName("chapters")
  @Expose
  private RealmList<RealmSCTChapterModel> chapters;

  @SerializedName("subjects")
  @Expose
  private RealmList<RealmSCTSubjetModel> subjects;

  @SerializedName("topics")
  @Expose
  private RealmList<RealmSCTTopicModel> topics;

  public RealmList<RealmSCTChapterModel> getChapters() {
    return chapters;
  }

  public void setChapters(RealmList<RealmSCTChapterModel> chapters) {
    this.chapters = chapters;
  }

  public RealmList<RealmSCTSubjetModel> getSubjects() {
    return subjects;
  }

  public void setSubjects(RealmList<RealmSCTSubjetModel> subjects) {
    this.subjects = subjects;
  }

  public RealmList<RealmSCTTopicModel> getTopics() {
    return topics;
  }

  public void setTopics(RealmList<RealmSCTTopicModel> topics) {
    this.topics = topics;
  }

  /**
   * Sets all three lists to null explicitly, which is the same as Java's default, so getChapters()
   * and the other getters return null until a setter assigns a list.
   */
  public RealmSCTDataModel(){
    this.chapters = null;
    this.subjects = null;
    this.topics = null;
  }

}
