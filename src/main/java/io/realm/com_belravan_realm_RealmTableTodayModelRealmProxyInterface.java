/*
 * Declares the same accessor pairs as the previous-table interface: subject, chapter and type ids
 * and names, date and serial_no Strings, and a RealmList of RealmTopicListModel topics. It also
 * has a primitive long local_id and a primitive boolean isChangeable. The two interfaces share no
 * supertype, so a change to one member set is not carried over to the other.
 */
package io.realm;

import com.belravan.realm.RealmTopicListModel;

public interface com_belravan_realm_RealmTableTodayModelRealmProxyInterface {
    public long realmGet$local_id();
    public void realmSet$local_id(long value);
    public String realmGet$chapter_id();
    public void realmSet$chapter_id(String value);
    public String realmGet$type_id();
    public void realmSet$type_id(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$chapter_name();
    public void realmSet$chapter_name(String value);
    public String realmGet$type_name();
    public void realmSet$type_name(String value);
    public String realmGet$subject_id();
    public void realmSet$subject_id(String value);
    public String realmGet$subject_name();
    public void realmSet$subject_name(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public RealmList<RealmTopicListModel> realmGet$realmTopicListModels();
    public void realmSet$realmTopicListModels(RealmList<RealmTopicListModel> value);
    public String realmGet$serial_no();
    public void realmSet$serial_no(String value);
    public boolean realmGet$isChangeable();
    public void realmSet$isChangeable(boolean value);
}
