// Stand-in for the Realm-generated proxy of RealmUpcomingScheduleDataModel: only the members the committed proxies call; the stand-in keeps plain objects.
package io.realm;

import android.util.JsonReader;

import com.belravan.realm.RealmUpcomingScheduleDataModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.StandIn;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Cannot be instantiated, and each method throws. Realm's generated proxy extends the model,
 * implements RealmObjectProxy and carries out each of these operations.
 */
public final class com_belravan_realm_RealmUpcomingScheduleDataModelRealmProxy {

    public abstract static class RealmUpcomingScheduleDataModelColumnInfo extends ColumnInfo {
        private RealmUpcomingScheduleDataModelColumnInfo() {
            super(0);
        }
    }

    private com_belravan_realm_RealmUpcomingScheduleDataModelRealmProxy() {
    }

    public static RealmUpcomingScheduleDataModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw StandIn.plainObjects();
    }

    public static RealmUpcomingScheduleDataModel createUsingJsonStream(Realm realm, JsonReader reader) {
        throw StandIn.plainObjects();
    }

    public static RealmUpcomingScheduleDataModel copyOrUpdate(Realm realm, RealmUpcomingScheduleDataModelColumnInfo columnInfo, RealmUpcomingScheduleDataModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw StandIn.plainObjects();
    }

    public static long insert(Realm realm, RealmUpcomingScheduleDataModel object, Map<RealmModel, Long> cache) {
        throw StandIn.plainObjects();
    }

    public static long insertOrUpdate(Realm realm, RealmUpcomingScheduleDataModel object, Map<RealmModel, Long> cache) {
        throw StandIn.plainObjects();
    }

    public static RealmUpcomingScheduleDataModel createDetachedCopy(RealmUpcomingScheduleDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw StandIn.plainObjects();
    }
}
