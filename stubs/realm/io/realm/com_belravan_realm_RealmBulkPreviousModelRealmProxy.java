// Stand-in for the Realm-generated proxy of RealmBulkPreviousModel: only the members the committed proxies call; the stand-in keeps plain objects.
package io.realm;

import android.util.JsonReader;

import com.belravan.realm.RealmBulkPreviousModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.StandIn;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Cannot be instantiated, and each method throws. Realm's generated proxy extends the model,
 * implements RealmObjectProxy and carries out these operations.
 */
public final class com_belravan_realm_RealmBulkPreviousModelRealmProxy {

    public abstract static class RealmBulkPreviousModelColumnInfo extends ColumnInfo {
        private RealmBulkPreviousModelColumnInfo() {
            super(0);
        }
    }

    private com_belravan_realm_RealmBulkPreviousModelRealmProxy() {
    }

    public static RealmBulkPreviousModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw StandIn.plainObjects();
    }

    public static RealmBulkPreviousModel createUsingJsonStream(Realm realm, JsonReader reader) {
        throw StandIn.plainObjects();
    }

    public static RealmBulkPreviousModel copyOrUpdate(Realm realm, RealmBulkPreviousModelColumnInfo columnInfo, RealmBulkPreviousModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw StandIn.plainObjects();
    }

    public static long insert(Realm realm, RealmBulkPreviousModel object, Map<RealmModel, Long> cache) {
        throw StandIn.plainObjects();
    }

    public static long insertOrUpdate(Realm realm, RealmBulkPreviousModel object, Map<RealmModel, Long> cache) {
        throw StandIn.plainObjects();
    }

    public static RealmBulkPreviousModel createDetachedCopy(RealmBulkPreviousModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw StandIn.plainObjects();
    }
}
