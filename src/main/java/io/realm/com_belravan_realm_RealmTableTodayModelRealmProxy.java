/*
 * Backs the RealmTableTodayModel entity with a database row. Each realmGet$/realmSet$ accessor
 * reads or writes one column of the row held in proxyState, using column indexes resolved once
 * into RealmTableTodayModelColumnInfo. Static helpers bring data in from JSON objects, JSON
 * streams and unmanaged instances (copy, copyOrUpdate, update, insert, insertOrUpdate) and send it
 * out again as detached unmanaged copies, recursing into the related RealmTopicListModel proxy for
 * the realmTopicListModels list. A proxy takes its realm, row and column info from the
 * thread-local BaseRealm object context, so each construction here sets that context first and
 * clears it afterwards. The integer local_id is the primary key: it decides between creating and
 * updating a row, and it cannot change once the object exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Extends the model class, so an instance can be handed out as the model type while every accessor
 * reads and writes the stored row instead of Java fields. An instance is usable only once
 * proxyState has been filled in.
 */
@SuppressWarnings("all")
public class com_belravan_realm_RealmTableTodayModelRealmProxy extends com.belravan.realm.RealmTableTodayModel
    implements RealmObjectProxy, com_belravan_realm_RealmTableTodayModelRealmProxyInterface {

    /**
     * Holds the column index of each persisted field for one schema. Each column is looked up by
     * name once, so accessors do not resolve columns on every call. The twelve index fields and
     * maxColumnIndexValue are copied as a unit whenever the info is duplicated.
     */
    static final class RealmTableTodayModelColumnInfo extends ColumnInfo {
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
        /**
         * Index of the link-list column; accessors read it through OsList, not through a scalar
         * getter.
         */
        long realmTopicListModelsIndex;
        long isChangeableIndex;
        /**
         * Highest column index in the object schema; copy and update pass it to each
         * OsObjectBuilder they create.
         */
        long maxColumnIndexValue;

        RealmTableTodayModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given here matches the twelve addColumnDetails calls below; adding a
            // persisted field means raising it and registering the new column.
            super(12);
            // This name must equal the one used in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or the schema entry will not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTableTodayModel");
            // Each call pairs the Java field name with the stored column name, identical here, and
            // returns the column's index in the table.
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
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor records the mutability
         * flag, then copy(src, this) carries over every index.
         */
        RealmTableTodayModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the requested mutability, leaving this one untouched.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmTableTodayModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RealmTableTodayModelColumnInfo, or the casts throw
         * ClassCastException. Every index field is assigned here; a field left out would keep 0 in
         * the copy and point its accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmTableTodayModelColumnInfo src = (RealmTableTodayModelColumnInfo) rawSrc;
            final RealmTableTodayModelColumnInfo dst = (RealmTableTodayModelColumnInfo) rawDst;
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

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this proxy's schema, taken from the object context in
     * realm$injectObjectContext. Every getter and setter uses it to find its column in the row.
     */
    private RealmTableTodayModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this instance.
     * It is null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<com.belravan.realm.RealmTableTodayModel> proxyState;
    /**
     * Wrapper for the link list, built on the first call to realmGet$realmTopicListModels and
     * returned by every later call.
     */
    private RealmList<com.belravan.realm.RealmTopicListModel> realmTopicListModelsRealmList;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have filled it by the
     * time this body runs; otherwise this line throws NullPointerException.
     */
    com_belravan_realm_RealmTableTodayModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields from the
     * thread-local context set by the caller. The early return makes repeated calls harmless: the
     * first state is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context, which is why each construction in this code calls
        // objectContext.set before new and clears the context afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTableTodayModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.belravan.realm.RealmTableTodayModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter checks that the owning realm is still valid and then reads the column straight
     * from the row. Apart from the link list, no value is kept on the object.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$local_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.local_idIndex);
    }

    /**
     * During construction the call is ignored, so construction cannot overwrite the key chosen
     * when the row was created. After construction, every call throws RealmException, even when
     * the value is unchanged.
     */
    @Override
    public void realmSet$local_id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so on an invalid realm that error surfaces instead of the
        // primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'local_id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null; createExpectedObjectSchemaInfo declares id as not
     * required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Same pattern for all nullable string setters. Under construction, write only when the
     * context accepts default values. Otherwise, validate the realm and write through the row,
     * turning null into a null column.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the lookups in createOrUpdateUsingJsonObject and copyOrUpdate
            // set acceptDefaultValue to false. In that case, values assigned while the object is
            // being constructed are dropped and do not overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table with a trailing true
            // flag, not through the row setter used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is written with setNull, so the column becomes null, not an empty string; this
        // works because every string column is declared optional.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serial_no() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serial_noIndex);
    }

    /**
     * Same construction and null handling as realmSet$id, applied to the serial_no column.
     */
    @Override
    public void realmSet$serial_no(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serial_noIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.serial_noIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serial_noIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serial_noIndex, value);
        }
    }

    /**
     * Returns the stored text unchanged; no parsing or format check is done on the date column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateIndex);
    }

    /**
     * Same rules as realmSet$id; the value is stored as plain text, so any string, or null, is
     * accepted.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.type_idIndex);
    }

    /**
     * Same construction and null handling as realmSet$id, for the type_id column.
     */
    @Override
    public void realmSet$type_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.type_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.type_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.type_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.type_idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.type_nameIndex);
    }

    /**
     * Same construction and null handling as realmSet$id, for the type_name column.
     */
    @Override
    public void realmSet$type_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.type_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.type_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.type_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.type_nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subject_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subject_idIndex);
    }

    /**
     * Same construction and null handling as realmSet$id, for the subject_id column.
     */
    @Override
    public void realmSet$subject_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subject_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subject_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subject_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subject_idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subject_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subject_nameIndex);
    }

    /**
     * Same construction and null handling as realmSet$id, for the subject_name column.
     */
    @Override
    public void realmSet$subject_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subject_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subject_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subject_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subject_nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$chapter_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chapter_idIndex);
    }

    /**
     * Same construction and null handling as realmSet$id, for the chapter_id column.
     */
    @Override
    public void realmSet$chapter_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chapter_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chapter_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chapter_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.chapter_idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$chapter_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chapter_nameIndex);
    }

    /**
     * Same construction and null handling as realmSet$id, for the chapter_name column.
     */
    @Override
    public void realmSet$chapter_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chapter_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chapter_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chapter_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.chapter_nameIndex, value);
        }
    }

    /**
     * Validity is checked even when the cached list exists, so an invalid realm still raises an
     * error here.
     */
    @Override
    public RealmList<com.belravan.realm.RealmTopicListModel> realmGet$realmTopicListModels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (realmTopicListModelsRealmList != null) {
            return realmTopicListModelsRealmList;
        } else {
            // The OsList is bound to this row's link column, and the RealmList built over it is
            // tied to the same realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmTopicListModelsIndex);
            realmTopicListModelsRealmList = new RealmList<com.belravan.realm.RealmTopicListModel>(com.belravan.realm.RealmTopicListModel.class, osList, proxyState.getRealm$realm());
            return realmTopicListModelsRealmList;
        }
    }

    /**
     * Replaces the row's link list with the given items. While constructing, an unmanaged list is
     * first rebuilt so that every non-null unmanaged item is copied into the realm. Control then
     * falls through to the normal write below; there is no early return.
     */
    @Override
    public void realmSet$realmTopicListModels(RealmList<com.belravan.realm.RealmTopicListModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in excludeFields is left alone so the caller can fill it afterwards.
            // createOrUpdateUsingJsonObject adds realmTopicListModels here when the JSON contains
            // that key.
            if (proxyState.getExcludeFields$realm().contains("realmTopicListModels")) {
                return;
            }
            // A managed list is used as is. Only an unmanaged list needs its items copied in. A
            // null value skips this step and later clears the column.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.belravan.realm.RealmTopicListModel> original = value;
                value = new RealmList<com.belravan.realm.RealmTopicListModel>();
                for (com.belravan.realm.RealmTopicListModel item : original) {
                    // Null and already-managed items are kept. An unmanaged item is replaced by
                    // the managed copy that copyToRealm returns, so the rebuilt list holds no
                    // unmanaged items.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmTopicListModelsIndex);
        // Example: with 3 stored links and a 3-item value, each slot is overwritten in place with
        // setRow; with a 2-item value the list is emptied and 2 rows are appended. A null value
        // always takes the else branch.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal size, overwrite all non-primary key values otherwise just clear the list and re-add
            // all the items.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.belravan.realm.RealmTopicListModel linkedObject = value.get(i);
                // Each item is validated before its row index is read and stored in the slot.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The list is emptied before the null check, so passing null leaves an empty list, not
            // the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.belravan.realm.RealmTopicListModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in the value's order, so the stored order matches the list
                // given.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isChangeable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isChangeableIndex);
    }

    /**
     * isChangeable is required in the schema, so there is no null branch; the primitive boolean is
     * written directly.
     */
    @Override
    public void realmSet$isChangeable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isChangeableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isChangeableIndex, value);
    }

    /**
     * Describes the expected stored layout: 12 persisted properties and 0 computed ones. local_id
     * is the integer primary key, indexed and required. The nine strings are optional, and
     * isChangeable is a required boolean.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmTableTodayModel", 12, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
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
        // The list column links to the RealmTopicListModel class by its schema name, so that class
        // must be in the same schema.
        builder.addPersistedLinkProperty("realmTopicListModels", RealmFieldType.LIST, "RealmTopicListModel");
        builder.addPersistedProperty("isChangeable", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-index map from the given schema; each call resolves every column by name
     * again.
     */
    public static RealmTableTodayModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTableTodayModelColumnInfo(schemaInfo);
    }

    /**
     * This name and INTERNAL_CLASS_NAME must both match the name given to the schema builder and
     * to the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "RealmTableTodayModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmTableTodayModel";
    }

    /**
     * Fills a RealmTableTodayModel from a JSONObject. With update true, an existing row with a
     * matching local_id is reused; otherwise a new object is created with the JSON's local_id.
     * Only keys present in the JSON are written, so absent keys keep the row's current or initial
     * values.
     */
    @SuppressWarnings("cast")
    public static com.belravan.realm.RealmTableTodayModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the fields that object creation must not initialize; only realmTopicListModels
        // is ever added, hence a capacity of 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.belravan.realm.RealmTableTodayModel obj = null;
        if (update) {
            Table table = realm.getTable(com.belravan.realm.RealmTableTodayModel.class);
            RealmTableTodayModelColumnInfo columnInfo = (RealmTableTodayModelColumnInfo) realm.getSchema().getColumnInfo(com.belravan.realm.RealmTableTodayModel.class);
            long pkColumnIndex = columnInfo.local_idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. A JSON without local_id
            // therefore skips the lookup and reaches the creation branch, which throws because has
            // is false.
            if (!json.isNull("local_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("local_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false stops construction from writing over the found row.
                    // The finally block clears the thread-local context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.belravan.realm.RealmTableTodayModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_belravan_realm_RealmTableTodayModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list here leaves it for the JSON handling below to fill.
            if (json.has("realmTopicListModels")) {
                excludeFields.add("realmTopicListModels");
            }
            if (json.has("local_id")) {
                if (json.isNull("local_id")) {
                    // A JSON null key is passed to createObjectInternal as a null primary key
                    // value.
                    obj = (io.realm.com_belravan_realm_RealmTableTodayModelRealmProxy) realm.createObjectInternal(com.belravan.realm.RealmTableTodayModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_belravan_realm_RealmTableTodayModelRealmProxy) realm.createObjectInternal(com.belravan.realm.RealmTableTodayModel.class, json.getLong("local_id"), true, excludeFields);
                }
            } else {
                // Reached only when the key is absent; with update true this is also where a JSON
                // lacking local_id ends up.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'local_id'.");
            }
        }

        com.belravan.realm.RealmTableTodayModel objProxy = (com.belravan.realm.RealmTableTodayModel) obj;
        // Each string field follows the same pattern: an absent key leaves the column untouched, a
        // JSON null writes null, and any other value is written through the setter.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$id(null);
            } else {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("serial_no")) {
            if (json.isNull("serial_no")) {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$serial_no(null);
            } else {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$serial_no((String) json.getString("serial_no"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$date(null);
            } else {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("type_id")) {
            if (json.isNull("type_id")) {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$type_id(null);
            } else {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$type_id((String) json.getString("type_id"));
            }
        }
        if (json.has("type_name")) {
            if (json.isNull("type_name")) {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$type_name(null);
            } else {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$type_name((String) json.getString("type_name"));
            }
        }
        if (json.has("subject_id")) {
            if (json.isNull("subject_id")) {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$subject_id(null);
            } else {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$subject_id((String) json.getString("subject_id"));
            }
        }
        if (json.has("subject_name")) {
            if (json.isNull("subject_name")) {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$subject_name(null);
            } else {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$subject_name((String) json.getString("subject_name"));
            }
        }
        if (json.has("chapter_id")) {
            if (json.isNull("chapter_id")) {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$chapter_id(null);
            } else {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$chapter_id((String) json.getString("chapter_id"));
            }
        }
        if (json.has("chapter_name")) {
            if (json.isNull("chapter_name")) {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$chapter_name(null);
            } else {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$chapter_name((String) json.getString("chapter_name"));
            }
        }
        // A JSON null empties the link list through the setter. An array first clears the current
        // list; each element is then created or updated through the related proxy with the same
        // update flag and appended in array order.
        if (json.has("realmTopicListModels")) {
            if (json.isNull("realmTopicListModels")) {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$realmTopicListModels(null);
            } else {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmGet$realmTopicListModels().clear();
                // getJSONArray throws JSONException when the key holds something other than an
                // array.
                JSONArray array = json.getJSONArray("realmTopicListModels");
                for (int i = 0; i < array.length(); i++) {
                    com.belravan.realm.RealmTopicListModel item = com_belravan_realm_RealmTopicListModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmGet$realmTopicListModels().add(item);
                }
            }
        }
        // isChangeable cannot be null: a JSON null throws, while an absent key keeps the current
        // value.
        if (json.has("isChangeable")) {
            if (json.isNull("isChangeable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isChangeable' to null.");
            } else {
                ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$isChangeable((boolean) json.getBoolean("isChangeable"));
            }
        }
        // Returns whichever object was reused or created above, with the JSON values applied.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged instance. Unlike
     * createOrUpdateUsingJsonObject, there is no update mode: the top-level object reaches the
     * realm only through the final copyToRealm.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static com.belravan.realm.RealmTableTodayModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when local_id is read and checked only after the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the setters below act on an unmanaged object.
        final com.belravan.realm.RealmTableTodayModel obj = new com.belravan.realm.RealmTableTodayModel();
        com.belravan.realm.RealmTableTodayModel objProxy = (com.belravan.realm.RealmTableTodayModel) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("local_id")) {
                // A null primary key is rejected as soon as it is seen, after the null token has
                // been consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'local_id' to null.");
                } else {
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$local_id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$id(null);
                } else {
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("serial_no")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$serial_no(null);
                } else {
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$serial_no((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$date(null);
                } else {
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("type_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$type_id(null);
                } else {
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$type_id((String) reader.nextString());
                }
            } else if (name.equals("type_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$type_name(null);
                } else {
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$type_name((String) reader.nextString());
                }
            } else if (name.equals("subject_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$subject_id(null);
                } else {
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$subject_id((String) reader.nextString());
                }
            } else if (name.equals("subject_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$subject_name(null);
                } else {
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$subject_name((String) reader.nextString());
                }
            } else if (name.equals("chapter_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$chapter_id(null);
                } else {
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$chapter_id((String) reader.nextString());
                }
            } else if (name.equals("chapter_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$chapter_name(null);
                } else {
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$chapter_name((String) reader.nextString());
                }
            } else if (name.equals("realmTopicListModels")) {
                // For an array, the list is replaced with a fresh unmanaged RealmList, and each
                // element read by the related proxy's stream reader is appended between beginArray
                // and endArray.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$realmTopicListModels(null);
                } else {
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$realmTopicListModels(new RealmList<com.belravan.realm.RealmTopicListModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.belravan.realm.RealmTopicListModel item = com_belravan_realm_RealmTopicListModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmGet$realmTopicListModels().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isChangeable")) {
                // A null isChangeable is rejected at once, like a null local_id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isChangeable' to null.");
                } else {
                    ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) objProxy).realmSet$isChangeable((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys in the
                // JSON do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"id":"a"} parses fully but fails here because local_id never appeared.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'local_id'.");
        }
        // copyToRealm turns the filled unmanaged instance into a managed object and returns that
        // managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context around the
     * constructor; copy calls it right after creating the row.
     */
    private static com_belravan_realm_RealmTableTodayModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.belravan.realm.RealmTableTodayModel.class), false, Collections.<String> emptyList());
        io.realm.com_belravan_realm_RealmTableTodayModelRealmProxy obj = new io.realm.com_belravan_realm_RealmTableTodayModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object. Objects from a realm on another thread are rejected,
     * and objects already in a realm at the same path are returned unchanged. Otherwise, with
     * update true and an existing row with the same local_id, that row is updated; in every other
     * case a new row is copied.
     */
    @SuppressWarnings("cast")
    public static com.belravan.realm.RealmTableTodayModel copyOrUpdate(Realm realm, RealmTableTodayModelColumnInfo columnInfo, com.belravan.realm.RealmTableTodayModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy operation the cache maps source objects to their managed counterparts,
        // so an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belravan.realm.RealmTableTodayModel) cachedRealmObject;
        }

        com.belravan.realm.RealmTableTodayModel realmObject = null;
        // canUpdate starts as update and drops to false when no row has the key. update itself is
        // still passed to copy, so linked items may still be updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.belravan.realm.RealmTableTodayModel.class);
            long pkColumnIndex = columnInfo.local_idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$local_id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_belravan_realm_RealmTableTodayModelRealmProxy();
                    // Caching before update lets references back to this object resolve to the
                    // found row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Chooses between overwriting the found row and creating a new one, based on whether the
        // lookup found a match.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values. The scalars are staged in an OsObjectBuilder and
     * the row is created in one step. The link list is filled afterwards, so the new proxy is
     * already cached when items that point back are copied.
     */
    public static com.belravan.realm.RealmTableTodayModel copy(Realm realm, RealmTableTodayModelColumnInfo columnInfo, com.belravan.realm.RealmTableTodayModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belravan.realm.RealmTableTodayModel) cachedRealmObject;
        }

        com_belravan_realm_RealmTableTodayModelRealmProxyInterface realmObjectSource = (com_belravan_realm_RealmTableTodayModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.belravan.realm.RealmTableTodayModel.class);
        // The builder is sized by maxColumnIndexValue for this table and carries the caller's
        // import flags.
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
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_belravan_realm_RealmTableTodayModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.belravan.realm.RealmTopicListModel> realmTopicListModelsList = ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) newObject).realmGet$realmTopicListModels();
        // A null source list leaves the new row's list as created; otherwise the list is cleared
        // and refilled in source order.
        if (realmTopicListModelsList != null) {
            RealmList<com.belravan.realm.RealmTopicListModel> realmTopicListModelsRealmList = realmObjectCopy.realmGet$realmTopicListModels();
            realmTopicListModelsRealmList.clear();
            for (int i = 0; i < realmTopicListModelsList.size(); i++) {
                com.belravan.realm.RealmTopicListModel realmTopicListModelsItem = realmTopicListModelsList.get(i);
                // Items already copied in this operation reuse their managed counterparts instead
                // of being copied again.
                com.belravan.realm.RealmTopicListModel cacherealmTopicListModels = (com.belravan.realm.RealmTopicListModel) cache.get(realmTopicListModelsItem);
                if (cacherealmTopicListModels != null) {
                    realmTopicListModelsRealmList.add(cacherealmTopicListModels);
                } else {
                    realmTopicListModelsRealmList.add(com_belravan_realm_RealmTopicListModelRealmProxy.copyOrUpdate(realm, (com_belravan_realm_RealmTopicListModelRealmProxy.RealmTopicListModelColumnInfo) realm.getSchema().getColumnInfo(com.belravan.realm.RealmTopicListModel.class), realmTopicListModelsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building proxies and returns the row index. An object
     * already managed in this realm returns its existing index and writes nothing. An existing row
     * with the same local_id is treated as an error, not updated.
     */
    public static long insert(Realm realm, com.belravan.realm.RealmTableTodayModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are looked up on every call; the batch overload
        // below looks them up once.
        Table table = realm.getTable(com.belravan.realm.RealmTableTodayModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmTableTodayModelColumnInfo columnInfo = (RealmTableTodayModelColumnInfo) realm.getSchema().getColumnInfo(com.belravan.realm.RealmTableTodayModel.class);
        long pkColumnIndex = columnInfo.local_idIndex;
        com_belravan_realm_RealmTableTodayModelRealmProxyInterface source = (com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = source.realmGet$local_id();
        if (primaryKeyValue != null) {
            // Searches the primary key column for local_id; NO_MATCH means the key is still free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$local_id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$local_id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the list is walked, so a linked item that refers back
        // finds this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$id = source.realmGet$id();
        // Null strings are skipped, not written, so the new row's column keeps its initial value.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$serial_no = source.realmGet$serial_no();
        if (realmGet$serial_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_noIndex, rowIndex, realmGet$serial_no, false);
        }
        String realmGet$date = source.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        }
        String realmGet$type_id = source.realmGet$type_id();
        if (realmGet$type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type_idIndex, rowIndex, realmGet$type_id, false);
        }
        String realmGet$type_name = source.realmGet$type_name();
        if (realmGet$type_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type_nameIndex, rowIndex, realmGet$type_name, false);
        }
        String realmGet$subject_id = source.realmGet$subject_id();
        if (realmGet$subject_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
        }
        String realmGet$subject_name = source.realmGet$subject_name();
        if (realmGet$subject_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, realmGet$subject_name, false);
        }
        String realmGet$chapter_id = source.realmGet$chapter_id();
        if (realmGet$chapter_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapter_idIndex, rowIndex, realmGet$chapter_id, false);
        }
        String realmGet$chapter_name = source.realmGet$chapter_name();
        if (realmGet$chapter_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapter_nameIndex, rowIndex, realmGet$chapter_name, false);
        }

        RealmList<com.belravan.realm.RealmTopicListModel> realmTopicListModelsList = ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$realmTopicListModels();
        // Each item's row index comes from the cache, or from inserting the item through the
        // related proxy, and is appended in list order.
        if (realmTopicListModelsList != null) {
            OsList realmTopicListModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmTopicListModelsIndex);
            for (com.belravan.realm.RealmTopicListModel realmTopicListModelsItem : realmTopicListModelsList) {
                Long cacheItemIndexrealmTopicListModels = cache.get(realmTopicListModelsItem);
                if (cacheItemIndexrealmTopicListModels == null) {
                    cacheItemIndexrealmTopicListModels = com_belravan_realm_RealmTopicListModelRealmProxy.insert(realm, realmTopicListModelsItem, cache);
                }
                realmTopicListModelsOsList.addRow((long) cacheItemIndexrealmTopicListModels);
            }
        }
        // The boolean is written unconditionally because it has no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangeableIndex, rowIndex, ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$isChangeable(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped entirely, and managed objects
     * from this realm only record their row index. Table, pointer and column info are resolved
     * once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.belravan.realm.RealmTableTodayModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmTableTodayModelColumnInfo columnInfo = (RealmTableTodayModelColumnInfo) realm.getSchema().getColumnInfo(com.belravan.realm.RealmTableTodayModel.class);
        long pkColumnIndex = columnInfo.local_idIndex;
        com.belravan.realm.RealmTableTodayModel object = null;
        while (objects.hasNext()) {
            object = (com.belravan.realm.RealmTableTodayModel) objects.next();
            // Because cached objects are skipped, an iterator that yields the same instance twice
            // inserts it once instead of failing on its own duplicate key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$local_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$local_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$local_id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com_belravan_realm_RealmTableTodayModelRealmProxyInterface source = (com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object;
                String realmGet$id = source.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                String realmGet$serial_no = source.realmGet$serial_no();
                if (realmGet$serial_no != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial_noIndex, rowIndex, realmGet$serial_no, false);
                }
                String realmGet$date = source.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
                }
                String realmGet$type_id = source.realmGet$type_id();
                if (realmGet$type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.type_idIndex, rowIndex, realmGet$type_id, false);
                }
                String realmGet$type_name = source.realmGet$type_name();
                if (realmGet$type_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.type_nameIndex, rowIndex, realmGet$type_name, false);
                }
                String realmGet$subject_id = source.realmGet$subject_id();
                if (realmGet$subject_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
                }
                String realmGet$subject_name = source.realmGet$subject_name();
                if (realmGet$subject_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, realmGet$subject_name, false);
                }
                String realmGet$chapter_id = source.realmGet$chapter_id();
                if (realmGet$chapter_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chapter_idIndex, rowIndex, realmGet$chapter_id, false);
                }
                String realmGet$chapter_name = source.realmGet$chapter_name();
                if (realmGet$chapter_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chapter_nameIndex, rowIndex, realmGet$chapter_name, false);
                }

                RealmList<com.belravan.realm.RealmTopicListModel> realmTopicListModelsList = ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$realmTopicListModels();
                if (realmTopicListModelsList != null) {
                    OsList realmTopicListModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmTopicListModelsIndex);
                    for (com.belravan.realm.RealmTopicListModel realmTopicListModelsItem : realmTopicListModelsList) {
                        Long cacheItemIndexrealmTopicListModels = cache.get(realmTopicListModelsItem);
                        if (cacheItemIndexrealmTopicListModels == null) {
                            cacheItemIndexrealmTopicListModels = com_belravan_realm_RealmTopicListModelRealmProxy.insert(realm, realmTopicListModelsItem, cache);
                        }
                        realmTopicListModelsOsList.addRow((long) cacheItemIndexrealmTopicListModels);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangeableIndex, rowIndex, ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$isChangeable(), false);
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same local_id is overwritten instead of
     * raising an error. Nulls are written explicitly, so a null field in object clears the stored
     * value.
     */
    public static long insertOrUpdate(Realm realm, com.belravan.realm.RealmTableTodayModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.belravan.realm.RealmTableTodayModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmTableTodayModelColumnInfo columnInfo = (RealmTableTodayModelColumnInfo) realm.getSchema().getColumnInfo(com.belravan.realm.RealmTableTodayModel.class);
        long pkColumnIndex = columnInfo.local_idIndex;
        com_belravan_realm_RealmTableTodayModelRealmProxyInterface source = (com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = source.realmGet$local_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$local_id());
        }
        // Only a missing key creates a row; on a match rowIndex is kept, and every write below
        // goes to that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex,  ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$local_id());
        }
        cache.put(object, rowIndex);
        String realmGet$id = source.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$serial_no = source.realmGet$serial_no();
        if (realmGet$serial_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_noIndex, rowIndex, realmGet$serial_no, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serial_noIndex, rowIndex, false);
        }
        String realmGet$date = source.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String realmGet$type_id = source.realmGet$type_id();
        if (realmGet$type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type_idIndex, rowIndex, realmGet$type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.type_idIndex, rowIndex, false);
        }
        String realmGet$type_name = source.realmGet$type_name();
        if (realmGet$type_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.type_nameIndex, rowIndex, realmGet$type_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.type_nameIndex, rowIndex, false);
        }
        String realmGet$subject_id = source.realmGet$subject_id();
        if (realmGet$subject_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subject_idIndex, rowIndex, false);
        }
        String realmGet$subject_name = source.realmGet$subject_name();
        if (realmGet$subject_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, realmGet$subject_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, false);
        }
        String realmGet$chapter_id = source.realmGet$chapter_id();
        if (realmGet$chapter_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapter_idIndex, rowIndex, realmGet$chapter_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chapter_idIndex, rowIndex, false);
        }
        String realmGet$chapter_name = source.realmGet$chapter_name();
        if (realmGet$chapter_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapter_nameIndex, rowIndex, realmGet$chapter_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chapter_nameIndex, rowIndex, false);
        }

        // The list is always rebuilt from the source. Equal sizes overwrite slot by slot;
        // otherwise the list is emptied and refilled, and a null source list leaves it empty.
        // Example: stored [a,b] and source [c] give remove-all, then add c.
        OsList realmTopicListModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmTopicListModelsIndex);
        RealmList<com.belravan.realm.RealmTopicListModel> realmTopicListModelsList = ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$realmTopicListModels();
        if (realmTopicListModelsList != null && realmTopicListModelsList.size() == realmTopicListModelsOsList.size()) {
            // For lists of equal size, overwrite all non-primary key values otherwise just clear the list and re-add
            // all the items.
            int objectCount = realmTopicListModelsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.belravan.realm.RealmTopicListModel realmTopicListModelsItem = realmTopicListModelsList.get(i);
                Long cacheItemIndexrealmTopicListModels = cache.get(realmTopicListModelsItem);
                if (cacheItemIndexrealmTopicListModels == null) {
                    // Linked items not yet in the cache go through the related proxy's
                    // insertOrUpdate, and the index it returns is used for the slot.
                    cacheItemIndexrealmTopicListModels = com_belravan_realm_RealmTopicListModelRealmProxy.insertOrUpdate(realm, realmTopicListModelsItem, cache);
                }
                realmTopicListModelsOsList.setRow(i, cacheItemIndexrealmTopicListModels);
            }
        } else {
            realmTopicListModelsOsList.removeAll();
            if (realmTopicListModelsList != null) {
                for (com.belravan.realm.RealmTopicListModel realmTopicListModelsItem : realmTopicListModelsList) {
                    Long cacheItemIndexrealmTopicListModels = cache.get(realmTopicListModelsItem);
                    if (cacheItemIndexrealmTopicListModels == null) {
                        cacheItemIndexrealmTopicListModels = com_belravan_realm_RealmTopicListModelRealmProxy.insertOrUpdate(realm, realmTopicListModelsItem, cache);
                    }
                    realmTopicListModelsOsList.addRow(cacheItemIndexrealmTopicListModels);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangeableIndex, rowIndex, ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$isChangeable(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same rules for each object. Objects already in the
     * cache are skipped, and the table, pointer and column info are looked up once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.belravan.realm.RealmTableTodayModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmTableTodayModelColumnInfo columnInfo = (RealmTableTodayModelColumnInfo) realm.getSchema().getColumnInfo(com.belravan.realm.RealmTableTodayModel.class);
        long pkColumnIndex = columnInfo.local_idIndex;
        com.belravan.realm.RealmTableTodayModel object = null;
        while (objects.hasNext()) {
            object = (com.belravan.realm.RealmTableTodayModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$local_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$local_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$local_id());
                }
                cache.put(object, rowIndex);
                com_belravan_realm_RealmTableTodayModelRealmProxyInterface source = (com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object;
                String realmGet$id = source.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$serial_no = source.realmGet$serial_no();
                if (realmGet$serial_no != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial_noIndex, rowIndex, realmGet$serial_no, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serial_noIndex, rowIndex, false);
                }
                String realmGet$date = source.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                String realmGet$type_id = source.realmGet$type_id();
                if (realmGet$type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.type_idIndex, rowIndex, realmGet$type_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.type_idIndex, rowIndex, false);
                }
                String realmGet$type_name = source.realmGet$type_name();
                if (realmGet$type_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.type_nameIndex, rowIndex, realmGet$type_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.type_nameIndex, rowIndex, false);
                }
                String realmGet$subject_id = source.realmGet$subject_id();
                if (realmGet$subject_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subject_idIndex, rowIndex, false);
                }
                String realmGet$subject_name = source.realmGet$subject_name();
                if (realmGet$subject_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, realmGet$subject_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, false);
                }
                String realmGet$chapter_id = source.realmGet$chapter_id();
                if (realmGet$chapter_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chapter_idIndex, rowIndex, realmGet$chapter_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chapter_idIndex, rowIndex, false);
                }
                String realmGet$chapter_name = source.realmGet$chapter_name();
                if (realmGet$chapter_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chapter_nameIndex, rowIndex, realmGet$chapter_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chapter_nameIndex, rowIndex, false);
                }

                OsList realmTopicListModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmTopicListModelsIndex);
                RealmList<com.belravan.realm.RealmTopicListModel> realmTopicListModelsList = ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$realmTopicListModels();
                if (realmTopicListModelsList != null && realmTopicListModelsList.size() == realmTopicListModelsOsList.size()) {
                    // For lists of equal size, overwrite all non-primary key values otherwise just clear the list and re-add
                    // all the items.
                    int objectCount = realmTopicListModelsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.belravan.realm.RealmTopicListModel realmTopicListModelsItem = realmTopicListModelsList.get(i);
                        Long cacheItemIndexrealmTopicListModels = cache.get(realmTopicListModelsItem);
                        if (cacheItemIndexrealmTopicListModels == null) {
                            cacheItemIndexrealmTopicListModels = com_belravan_realm_RealmTopicListModelRealmProxy.insertOrUpdate(realm, realmTopicListModelsItem, cache);
                        }
                        realmTopicListModelsOsList.setRow(i, cacheItemIndexrealmTopicListModels);
                    }
                } else {
                    realmTopicListModelsOsList.removeAll();
                    if (realmTopicListModelsList != null) {
                        for (com.belravan.realm.RealmTopicListModel realmTopicListModelsItem : realmTopicListModelsList) {
                            Long cacheItemIndexrealmTopicListModels = cache.get(realmTopicListModelsItem);
                            if (cacheItemIndexrealmTopicListModels == null) {
                                cacheItemIndexrealmTopicListModels = com_belravan_realm_RealmTopicListModelRealmProxy.insertOrUpdate(realm, realmTopicListModelsItem, cache);
                            }
                            realmTopicListModelsOsList.addRow(cacheItemIndexrealmTopicListModels);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangeableIndex, rowIndex, ((com_belravan_realm_RealmTableTodayModelRealmProxyInterface) object).realmGet$isChangeable(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following links down to maxDepth levels. The
     * cache maps each source to its copy and to the shallowest depth at which it was copied, so
     * shared and circular references resolve to one copy.
     */
    public static com.belravan.realm.RealmTableTodayModel createDetachedCopy(com.belravan.realm.RealmTableTodayModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the top object gets its scalars and a null list, and a call at
        // depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belravan.realm.RealmTableTodayModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belravan.realm.RealmTableTodayModel();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belravan.realm.RealmTableTodayModel)cachedObject.object;
            }
            unmanagedObject = (com.belravan.realm.RealmTableTodayModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belravan_realm_RealmTableTodayModelRealmProxyInterface unmanagedCopy = (com_belravan_realm_RealmTableTodayModelRealmProxyInterface) unmanagedObject;
        com_belravan_realm_RealmTableTodayModelRealmProxyInterface realmSource = (com_belravan_realm_RealmTableTodayModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$local_id(realmSource.realmGet$local_id());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$serial_no(realmSource.realmGet$serial_no());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$type_id(realmSource.realmGet$type_id());
        unmanagedCopy.realmSet$type_name(realmSource.realmGet$type_name());
        unmanagedCopy.realmSet$subject_id(realmSource.realmGet$subject_id());
        unmanagedCopy.realmSet$subject_name(realmSource.realmGet$subject_name());
        unmanagedCopy.realmSet$chapter_id(realmSource.realmGet$chapter_id());
        unmanagedCopy.realmSet$chapter_name(realmSource.realmGet$chapter_name());

        // Deep copy of realmTopicListModels
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$realmTopicListModels(null);
        } else {
            RealmList<com.belravan.realm.RealmTopicListModel> managedrealmTopicListModelsList = realmSource.realmGet$realmTopicListModels();
            RealmList<com.belravan.realm.RealmTopicListModel> unmanagedrealmTopicListModelsList = new RealmList<com.belravan.realm.RealmTopicListModel>();
            unmanagedCopy.realmSet$realmTopicListModels(unmanagedrealmTopicListModelsList);
            // Items are copied one level deeper, in list order, sharing the same cache.
            int nextDepth = currentDepth + 1;
            int size = managedrealmTopicListModelsList.size();
            for (int i = 0; i < size; i++) {
                com.belravan.realm.RealmTopicListModel item = com_belravan_realm_RealmTopicListModelRealmProxy.createDetachedCopy(managedrealmTopicListModelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrealmTopicListModelsList.add(item);
            }
        }

        unmanagedCopy.realmSet$isChangeable(realmSource.realmGet$isChangeable());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing object with newObject's values and returns the realmObject passed in.
     * Every column, the list included, is staged in the builder and written in one step by
     * updateExistingObject.
     */
    static com.belravan.realm.RealmTableTodayModel update(Realm realm, RealmTableTodayModelColumnInfo columnInfo, com.belravan.realm.RealmTableTodayModel realmObject, com.belravan.realm.RealmTableTodayModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_belravan_realm_RealmTableTodayModelRealmProxyInterface realmObjectTarget = (com_belravan_realm_RealmTableTodayModelRealmProxyInterface) realmObject;
        com_belravan_realm_RealmTableTodayModelRealmProxyInterface realmObjectSource = (com_belravan_realm_RealmTableTodayModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.belravan.realm.RealmTableTodayModel.class);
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

        // Add all known object references first.
        // We need to do this so that we avoid creating unmanaged copies of the objects available in the cache.
        // They will either be copied across later (if they are part of the new Realm) or used to determine
        // what should be in the cache (if they are not part of the new Realm).
        RealmList<com.belravan.realm.RealmTopicListModel> realmTopicListModelsList = realmObjectSource.realmGet$realmTopicListModels();
        // Each list item is taken from the cache or copied with update forced to true. A null
        // source list stages an empty list, which clears the stored links.
        if (realmTopicListModelsList != null) {
            RealmList<com.belravan.realm.RealmTopicListModel> realmTopicListModelsManagedCopy = new RealmList<com.belravan.realm.RealmTopicListModel>();
            for (int i = 0; i < realmTopicListModelsList.size(); i++) {
                com.belravan.realm.RealmTopicListModel realmTopicListModelsItem = realmTopicListModelsList.get(i);
                com.belravan.realm.RealmTopicListModel cacherealmTopicListModels = (com.belravan.realm.RealmTopicListModel) cache.get(realmTopicListModelsItem);
                if (cacherealmTopicListModels != null) {
                    realmTopicListModelsManagedCopy.add(cacherealmTopicListModels);
                } else {
                    realmTopicListModelsManagedCopy.add(com_belravan_realm_RealmTopicListModelRealmProxy.copyOrUpdate(realm, (com_belravan_realm_RealmTopicListModelRealmProxy.RealmTopicListModelColumnInfo) realm.getSchema().getColumnInfo(com.belravan.realm.RealmTopicListModel.class), realmTopicListModelsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.realmTopicListModelsIndex, realmTopicListModelsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.realmTopicListModelsIndex, new RealmList<com.belravan.realm.RealmTopicListModel>());
        }
        builder.addBoolean(columnInfo.isChangeableIndex, realmObjectSource.realmGet$isChangeable());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Shows every field in schema order, null values as the word null and the list only as its
     * size; example: RealmTableTodayModel = proxy[{local_id:5},{id:null},...,{isChangeable:true}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object would fail inside the getters, so it gets a fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTableTodayModel = proxy[");
        stringBuilder.append("{local_id:");
        stringBuilder.append(realmGet$local_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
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
        // realmGet$realmTopicListModels builds and caches the list wrapper on first use, so
        // printing can create it.
        stringBuilder.append("RealmList<RealmTopicListModel>[").append(realmGet$realmTopicListModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChangeable:");
        stringBuilder.append(realmGet$isChangeable());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. Field values play no part, so the hash does not change when fields
     * are edited.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits; for index 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and refer to the same row index of the
     * same table in the same realm path; field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        // getClass is used rather than instanceof, so a plain model instance is never equal to a
        // proxy.
        if (getClass() != o.getClass())
            return false;
        com_belravan_realm_RealmTableTodayModelRealmProxy aRealmTableTodayModel = (com_belravan_realm_RealmTableTodayModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmTableTodayModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmTableTodayModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.getRow$realm().getIndex() != aRealmTableTodayModel.proxyState.getRow$realm().getIndex())
            return false;

        return true;
    }

}
