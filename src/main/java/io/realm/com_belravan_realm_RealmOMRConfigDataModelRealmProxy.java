/*
 * Backs RealmOMRConfigDataModel objects with rows of a Realm table that holds ten nullable double
 * columns. RealmOMRConfigDataModelColumnInfo resolves each field name to a column index once per
 * schema, and every proxy accessor reads or writes its row through those indices, reached via
 * proxyState. Static helpers turn JSON objects or streams into managed rows, copy plain objects
 * into a Realm through OsObjectBuilder, bulk-insert while tracking source objects against row
 * indices, and build detached plain copies. A proxy takes its Realm, row and column info from a
 * thread-local object context, so newProxyInstance sets that context, constructs the proxy, then
 * clears it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.belravan.realm.RealmOMRConfigDataModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_belravan_realm_RealmOMRConfigDataModelRealmProxy extends RealmOMRConfigDataModel
    implements RealmObjectProxy, com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface {

    /**
     * Holds the column index of each of the ten persisted fields for one opened schema. Accessors
     * and the insert helpers read these indices instead of looking columns up by name on each
     * access.
     */
    static final class RealmOMRConfigDataModelColumnInfo extends ColumnInfo {
        /**
         * Each index field below is filled by addColumnDetails from the schema's entry for the
         * field of the same name, and copied one-for-one by copy(ColumnInfo, ColumnInfo).
         */
        long widthMinIndex;
        long heightMinIndex;
        long widthMaxIndex;
        long heightMaxIndex;
        long aspectRatioMinIndex;
        long aspectRatioMaxIndex;
        long circleCountIndex;
        long areaMinIndex;
        long areaMaxIndex;
        long contourPercentIndex;
        /**
         * Highest column index in the object schema; copy passes it to OsObjectBuilder so the
         * builder is sized to cover every column.
         */
        long maxColumnIndexValue;

        /**
         * The 10 passed to super matches the ten addColumnDetails calls below; adding or removing
         * a persisted field means changing both together, along with
         * createExpectedObjectSchemaInfo. The Java name and the internal column name are the same
         * string for every field here.
         */
        RealmOMRConfigDataModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            // The class name must match the one used in createExpectedObjectSchemaInfo and
            // ClassNameHelper, otherwise this lookup finds a different entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmOMRConfigDataModel");
            this.widthMinIndex = addColumnDetails("widthMin", "widthMin", objectSchemaInfo);
            this.heightMinIndex = addColumnDetails("heightMin", "heightMin", objectSchemaInfo);
            this.widthMaxIndex = addColumnDetails("widthMax", "widthMax", objectSchemaInfo);
            this.heightMaxIndex = addColumnDetails("heightMax", "heightMax", objectSchemaInfo);
            this.aspectRatioMinIndex = addColumnDetails("aspectRatioMin", "aspectRatioMin", objectSchemaInfo);
            this.aspectRatioMaxIndex = addColumnDetails("aspectRatioMax", "aspectRatioMax", objectSchemaInfo);
            this.circleCountIndex = addColumnDetails("circleCount", "circleCount", objectSchemaInfo);
            this.areaMinIndex = addColumnDetails("areaMin", "areaMin", objectSchemaInfo);
            this.areaMaxIndex = addColumnDetails("areaMax", "areaMax", objectSchemaInfo);
            this.contourPercentIndex = addColumnDetails("contourPercent", "contourPercent", objectSchemaInfo);
            // Read after all columns are registered, from the same objectSchemaInfo the indices
            // came from.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * The base constructor copies the shared state; copy(src, this) then fills the ten
         * per-field indices and the max column index, which the base class does not know about.
         */
        RealmOMRConfigDataModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder built from this one, so the copy's indices start equal to this
         * holder's.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmOMRConfigDataModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RealmOMRConfigDataModelColumnInfo; any other ColumnInfo subtype
         * fails the casts with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmOMRConfigDataModelColumnInfo src = (RealmOMRConfigDataModelColumnInfo) rawSrc;
            final RealmOMRConfigDataModelColumnInfo dst = (RealmOMRConfigDataModelColumnInfo) rawDst;
            dst.widthMinIndex = src.widthMinIndex;
            dst.heightMinIndex = src.heightMinIndex;
            dst.widthMaxIndex = src.widthMaxIndex;
            dst.heightMaxIndex = src.heightMaxIndex;
            dst.aspectRatioMinIndex = src.aspectRatioMinIndex;
            dst.aspectRatioMaxIndex = src.aspectRatioMaxIndex;
            dst.circleCountIndex = src.circleCountIndex;
            dst.areaMinIndex = src.areaMinIndex;
            dst.areaMaxIndex = src.areaMaxIndex;
            dst.contourPercentIndex = src.contourPercentIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Column indices for this proxy's schema, taken from the object context in
     * realm$injectObjectContext; null until that method runs.
     */
    private RealmOMRConfigDataModelColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and row and tracks whether construction has finished; every
     * accessor, hashCode and equals dereference it.
     */
    private ProxyState<RealmOMRConfigDataModel> proxyState;
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState must already be set when this body runs, otherwise setConstructionFinished throws
     * NullPointerException; in this class the field is assigned only in realm$injectObjectContext.
     * Marking construction finished switches the setters from their construction branch to normal
     * row writes.
     */
    com_belravan_realm_RealmOMRConfigDataModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: the first call binds columnInfo and proxyState from the thread-local context,
     * and any later call returns at once, so a proxy is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must be filled for this thread beforehand, as newProxyInstance does;
        // otherwise the Realm, row and column info read here are not the ones intended.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmOMRConfigDataModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmOMRConfigDataModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings govern the construction branch of every setter below.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm before touching the row, then tests for null first because getDouble
     * yields a primitive and cannot report a missing value; a null column comes back as null
     * rather than 0.0.
     */
    @SuppressWarnings("cast")
    public Double realmGet$widthMin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.widthMinIndex)) {
            return null;
        }
        // Autoboxes the primitive read into the Double the interface returns.
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.widthMinIndex);
    }

    /**
     * Two write paths. While the proxy is still under construction, a write is dropped unless the
     * object context accepted default values; newProxyInstance passes false, so values assigned
     * during construction of a proxy made there never reach the row. After construction the Realm
     * is validated and null clears the column.
     */
    public void realmSet$widthMin(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the Table with the row index and a
                // trailing true flag, instead of the Row setters used once construction is
                // finished.
                row.getTable().setNull(columnInfo.widthMinIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.widthMinIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Reached only after construction has finished; the validity check comes before the row
        // write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthMinIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.widthMinIndex, value);
        }
    }

    /**
     * Same read path as realmGet$widthMin, on the heightMin column; a stored null returns null,
     * not zero.
     */
    @SuppressWarnings("cast")
    public Double realmGet$heightMin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightMinIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.heightMinIndex);
    }

    /**
     * Mirrors realmSet$widthMin for the heightMin column, including dropping the value during
     * construction when defaults are not accepted.
     */
    public void realmSet$heightMin(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightMinIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.heightMinIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightMinIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.heightMinIndex, value);
        }
    }

    /**
     * Reads widthMax; the stored value is independent of widthMin, since nothing here compares a
     * minimum with its maximum.
     */
    @SuppressWarnings("cast")
    public Double realmGet$widthMax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.widthMaxIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.widthMaxIndex);
    }

    /**
     * Writes widthMax with the same construction and null rules as the other setters; no check
     * ties it to widthMin.
     */
    public void realmSet$widthMax(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widthMaxIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.widthMaxIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthMaxIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.widthMaxIndex, value);
        }
    }

    /**
     * Reads heightMax through the row after the validity check; a stored null returns null.
     */
    @SuppressWarnings("cast")
    public Double realmGet$heightMax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightMaxIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.heightMaxIndex);
    }

    /**
     * Writes heightMax; a null argument stores null in the column rather than zero.
     */
    public void realmSet$heightMax(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightMaxIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.heightMaxIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightMaxIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.heightMaxIndex, value);
        }
    }

    /**
     * Reads aspectRatioMin as a nullable double from its own column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$aspectRatioMin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.aspectRatioMinIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.aspectRatioMinIndex);
    }

    /**
     * Writes aspectRatioMin; it is stored as given, with no range check against aspectRatioMax.
     */
    public void realmSet$aspectRatioMin(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aspectRatioMinIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.aspectRatioMinIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aspectRatioMinIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.aspectRatioMinIndex, value);
        }
    }

    /**
     * Reads aspectRatioMax as a nullable double from its own column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$aspectRatioMax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.aspectRatioMaxIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.aspectRatioMaxIndex);
    }

    /**
     * Writes aspectRatioMax with the same two write paths as the other setters.
     */
    public void realmSet$aspectRatioMax(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aspectRatioMaxIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.aspectRatioMaxIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aspectRatioMaxIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.aspectRatioMaxIndex, value);
        }
    }

    /**
     * circleCount lives in a double column like the other nine, so a stored count of 3 reads back
     * as 3.0, not as an integer.
     */
    @SuppressWarnings("cast")
    public Double realmGet$circleCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.circleCountIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.circleCountIndex);
    }

    /**
     * Writes circleCount as a double; a fractional value such as 2.5 is stored unchanged, since
     * nothing here rounds it.
     */
    public void realmSet$circleCount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.circleCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.circleCountIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.circleCountIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.circleCountIndex, value);
        }
    }

    /**
     * Reads areaMin after the Realm validity check; null when unset.
     */
    @SuppressWarnings("cast")
    public Double realmGet$areaMin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.areaMinIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.areaMinIndex);
    }

    /**
     * Writes areaMin; null clears the column rather than storing zero.
     */
    public void realmSet$areaMin(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areaMinIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.areaMinIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areaMinIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.areaMinIndex, value);
        }
    }

    /**
     * Reads areaMax after the Realm validity check; null when unset.
     */
    @SuppressWarnings("cast")
    public Double realmGet$areaMax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.areaMaxIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.areaMaxIndex);
    }

    /**
     * Writes areaMax; nothing relates it to areaMin.
     */
    public void realmSet$areaMax(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areaMaxIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.areaMaxIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areaMaxIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.areaMaxIndex, value);
        }
    }

    /**
     * Reads contourPercent as stored; no scaling is applied on read.
     */
    @SuppressWarnings("cast")
    public Double realmGet$contourPercent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.contourPercentIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.contourPercentIndex);
    }

    /**
     * Writes contourPercent as given; a value of 85 and a value of 0.85 are stored as different
     * numbers, since no conversion happens here.
     */
    public void realmSet$contourPercent(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contourPercentIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.contourPercentIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contourPercentIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.contourPercentIndex, value);
        }
    }

    /**
     * Declares the schema this proxy expects: the class name, 10 persisted properties and 0
     * computed ones. All three flags are false for every property, so no column is a primary key,
     * indexed or required, which matches every accessor accepting and returning null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmOMRConfigDataModel", 10, 0);
        builder.addPersistedProperty("widthMin", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("heightMin", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("widthMax", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("heightMax", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("aspectRatioMin", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("aspectRatioMax", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("circleCount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("areaMin", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("areaMax", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("contourPercent", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-index holder for the given schema each time it is called.
     */
    public static RealmOMRConfigDataModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RealmOMRConfigDataModelColumnInfo(osSchemaInfo);
    }

    /**
     * Must stay equal to the name used in the schema lookups and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "RealmOMRConfigDataModel";
    }

    public static final class ClassNameHelper {
        /**
         * Same class name as getSimpleClassName and the schema builder; the three must agree for
         * lookups to find this table.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmOMRConfigDataModel";
    }

    /**
     * Creates a managed row first, then sets only the fields whose keys appear in the JSON. For
     * {"widthMin": 12.5, "areaMax": null}, widthMin becomes 12.5, areaMax becomes null, and the
     * other eight keep whatever the new row was created with. Since a row is created, this needs
     * an open write transaction.
     */
    @SuppressWarnings("cast")
    public static RealmOMRConfigDataModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Managed creation happens before any key is read, so if a later getDouble throws
        // JSONException the row already exists.
        RealmOMRConfigDataModel obj = realm.createObjectInternal(RealmOMRConfigDataModel.class, true, Collections.<String>emptyList());
        com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface objProxy = (com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) obj;
        if (json.has("widthMin")) {
            // isNull is true both for an explicit JSON null and for a value equal to
            // JSONObject.NULL; either way the column is set to null.
            if (json.isNull("widthMin")) {
                objProxy.realmSet$widthMin(null);
            } else {
                // getDouble throws JSONException when the value cannot be read as a number, which
                // stops processing of the remaining keys.
                objProxy.realmSet$widthMin((double) json.getDouble("widthMin"));
            }
        }
        if (json.has("heightMin")) {
            if (json.isNull("heightMin")) {
                objProxy.realmSet$heightMin(null);
            } else {
                objProxy.realmSet$heightMin((double) json.getDouble("heightMin"));
            }
        }
        if (json.has("widthMax")) {
            if (json.isNull("widthMax")) {
                objProxy.realmSet$widthMax(null);
            } else {
                objProxy.realmSet$widthMax((double) json.getDouble("widthMax"));
            }
        }
        if (json.has("heightMax")) {
            if (json.isNull("heightMax")) {
                objProxy.realmSet$heightMax(null);
            } else {
                objProxy.realmSet$heightMax((double) json.getDouble("heightMax"));
            }
        }
        if (json.has("aspectRatioMin")) {
            if (json.isNull("aspectRatioMin")) {
                objProxy.realmSet$aspectRatioMin(null);
            } else {
                objProxy.realmSet$aspectRatioMin((double) json.getDouble("aspectRatioMin"));
            }
        }
        if (json.has("aspectRatioMax")) {
            if (json.isNull("aspectRatioMax")) {
                objProxy.realmSet$aspectRatioMax(null);
            } else {
                objProxy.realmSet$aspectRatioMax((double) json.getDouble("aspectRatioMax"));
            }
        }
        if (json.has("circleCount")) {
            if (json.isNull("circleCount")) {
                objProxy.realmSet$circleCount(null);
            } else {
                objProxy.realmSet$circleCount((double) json.getDouble("circleCount"));
            }
        }
        if (json.has("areaMin")) {
            if (json.isNull("areaMin")) {
                objProxy.realmSet$areaMin(null);
            } else {
                objProxy.realmSet$areaMin((double) json.getDouble("areaMin"));
            }
        }
        if (json.has("areaMax")) {
            if (json.isNull("areaMax")) {
                objProxy.realmSet$areaMax(null);
            } else {
                objProxy.realmSet$areaMax((double) json.getDouble("areaMax"));
            }
        }
        if (json.has("contourPercent")) {
            if (json.isNull("contourPercent")) {
                objProxy.realmSet$contourPercent(null);
            } else {
                objProxy.realmSet$contourPercent((double) json.getDouble("contourPercent"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject variant, this fills a plain unmanaged object from the stream and only
     * then copies it into the Realm, so a parse failure partway leaves no new row from this call.
     * Unknown keys are skipped, and a key that appears twice keeps its last value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmOMRConfigDataModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmOMRConfigDataModel obj = new RealmOMRConfigDataModel();
        com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface objProxy = (com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws IOException
        // if the next token is something else.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("widthMin")) {
                // A JSON null token must still be consumed with skipValue before the next name is
                // read, otherwise the reader would be left sitting on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$widthMin(null);
                } else {
                    // nextDouble throws if the token cannot be read as a double, which aborts the
                    // whole import before anything is copied into the Realm.
                    objProxy.realmSet$widthMin((double) reader.nextDouble());
                }

            } else if (name.equals("heightMin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$heightMin(null);
                } else {
                    objProxy.realmSet$heightMin((double) reader.nextDouble());
                }

            } else if (name.equals("widthMax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$widthMax(null);
                } else {
                    objProxy.realmSet$widthMax((double) reader.nextDouble());
                }

            } else if (name.equals("heightMax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$heightMax(null);
                } else {
                    objProxy.realmSet$heightMax((double) reader.nextDouble());
                }

            } else if (name.equals("aspectRatioMin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$aspectRatioMin(null);
                } else {
                    objProxy.realmSet$aspectRatioMin((double) reader.nextDouble());
                }

            } else if (name.equals("aspectRatioMax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$aspectRatioMax(null);
                } else {
                    objProxy.realmSet$aspectRatioMax((double) reader.nextDouble());
                }

            } else if (name.equals("circleCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$circleCount(null);
                } else {
                    objProxy.realmSet$circleCount((double) reader.nextDouble());
                }

            } else if (name.equals("areaMin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$areaMin(null);
                } else {
                    objProxy.realmSet$areaMin((double) reader.nextDouble());
                }

            } else if (name.equals("areaMax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$areaMax(null);
                } else {
                    objProxy.realmSet$areaMax((double) reader.nextDouble());
                }

            } else if (name.equals("contourPercent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contourPercent(null);
                } else {
                    objProxy.realmSet$contourPercent((double) reader.nextDouble());
                }

            } else {
                // Keys that match none of the ten fields have their whole value skipped, nested
                // objects and arrays included, so extra JSON fields do not fail the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so a caller reading an enclosing array can continue with the
        // next element.
        reader.endObject();
        // Only here does the parsed object become managed; the returned value is the managed copy,
        // not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context, constructs the proxy, which picks up the context in
     * realm$injectObjectContext, then clears the context. Clearing afterwards keeps a later
     * construction on this thread from binding to the same row. The false argument is the
     * accept-default-value setting, so values assigned while the proxy is built are not written to
     * the row.
     */
    private static com_belravan_realm_RealmOMRConfigDataModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmOMRConfigDataModel.class), false, Collections.<String>emptyList());
        com_belravan_realm_RealmOMRConfigDataModelRealmProxy obj = new com_belravan_realm_RealmOMRConfigDataModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns objects already managed by this same Realm file as they are, rejects objects managed
     * on another thread, and otherwise copies. A proxy whose state has no Realm falls through and
     * is copied like a plain object.
     */
    public static RealmOMRConfigDataModel copyOrUpdate(Realm realm, RealmOMRConfigDataModelColumnInfo columnInfo, RealmOMRConfigDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Copying across threads is refused with IllegalArgumentException before any data
                // is read from the other Realm.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here; a managed object
                // from a different file on this thread is copied instead.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy for the duration of one copy operation, so
        // an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmOMRConfigDataModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers all ten values into an OsObjectBuilder sized by maxColumnIndexValue and creates the
     * row in one step, then wraps that row in a new proxy. The source getters may return null, and
     * those values are passed straight to addDouble.
     */
    public static RealmOMRConfigDataModel copy(Realm realm, RealmOMRConfigDataModelColumnInfo columnInfo, RealmOMRConfigDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmOMRConfigDataModel) cachedRealmObject;
        }

        com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface realmObjectSource = (com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmOMRConfigDataModel.class);
        // The flags set given by the caller goes into the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addDouble(columnInfo.widthMinIndex, realmObjectSource.realmGet$widthMin());
        builder.addDouble(columnInfo.heightMinIndex, realmObjectSource.realmGet$heightMin());
        builder.addDouble(columnInfo.widthMaxIndex, realmObjectSource.realmGet$widthMax());
        builder.addDouble(columnInfo.heightMaxIndex, realmObjectSource.realmGet$heightMax());
        builder.addDouble(columnInfo.aspectRatioMinIndex, realmObjectSource.realmGet$aspectRatioMin());
        builder.addDouble(columnInfo.aspectRatioMaxIndex, realmObjectSource.realmGet$aspectRatioMax());
        builder.addDouble(columnInfo.circleCountIndex, realmObjectSource.realmGet$circleCount());
        builder.addDouble(columnInfo.areaMinIndex, realmObjectSource.realmGet$areaMin());
        builder.addDouble(columnInfo.areaMaxIndex, realmObjectSource.realmGet$areaMax());
        builder.addDouble(columnInfo.contourPercentIndex, realmObjectSource.realmGet$contourPercent());

        // The row exists in the table only from this call on; the addDouble calls above only stage
        // values.
        Row row = builder.createNewObject();
        com_belravan_realm_RealmOMRConfigDataModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy under the source object lets copyOrUpdate and later copy calls in the
        // same operation return this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row without creating a proxy and returns the row index. An
     * object already managed by this same Realm file is not rewritten; its existing row index is
     * returned and the cache is left untouched.
     */
    public static long insert(Realm realm, RealmOMRConfigDataModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmOMRConfigDataModel.class);
        // The native table pointer is fetched once and reused for every field write below.
        long tableNativePtr = table.getNativePtr();
        RealmOMRConfigDataModelColumnInfo columnInfo = (RealmOMRConfigDataModelColumnInfo) realm.getSchema().getColumnInfo(RealmOMRConfigDataModel.class);
        // A new row is created for every object that gets past the check above, since this schema
        // has no primary key to match an existing row on.
        long rowIndex = OsObject.createRow(table);
        // Records the mapping before any field is written, so the cache holds this object even
        // though its values are still being set.
        cache.put(object, rowIndex);
        Double realmGet$widthMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$widthMin();
        // Null fields are skipped rather than written, leaving those columns as the new row was
        // created; insertOrUpdate writes an explicit null instead.
        if (realmGet$widthMin != null) {
            // The trailing false passes the default-value flag as off, matching every other native
            // write in the insert helpers.
            Table.nativeSetDouble(tableNativePtr, columnInfo.widthMinIndex, rowIndex, realmGet$widthMin, false);
        }
        Double realmGet$heightMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$heightMin();
        if (realmGet$heightMin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.heightMinIndex, rowIndex, realmGet$heightMin, false);
        }
        Double realmGet$widthMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$widthMax();
        if (realmGet$widthMax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.widthMaxIndex, rowIndex, realmGet$widthMax, false);
        }
        Double realmGet$heightMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$heightMax();
        if (realmGet$heightMax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.heightMaxIndex, rowIndex, realmGet$heightMax, false);
        }
        Double realmGet$aspectRatioMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$aspectRatioMin();
        if (realmGet$aspectRatioMin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.aspectRatioMinIndex, rowIndex, realmGet$aspectRatioMin, false);
        }
        Double realmGet$aspectRatioMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$aspectRatioMax();
        if (realmGet$aspectRatioMax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.aspectRatioMaxIndex, rowIndex, realmGet$aspectRatioMax, false);
        }
        Double realmGet$circleCount = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$circleCount();
        if (realmGet$circleCount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.circleCountIndex, rowIndex, realmGet$circleCount, false);
        }
        Double realmGet$areaMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$areaMin();
        if (realmGet$areaMin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.areaMinIndex, rowIndex, realmGet$areaMin, false);
        }
        Double realmGet$areaMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$areaMax();
        if (realmGet$areaMax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.areaMaxIndex, rowIndex, realmGet$areaMax, false);
        }
        Double realmGet$contourPercent = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$contourPercent();
        if (realmGet$contourPercent != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.contourPercentIndex, rowIndex, realmGet$contourPercent, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are looked up once for the whole
     * iterator. Objects already present in the cache are skipped, so the same object appearing
     * twice in the iterator gets one row. Nothing is returned; callers read row indices from the
     * cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmOMRConfigDataModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmOMRConfigDataModelColumnInfo columnInfo = (RealmOMRConfigDataModelColumnInfo) realm.getSchema().getColumnInfo(RealmOMRConfigDataModel.class);
        RealmOMRConfigDataModel object = null;
        while (objects.hasNext()) {
            // Every element must be a RealmOMRConfigDataModel; any other RealmModel fails this
            // cast with ClassCastException.
            object = (RealmOMRConfigDataModel) objects.next();
            // Skips objects handled earlier in this call or in an earlier call that shared the
            // same cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A same-file managed object gets no new row, but its existing index is recorded
                // so later containsKey checks skip it too.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here on each field is handled as in the single-object insert: only non-null
            // values are written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Double realmGet$widthMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$widthMin();
            if (realmGet$widthMin != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.widthMinIndex, rowIndex, realmGet$widthMin, false);
            }
            Double realmGet$heightMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$heightMin();
            if (realmGet$heightMin != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.heightMinIndex, rowIndex, realmGet$heightMin, false);
            }
            Double realmGet$widthMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$widthMax();
            if (realmGet$widthMax != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.widthMaxIndex, rowIndex, realmGet$widthMax, false);
            }
            Double realmGet$heightMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$heightMax();
            if (realmGet$heightMax != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.heightMaxIndex, rowIndex, realmGet$heightMax, false);
            }
            Double realmGet$aspectRatioMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$aspectRatioMin();
            if (realmGet$aspectRatioMin != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.aspectRatioMinIndex, rowIndex, realmGet$aspectRatioMin, false);
            }
            Double realmGet$aspectRatioMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$aspectRatioMax();
            if (realmGet$aspectRatioMax != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.aspectRatioMaxIndex, rowIndex, realmGet$aspectRatioMax, false);
            }
            Double realmGet$circleCount = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$circleCount();
            if (realmGet$circleCount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.circleCountIndex, rowIndex, realmGet$circleCount, false);
            }
            Double realmGet$areaMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$areaMin();
            if (realmGet$areaMin != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.areaMinIndex, rowIndex, realmGet$areaMin, false);
            }
            Double realmGet$areaMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$areaMax();
            if (realmGet$areaMax != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.areaMaxIndex, rowIndex, realmGet$areaMax, false);
            }
            Double realmGet$contourPercent = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$contourPercent();
            if (realmGet$contourPercent != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.contourPercentIndex, rowIndex, realmGet$contourPercent, false);
            }
        }
    }

    /**
     * Same flow as insert, except that a null field is written as an explicit null. With no
     * primary key in this schema, a fresh row is created for each object here as well, so the row
     * index returned is new unless the object was already managed by this file.
     */
    public static long insertOrUpdate(Realm realm, RealmOMRConfigDataModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmOMRConfigDataModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmOMRConfigDataModelColumnInfo columnInfo = (RealmOMRConfigDataModelColumnInfo) realm.getSchema().getColumnInfo(RealmOMRConfigDataModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Double realmGet$widthMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$widthMin();
        if (realmGet$widthMin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.widthMinIndex, rowIndex, realmGet$widthMin, false);
        } else {
            // Null is written explicitly, so every one of the ten columns of the new row is set by
            // this method.
            Table.nativeSetNull(tableNativePtr, columnInfo.widthMinIndex, rowIndex, false);
        }
        Double realmGet$heightMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$heightMin();
        if (realmGet$heightMin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.heightMinIndex, rowIndex, realmGet$heightMin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightMinIndex, rowIndex, false);
        }
        Double realmGet$widthMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$widthMax();
        if (realmGet$widthMax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.widthMaxIndex, rowIndex, realmGet$widthMax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthMaxIndex, rowIndex, false);
        }
        Double realmGet$heightMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$heightMax();
        if (realmGet$heightMax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.heightMaxIndex, rowIndex, realmGet$heightMax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightMaxIndex, rowIndex, false);
        }
        Double realmGet$aspectRatioMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$aspectRatioMin();
        if (realmGet$aspectRatioMin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.aspectRatioMinIndex, rowIndex, realmGet$aspectRatioMin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aspectRatioMinIndex, rowIndex, false);
        }
        Double realmGet$aspectRatioMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$aspectRatioMax();
        if (realmGet$aspectRatioMax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.aspectRatioMaxIndex, rowIndex, realmGet$aspectRatioMax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aspectRatioMaxIndex, rowIndex, false);
        }
        Double realmGet$circleCount = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$circleCount();
        if (realmGet$circleCount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.circleCountIndex, rowIndex, realmGet$circleCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.circleCountIndex, rowIndex, false);
        }
        Double realmGet$areaMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$areaMin();
        if (realmGet$areaMin != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.areaMinIndex, rowIndex, realmGet$areaMin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaMinIndex, rowIndex, false);
        }
        Double realmGet$areaMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$areaMax();
        if (realmGet$areaMax != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.areaMaxIndex, rowIndex, realmGet$areaMax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaMaxIndex, rowIndex, false);
        }
        Double realmGet$contourPercent = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$contourPercent();
        if (realmGet$contourPercent != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.contourPercentIndex, rowIndex, realmGet$contourPercent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contourPercentIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and same-file handling as the bulk
     * insert and explicit null writes for missing values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmOMRConfigDataModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmOMRConfigDataModelColumnInfo columnInfo = (RealmOMRConfigDataModelColumnInfo) realm.getSchema().getColumnInfo(RealmOMRConfigDataModel.class);
        RealmOMRConfigDataModel object = null;
        while (objects.hasNext()) {
            object = (RealmOMRConfigDataModel) objects.next();
            // Duplicates within the iterator, or objects handled by an earlier call sharing this
            // cache, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Existing managed rows from this file are recorded by index and not rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets a new row, and every column is then set, with nulls
            // written explicitly.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Double realmGet$widthMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$widthMin();
            if (realmGet$widthMin != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.widthMinIndex, rowIndex, realmGet$widthMin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widthMinIndex, rowIndex, false);
            }
            Double realmGet$heightMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$heightMin();
            if (realmGet$heightMin != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.heightMinIndex, rowIndex, realmGet$heightMin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.heightMinIndex, rowIndex, false);
            }
            Double realmGet$widthMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$widthMax();
            if (realmGet$widthMax != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.widthMaxIndex, rowIndex, realmGet$widthMax, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widthMaxIndex, rowIndex, false);
            }
            Double realmGet$heightMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$heightMax();
            if (realmGet$heightMax != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.heightMaxIndex, rowIndex, realmGet$heightMax, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.heightMaxIndex, rowIndex, false);
            }
            Double realmGet$aspectRatioMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$aspectRatioMin();
            if (realmGet$aspectRatioMin != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.aspectRatioMinIndex, rowIndex, realmGet$aspectRatioMin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aspectRatioMinIndex, rowIndex, false);
            }
            Double realmGet$aspectRatioMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$aspectRatioMax();
            if (realmGet$aspectRatioMax != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.aspectRatioMaxIndex, rowIndex, realmGet$aspectRatioMax, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aspectRatioMaxIndex, rowIndex, false);
            }
            Double realmGet$circleCount = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$circleCount();
            if (realmGet$circleCount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.circleCountIndex, rowIndex, realmGet$circleCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.circleCountIndex, rowIndex, false);
            }
            Double realmGet$areaMin = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$areaMin();
            if (realmGet$areaMin != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.areaMinIndex, rowIndex, realmGet$areaMin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.areaMinIndex, rowIndex, false);
            }
            Double realmGet$areaMax = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$areaMax();
            if (realmGet$areaMax != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.areaMaxIndex, rowIndex, realmGet$areaMax, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.areaMaxIndex, rowIndex, false);
            }
            Double realmGet$contourPercent = ((com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) object).realmGet$contourPercent();
            if (realmGet$contourPercent != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.contourPercentIndex, rowIndex, realmGet$contourPercent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contourPercentIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy holding the ten current values. With maxDepth 0, a call at
     * depth 0 copies, while a call at depth 1 returns null. The cache maps each managed object to
     * its copy and the shallowest depth at which it was reached.
     */
    public static RealmOMRConfigDataModel createDetachedCopy(RealmOMRConfigDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also returns null, before the cache is consulted.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmOMRConfigDataModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmOMRConfigDataModel();
            // A new plain object is cached at the current depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so the earlier copy is returned as
                // is.
                return (RealmOMRConfigDataModel) cachedObject.object;
            }
            // Seen before only deeper, for example cached at depth 2 and now reached at depth 1:
            // the same plain object is reused, its recorded depth drops to 1, and its fields are
            // filled again below.
            unmanagedObject = (RealmOMRConfigDataModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface unmanagedCopy = (com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) unmanagedObject;
        com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface realmSource = (com_belravan_realm_RealmOMRConfigDataModelRealmProxyInterface) realmObject;
        // Each value is read through the managed source, so these reads need the source's Realm to
        // be valid on this thread.
        unmanagedCopy.realmSet$widthMin(realmSource.realmGet$widthMin());
        unmanagedCopy.realmSet$heightMin(realmSource.realmGet$heightMin());
        unmanagedCopy.realmSet$widthMax(realmSource.realmGet$widthMax());
        unmanagedCopy.realmSet$heightMax(realmSource.realmGet$heightMax());
        unmanagedCopy.realmSet$aspectRatioMin(realmSource.realmGet$aspectRatioMin());
        unmanagedCopy.realmSet$aspectRatioMax(realmSource.realmGet$aspectRatioMax());
        unmanagedCopy.realmSet$circleCount(realmSource.realmGet$circleCount());
        unmanagedCopy.realmSet$areaMin(realmSource.realmGet$areaMin());
        unmanagedCopy.realmSet$areaMax(realmSource.realmGet$areaMax());
        unmanagedCopy.realmSet$contourPercent(realmSource.realmGet$contourPercent());

        // The returned object is the plain model instance, not a proxy, so later changes to it do
        // not reach the Realm.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that an object whose row or Realm is no longer valid gives "Invalid
        // object" instead of reading through the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output takes the form RealmOMRConfigDataModel =
        // proxy[{widthMin:12.5},{heightMin:null},...], one brace pair per field, joined by commas.
        StringBuilder stringBuilder = new StringBuilder("RealmOMRConfigDataModel = proxy[");
        stringBuilder.append("{widthMin:");
        // Each non-null field is read twice, once for the test and once to append it; a null field
        // prints the word null.
        stringBuilder.append(realmGet$widthMin() != null ? realmGet$widthMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heightMin:");
        stringBuilder.append(realmGet$heightMin() != null ? realmGet$heightMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widthMax:");
        stringBuilder.append(realmGet$widthMax() != null ? realmGet$widthMax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heightMax:");
        stringBuilder.append(realmGet$heightMax() != null ? realmGet$heightMax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aspectRatioMin:");
        stringBuilder.append(realmGet$aspectRatioMin() != null ? realmGet$aspectRatioMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aspectRatioMax:");
        stringBuilder.append(realmGet$aspectRatioMax() != null ? realmGet$aspectRatioMax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{circleCount:");
        stringBuilder.append(realmGet$circleCount() != null ? realmGet$circleCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaMin:");
        stringBuilder.append(realmGet$areaMin() != null ? realmGet$areaMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaMax:");
        stringBuilder.append(realmGet$areaMax() != null ? realmGet$areaMax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contourPercent:");
        stringBuilder.append(realmGet$contourPercent() != null ? realmGet$contourPercent() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; no comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The proxy state is handed out directly; callers such as copyOrUpdate and insert use it to
     * reach this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm file path, table name and row index) rather than the field
     * values, so it agrees with equals and does not change when a column is written.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part, so the same path, table and
        // row index always combine to the same value.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its upper half onto its lower half;
        // for row index 5 the upper half is zero, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are bound to the same row: same Realm file path, same table
     * name and same row index. Field values are not compared, and a plain model object is never
     * equal to a proxy because their classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only another instance of this exact proxy class can
        // compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        com_belravan_realm_RealmOMRConfigDataModelRealmProxy aRealmOMRConfigDataModel = (com_belravan_realm_RealmOMRConfigDataModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmOMRConfigDataModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmOMRConfigDataModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table, since a row index identifies a row only within one
        // table of one file.
        if (proxyState.getRow$realm().getIndex() != aRealmOMRConfigDataModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
