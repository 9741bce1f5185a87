/*
 * Proxy for one managed RealmSyncScheduleDataModel row that has two link-list columns, schedule
 * and backdateReports. A per-schema ColumnInfo resolves their column indices once. Instances get
 * their Realm, row and column info from a thread-local context that newProxyInstance fills and
 * realm$injectObjectContext reads. Getters wrap the row's lists lazily, and setters rewrite the
 * stored row indices. The static helpers create rows from JSON objects, JSON streams, unmanaged
 * object graphs and bulk iterators, and build detached copies down to a maximum depth, using
 * caches keyed by source object so shared or cyclic children are handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmSyncScheduleDataModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model type so it can be handed out wherever the model is expected. Every field
 * access is routed to the row held in proxyState instead of to Java fields.
 */
public class com_belravan_realm_RealmSyncScheduleDataModelRealmProxy extends com.belravan.realm.RealmSyncScheduleDataModel
        implements RealmObjectProxy, com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface {

    /**
     * Maps each persisted field to its column index in the current schema. It also keeps the
     * highest column index, which copy passes to OsObjectBuilder to size the builder.
     */
    static final class RealmSyncScheduleDataModelColumnInfo extends ColumnInfo {
        long scheduleIndex;
        long backdateReportsIndex;
        long maxColumnIndexValue;

        RealmSyncScheduleDataModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two addColumnDetails calls below, one per link-list
            // field.
            super(2);
            // The lookup uses the internal class name, which must stay equal to getSimpleClassName
            // and ClassNameHelper.INTERNAL_CLASS_NAME, or the schema entry will not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSyncScheduleDataModel");
            this.scheduleIndex = addColumnDetails("schedule", "schedule", objectSchemaInfo);
            this.backdateReportsIndex = addColumnDetails("backdateReports", "backdateReports", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean) to produce a mutable or immutable duplicate of an
         * existing column mapping.
         */
        RealmSyncScheduleDataModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this copy the three index fields would keep their default of 0, and both
            // fields would then address column 0.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmSyncScheduleDataModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this ColumnInfo subclass; any other ColumnInfo makes the cast
            // throw ClassCastException.
            final RealmSyncScheduleDataModelColumnInfo src = (RealmSyncScheduleDataModelColumnInfo) rawSrc;
            final RealmSyncScheduleDataModelColumnInfo dst = (RealmSyncScheduleDataModelColumnInfo) rawDst;
            dst.scheduleIndex = src.scheduleIndex;
            dst.backdateReportsIndex = src.backdateReportsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Set only by realm$injectObjectContext; every getter and setter reads its column indices from
     * here.
     */
    private RealmSyncScheduleDataModelColumnInfo columnInfo;
    private ProxyState<com.belravan.realm.RealmSyncScheduleDataModel> proxyState;
    /**
     * Cached list wrappers, built on the first get and returned on every later get. Reuse works
     * because each wrapper is a live view over the row's OsList, not a snapshot.
     */
    private RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel> scheduleRealmList;
    private RealmList<com.belravan.realm.RealmBulkPreviousModel> backdateReportsRealmList;

    /**
     * The body calls proxyState directly, so it assumes realm$injectObjectContext has already
     * filled proxyState from the context that newProxyInstance sets.
     */
    com_belravan_realm_RealmSyncScheduleDataModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded-field list from the
     * thread-local context. The early return makes later calls no-ops, so the state from the first
     * call is kept.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmSyncScheduleDataModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.belravan.realm.RealmSyncScheduleDataModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are read only by the setters' under-construction
        // branch. They decide whether values assigned during construction reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel> realmGet$schedule() {
        // checkIfValid throws when the Realm is closed or used from a thread other than its own,
        // so a stale proxy fails here before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (scheduleRealmList != null) {
            return scheduleRealmList;
        } else {
            // getModelList returns the native list stored in this row's schedule column, and the
            // RealmList wraps it with the element class and Realm so the elements come back as
            // managed objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scheduleIndex);
            scheduleRealmList = new RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel>(com.belravan.realm.RealmUpcomingScheduleDataModel.class, osList, proxyState.getRealm$realm());
            return scheduleRealmList;
        }
    }

    /**
     * While the object is under construction, the assignment is dropped if default values are not
     * accepted, or if the field is excluded because JSON will fill it later. Otherwise an
     * unmanaged list is rebuilt so that every element is managed before it is linked.
     */
    public void realmSet$schedule(RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("schedule")) {
                return;
            }
            // Example: for an unmanaged list [managedA, unmanagedB], value becomes a new list
            // [managedA, copy of B], where B has been copied into this Realm by copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmUpcomingScheduleDataModel> original = value;
                value = new RealmList<RealmUpcomingScheduleDataModel>();
                for (RealmUpcomingScheduleDataModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.scheduleIndex);
        // The row's list is rebuilt when the sizes differ and overwritten in place when they
        // match. Example: the row holds 3 links and value has 2, so removeAll runs and two addRow
        // calls follow. With 3 and 3, setRow writes positions 0, 1 and 2. A null value only clears
        // the links.
        if (value == null || value.size() != links.size()) {
            links.removeAll();
            if (value == null) {
                return;
            }
            // Each element goes through checkValidObject before its proxy's row index is read; the
            // list stores row indices, not objects.
            for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Positional overwrite keeps the list length unchanged and replaces only the
                // target row index at position i.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.belravan.realm.RealmBulkPreviousModel> realmGet$backdateReports() {
        proxyState.getRealm$realm().checkIfValid();
        if (backdateReportsRealmList != null) {
            return backdateReportsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.backdateReportsIndex);
            backdateReportsRealmList = new RealmList<com.belravan.realm.RealmBulkPreviousModel>(com.belravan.realm.RealmBulkPreviousModel.class, osList, proxyState.getRealm$realm());
            return backdateReportsRealmList;
        }
    }

    /**
     * Same rules as realmSet$schedule, for the backdateReports column. The under-construction
     * branch copies unmanaged items, a null value clears the links, differing sizes rebuild the
     * list, and equal sizes overwrite it in place.
     */
    public void realmSet$backdateReports(RealmList<com.belravan.realm.RealmBulkPreviousModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("backdateReports")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmBulkPreviousModel> original = value;
                value = new RealmList<RealmBulkPreviousModel>();
                for (RealmBulkPreviousModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.backdateReportsIndex);
        // Example: the row holds 0 links and value has 4, so removeAll does nothing and four
        // addRow calls append the four target row indices in list order.
        if (value == null || value.size() != links.size()) {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the schema description built once when the class is loaded; it is used when the
     * Realm's schema is set up or checked.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmSyncScheduleDataModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmSyncScheduleDataModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmSyncScheduleDataModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmSyncScheduleDataModel";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for two persisted properties and no computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmSyncScheduleDataModel", 2, 0);

            // Both properties are LIST links whose target class names must exist in the same
            // schema, or the schema cannot be built.
            builder.addPersistedLinkProperty("schedule", RealmFieldType.LIST, "RealmUpcomingScheduleDataModel");
            builder.addPersistedLinkProperty("backdateReports", RealmFieldType.LIST, "RealmBulkPreviousModel");

        return builder.build();
    }

    /**
     * Initialised when the class loads, so getExpectedObjectSchemaInfo always returns the same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Always creates a new row, because this type has no primary key to match on. The update flag
     * is only passed on to the child objects built from the JSON arrays. A key that is present is
     * set from JSON, a JSON null clears that list, and an absent key leaves the new list empty.
     */
    public static RealmSyncScheduleDataModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Fields present in the JSON are excluded so that createObjectInternal skips their default
        // values; the JSON values assigned below fill them instead.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("schedule")) {
            excludeFields.add("schedule");
        }
        if (json.has("backdateReports")) {
            excludeFields.add("backdateReports");
        }
        com.belravan.realm.RealmSyncScheduleDataModel obj = realm.createObjectInternal(com.belravan.realm.RealmSyncScheduleDataModel.class, true, excludeFields);

        final com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface objProxy = (com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface) obj;
        if (json.has("schedule")) {
            // A JSON null goes through realmSet$schedule(null), which removes all links from the
            // list.
            if (json.isNull("schedule")) {
                objProxy.realmSet$schedule(null);
            } else {
                // Clears the list, then creates one child per array element through the child
                // proxy's JSON method and appends it. Example: "schedule":[{...},{...}] produces
                // two child rows and a list of length 2. getJSONObject throws JSONException when
                // an element is not an object.
                objProxy.realmGet$schedule().clear();
                JSONArray array = json.getJSONArray("schedule");
                for (int i = 0; i < array.length(); i++) {
                    com.belravan.realm.RealmUpcomingScheduleDataModel item = com_belravan_realm_RealmUpcomingScheduleDataModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$schedule().add(item);
                }
            }
        }
        if (json.has("backdateReports")) {
            if (json.isNull("backdateReports")) {
                objProxy.realmSet$backdateReports(null);
            } else {
                // Same handling as schedule: clear first, then one RealmBulkPreviousModel child
                // per array element, appended in array order.
                objProxy.realmGet$backdateReports().clear();
                JSONArray array = json.getJSONArray("backdateReports");
                for (int i = 0; i < array.length(); i++) {
                    com.belravan.realm.RealmBulkPreviousModel item = com_belravan_realm_RealmBulkPreviousModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$backdateReports().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmSyncScheduleDataModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.belravan.realm.RealmSyncScheduleDataModel obj = new com.belravan.realm.RealmSyncScheduleDataModel();
        final com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface objProxy = (com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("schedule")) {
                // skipValue consumes the null token so the reader stays positioned on the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$schedule(null);
                } else {
                    // A fresh list is installed before the array is read, so realmGet$schedule
                    // returns a list the items can be appended to.
                    objProxy.realmSet$schedule(new RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the child proxy's stream method, which
                        // consumes exactly that element's tokens, so the loop's hasNext check
                        // stays aligned with the array.
                        com.belravan.realm.RealmUpcomingScheduleDataModel item = com_belravan_realm_RealmUpcomingScheduleDataModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$schedule().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("backdateReports")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$backdateReports(null);
                } else {
                    objProxy.realmSet$backdateReports(new RealmList<com.belravan.realm.RealmBulkPreviousModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.belravan.realm.RealmBulkPreviousModel item = com_belravan_realm_RealmBulkPreviousModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$backdateReports().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, including any nested object or array values.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the whole unmanaged graph, lists and children included, and returns
        // the managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context, constructs the proxy (which reads that context through
     * realm$injectObjectContext), then clears the context so the next construction on this thread
     * cannot pick up this row. Default values are not accepted and no fields are excluded.
     */
    private static com_belravan_realm_RealmSyncScheduleDataModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.belravan.realm.RealmSyncScheduleDataModel.class), false, Collections.<String>emptyList());
        com_belravan_realm_RealmSyncScheduleDataModelRealmProxy obj = new com_belravan_realm_RealmSyncScheduleDataModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object as-is when it already belongs to a Realm with the same path, returns the
     * earlier copy when the cache has one, and otherwise delegates to copy.
     */
    public static com.belravan.realm.RealmSyncScheduleDataModel copyOrUpdate(Realm realm, RealmSyncScheduleDataModelColumnInfo columnInfo, com.belravan.realm.RealmSyncScheduleDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects managed by a Realm on another thread are rejected with
                // IllegalArgumentException before any comparison of paths.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so no new row is
                // made and the same instance is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belravan.realm.RealmSyncScheduleDataModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row and a proxy for it, registers the proxy in the cache, and then fills both
     * link lists from the source. Each element comes from the cache or from the child proxy's
     * copyOrUpdate.
     */
    public static com.belravan.realm.RealmSyncScheduleDataModel copy(Realm realm, RealmSyncScheduleDataModelColumnInfo columnInfo, com.belravan.realm.RealmSyncScheduleDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belravan.realm.RealmSyncScheduleDataModel) cachedRealmObject;
        } else {
        final com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface realmObjectSource = (com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.belravan.realm.RealmSyncScheduleDataModel.class);
        // This type has no scalar fields, so the builder only sizes itself from
        // maxColumnIndexValue and creates the empty object.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            com_belravan_realm_RealmSyncScheduleDataModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel> scheduleList = realmObjectSource.realmGet$schedule();
            // A null source list leaves the new row's list empty.
            if (scheduleList != null) {
                RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel> scheduleRealmList = realmObjectCopy.realmGet$schedule();
                // The list belongs to a row created just above; clearing it keeps the result equal
                // to the source list even if the row started with entries.
                scheduleRealmList.clear();
                for (int i = 0; i < scheduleList.size(); i++) {
                    com.belravan.realm.RealmUpcomingScheduleDataModel scheduleItem = scheduleList.get(i);
                    // The cache check avoids copying a shared child twice. Example: if the same
                    // item appears at positions 0 and 2 of schedule, the second lookup hits the
                    // cache and both positions link to one copied row.
                    com.belravan.realm.RealmUpcomingScheduleDataModel cachescheduleItem = (com.belravan.realm.RealmUpcomingScheduleDataModel) cache.get(scheduleItem);
                    if (cachescheduleItem != null) {
                        scheduleRealmList.add(cachescheduleItem);
                    } else {
                        // For an uncached child, the child proxy's copyOrUpdate copies it with its
                        // own column info from the schema and shares the same cache and flags.
                        scheduleRealmList.add(com_belravan_realm_RealmUpcomingScheduleDataModelRealmProxy.copyOrUpdate(realm, (com_belravan_realm_RealmUpcomingScheduleDataModelRealmProxy.RealmUpcomingScheduleDataModelColumnInfo) realm.getSchema().getColumnInfo(com.belravan.realm.RealmUpcomingScheduleDataModel.class), scheduleItem, update, cache, flags));
                    }
                }
            }

            RealmList<com.belravan.realm.RealmBulkPreviousModel> backdateReportsList = realmObjectSource.realmGet$backdateReports();
            if (backdateReportsList != null) {
                // Same cache-or-copy walk as for schedule, over backdateReports with
                // RealmBulkPreviousModel children.
                RealmList<com.belravan.realm.RealmBulkPreviousModel> backdateReportsRealmList = realmObjectCopy.realmGet$backdateReports();
                backdateReportsRealmList.clear();
                for (int i = 0; i < backdateReportsList.size(); i++) {
                    com.belravan.realm.RealmBulkPreviousModel backdateReportsItem = backdateReportsList.get(i);
                    com.belravan.realm.RealmBulkPreviousModel cachebackdateReportsItem = (com.belravan.realm.RealmBulkPreviousModel) cache.get(backdateReportsItem);
                    if (cachebackdateReportsItem != null) {
                        backdateReportsRealmList.add(cachebackdateReportsItem);
                    } else {
                        backdateReportsRealmList.add(com_belravan_realm_RealmBulkPreviousModelRealmProxy.copyOrUpdate(realm, (com_belravan_realm_RealmBulkPreviousModelRealmProxy.RealmBulkPreviousModelColumnInfo) realm.getSchema().getColumnInfo(com.belravan.realm.RealmBulkPreviousModel.class), backdateReportsItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes the object straight into the table without building proxies and returns its row
     * index. The cache maps each source object to the row index it received. An object already
     * managed by a Realm with the same path returns its existing index and is not inserted again.
     */
    public static long insert(Realm realm, com.belravan.realm.RealmSyncScheduleDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy 
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.belravan.realm.RealmSyncScheduleDataModel.class);
        table.getNativePtr();
        RealmSyncScheduleDataModelColumnInfo columnInfo = (RealmSyncScheduleDataModelColumnInfo) realm.getSchema().getColumnInfo(com.belravan.realm.RealmSyncScheduleDataModel.class);
        // The new row's index is cached before the lists are written, so a child that refers back
        // to this object resolves to this row instead of inserting another one.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel> scheduleObj = ((com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface) object).realmGet$schedule();
        if (scheduleObj != null) {
            // Opens the native list on the new row's schedule column; each addRow appends one
            // target row index.
            OsList scheduleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scheduleIndex);
            for (com.belravan.realm.RealmUpcomingScheduleDataModel scheduleItem : scheduleObj) {
                Long cacheItemIndexschedule = cache.get(scheduleItem);
                // A child not yet in the cache is inserted recursively, and that call caches it as
                // well.
                if (cacheItemIndexschedule == null) {
                    cacheItemIndexschedule = com_belravan_realm_RealmUpcomingScheduleDataModelRealmProxy.insert(realm, scheduleItem, cache);
                }
                scheduleOsList.addRow(cacheItemIndexschedule);
            }
        }
        // Same walk for backdateReports; a null list leaves the column empty on the new row.
        RealmList<com.belravan.realm.RealmBulkPreviousModel> backdateReportsObj = ((com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface) object).realmGet$backdateReports();
        if (backdateReportsObj != null) {
            OsList backdateReportsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.backdateReportsIndex);
            for (com.belravan.realm.RealmBulkPreviousModel backdateReportsItem : backdateReportsObj) {
                Long cacheItemIndexbackdateReports = cache.get(backdateReportsItem);
                if (cacheItemIndexbackdateReports == null) {
                    cacheItemIndexbackdateReports = com_belravan_realm_RealmBulkPreviousModelRealmProxy.insert(realm, backdateReportsItem, cache);
                }
                backdateReportsOsList.addRow(cacheItemIndexbackdateReports);
            }
        }
        return rowIndex;
    }

    /**
     * Resolves the table and column info once for the whole batch. An object already in the cache
     * is skipped, so duplicates in the iterator yield one row. A managed object from a Realm with
     * the same path is only recorded with its existing index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.belravan.realm.RealmSyncScheduleDataModel.class);
        table.getNativePtr();
        RealmSyncScheduleDataModelColumnInfo columnInfo = (RealmSyncScheduleDataModelColumnInfo) realm.getSchema().getColumnInfo(com.belravan.realm.RealmSyncScheduleDataModel.class);
        com.belravan.realm.RealmSyncScheduleDataModel object = null;
        while (objects.hasNext()) {
            object = (com.belravan.realm.RealmSyncScheduleDataModel) objects.next();
            if(!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy 
                            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                    // From here each object is handled like the single-object insert: the row is
                    // created and cached first, then both link lists are appended.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel> scheduleObj = ((com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface) object).realmGet$schedule();
                    if (scheduleObj != null) {
                        OsList scheduleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scheduleIndex);
                        for (com.belravan.realm.RealmUpcomingScheduleDataModel scheduleItem : scheduleObj) {
                            Long cacheItemIndexschedule = cache.get(scheduleItem);
                            if (cacheItemIndexschedule == null) {
                                cacheItemIndexschedule = com_belravan_realm_RealmUpcomingScheduleDataModelRealmProxy.insert(realm, scheduleItem, cache);
                            }
                            scheduleOsList.addRow(cacheItemIndexschedule);
                        }
                    }
                    RealmList<com.belravan.realm.RealmBulkPreviousModel> backdateReportsObj = ((com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface) object).realmGet$backdateReports();
                    if (backdateReportsObj != null) {
                        OsList backdateReportsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.backdateReportsIndex);
                        for (com.belravan.realm.RealmBulkPreviousModel backdateReportsItem : backdateReportsObj) {
                            Long cacheItemIndexbackdateReports = cache.get(backdateReportsItem);
                            if (cacheItemIndexbackdateReports == null) {
                                cacheItemIndexbackdateReports = com_belravan_realm_RealmBulkPreviousModelRealmProxy.insert(realm, backdateReportsItem, cache);
                            }
                            backdateReportsOsList.addRow(cacheItemIndexbackdateReports);
                        }
                    }
            }
        }
    }

    /**
     * Like insert, but children go through insertOrUpdate, and each list is either overwritten by
     * position or rebuilt, depending on whether its size matches the source list.
     */
    public static long insertOrUpdate(Realm realm, com.belravan.realm.RealmSyncScheduleDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy 
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.belravan.realm.RealmSyncScheduleDataModel.class);
        table.getNativePtr();
        RealmSyncScheduleDataModelColumnInfo columnInfo = (RealmSyncScheduleDataModelColumnInfo) realm.getSchema().getColumnInfo(com.belravan.realm.RealmSyncScheduleDataModel.class);
        // A new row is always created here, because this type has no primary key to look up an
        // existing row by.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList scheduleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scheduleIndex);
        RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel> scheduleObj = ((com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface) object).realmGet$schedule();
        // Example: scheduleObj has 3 items and the new row's list has 0, so the sizes differ and
        // the else branch rebuilds the list with three addRow calls. The in-place setRow path
        // applies only when the two sizes are equal.
        if (scheduleObj != null && scheduleObj.size() == scheduleOsList.size()) {
            int objects = scheduleObj.size();
            for (int i = 0; i < objects; i++) {
                com.belravan.realm.RealmUpcomingScheduleDataModel scheduleItem = scheduleObj.get(i);
                Long cacheItemIndexschedule = cache.get(scheduleItem);
                if (cacheItemIndexschedule == null) {
                    cacheItemIndexschedule = com_belravan_realm_RealmUpcomingScheduleDataModelRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                }
                scheduleOsList.setRow(i, cacheItemIndexschedule);
            }
        } else {
            // removeAll followed by appending also covers a null source list, which leaves the
            // row's list empty.
            scheduleOsList.removeAll();
            if (scheduleObj != null) {
                for (com.belravan.realm.RealmUpcomingScheduleDataModel scheduleItem : scheduleObj) {
                    Long cacheItemIndexschedule = cache.get(scheduleItem);
                    if (cacheItemIndexschedule == null) {
                        cacheItemIndexschedule = com_belravan_realm_RealmUpcomingScheduleDataModelRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                    }
                    scheduleOsList.addRow(cacheItemIndexschedule);
                }
            }
        }
        OsList backdateReportsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.backdateReportsIndex);
        RealmList<com.belravan.realm.RealmBulkPreviousModel> backdateReportsObj = ((com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface) object).realmGet$backdateReports();
        // Same size-based choice for backdateReports: equal sizes overwrite each position,
        // otherwise the list is cleared and refilled in order.
        if (backdateReportsObj != null && backdateReportsObj.size() == backdateReportsOsList.size()) {
            int objects = backdateReportsObj.size();
            for (int i = 0; i < objects; i++) {
                com.belravan.realm.RealmBulkPreviousModel backdateReportsItem = backdateReportsObj.get(i);
                Long cacheItemIndexbackdateReports = cache.get(backdateReportsItem);
                if (cacheItemIndexbackdateReports == null) {
                    cacheItemIndexbackdateReports = com_belravan_realm_RealmBulkPreviousModelRealmProxy.insertOrUpdate(realm, backdateReportsItem, cache);
                }
                backdateReportsOsList.setRow(i, cacheItemIndexbackdateReports);
            }
        } else {
            backdateReportsOsList.removeAll();
            if (backdateReportsObj != null) {
                for (com.belravan.realm.RealmBulkPreviousModel backdateReportsItem : backdateReportsObj) {
                    Long cacheItemIndexbackdateReports = cache.get(backdateReportsItem);
                    if (cacheItemIndexbackdateReports == null) {
                        cacheItemIndexbackdateReports = com_belravan_realm_RealmBulkPreviousModelRealmProxy.insertOrUpdate(realm, backdateReportsItem, cache);
                    }
                    backdateReportsOsList.addRow(cacheItemIndexbackdateReports);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table and column info are resolved once, cached objects are
     * skipped, and same-Realm managed objects are only recorded with their existing row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.belravan.realm.RealmSyncScheduleDataModel.class);
        table.getNativePtr();
        RealmSyncScheduleDataModelColumnInfo columnInfo = (RealmSyncScheduleDataModelColumnInfo) realm.getSchema().getColumnInfo(com.belravan.realm.RealmSyncScheduleDataModel.class);
        com.belravan.realm.RealmSyncScheduleDataModel object = null;
        while (objects.hasNext()) {
            object = (com.belravan.realm.RealmSyncScheduleDataModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy 
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                    // Each remaining object gets a new row that is cached first, then both lists
                    // are written with the same size-based overwrite-or-rebuild choice as the
                    // single-object method.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    OsList scheduleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scheduleIndex);
                    RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel> scheduleObj = ((com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface) object).realmGet$schedule();
                    if (scheduleObj != null && scheduleObj.size() == scheduleOsList.size()) {
                        int objectsize = scheduleObj.size();
                        for (int i = 0; i < objectsize; i++) {
                            com.belravan.realm.RealmUpcomingScheduleDataModel scheduleItem = scheduleObj.get(i);
                            Long cacheItemIndexschedule = cache.get(scheduleItem);
                            if (cacheItemIndexschedule == null) {
                                cacheItemIndexschedule = com_belravan_realm_RealmUpcomingScheduleDataModelRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                            }
                            scheduleOsList.setRow(i, cacheItemIndexschedule);
                        }
                    } else {
                        scheduleOsList.removeAll();
                        if (scheduleObj != null) {
                            for (com.belravan.realm.RealmUpcomingScheduleDataModel scheduleItem : scheduleObj) {
                                Long cacheItemIndexschedule = cache.get(scheduleItem);
                                if (cacheItemIndexschedule == null) {
                                    cacheItemIndexschedule = com_belravan_realm_RealmUpcomingScheduleDataModelRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                                }
                                scheduleOsList.addRow(cacheItemIndexschedule);
                            }
                        }
                    }
                    OsList backdateReportsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.backdateReportsIndex);
                    RealmList<com.belravan.realm.RealmBulkPreviousModel> backdateReportsObj = ((com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface) object).realmGet$backdateReports();
                    if (backdateReportsObj != null && backdateReportsObj.size() == backdateReportsOsList.size()) {
                        int objectsize = backdateReportsObj.size();
                        for (int i = 0; i < objectsize; i++) {
                            com.belravan.realm.RealmBulkPreviousModel backdateReportsItem = backdateReportsObj.get(i);
                            Long cacheItemIndexbackdateReports = cache.get(backdateReportsItem);
                            if (cacheItemIndexbackdateReports == null) {
                                cacheItemIndexbackdateReports = com_belravan_realm_RealmBulkPreviousModelRealmProxy.insertOrUpdate(realm, backdateReportsItem, cache);
                            }
                            backdateReportsOsList.setRow(i, cacheItemIndexbackdateReports);
                        }
                    } else {
                        backdateReportsOsList.removeAll();
                        if (backdateReportsObj != null) {
                            for (com.belravan.realm.RealmBulkPreviousModel backdateReportsItem : backdateReportsObj) {
                                Long cacheItemIndexbackdateReports = cache.get(backdateReportsItem);
                                if (cacheItemIndexbackdateReports == null) {
                                    cacheItemIndexbackdateReports = com_belravan_realm_RealmBulkPreviousModelRealmProxy.insertOrUpdate(realm, backdateReportsItem, cache);
                                }
                                backdateReportsOsList.addRow(cacheItemIndexbackdateReports);
                            }
                        }
                    }
                }
            }
        }

    /**
     * Builds an unmanaged copy that follows links until maxDepth. Example with maxDepth 1: the
     * root at depth 0 gets both lists copied, each child is copied at depth 1 with its own lists
     * left null, and anything deeper returns null. The cache records the shallowest depth at which
     * each source was copied.
     */
    public static com.belravan.realm.RealmSyncScheduleDataModel createDetachedCopy(com.belravan.realm.RealmSyncScheduleDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null, so list entries at that
        // level become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belravan.realm.RealmSyncScheduleDataModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belravan.realm.RealmSyncScheduleDataModel();
            // The new copy is cached before its lists are filled, so a cycle back to this object
            // returns this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belravan.realm.RealmSyncScheduleDataModel)cachedObject.object;
            }
            unmanagedObject = (com.belravan.realm.RealmSyncScheduleDataModel)cachedObject.object;
            // The object was first copied deeper than now; its minimum depth is lowered and its
            // lists are rebuilt below with the extra levels now allowed.
            cachedObject.minDepth = currentDepth;
        }
        com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface unmanagedCopy = (com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface) unmanagedObject;
        com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface realmSource = (com_belravan_realm_RealmSyncScheduleDataModelRealmProxyInterface) realmObject;
        // At the last allowed level the lists are set to null instead of being copied, which is
        // where the depth limit cuts the graph.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$schedule(null);
        } else {
            RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel> managedscheduleList = realmSource.realmGet$schedule();
            // The empty list is installed on the copy before it is filled, so the copy already
            // holds its list while the children are copied.
            RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel> unmanagedscheduleList = new RealmList<com.belravan.realm.RealmUpcomingScheduleDataModel>();
            unmanagedCopy.realmSet$schedule(unmanagedscheduleList);
            int nextDepth = currentDepth + 1;
            int size = managedscheduleList.size();
            for (int i = 0; i < size; i++) {
                // Children are copied one level deeper through the child proxy's
                // createDetachedCopy, sharing the same cache and maxDepth.
                com.belravan.realm.RealmUpcomingScheduleDataModel item = com_belravan_realm_RealmUpcomingScheduleDataModelRealmProxy.createDetachedCopy(managedscheduleList.get(i), nextDepth, maxDepth, cache);
                unmanagedscheduleList.add(item);
            }
        }
        // Same depth rule for backdateReports: null at the last level, otherwise a new list filled
        // with children copied at depth plus one.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$backdateReports(null);
        } else {
            RealmList<com.belravan.realm.RealmBulkPreviousModel> managedbackdateReportsList = realmSource.realmGet$backdateReports();
            RealmList<com.belravan.realm.RealmBulkPreviousModel> unmanagedbackdateReportsList = new RealmList<com.belravan.realm.RealmBulkPreviousModel>();
            unmanagedCopy.realmSet$backdateReports(unmanagedbackdateReportsList);
            int nextDepth = currentDepth + 1;
            int size = managedbackdateReportsList.size();
            for (int i = 0; i < size; i++) {
                com.belravan.realm.RealmBulkPreviousModel item = com_belravan_realm_RealmBulkPreviousModelRealmProxy.createDetachedCopy(managedbackdateReportsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbackdateReportsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Lists are shown as element type and size only. Example with 2 schedule items and no backdate
     * reports: RealmSyncScheduleDataModel =
     * proxy[{schedule:RealmList<RealmUpcomingScheduleDataModel>[2]},{backdateReports:RealmList<RealmBulkPreviousModel>[0]}].
     */
    @Override
    public String toString() {
        // An invalid object, such as a deleted row or a closed Realm, is reported as text instead
        // of being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSyncScheduleDataModel = proxy[");

            stringBuilder.append("{");
            stringBuilder.append("schedule:");
            stringBuilder.append("RealmList<RealmUpcomingScheduleDataModel>[").append(realmGet$schedule().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("backdateReports:");
            stringBuilder.append("RealmList<RealmBulkPreviousModel>[").append(realmGet$backdateReports().size()).append("]");
            stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the row index, the same three
     * values equals compares, so two proxies for the same row hash alike. The index is folded to
     * an int by XOR of its high and low halves; for example, row index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the exact proxy class, the Realm path, the table name
     * and the row index. Object identity and field values play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged RealmSyncScheduleDataModel never equals a
        // proxy, even if their contents match.
        if (o == null || getClass() != o.getClass()) return false;

        com_belravan_realm_RealmSyncScheduleDataModelRealmProxy aRealmSyncScheduleDataModel = (com_belravan_realm_RealmSyncScheduleDataModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmSyncScheduleDataModel.proxyState.getRealm$realm().getPath();
        // The path comparison is null-tolerant: two null paths count as equal, and one null path
        // against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmSyncScheduleDataModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are finally matched by index within the same table, which fits only while both
        // proxies refer to rows that are still present.
        if (proxyState.getRow$realm().getIndex() != aRealmSyncScheduleDataModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
