/*
 * Declares accessor pairs for an entry that ties a subject, a chapter and a type, each with an id
 * and a name, to a date, a serial_no and a RealmList of RealmTopicListModel topics. The local_id
 * and isChangeable members use the primitives long and boolean, so unlike the String fields they
 * never hold null. The today-table interface declares the same member set.
 */
package io.realm;

import com.belravan.realm.RealmTopicListModel;

public interface com_belravan_realm_RealmTablePreviousModelRealmProxyInterface {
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
