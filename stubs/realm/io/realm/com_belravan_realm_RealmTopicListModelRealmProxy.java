// Stand-in for the Realm-generated proxy of RealmTopicListModel: only the members the committed proxies call; the stand-in keeps plain objects.
package io.realm;

import android.util.JsonReader;

import com.belravan.realm.RealmTopicListModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.StandIn;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Cannot be instantiated, and each method throws. Realm's generated proxy extends the model,
 * implements RealmObjectProxy and performs each of these operations.
 */
public final class com_belravan_realm_RealmTopicListModelRealmProxy {

    public abstract static class RealmTopicListModelColumnInfo extends ColumnInfo {
        private RealmTopicListModelColumnInfo() {
            super(0);
        }
    }

    private com_belravan_realm_RealmTopicListModelRealmProxy() {
    }

    public static RealmTopicListModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw StandIn.plainObjects();
    }

    public static RealmTopicListModel createUsingJsonStream(Realm realm, JsonReader reader) {
        throw StandIn.plainObjects();
    }

    public static RealmTopicListModel copyOrUpdate(Realm realm, RealmTopicListModelColumnInfo columnInfo, RealmTopicListModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw StandIn.plainObjects();
    }

    public static long insert(Realm realm, RealmTopicListModel object, Map<RealmModel, Long> cache) {
        throw StandIn.plainObjects();
    }

    public static long insertOrUpdate(Realm realm, RealmTopicListModel object, Map<RealmModel, Long> cache) {
        throw StandIn.plainObjects();
    }

    public static RealmTopicListModel createDetachedCopy(RealmTopicListModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw StandIn.plainObjects();
    }
}
