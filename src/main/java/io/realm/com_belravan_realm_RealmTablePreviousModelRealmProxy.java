/*
 * Binds the RealmTablePreviousModel entity to a Realm table row: each realmGet$/realmSet$ accessor
 * reads or writes one column of the row held in proxyState, using column indexes cached in a
 * RealmTablePreviousModelColumnInfo. The static methods declare the expected twelve-property
 * schema and build managed objects from a JSONObject or a streaming JsonReader. They also copy
 * unmanaged objects in (copyOrUpdate, copy, update), write straight to native tables (insert,
 * insertOrUpdate) and make detached unmanaged copies. A proxy needs BaseRealm.objectContext filled
 * before construction, and RealmTopicListModel links are handed to that model's proxy with one
 * shared identity cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belravan.realm.RealmTablePreviousModel;
import com.belravan.realm.RealmTopicListModel;

import io.realm.exceptions.RealmException;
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
 * Acts as the managed form of RealmTablePreviousModel. It subclasses the model so a managed object
 * can be used wherever the model is expected. It also implements the accessor interface whose
 * realmGet$/realmSet$ methods the static helpers call on both managed and unmanaged objects alike.
 */
public class com_belravan_realm_RealmTablePreviousModelRealmProxy extends RealmTablePreviousModel
        implements RealmObjectProxy, com_belravan_realm_RealmTablePreviousModelRealmProxyInterface {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema description instead of a fresh build per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the table this proxy reads, taken from the object context in
     * realm$injectObjectContext and used by every accessor, so no accessor works before injection
     * has run.
     */
    private RealmTablePreviousModelColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing Row, the accept-default flag and the excluded field
     * names; it stays null until realm$injectObjectContext runs, which is also how that method
     * tells it has already run.
     */
    private ProxyState<RealmTablePreviousModel> proxyState;
    /**
     * Lazily built wrapper around the row's link list, kept so repeated calls to
     * realmGet$realmTopicListModels return the same RealmList instance.
     */
    private RealmList<RealmTopicListModel> realmTopicListModelsRealmList;

    /**
     * Relies on proxyState already being set by realm$injectObjectContext from
     * BaseRealm.objectContext; the creators in this class fill that context just before calling
     * new and clear it afterwards. Marking construction finished switches every setter from its
     * construction branch (defaults, excluded fields, primary key ignored) to its normal write
     * branch.
     */
    com_belravan_realm_RealmTablePreviousModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the thread-local object context into this proxy once; the null check turns any later
     * call into a no-op. The creator must have set the context with the Realm and row beforehand,
     * as newProxyInstance does, or the proxy would be bound to whatever the context holds at that
     * moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // objectContext is thread-local, so the values read here are the ones set on the current
        // thread just before this proxy was constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmTablePreviousModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmTablePreviousModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; checkIfValid first rejects use of a closed
     * Realm or of a Realm from another thread.
     */
    @Override
    public long realmGet$local_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.local_idIndex);
    }

    /**
     * The primary key of a managed object cannot be reassigned. During construction the call is a
     * no-op because the row already carries its key. After construction every call, even one
     * passing the current value, throws a RealmException once the Realm validity check has passed.
     */
    @Override
    public void realmSet$local_id(long value) {
        if (proxyState.isUnderConstruction()) {
            // ignored during construction; the primary key is set when the row is created
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'local_id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the column holds null; the id column is declared nullable in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Two branches. While the object is under construction the value is a default from the model's
     * constructor and is written only when the context accepted defaults. After construction it is
     * an ordinary write that first checks the Realm is still usable.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when the proxy wraps an existing row (newProxyInstance
            // and the update lookups pass false), so constructor defaults never overwrite stored
            // data; createOrUpdateUsingJsonObject passes true when it creates a fresh row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table with the row's index and a
            // trailing true that marks the value as a default, instead of through the Row setters
            // used afterwards.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null is stored as an explicit null rather than an empty string, matching the
            // nullable column.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.idIndex, value);
            }
        }
    }

    /**
     * Same read pattern as realmGet$id, on the serial_no column; null comes back when the column
     * is empty.
     */
    @Override
    public String realmGet$serial_no() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serial_noIndex);
    }

    /**
     * Mirrors realmSet$id for serial_no: construction writes depend on acceptDefaultValue, later
     * writes check the Realm first and store null explicitly.
     */
    @Override
    public void realmSet$serial_no(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serial_noIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.serial_noIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serial_noIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.serial_noIndex, value);
            }
        }
    }

    /**
     * date is a plain nullable string column, so whatever text was stored is returned unchanged
     * with no parsing.
     */
    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateIndex);
    }

    /**
     * No format check is made on the text; any string the caller gives, or null, is written to the
     * date column as is.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
            }
        }
    }

    /**
     * type_id is a string column, not a link, so nothing here checks that it matches any other
     * row.
     */
    @Override
    public String realmGet$type_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.type_idIndex);
    }

    /**
     * Same two-phase write as the other string setters, on the type_id column.
     */
    @Override
    public void realmSet$type_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.type_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.type_idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.type_idIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.type_idIndex, value);
            }
        }
    }

    /**
     * Reads type_name from the row; null when unset.
     */
    @Override
    public String realmGet$type_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.type_nameIndex);
    }

    /**
     * Same two-phase write as the other string setters, on the type_name column.
     */
    @Override
    public void realmSet$type_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.type_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.type_nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.type_nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.type_nameIndex, value);
            }
        }
    }

    /**
     * subject_id is stored as text and returned as text, with no relation enforced by this proxy.
     */
    @Override
    public String realmGet$subject_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subject_idIndex);
    }

    /**
     * Same two-phase write as the other string setters, on the subject_id column.
     */
    @Override
    public void realmSet$subject_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subject_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subject_idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subject_idIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.subject_idIndex, value);
            }
        }
    }

    /**
     * Reads subject_name from the row; null when unset.
     */
    @Override
    public String realmGet$subject_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subject_nameIndex);
    }

    /**
     * Same two-phase write as the other string setters, on the subject_name column.
     */
    @Override
    public void realmSet$subject_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subject_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subject_nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subject_nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.subject_nameIndex, value);
            }
        }
    }

    /**
     * chapter_id is stored as text and returned as text, with no relation enforced by this proxy.
     */
    @Override
    public String realmGet$chapter_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chapter_idIndex);
    }

    /**
     * Same two-phase write as the other string setters, on the chapter_id column.
     */
    @Override
    public void realmSet$chapter_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chapter_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chapter_idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.chapter_idIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.chapter_idIndex, value);
            }
        }
    }

    /**
     * Reads chapter_name from the row; null when unset.
     */
    @Override
    public String realmGet$chapter_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chapter_nameIndex);
    }

    /**
     * Same two-phase write as the other string setters, on the chapter_name column.
     */
    @Override
    public void realmSet$chapter_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chapter_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chapter_nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.chapter_nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.chapter_nameIndex, value);
            }
        }
    }

    /**
     * Builds the RealmList on the first call from the row's OsList and keeps it. Because the
     * RealmList is backed by the stored list, later changes to the links show through the kept
     * instance without rebuilding it.
     */
    @Override
    public RealmList<RealmTopicListModel> realmGet$realmTopicListModels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (realmTopicListModelsRealmList != null) {
            return realmTopicListModelsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmTopicListModelsIndex);
            realmTopicListModelsRealmList = new RealmList<RealmTopicListModel>(RealmTopicListModel.class, osList, proxyState.getRealm$realm());
            return realmTopicListModelsRealmList;
        }
    }

    /**
     * Replaces the whole link list. While under construction it honours acceptDefaultValue and the
     * excluded fields, and turns an unmanaged list into one whose unmanaged items are first copied
     * into the Realm; null and already managed items are kept as they are. The write below then
     * runs in both phases.
     */
    @Override
    public void realmSet$realmTopicListModels(RealmList<RealmTopicListModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when the JSON carries its own
            // list, so a list default from the model's constructor is not written only to be
            // cleared again.
            if (proxyState.getExcludeFields$realm().contains("realmTopicListModels")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list goes straight to the write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmTopicListModel> original = value;
                value = new RealmList<RealmTopicListModel>();
                for (RealmTopicListModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm yields a managed copy, which is needed because only managed
                        // objects have a row index to store in the link list.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases join here: the Realm is checked, then the stored list is rewritten from
        // value.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmTopicListModelsIndex);
        // Example: the stored list holds 3 links and value holds 3 objects, so slots 0 to 2 are
        // overwritten with setRow. If value held 2 or 4 objects, the else branch clears the list
        // and appends each row. A null value also takes the else branch and leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: overwrite each row in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject vets each linked object before its row index is read from its
                // proxy state, since only that index is stored in the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing first means the result holds exactly the new items in order, with no
            // leftover links from the old list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * isChangeable is a required boolean column, so neither the getter nor the setter has a null
     * case.
     */
    @Override
    public boolean realmGet$isChangeable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isChangeableIndex);
    }

    /**
     * Same two-phase rule as the string setters, without a null branch because the parameter is a
     * primitive.
     */
    @Override
    public void realmSet$isChangeable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isChangeableIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isChangeableIndex, value);
        }
    }

    /**
     * Describes the table this class expects: 12 persisted properties and 0 computed ones,
     * matching the builder's counts. The three flags after the type are primary key, indexed and
     * required, so local_id is the required indexed primary key, the nine string columns are
     * nullable and isChangeable is a required boolean.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmTablePreviousModel", 12, 0);
        builder.addPersistedProperty("local_id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serial_no", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subject_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subject_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("chapter_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("chapter_name", RealmFieldType.STRING, false, false, false);
        // The only link column: an ordered list of row references into the RealmTopicListModel
        // table.
        builder.addPersistedLinkProperty("realmTopicListModels", RealmFieldType.LIST, "RealmTopicListModel");
        builder.addPersistedProperty("isChangeable", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built in the static initializer, not a new build per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the schema actually present in the Realm file; the result is
     * what the accessors and static helpers use as columnInfo.
     */
    public static RealmTablePreviousModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTablePreviousModelColumnInfo(schemaInfo);
    }

    /**
     * The table name is the model's simple name, the same string used by the schema builder and by
     * the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "RealmTablePreviousModel";
    }

    /**
     * Holds the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmTablePreviousModel";
    }

    /**
     * Builds or updates a managed object from a JSONObject. Keys missing from the JSON leave the
     * existing or default value untouched, while keys present with JSON null set the column to
     * null, or throw for isChangeable. Nested list elements are handled by the RealmTopicListModel
     * proxy with the same update flag.
     */
    public static RealmTablePreviousModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1 because realmTopicListModels is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        RealmTablePreviousModel obj = null;
        // In update mode the primary key decides whether an existing row is reused: a match gets a
        // proxy over that row built with acceptDefaultValue false, so constructor defaults do not
        // overwrite it.
        if (update) {
            Table table = realm.getTable(RealmTablePreviousModel.class);
            RealmTablePreviousModelColumnInfo columnInfo = (RealmTablePreviousModelColumnInfo) realm.getSchema().getColumnInfo(RealmTablePreviousModel.class);
            long pkColumnKey = columnInfo.local_idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for both a missing key and an explicit null, so in either
            // case no lookup happens and rowIndex stays NO_MATCH.
            if (!json.isNull("local_id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("local_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The empty exclude list and the false flag mean the model's constructor
                    // writes nothing onto the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmTablePreviousModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_belravan_realm_RealmTablePreviousModelRealmProxy();
                } finally {
                    // Cleared in finally so an exception from the constructor does not leave this
                    // row in the thread-local context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: {"local_id": 5} with update
        // true and no row 5 ends here and creates row 5; a JSON object without local_id reaches
        // the IllegalArgumentException below in either mode.
        if (obj == null) {
            if (json.has("realmTopicListModels")) {
                excludeFields.add("realmTopicListModels");
            }
            if (json.has("local_id")) {
                if (json.isNull("local_id")) {
                    // An explicit JSON null is passed to createObjectInternal as a null key; the
                    // true argument lets constructor defaults be written to the new row.
                    obj = (io.realm.com_belravan_realm_RealmTablePreviousModelRealmProxy) realm.createObjectInternal(RealmTablePreviousModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_belravan_realm_RealmTablePreviousModelRealmProxy) realm.createObjectInternal(RealmTablePreviousModel.class, json.getLong("local_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'local_id'.");
            }
        }

        // A reused row and a fresh row are both written through the proxy interface, so every set
        // below runs in the after-construction branch.
        final com_belravan_realm_RealmTablePreviousModelRealmProxyInterface objProxy = (com_belravan_realm_RealmTablePreviousModelRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("serial_no")) {
            if (json.isNull("serial_no")) {
                objProxy.realmSet$serial_no(null);
            } else {
                objProxy.realmSet$serial_no((String) json.getString("serial_no"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("type_id")) {
            if (json.isNull("type_id")) {
                objProxy.realmSet$type_id(null);
            } else {
                objProxy.realmSet$type_id((String) json.getString("type_id"));
            }
        }
        if (json.has("type_name")) {
            if (json.isNull("type_name")) {
                objProxy.realmSet$type_name(null);
            } else {
                objProxy.realmSet$type_name((String) json.getString("type_name"));
            }
        }
        if (json.has("subject_id")) {
            if (json.isNull("subject_id")) {
                objProxy.realmSet$subject_id(null);
            } else {
                objProxy.realmSet$subject_id((String) json.getString("subject_id"));
            }
        }
        if (json.has("subject_name")) {
            if (json.isNull("subject_name")) {
                objProxy.realmSet$subject_name(null);
            } else {
                objProxy.realmSet$subject_name((String) json.getString("subject_name"));
            }
        }
        if (json.has("chapter_id")) {
            if (json.isNull("chapter_id")) {
                objProxy.realmSet$chapter_id(null);
            } else {
                objProxy.realmSet$chapter_id((String) json.getString("chapter_id"));
            }
        }
        if (json.has("chapter_name")) {
            if (json.isNull("chapter_name")) {
                objProxy.realmSet$chapter_name(null);
            } else {
                objProxy.realmSet$chapter_name((String) json.getString("chapter_name"));
            }
        }
        // Only a present key touches the list; a missing key keeps the stored links, while JSON
        // null clears them through realmSet$realmTopicListModels.
        if (json.has("realmTopicListModels")) {
            if (json.isNull("realmTopicListModels")) {
                objProxy.realmSet$realmTopicListModels(null);
            } else {
                // The stored list is cleared first, so in update mode the JSON array replaces the
                // links rather than appending to them; each element is created or updated by the
                // RealmTopicListModel proxy and appended in array order.
                objProxy.realmGet$realmTopicListModels().clear();
                JSONArray array = json.getJSONArray("realmTopicListModels");
                for (int i = 0; i < array.length(); i++) {
                    RealmTopicListModel item = com_belravan_realm_RealmTopicListModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$realmTopicListModels().add(item);
                }
            }
        }
        // isChangeable is required, so JSON null is rejected; a missing key leaves the current or
        // default value.
        if (json.has("isChangeable")) {
            if (json.isNull("isChangeable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isChangeable' to null.");
            } else {
                objProxy.realmSet$isChangeable((boolean) json.getBoolean("isChangeable"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RealmTablePreviousModel and only then copies it
     * with copyToRealm, so nothing reaches the Realm until the whole object has been read. Unknown
     * keys are skipped, null for local_id or isChangeable throws, and the object is rejected if
     * local_id never appeared. There is no update mode on this path.
     */
    @TargetApi(11)
    public static RealmTablePreviousModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain unmanaged model, so the setters below only fill Java fields and no row exists
        // yet.
        RealmTablePreviousModel obj = new RealmTablePreviousModel();
        final com_belravan_realm_RealmTablePreviousModelRealmProxyInterface objProxy = (com_belravan_realm_RealmTablePreviousModelRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("local_id")) {
                // skipValue consumes the null token before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'local_id' to null.");
                } else {
                    objProxy.realmSet$local_id((long) reader.nextLong());
                }
                // Reached only for a non-null key, since the null branch has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("serial_no")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serial_no(null);
                } else {
                    objProxy.realmSet$serial_no((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else {
                    objProxy.realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("type_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type_id(null);
                } else {
                    objProxy.realmSet$type_id((String) reader.nextString());
                }
            } else if (name.equals("type_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type_name(null);
                } else {
                    objProxy.realmSet$type_name((String) reader.nextString());
                }
            } else if (name.equals("subject_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subject_id(null);
                } else {
                    objProxy.realmSet$subject_id((String) reader.nextString());
                }
            } else if (name.equals("subject_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subject_name(null);
                } else {
                    objProxy.realmSet$subject_name((String) reader.nextString());
                }
            } else if (name.equals("chapter_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chapter_id(null);
                } else {
                    objProxy.realmSet$chapter_id((String) reader.nextString());
                }
            } else if (name.equals("chapter_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chapter_name(null);
                } else {
                    objProxy.realmSet$chapter_name((String) reader.nextString());
                }
            } else if (name.equals("realmTopicListModels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$realmTopicListModels(null);
                } else {
                    // A new unmanaged list is installed first so realmGet$realmTopicListModels
                    // returns it and each streamed element can be appended; elements are read
                    // until the array closes, each parsed by the RealmTopicListModel proxy from
                    // the same reader.
                    objProxy.realmSet$realmTopicListModels(new RealmList<RealmTopicListModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmTopicListModel item = com_belravan_realm_RealmTopicListModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$realmTopicListModels().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isChangeable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isChangeable' to null.");
                } else {
                    objProxy.realmSet$isChangeable((boolean) reader.nextBoolean());
                }
            } else {
                // Names not in the schema are consumed with their values so parsing continues at
                // the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is read before a missing key is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'local_id'.");
        }
        // copyToRealm turns the filled unmanaged object, list included, into managed rows and
        // returns the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy over an existing row with acceptDefaultValue false and no excluded fields, so
     * the model's constructor defaults are not written over the row's values.
     */
    private static com_belravan_realm_RealmTablePreviousModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTablePreviousModel.class), false, Collections.<String>emptyList());
        com_belravan_realm_RealmTablePreviousModelRealmProxy proxyObject = new com_belravan_realm_RealmTablePreviousModelRealmProxy();
        // Clearing right after construction keeps the Realm and row from lingering in the
        // thread-local context.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Entry point for copying an object into this Realm. An object managed by the same Realm file
     * is returned as is, one from a Realm on another thread is rejected, and one already handled
     * in this operation comes from cache. With update true the primary key is looked up: a
     * matching row is overwritten by update, otherwise copy makes a new row.
     */
    public static RealmTablePreviousModel copyOrUpdate(Realm realm, RealmTablePreviousModelColumnInfo columnInfo, RealmTablePreviousModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            // A proxy whose state has no Realm falls through and is copied like an unmanaged
            // object.
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Comparing file paths rather than instances means a proxy from another instance
                // of the same file on the same thread is returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for one operation, so a source reached
        // twice, for example through two lists, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTablePreviousModel) cachedRealmObject;
        }

        RealmTablePreviousModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmTablePreviousModel.class);
            long pkColumnKey = columnInfo.local_idIndex;
            // local_id is a primitive long, so the lookup always has a key. Example: with update
            // true and a row with key 7 present, that row is wrapped, cached and then overwritten
            // by update.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_belravan_realm_RealmTablePreviousModelRealmProxyInterface) object).realmGet$local_id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_belravan_realm_RealmTablePreviousModelRealmProxy();
                    // Caching before update lets nested objects that lead back to this source
                    // reuse this proxy instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is false both when update was false and when no row carried the key, so either
        // case creates a new row through copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object. Scalar columns are gathered in an OsObjectBuilder
     * and written in one createNewObject call that also sets the primary key; links are filled in
     * afterwards. A cache hit returns the earlier copy.
     */
    public static RealmTablePreviousModel copy(Realm realm, RealmTablePreviousModelColumnInfo columnInfo, RealmTablePreviousModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTablePreviousModel) cachedRealmObject;
        }

        com_belravan_realm_RealmTablePreviousModelRealmProxyInterface realmObjectSource = (com_belravan_realm_RealmTablePreviousModelRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmTablePreviousModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.local_idIndex, realmObjectSource.realmGet$local_id());
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.serial_noIndex, realmObjectSource.realmGet$serial_no());
        builder.addString(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.type_idIndex, realmObjectSource.realmGet$type_id());
        builder.addString(columnInfo.type_nameIndex, realmObjectSource.realmGet$type_name());
        builder.addString(columnInfo.subject_idIndex, realmObjectSource.realmGet$subject_id());
        builder.addString(columnInfo.subject_nameIndex, realmObjectSource.realmGet$subject_name());
        builder.addString(columnInfo.chapter_idIndex, realmObjectSource.realmGet$chapter_id());
        builder.addString(columnInfo.chapter_nameIndex, realmObjectSource.realmGet$chapter_name());
        builder.addBoolean(columnInfo.isChangeableIndex, realmObjectSource.realmGet$isChangeable());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_belravan_realm_RealmTablePreviousModelRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy before visiting the list means any reference back to this source
        // met during the recursion resolves to this copy instead of recursing again.
        cache.put(newObject, realmCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmTopicListModel> realmTopicListModelsList = realmObjectSource.realmGet$realmTopicListModels();
        if (realmTopicListModelsList != null) {
            RealmList<RealmTopicListModel> realmTopicListModelsRealmList = realmCopy.realmGet$realmTopicListModels();
            // The new row's list is cleared before adding, so it holds exactly the source items in
            // order; each item comes from cache or from copyOrUpdate with the caller's update
            // flag.
            realmTopicListModelsRealmList.clear();
            for (int i = 0; i < realmTopicListModelsList.size(); i++) {
                RealmTopicListModel realmTopicListModelsItem = realmTopicListModelsList.get(i);
                RealmTopicListModel cache_realmTopicListModels = (RealmTopicListModel) cache.get(realmTopicListModelsItem);
                if (cache_realmTopicListModels != null) {
                    realmTopicListModelsRealmList.add(cache_realmTopicListModels);
                } else {
                    realmTopicListModelsRealmList.add(com_belravan_realm_RealmTopicListModelRealmProxy.copyOrUpdate(realm, (com_belravan_realm_RealmTopicListModelRealmProxy.RealmTopicListModelColumnInfo) realm.getSchema().getColumnInfo(RealmTopicListModel.class), realmTopicListModelsItem, update, cache, flags));
                }
            }
        }

        return realmCopy;
    }

    /**
     * Writes an object straight to the native table without building proxies and returns its row
     * index; an object already managed by this Realm file just returns its own row index. A new
     * row is created with the primary key, and a key already present makes
     * throwDuplicatePrimaryKeyException throw, so this method never overwrites a row.
     */
    public static long insert(Realm realm, RealmTablePreviousModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmTablePreviousModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmTablePreviousModelColumnInfo columnInfo = (RealmTablePreviousModelColumnInfo) realm.getSchema().getColumnInfo(RealmTablePreviousModel.class);
        long pkColumnKey = columnInfo.local_idIndex;
        com_belravan_realm_RealmTablePreviousModelRealmProxyInterface realmProxyObject = (com_belravan_realm_RealmTablePreviousModelRealmProxyInterface) object;
        Long primaryKeyValue = realmProxyObject.realmGet$local_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns Table.NO_MATCH when no row carries this key.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmProxyObject.realmGet$local_id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmProxyObject.realmGet$local_id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the list is written, so an item that leads back to this object
        // reuses rowIndex instead of inserting it a second time.
        cache.put(object, rowIndex);
        String realmGet$id = realmProxyObject.realmGet$id();
        if (realmGet$id != null) {
            // Null strings are skipped, leaving the freshly created row's column as it was; the
            // final false makes this an ordinary, non-default write.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$serial_no = realmProxyObject.realmGet$serial_no();
        if (realmGet$serial_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_noIndex, rowIndex, realmGet$serial_no, false);
        }
        String realmGet$date = realmProxyObject.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        }
        String realmGet$type_id = realmProxyObject.realmGet$type_id();
        if (realmGet$type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type_idIndex, rowIndex, realmGet$type_id, false);
        }
        String realmGet$type_name = realmProxyObject.realmGet$type_name();
        if (realmGet$type_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type_nameIndex, rowIndex, realmGet$type_name, false);
        }
        String realmGet$subject_id = realmProxyObject.realmGet$subject_id();
        if (realmGet$subject_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
        }
        String realmGet$subject_name = realmProxyObject.realmGet$subject_name();
        if (realmGet$subject_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, realmGet$subject_name, false);
        }
        String realmGet$chapter_id = realmProxyObject.realmGet$chapter_id();
        if (realmGet$chapter_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapter_idIndex, rowIndex, realmGet$chapter_id, false);
        }
        String realmGet$chapter_name = realmProxyObject.realmGet$chapter_name();
        if (realmGet$chapter_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapter_nameIndex, rowIndex, realmGet$chapter_name, false);
        }

        RealmList<RealmTopicListModel> realmTopicListModelsList = realmProxyObject.realmGet$realmTopicListModels();
        if (realmTopicListModelsList != null) {
            // Items are appended to the new row's list; each is looked up in cache first and
            // inserted through the RealmTopicListModel proxy otherwise, so an item shared by
            // several lists is stored once.
            OsList realmTopicListModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmTopicListModelsIndex);
            for (RealmTopicListModel realmTopicListModelsItem : realmTopicListModelsList) {
                Long cacheItemIndexrealmTopicListModels = cache.get(realmTopicListModelsItem);
                if (cacheItemIndexrealmTopicListModels == null) {
                    cacheItemIndexrealmTopicListModels = com_belravan_realm_RealmTopicListModelRealmProxy.insert(realm, realmTopicListModelsItem, cache);
                }
                realmTopicListModelsOsList.addRow(cacheItemIndexrealmTopicListModels);
            }
        }

        // isChangeable is written last and always, since a primitive boolean has no null case to
        // skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangeableIndex, rowIndex, realmProxyObject.realmGet$isChangeable(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator; the Table, native pointer and column info are
     * resolved once for all objects. Objects already in cache are skipped, objects managed by this
     * Realm file only record their row index, and every other object gets a new row under the same
     * duplicate-key rule as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmTablePreviousModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmTablePreviousModelColumnInfo columnInfo = (RealmTablePreviousModelColumnInfo) realm.getSchema().getColumnInfo(RealmTablePreviousModel.class);
        long pkColumnKey = columnInfo.local_idIndex;
        RealmTablePreviousModel object = null;
        while (objects.hasNext()) {
            object = (RealmTablePreviousModel) objects.next();
            // Skipping cached objects also means the same instance appearing twice in the iterator
            // is written once and does not reach the duplicate-key check.
            if (cache.containsKey(object)) {
                continue;
            }
            // Recording the managed object's own row lets later items in this batch that link to
            // it store the right row index.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_belravan_realm_RealmTablePreviousModelRealmProxyInterface realmProxyObject = (com_belravan_realm_RealmTablePreviousModelRealmProxyInterface) object;
            Long primaryKeyValue = realmProxyObject.realmGet$local_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmProxyObject.realmGet$local_id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmProxyObject.realmGet$local_id());
            } else {
                // Two distinct instances with the same key in one batch still collide here: the
                // first creates the row and the second throws.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id = realmProxyObject.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$serial_no = realmProxyObject.realmGet$serial_no();
            if (realmGet$serial_no != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serial_noIndex, rowIndex, realmGet$serial_no, false);
            }
            String realmGet$date = realmProxyObject.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
            }
            String realmGet$type_id = realmProxyObject.realmGet$type_id();
            if (realmGet$type_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.type_idIndex, rowIndex, realmGet$type_id, false);
            }
            String realmGet$type_name = realmProxyObject.realmGet$type_name();
            if (realmGet$type_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.type_nameIndex, rowIndex, realmGet$type_name, false);
            }
            String realmGet$subject_id = realmProxyObject.realmGet$subject_id();
            if (realmGet$subject_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
            }
            String realmGet$subject_name = realmProxyObject.realmGet$subject_name();
            if (realmGet$subject_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, realmGet$subject_name, false);
            }
            String realmGet$chapter_id = realmProxyObject.realmGet$chapter_id();
            if (realmGet$chapter_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chapter_idIndex, rowIndex, realmGet$chapter_id, false);
            }
            String realmGet$chapter_name = realmProxyObject.realmGet$chapter_name();
            if (realmGet$chapter_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chapter_nameIndex, rowIndex, realmGet$chapter_name, false);
            }

            RealmList<RealmTopicListModel> realmTopicListModelsList = realmProxyObject.realmGet$realmTopicListModels();
            if (realmTopicListModelsList != null) {
                OsList realmTopicListModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmTopicListModelsIndex);
                for (RealmTopicListModel realmTopicListModelsItem : realmTopicListModelsList) {
                    Long cacheItemIndexrealmTopicListModels = cache.get(realmTopicListModelsItem);
                    if (cacheItemIndexrealmTopicListModels == null) {
                        cacheItemIndexrealmTopicListModels = com_belravan_realm_RealmTopicListModelRealmProxy.insert(realm, realmTopicListModelsItem, cache);
                    }
                    realmTopicListModelsOsList.addRow(cacheItemIndexrealmTopicListModels);
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangeableIndex, rowIndex, realmProxyObject.realmGet$isChangeable(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same local_id is reused and overwritten instead of
     * raising a duplicate-key error. Every nullable string is written, with nativeSetNull for null
     * values, because a reused row may still hold old text.
     */
    public static long insertOrUpdate(Realm realm, RealmTablePreviousModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmTablePreviousModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmTablePreviousModelColumnInfo columnInfo = (RealmTablePreviousModelColumnInfo) realm.getSchema().getColumnInfo(RealmTablePreviousModel.class);
        long pkColumnKey = columnInfo.local_idIndex;
        com_belravan_realm_RealmTablePreviousModelRealmProxyInterface realmProxyObject = (com_belravan_realm_RealmTablePreviousModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = realmProxyObject.realmGet$local_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmProxyObject.realmGet$local_id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmProxyObject.realmGet$local_id());
        }
        // Cached before the list is written so references leading back to this object resolve to
        // this row index.
        cache.put(object, rowIndex);
        String realmGet$id = realmProxyObject.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // Writing an explicit null clears an old value; skipping it as insert does would keep
            // stale text on an updated row.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$serial_no = realmProxyObject.realmGet$serial_no();
        if (realmGet$serial_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_noIndex, rowIndex, realmGet$serial_no, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serial_noIndex, rowIndex, false);
        }
        String realmGet$date = realmProxyObject.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String realmGet$type_id = realmProxyObject.realmGet$type_id();
        if (realmGet$type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type_idIndex, rowIndex, realmGet$type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.type_idIndex, rowIndex, false);
        }
        String realmGet$type_name = realmProxyObject.realmGet$type_name();
        if (realmGet$type_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type_nameIndex, rowIndex, realmGet$type_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.type_nameIndex, rowIndex, false);
        }
        String realmGet$subject_id = realmProxyObject.realmGet$subject_id();
        if (realmGet$subject_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subject_idIndex, rowIndex, false);
        }
        String realmGet$subject_name = realmProxyObject.realmGet$subject_name();
        if (realmGet$subject_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, realmGet$subject_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, false);
        }
        String realmGet$chapter_id = realmProxyObject.realmGet$chapter_id();
        if (realmGet$chapter_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapter_idIndex, rowIndex, realmGet$chapter_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chapter_idIndex, rowIndex, false);
        }
        String realmGet$chapter_name = realmProxyObject.realmGet$chapter_name();
        if (realmGet$chapter_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapter_nameIndex, rowIndex, realmGet$chapter_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chapter_nameIndex, rowIndex, false);
        }

        // The stored list is reconciled with the source list. Example: 2 stored links and 2 source
        // items means both slots are overwritten with setRow; 3 source items or a null list means
        // the list is cleared and any source items appended. Items resolve through cache or
        // through insertOrUpdate on the RealmTopicListModel proxy.
        OsList realmTopicListModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmTopicListModelsIndex);
        RealmList<RealmTopicListModel> realmTopicListModelsList = realmProxyObject.realmGet$realmTopicListModels();
        if (realmTopicListModelsList != null && realmTopicListModelsList.size() == realmTopicListModelsOsList.size()) {
            // Equal sizes: overwrite each row in place
            int objects = realmTopicListModelsList.size();
            for (int i = 0; i < objects; i++) {
                RealmTopicListModel realmTopicListModelsItem = realmTopicListModelsList.get(i);
                Long cacheItemIndexrealmTopicListModels = cache.get(realmTopicListModelsItem);
                if (cacheItemIndexrealmTopicListModels == null) {
                    cacheItemIndexrealmTopicListModels = com_belravan_realm_RealmTopicListModelRealmProxy.insertOrUpdate(realm, realmTopicListModelsItem, cache);
                }
                realmTopicListModelsOsList.setRow(i, cacheItemIndexrealmTopicListModels);
            }
        } else {
            realmTopicListModelsOsList.removeAll();
            if (realmTopicListModelsList != null) {
                for (RealmTopicListModel realmTopicListModelsItem : realmTopicListModelsList) {
                    Long cacheItemIndexrealmTopicListModels = cache.get(realmTopicListModelsItem);
                    if (cacheItemIndexrealmTopicListModels == null) {
                        cacheItemIndexrealmTopicListModels = com_belravan_realm_RealmTopicListModelRealmProxy.insertOrUpdate(realm, realmTopicListModelsItem, cache);
                    }
                    realmTopicListModelsOsList.addRow(cacheItemIndexrealmTopicListModels);
                }
            }
        }

        // Written unconditionally; the row index is returned so a caller linking to this object
        // can store it.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangeableIndex, rowIndex, realmProxyObject.realmGet$isChangeable(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; each object follows the single version, with table, pointer
     * and column info fetched once. Cached objects are skipped and objects managed by the same
     * file only record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmTablePreviousModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmTablePreviousModelColumnInfo columnInfo = (RealmTablePreviousModelColumnInfo) realm.getSchema().getColumnInfo(RealmTablePreviousModel.class);
        long pkColumnKey = columnInfo.local_idIndex;
        RealmTablePreviousModel object = null;
        while (objects.hasNext()) {
            object = (RealmTablePreviousModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_belravan_realm_RealmTablePreviousModelRealmProxyInterface realmProxyObject = (com_belravan_realm_RealmTablePreviousModelRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = realmProxyObject.realmGet$local_id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmProxyObject.realmGet$local_id());
            }
            // There is no duplicate check: a matching row is reused, so two distinct instances
            // with the same key in one batch leave the later one's values in the row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmProxyObject.realmGet$local_id());
            }
            cache.put(object, rowIndex);
            String realmGet$id = realmProxyObject.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$serial_no = realmProxyObject.realmGet$serial_no();
            if (realmGet$serial_no != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serial_noIndex, rowIndex, realmGet$serial_no, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serial_noIndex, rowIndex, false);
            }
            String realmGet$date = realmProxyObject.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
            }
            String realmGet$type_id = realmProxyObject.realmGet$type_id();
            if (realmGet$type_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.type_idIndex, rowIndex, realmGet$type_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.type_idIndex, rowIndex, false);
            }
            String realmGet$type_name = realmProxyObject.realmGet$type_name();
            if (realmGet$type_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.type_nameIndex, rowIndex, realmGet$type_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.type_nameIndex, rowIndex, false);
            }
            String realmGet$subject_id = realmProxyObject.realmGet$subject_id();
            if (realmGet$subject_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subject_idIndex, rowIndex, false);
            }
            String realmGet$subject_name = realmProxyObject.realmGet$subject_name();
            if (realmGet$subject_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, realmGet$subject_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, false);
            }
            String realmGet$chapter_id = realmProxyObject.realmGet$chapter_id();
            if (realmGet$chapter_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chapter_idIndex, rowIndex, realmGet$chapter_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chapter_idIndex, rowIndex, false);
            }
            String realmGet$chapter_name = realmProxyObject.realmGet$chapter_name();
            if (realmGet$chapter_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chapter_nameIndex, rowIndex, realmGet$chapter_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chapter_nameIndex, rowIndex, false);
            }

            OsList realmTopicListModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmTopicListModelsIndex);
            RealmList<RealmTopicListModel> realmTopicListModelsList = realmProxyObject.realmGet$realmTopicListModels();
            // Same size rule as the single insertOrUpdate: equal sizes overwrite slots in place,
            // anything else clears and re-appends.
            if (realmTopicListModelsList != null && realmTopicListModelsList.size() == realmTopicListModelsOsList.size()) {
                // Equal sizes: overwrite each row in place
                int size = realmTopicListModelsList.size();
                for (int i = 0; i < size; i++) {
                    RealmTopicListModel realmTopicListModelsItem = realmTopicListModelsList.get(i);
                    Long cacheItemIndexrealmTopicListModels = cache.get(realmTopicListModelsItem);
                    if (cacheItemIndexrealmTopicListModels == null) {
                        cacheItemIndexrealmTopicListModels = com_belravan_realm_RealmTopicListModelRealmProxy.insertOrUpdate(realm, realmTopicListModelsItem, cache);
                    }
                    realmTopicListModelsOsList.setRow(i, cacheItemIndexrealmTopicListModels);
                }
            } else {
                realmTopicListModelsOsList.removeAll();
                if (realmTopicListModelsList != null) {
                    for (RealmTopicListModel realmTopicListModelsItem : realmTopicListModelsList) {
                        Long cacheItemIndexrealmTopicListModels = cache.get(realmTopicListModelsItem);
                        if (cacheItemIndexrealmTopicListModels == null) {
                            cacheItemIndexrealmTopicListModels = com_belravan_realm_RealmTopicListModelRealmProxy.insertOrUpdate(realm, realmTopicListModelsItem, cache);
                        }
                        realmTopicListModelsOsList.addRow(cacheItemIndexrealmTopicListModels);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangeableIndex, rowIndex, realmProxyObject.realmGet$isChangeable(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Fields are
     * copied at every depth reached, but at currentDepth equal to maxDepth the list is set to null
     * instead of being followed. cache keeps one copy per managed object along with the shallowest
     * depth it was filled at. Example: maxDepth 1 copies the root with its list, and each list
     * item gets its own lists nulled.
     */
    public static RealmTablePreviousModel createDetachedCopy(RealmTablePreviousModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth or for a null source nothing is produced; a null list item thus becomes
        // a null entry in the copied list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTablePreviousModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmTablePreviousModel();
            // The copy is cached before its fields are filled so a cycle leading back to this
            // object returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it if now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first filled at depth 2 and met again at depth 2 or 3 is
                // returned as is; met at depth 1 it is refilled below, since its links were cut
                // shorter than depth 1 allows.
                return (RealmTablePreviousModel) cachedObject.object;
            }
            // Refilling the same instance keeps earlier references to it valid while extending how
            // deep its list is copied.
            unmanagedObject = (RealmTablePreviousModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belravan_realm_RealmTablePreviousModelRealmProxyInterface unmanagedCopy = (com_belravan_realm_RealmTablePreviousModelRealmProxyInterface) unmanagedObject;
        com_belravan_realm_RealmTablePreviousModelRealmProxyInterface realmSource = (com_belravan_realm_RealmTablePreviousModelRealmProxyInterface) realmObject;

        // Deep copy of local_id
        unmanagedCopy.realmSet$local_id(realmSource.realmGet$local_id());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of serial_no
        unmanagedCopy.realmSet$serial_no(realmSource.realmGet$serial_no());

        // Deep copy of date
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());

        // Deep copy of type_id
        unmanagedCopy.realmSet$type_id(realmSource.realmGet$type_id());

        // Deep copy of type_name
        unmanagedCopy.realmSet$type_name(realmSource.realmGet$type_name());

        // Deep copy of subject_id
        unmanagedCopy.realmSet$subject_id(realmSource.realmGet$subject_id());

        // Deep copy of subject_name
        unmanagedCopy.realmSet$subject_name(realmSource.realmGet$subject_name());

        // Deep copy of chapter_id
        unmanagedCopy.realmSet$chapter_id(realmSource.realmGet$chapter_id());

        // Deep copy of chapter_name
        unmanagedCopy.realmSet$chapter_name(realmSource.realmGet$chapter_name());

        // Deep copy of realmTopicListModels
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$realmTopicListModels(null);
        } else {
            RealmList<RealmTopicListModel> managedrealmTopicListModelsList = realmSource.realmGet$realmTopicListModels();
            RealmList<RealmTopicListModel> unmanagedrealmTopicListModelsList = new RealmList<RealmTopicListModel>();
            // The new list is attached before items are copied, so a cycle that reaches this
            // object mid-loop sees the list being filled.
            unmanagedCopy.realmSet$realmTopicListModels(unmanagedrealmTopicListModelsList);
            // Items are copied one level deeper, each through the RealmTopicListModel proxy with
            // the shared cache.
            int nextDepth = currentDepth + 1;
            int size = managedrealmTopicListModelsList.size();
            for (int i = 0; i < size; i++) {
                RealmTopicListModel item = com_belravan_realm_RealmTopicListModelRealmProxy.createDetachedCopy(managedrealmTopicListModelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrealmTopicListModelsList.add(item);
            }
        }

        // Deep copy of isChangeable
        unmanagedCopy.realmSet$isChangeable(realmSource.realmGet$isChangeable());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with the source's values in one OsObjectBuilder
     * pass, including local_id, which equals the key that was looked up. The list is rebuilt from
     * managed copies: each item comes from cache or from copyOrUpdate with update forced to true,
     * so nested items with known keys are updated too. Returns the proxy that was passed in.
     */
    static RealmTablePreviousModel update(Realm realm, RealmTablePreviousModelColumnInfo columnInfo, RealmTablePreviousModel realmObject, RealmTablePreviousModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_belravan_realm_RealmTablePreviousModelRealmProxyInterface realmObjectTarget = (com_belravan_realm_RealmTablePreviousModelRealmProxyInterface) realmObject;
        com_belravan_realm_RealmTablePreviousModelRealmProxyInterface realmObjectSource = (com_belravan_realm_RealmTablePreviousModelRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmTablePreviousModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.local_idIndex, realmObjectSource.realmGet$local_id());
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.serial_noIndex, realmObjectSource.realmGet$serial_no());
        builder.addString(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.type_idIndex, realmObjectSource.realmGet$type_id());
        builder.addString(columnInfo.type_nameIndex, realmObjectSource.realmGet$type_name());
        builder.addString(columnInfo.subject_idIndex, realmObjectSource.realmGet$subject_id());
        builder.addString(columnInfo.subject_nameIndex, realmObjectSource.realmGet$subject_name());
        builder.addString(columnInfo.chapter_idIndex, realmObjectSource.realmGet$chapter_id());
        builder.addString(columnInfo.chapter_nameIndex, realmObjectSource.realmGet$chapter_name());

        RealmList<RealmTopicListModel> realmTopicListModelsList = realmObjectSource.realmGet$realmTopicListModels();
        if (realmTopicListModelsList != null) {
            RealmList<RealmTopicListModel> realmTopicListModelsManagedCopy = new RealmList<RealmTopicListModel>();
            for (int i = 0; i < realmTopicListModelsList.size(); i++) {
                RealmTopicListModel realmTopicListModelsItem = realmTopicListModelsList.get(i);
                RealmTopicListModel cache_realmTopicListModels = (RealmTopicListModel) cache.get(realmTopicListModelsItem);
                if (cache_realmTopicListModels != null) {
                    realmTopicListModelsManagedCopy.add(cache_realmTopicListModels);
                } else {
                    realmTopicListModelsManagedCopy.add(com_belravan_realm_RealmTopicListModelRealmProxy.copyOrUpdate(realm, (com_belravan_realm_RealmTopicListModelRealmProxy.RealmTopicListModelColumnInfo) realm.getSchema().getColumnInfo(RealmTopicListModel.class), realmTopicListModelsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.realmTopicListModelsIndex, realmTopicListModelsManagedCopy);
        } else {
            // A null source list becomes an empty one, so updating with a null list clears the
            // stored links rather than leaving them in place.
            builder.addObjectList(columnInfo.realmTopicListModelsIndex, new RealmList<RealmTopicListModel>());
        }

        builder.addBoolean(columnInfo.isChangeableIndex, realmObjectSource.realmGet$isChangeable());

        // No column changes before this call; everything gathered above is applied together here.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Example output for a valid object: RealmTablePreviousModel =
     * proxy[{local_id:7},{id:null},...,{realmTopicListModels:RealmList<RealmTopicListModel>[2]},{isChangeable:true}].
     * The list shows only its size, and an object that is no longer valid prints Invalid object
     * instead of failing.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTablePreviousModel = proxy[");
        stringBuilder.append("{local_id:");
        stringBuilder.append(realmGet$local_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Null strings print as the word null; each getter is called once for the test and again
        // for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial_no:");
        stringBuilder.append(realmGet$serial_no() != null ? realmGet$serial_no() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type_id:");
        stringBuilder.append(realmGet$type_id() != null ? realmGet$type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type_name:");
        stringBuilder.append(realmGet$type_name() != null ? realmGet$type_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject_id:");
        stringBuilder.append(realmGet$subject_id() != null ? realmGet$subject_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject_name:");
        stringBuilder.append(realmGet$subject_name() != null ? realmGet$subject_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chapter_id:");
        stringBuilder.append(realmGet$chapter_id() != null ? realmGet$chapter_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chapter_name:");
        stringBuilder.append(realmGet$chapter_name() != null ? realmGet$chapter_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmTopicListModels:");
        // Only the size is printed, so linked objects are never visited and cycles cannot recurse
        // here.
        stringBuilder.append("RealmList<RealmTopicListModel>[").append(realmGet$realmTopicListModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChangeable:");
        stringBuilder.append(realmGet$isChangeable());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other code reach this proxy's Realm and row through the RealmObjectProxy interface, as
     * copyOrUpdate and insert do for objects passed to them.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity follows the row, not the field values: the hash combines the Realm path, the table
     * name and the row index. Example: rowIndex 5 folds to 5 through rowIndex ^ (rowIndex >>> 32);
     * starting from 17, each part is added to 31 times the previous result. Two proxies over the
     * same row hash alike, matching equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low ones keeps large row indexes from hashing on their
        // low half alone.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share a class, Realm path, table name and row index; field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged RealmTablePreviousModel never equals a
        // proxy even when its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        com_belravan_realm_RealmTablePreviousModelRealmProxy aRealmTablePreviousModel = (com_belravan_realm_RealmTablePreviousModelRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmTablePreviousModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmTablePreviousModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmTablePreviousModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Maps each field name to its column index in the Realm file, plus the highest column index,
     * which copy and update pass to OsObjectBuilder. Indexes are resolved from the schema at
     * runtime, so accessors never hard-code column positions.
     */
    static final class RealmTablePreviousModelColumnInfo extends ColumnInfo {
        long local_idIndex;
        long idIndex;
        long serial_noIndex;
        long dateIndex;
        long type_idIndex;
        long type_nameIndex;
        long subject_idIndex;
        long subject_nameIndex;
        long chapter_idIndex;
        long chapter_nameIndex;
        long realmTopicListModelsIndex;
        long isChangeableIndex;
        long maxColumnIndexValue;

        RealmTablePreviousModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 12 is the number of columns registered below.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTablePreviousModel");
            // The first name is the Java field and the second the column name in the file; they
            // are identical for every field here.
            this.local_idIndex = addColumnDetails("local_id", "local_id", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.serial_noIndex = addColumnDetails("serial_no", "serial_no", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.type_idIndex = addColumnDetails("type_id", "type_id", objectSchemaInfo);
            this.type_nameIndex = addColumnDetails("type_name", "type_name", objectSchemaInfo);
            this.subject_idIndex = addColumnDetails("subject_id", "subject_id", objectSchemaInfo);
            this.subject_nameIndex = addColumnDetails("subject_name", "subject_name", objectSchemaInfo);
            this.chapter_idIndex = addColumnDetails("chapter_id", "chapter_id", objectSchemaInfo);
            this.chapter_nameIndex = addColumnDetails("chapter_name", "chapter_name", objectSchemaInfo);
            this.realmTopicListModelsIndex = addColumnDetails("realmTopicListModels", "realmTopicListModels", objectSchemaInfo);
            this.isChangeableIndex = addColumnDetails("isChangeable", "isChangeable", objectSchemaInfo);
            // Read from the schema after all columns are registered; copy and update hand it to
            // each OsObjectBuilder they create.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class handles the mutable flag, then
         * the index fields are copied over.
         */
        RealmTablePreviousModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance, mutable or not as asked, holding the same indexes.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmTablePreviousModelColumnInfo(this, mutable);
        }

        /**
         * Copies every index field, maxColumnIndexValue included; a field added to this class must
         * be copied here too, or copies would hold 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmTablePreviousModelColumnInfo src = (RealmTablePreviousModelColumnInfo) rawSrc;
            final RealmTablePreviousModelColumnInfo dst = (RealmTablePreviousModelColumnInfo) rawDst;
            dst.local_idIndex = src.local_idIndex;
            dst.idIndex = src.idIndex;
            dst.serial_noIndex = src.serial_noIndex;
            dst.dateIndex = src.dateIndex;
            dst.type_idIndex = src.type_idIndex;
            dst.type_nameIndex = src.type_nameIndex;
            dst.subject_idIndex = src.subject_idIndex;
            dst.subject_nameIndex = src.subject_nameIndex;
            dst.chapter_idIndex = src.chapter_idIndex;
            dst.chapter_nameIndex = src.chapter_nameIndex;
            dst.realmTopicListModelsIndex = src.realmTopicListModelsIndex;
            dst.isChangeableIndex = src.isChangeableIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
