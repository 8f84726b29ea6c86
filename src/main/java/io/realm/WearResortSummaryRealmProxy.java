/*
 * Maps the WearResortSummary model onto a Realm table. A proxy subclass reads and writes each
 * field directly in a database row, and static helpers define the table's schema, check an
 * existing file against that schema, and move objects in and out of the Realm. A proxy gets its
 * realm, row and column indices from BaseRealm.objectContext for the current thread when it is
 * first constructed or touched, and every getter and setter addresses cells through the indices
 * held in WearResortSummaryColumnInfo. Data enters from JSON (as an object or a stream), from
 * in-memory objects through copy, copyOrUpdate and update, or through insert and insertOrUpdate,
 * which write native table cells and return row indices. createDetachedCopy goes the other way and
 * builds plain objects down to a chosen link depth; each of these routes recurses into
 * ForecastRealmProxy for the forecasts list.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of WearResortSummary. Each realmGet$/realmSet$ override goes to the row held in
 * proxyState instead of the superclass fields, so two proxies on the same row see each other's
 * writes. Implementing RealmObjectProxy lets the helpers below and Realm code reach that
 * ProxyState through realmGet$proxyState.
 */
public class WearResortSummaryRealmProxy extends de.lanrivel.st.snowreport.data.wear.WearResortSummary
    implements RealmObjectProxy, WearResortSummaryRealmProxyInterface {

    /**
     * Holds the column number of each of the 24 WearResortSummary fields. Each number is resolved
     * by name once, so accessors can address cells by number. The class is Cloneable so a copy can
     * be made and later refreshed in place through copyColumnInfoFrom.
     */
    static final class WearResortSummaryColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index field names a column position, not a value. The getters and setters pass
         * these numbers to Row and Table, so a wrong number makes a field read or write another
         * column.
         */
        public long idIndex;
        public long lastServerSyncIndex;
        public long resortNameIndex;
        public long infoOutOfDateIndex;
        public long seasonStartIndex;
        public long seasonEndIndex;
        public long snowDepthArenaCmIndex;
        public long snowConditionCodeIndex;
        /**
         * Index of the link-list column. Accessors pass it to getLinkList or nativeGetLinkView,
         * never to a scalar getter.
         */
        public long forecastsIndex;
        public long hasSkiIndex;
        public long hasCrossCountryIndex;
        public long hasTobogganingIndex;
        public long hasFunparkIndex;
        public long hasHikingIndex;
        public long skiLiftsOpenIndex;
        public long skiLiftsTotalIndex;
        public long pistesOpenKmIndex;
        public long pistesTotalKmIndex;
        public long crossCountryOpenKmIndex;
        public long crossCountryTotalKmIndex;
        public long tobogganRunsOpenKmIndex;
        public long tobogganRunsTotalKmIndex;
        public long hikingTrailsOpenKmIndex;
        public long hikingTrailsTotalKmIndex;

        /**
         * Resolves every column by its field name in the given table. Each index is stored both in
         * its typed field and in the map handed to setIndicesMap, so a lookup by name and a lookup
         * by field give the same number. The path and the class name are passed with each field
         * name to getValidColumnIndex.
         */
        WearResortSummaryColumnInfo(String path, Table table) {
            // The initial capacity matches the 24 entries put below.
            final Map<String, Long> indicesMap = new HashMap<>(24);
            this.idIndex = getValidColumnIndex(path, table, "WearResortSummary", "id");
            indicesMap.put("id", this.idIndex);
            this.lastServerSyncIndex = getValidColumnIndex(path, table, "WearResortSummary", "lastServerSync");
            indicesMap.put("lastServerSync", this.lastServerSyncIndex);
            this.resortNameIndex = getValidColumnIndex(path, table, "WearResortSummary", "resortName");
            indicesMap.put("resortName", this.resortNameIndex);
            this.infoOutOfDateIndex = getValidColumnIndex(path, table, "WearResortSummary", "infoOutOfDate");
            indicesMap.put("infoOutOfDate", this.infoOutOfDateIndex);
            this.seasonStartIndex = getValidColumnIndex(path, table, "WearResortSummary", "seasonStart");
            indicesMap.put("seasonStart", this.seasonStartIndex);
            this.seasonEndIndex = getValidColumnIndex(path, table, "WearResortSummary", "seasonEnd");
            indicesMap.put("seasonEnd", this.seasonEndIndex);
            this.snowDepthArenaCmIndex = getValidColumnIndex(path, table, "WearResortSummary", "snowDepthArenaCm");
            indicesMap.put("snowDepthArenaCm", this.snowDepthArenaCmIndex);
            this.snowConditionCodeIndex = getValidColumnIndex(path, table, "WearResortSummary", "snowConditionCode");
            indicesMap.put("snowConditionCode", this.snowConditionCodeIndex);
            this.forecastsIndex = getValidColumnIndex(path, table, "WearResortSummary", "forecasts");
            indicesMap.put("forecasts", this.forecastsIndex);
            this.hasSkiIndex = getValidColumnIndex(path, table, "WearResortSummary", "hasSki");
            indicesMap.put("hasSki", this.hasSkiIndex);
            this.hasCrossCountryIndex = getValidColumnIndex(path, table, "WearResortSummary", "hasCrossCountry");
            indicesMap.put("hasCrossCountry", this.hasCrossCountryIndex);
            this.hasTobogganingIndex = getValidColumnIndex(path, table, "WearResortSummary", "hasTobogganing");
            indicesMap.put("hasTobogganing", this.hasTobogganingIndex);
            this.hasFunparkIndex = getValidColumnIndex(path, table, "WearResortSummary", "hasFunpark");
            indicesMap.put("hasFunpark", this.hasFunparkIndex);
            this.hasHikingIndex = getValidColumnIndex(path, table, "WearResortSummary", "hasHiking");
            indicesMap.put("hasHiking", this.hasHikingIndex);
            this.skiLiftsOpenIndex = getValidColumnIndex(path, table, "WearResortSummary", "skiLiftsOpen");
            indicesMap.put("skiLiftsOpen", this.skiLiftsOpenIndex);
            this.skiLiftsTotalIndex = getValidColumnIndex(path, table, "WearResortSummary", "skiLiftsTotal");
            indicesMap.put("skiLiftsTotal", this.skiLiftsTotalIndex);
            this.pistesOpenKmIndex = getValidColumnIndex(path, table, "WearResortSummary", "pistesOpenKm");
            indicesMap.put("pistesOpenKm", this.pistesOpenKmIndex);
            this.pistesTotalKmIndex = getValidColumnIndex(path, table, "WearResortSummary", "pistesTotalKm");
            indicesMap.put("pistesTotalKm", this.pistesTotalKmIndex);
            this.crossCountryOpenKmIndex = getValidColumnIndex(path, table, "WearResortSummary", "crossCountryOpenKm");
            indicesMap.put("crossCountryOpenKm", this.crossCountryOpenKmIndex);
            this.crossCountryTotalKmIndex = getValidColumnIndex(path, table, "WearResortSummary", "crossCountryTotalKm");
            indicesMap.put("crossCountryTotalKm", this.crossCountryTotalKmIndex);
            this.tobogganRunsOpenKmIndex = getValidColumnIndex(path, table, "WearResortSummary", "tobogganRunsOpenKm");
            indicesMap.put("tobogganRunsOpenKm", this.tobogganRunsOpenKmIndex);
            this.tobogganRunsTotalKmIndex = getValidColumnIndex(path, table, "WearResortSummary", "tobogganRunsTotalKm");
            indicesMap.put("tobogganRunsTotalKm", this.tobogganRunsTotalKmIndex);
            this.hikingTrailsOpenKmIndex = getValidColumnIndex(path, table, "WearResortSummary", "hikingTrailsOpenKm");
            indicesMap.put("hikingTrailsOpenKm", this.hikingTrailsOpenKmIndex);
            this.hikingTrailsTotalKmIndex = getValidColumnIndex(path, table, "WearResortSummary", "hikingTrailsTotalKm");
            indicesMap.put("hikingTrailsTotalKm", this.hikingTrailsTotalKmIndex);

            // Publishes the name-to-index map through ColumnInfo, so a column can also be found
            // from its field name as a string.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index of this instance with the other's, keeping this object's identity
         * so that any holder of it sees the new positions. other must be a
         * WearResortSummaryColumnInfo, or the cast below throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final WearResortSummaryColumnInfo src = (WearResortSummaryColumnInfo) other;
            this.idIndex = src.idIndex;
            this.lastServerSyncIndex = src.lastServerSyncIndex;
            this.resortNameIndex = src.resortNameIndex;
            this.infoOutOfDateIndex = src.infoOutOfDateIndex;
            this.seasonStartIndex = src.seasonStartIndex;
            this.seasonEndIndex = src.seasonEndIndex;
            this.snowDepthArenaCmIndex = src.snowDepthArenaCmIndex;
            this.snowConditionCodeIndex = src.snowConditionCodeIndex;
            this.forecastsIndex = src.forecastsIndex;
            this.hasSkiIndex = src.hasSkiIndex;
            this.hasCrossCountryIndex = src.hasCrossCountryIndex;
            this.hasTobogganingIndex = src.hasTobogganingIndex;
            this.hasFunparkIndex = src.hasFunparkIndex;
            this.hasHikingIndex = src.hasHikingIndex;
            this.skiLiftsOpenIndex = src.skiLiftsOpenIndex;
            this.skiLiftsTotalIndex = src.skiLiftsTotalIndex;
            this.pistesOpenKmIndex = src.pistesOpenKmIndex;
            this.pistesTotalKmIndex = src.pistesTotalKmIndex;
            this.crossCountryOpenKmIndex = src.crossCountryOpenKmIndex;
            this.crossCountryTotalKmIndex = src.crossCountryTotalKmIndex;
            this.tobogganRunsOpenKmIndex = src.tobogganRunsOpenKmIndex;
            this.tobogganRunsTotalKmIndex = src.tobogganRunsTotalKmIndex;
            this.hikingTrailsOpenKmIndex = src.hikingTrailsOpenKmIndex;
            this.hikingTrailsTotalKmIndex = src.hikingTrailsTotalKmIndex;

            // Also takes over the other instance's name map, so lookups by name agree with the
            // typed fields just copied.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Delegates to ColumnInfo.clone and narrows the result, so callers get the typed index
         * fields without a cast of their own.
         */
        @Override
        public final WearResortSummaryColumnInfo clone() {
            return (WearResortSummaryColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by every accessor. They are set in injectObjectContext from the thread's
     * object context, not from a constructor argument.
     */
    private WearResortSummaryColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and tracks whether construction is still running. It
     * is null until injectObjectContext runs, which is why each accessor tests it first.
     */
    private ProxyState<de.lanrivel.st.snowreport.data.wear.WearResortSummary> proxyState;
    /**
     * Lazily built wrapper around the forecasts link list. realmGet$forecasts creates it on the
     * first call and returns this same list on later calls.
     */
    private RealmList<de.lanrivel.st.snowreport.data.Forecast> forecastsRealmList;

    /**
     * This constructor is package-private. In this class it is called only after objectContext.set
     * has filled BaseRealm.objectContext with the realm, row and column info for the thread. The
     * superclass constructor runs before this body and may already have called an overridden
     * setter, which injects the context. proxyState has no field initializer, so that earlier
     * value survives and the null check avoids injecting a second time.
     */
    WearResortSummaryRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. From here on, setters write through the managed path and
        // realmSet$id throws. During the superclass constructor, setters wrote only when default
        // values were accepted.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, default-value policy and excluded field names from the thread-local
     * object context into a new ProxyState. It must run while that context is set. The helpers
     * below set it just before building a proxy and clear it in a finally block right after.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry this class's column info, as the helpers below
        // supply through realm.schema.getColumnInfo for WearResortSummary.
        this.columnInfo = (WearResortSummaryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<de.lanrivel.st.snowreport.data.wear.WearResortSummary>(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction store the model's initial values. The
        // update paths below pass false, so an existing row keeps its data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names fields whose defaults must be skipped during construction. realmSet$forecasts
        // consults it so that a JSON import can fill the list itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id string from the row's primary key column.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        // Before the row is touched, this fails if the Realm can't be used from this thread, for
        // instance after it was closed. Every accessor makes this check first.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored,
     * because the id was already supplied when the row was made (createObjectInternal in copy,
     * addEmptyRowWithPrimaryKey in insert). After construction every call throws, even one that
     * passes the current value.
     */
    public void realmSet$id(String value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        // No need to do anything.
    }

    /**
     * A null cell is returned as null instead of being read. Otherwise the stored timestamp comes
     * back as a Date.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastServerSync() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastServerSyncIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastServerSyncIndex);
    }

    /**
     * Setters follow one of two paths. During construction they write through the Table by row
     * index, and only if defaults are accepted. After construction they check validity and write
     * through the Row. In either path a null value clears the nullable date cell.
     */
    public void realmSet$lastServerSync(java.util.Date value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // In the update paths acceptDefaultValue is false. The model constructor's initial
            // values are then dropped here and can't overwrite the stored row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write made while the object is
                // being created.
                row.getTable().setNull(columnInfo.lastServerSyncIndex, row.getIndex(), true);
                return;
            }

            row.getTable().setDate(columnInfo.lastServerSyncIndex, row.getIndex(), value, true);
            return;
        }

        // This point is reached only once construction has finished, so the Realm is checked
        // before a normal write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastServerSyncIndex);
            return;
        }

        proxyState.getRow$realm().setDate(columnInfo.lastServerSyncIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$resortName() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resortNameIndex);
    }

    /**
     * resortName is non-nullable, and null is rejected with IllegalArgumentException in both
     * paths. During construction with defaults off, the method returns before the check, so even a
     * null is silently ignored there.
     */
    public void realmSet$resortName(String value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'resortName' to null.");
            }

            row.getTable().setString(columnInfo.resortNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'resortName' to null.");
        }

        proxyState.getRow$realm().setString(columnInfo.resortNameIndex, value);
    }

    /**
     * Booleans come straight from the row. The column is non-nullable, so there is no null branch.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$infoOutOfDate() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.infoOutOfDateIndex);
    }

    /**
     * The same two-path write as the date setters, without a null branch, since a primitive
     * boolean can't be null.
     */
    public void realmSet$infoOutOfDate(boolean value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.infoOutOfDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.infoOutOfDateIndex, value);
    }

    /**
     * Same null handling as lastServerSync: a null cell is returned as null.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$seasonStart() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.seasonStartIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.seasonStartIndex);
    }

    /**
     * Mirrors realmSet$lastServerSync for the seasonStart column, including clearing the cell when
     * value is null.
     */
    public void realmSet$seasonStart(java.util.Date value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seasonStartIndex, row.getIndex(), true);
                return;
            }

            row.getTable().setDate(columnInfo.seasonStartIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seasonStartIndex);
            return;
        }

        proxyState.getRow$realm().setDate(columnInfo.seasonStartIndex, value);
    }

    /**
     * Reads seasonEnd with the same null test as the other optional dates.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$seasonEnd() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.seasonEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.seasonEndIndex);
    }

    /**
     * Mirrors the other date setters. Nothing here checks that seasonEnd falls after seasonStart,
     * so any pair of dates is stored as given.
     */
    public void realmSet$seasonEnd(java.util.Date value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seasonEndIndex, row.getIndex(), true);
                return;
            }

            row.getTable().setDate(columnInfo.seasonEndIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seasonEndIndex);
            return;
        }

        proxyState.getRow$realm().setDate(columnInfo.seasonEndIndex, value);
    }

    /**
     * The column holds a 64-bit integer, and the cast keeps only the low 32 bits. Values written
     * by the int setter read back unchanged, but a value such as 4294967301 stored by other means
     * would read as 5.
     */
    @SuppressWarnings("cast")
    public int realmGet$snowDepthArenaCm() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.snowDepthArenaCmIndex);
    }

    /**
     * The int widens to long without loss before it is stored; for example, -3 is stored as -3.
     */
    public void realmSet$snowDepthArenaCm(int value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.snowDepthArenaCmIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.snowDepthArenaCmIndex, value);
    }

    /**
     * Reads snowConditionCode the same way as snowDepthArenaCm, narrowing the stored long to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$snowConditionCode() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.snowConditionCodeIndex);
    }

    /**
     * Writes the code as a plain integer. Any int is accepted; no range of codes is enforced here.
     */
    public void realmSet$snowConditionCode(int value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.snowConditionCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.snowConditionCodeIndex, value);
    }

    /**
     * Once built, the same RealmList is returned on every call, so changes made through it go
     * straight to the link column. Validity is still checked on each call, before the cached list
     * is handed out.
     */
    @SuppressWarnings("cast")
    public RealmList<de.lanrivel.st.snowreport.data.Forecast> realmGet$forecasts() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (forecastsRealmList != null) {
            return forecastsRealmList;
        } else {
            // Wraps the row's link list for the forecasts column. The RealmList keeps the LinkView
            // and the Realm, so it stays tied to this row.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.forecastsIndex);
            forecastsRealmList = new RealmList<de.lanrivel.st.snowreport.data.Forecast>(de.lanrivel.st.snowreport.data.Forecast.class, linkView, proxyState.getRealm$realm());
            return forecastsRealmList;
        }
    }

    /**
     * Replaces the whole forecasts list. Unlike the other setters, the construction branch doesn't
     * return after its checks. It only turns an unmanaged list into managed objects, then falls
     * through to the same write a finished object uses.
     */
    public void realmSet$forecasts(RealmList<de.lanrivel.st.snowreport.data.Forecast> value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller will fill this list itself, as createOrUpdateUsingJsonObject
            // does when the JSON has a forecasts key. This keeps the constructor's default list
            // from being written first.
            if (proxyState.getExcludeFields$realm().contains("forecasts")) {
                return;
            }
            // An unmanaged list is rebuilt. Managed items and null entries are kept as they are,
            // and unmanaged items are copied into this Realm with copyToRealm. A null list, or one
            // that is already managed, passes on unchanged.
            if (value != null && !value.isManaged()) {
                // The owning Realm must be a Realm instance for this cast, since copyToRealm is
                // called on it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<de.lanrivel.st.snowreport.data.Forecast> original = value;
                value = new RealmList<de.lanrivel.st.snowreport.data.Forecast>();
                for (de.lanrivel.st.snowreport.data.Forecast item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Managed write. The existing links are cleared first, so a null value leaves an empty
        // list rather than the old entries.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.forecastsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must be a managed object that is still valid. If one fails, the clear
            // has already run and the list holds only the elements linked before it.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Objects from another Realm instance are refused. The comparison is by Realm object
            // identity, not by file path.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target row's index is stored in the link list; the Forecast data stays in
            // its own table.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the hasSki flag from its non-nullable boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasSki() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasSkiIndex);
    }

    /**
     * The same two-path write as realmSet$infoOutOfDate, aimed at the hasSki column.
     */
    public void realmSet$hasSki(boolean value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasSkiIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasSkiIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$hasCrossCountry() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasCrossCountryIndex);
    }

    /**
     * Follows the boolean setter pattern. The flags are independent columns, and nothing ties them
     * to the open or total figures below.
     */
    public void realmSet$hasCrossCountry(boolean value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasCrossCountryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasCrossCountryIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$hasTobogganing() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasTobogganingIndex);
    }

    /**
     * The same rules as the other boolean setters: defaults are written only when accepted during
     * construction.
     */
    public void realmSet$hasTobogganing(boolean value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasTobogganingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasTobogganingIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$hasFunpark() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasFunparkIndex);
    }

    /**
     * The same two-path boolean write, for the hasFunpark column.
     */
    public void realmSet$hasFunpark(boolean value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasFunparkIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasFunparkIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$hasHiking() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasHikingIndex);
    }

    /**
     * The last of the boolean setters, with the same construction and validity rules.
     */
    public void realmSet$hasHiking(boolean value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasHikingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasHikingIndex, value);
    }

    /**
     * skiLiftsOpen and skiLiftsTotal are separate columns. Nothing checks that the open count
     * stays at or below the total, so 12 open of 10 total is stored as given.
     */
    @SuppressWarnings("cast")
    public int realmGet$skiLiftsOpen() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skiLiftsOpenIndex);
    }

    /**
     * The int widens to long for storage and is narrowed again by the getter, so any int
     * round-trips unchanged.
     */
    public void realmSet$skiLiftsOpen(int value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skiLiftsOpenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skiLiftsOpenIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$skiLiftsTotal() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skiLiftsTotalIndex);
    }

    /**
     * Stored independently of skiLiftsOpen; no relation between the two is enforced on write.
     */
    public void realmSet$skiLiftsTotal(int value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skiLiftsTotalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skiLiftsTotalIndex, value);
    }

    /**
     * Float columns hold 32-bit values, so the cast has no effect. The value comes back exactly as
     * it was last stored.
     */
    @SuppressWarnings("cast")
    public float realmGet$pistesOpenKm() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pistesOpenKmIndex);
    }

    /**
     * Stored as a 32-bit float, so a number like 0.1 is kept as the nearest float and reads back
     * as that, not as the double 0.1.
     */
    public void realmSet$pistesOpenKm(float value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.pistesOpenKmIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pistesOpenKmIndex, value);
    }

    @SuppressWarnings("cast")
    public float realmGet$pistesTotalKm() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pistesTotalKmIndex);
    }

    /**
     * The total is written independently of pistesOpenKm, so an open length above the total is
     * accepted.
     */
    public void realmSet$pistesTotalKm(float value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.pistesTotalKmIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pistesTotalKmIndex, value);
    }

    @SuppressWarnings("cast")
    public float realmGet$crossCountryOpenKm() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.crossCountryOpenKmIndex);
    }

    /**
     * The same float write as the pistes setters, for the cross-country open length.
     */
    public void realmSet$crossCountryOpenKm(float value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.crossCountryOpenKmIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.crossCountryOpenKmIndex, value);
    }

    @SuppressWarnings("cast")
    public float realmGet$crossCountryTotalKm() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.crossCountryTotalKmIndex);
    }

    /**
     * The same float write, with no link to crossCountryOpenKm.
     */
    public void realmSet$crossCountryTotalKm(float value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.crossCountryTotalKmIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.crossCountryTotalKmIndex, value);
    }

    @SuppressWarnings("cast")
    public float realmGet$tobogganRunsOpenKm() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tobogganRunsOpenKmIndex);
    }

    /**
     * The same float write as the other length setters.
     */
    public void realmSet$tobogganRunsOpenKm(float value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tobogganRunsOpenKmIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.tobogganRunsOpenKmIndex, value);
    }

    @SuppressWarnings("cast")
    public float realmGet$tobogganRunsTotalKm() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tobogganRunsTotalKmIndex);
    }

    /**
     * The same float write; the total is stored independently of the open value.
     */
    public void realmSet$tobogganRunsTotalKm(float value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tobogganRunsTotalKmIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.tobogganRunsTotalKmIndex, value);
    }

    @SuppressWarnings("cast")
    public float realmGet$hikingTrailsOpenKm() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.hikingTrailsOpenKmIndex);
    }

    /**
     * The same float write, for the hiking open length.
     */
    public void realmSet$hikingTrailsOpenKm(float value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.hikingTrailsOpenKmIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.hikingTrailsOpenKmIndex, value);
    }

    @SuppressWarnings("cast")
    public float realmGet$hikingTrailsTotalKm() {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.hikingTrailsTotalKmIndex);
    }

    /**
     * The last float setter, with the same construction and validity rules as the others.
     */
    public void realmSet$hikingTrailsTotalKm(float value) {
        if (proxyState == null) {
            // Called from model methods working directly in the object context before the proxy is injected into the proxyState
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.hikingTrailsTotalKmIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.hikingTrailsTotalKmIndex, value);
    }

    /**
     * Adds the WearResortSummary class to the given schema if it is absent and returns it. If it
     * is already there, the existing class is returned untouched, so a repeated call doesn't add
     * properties twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("WearResortSummary")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("WearResortSummary");
            // The three flags mark id as primary key, indexed and required. This matches
            // initTable, which gives id a search index and makes it the primary key.
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, true, true, true));
            // With all three flags false, lastServerSync stays optional, matching its NULLABLE
            // column in initTable. The non-date fields below are required.
            realmObjectSchema.add(new Property("lastServerSync", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("resortName", RealmFieldType.STRING, false, false, true));
            realmObjectSchema.add(new Property("infoOutOfDate", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("seasonStart", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("seasonEnd", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("snowDepthArenaCm", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("snowConditionCode", RealmFieldType.INTEGER, false, false, true));
            // Forecast must be in the schema before the list property refers to it, because
            // realmSchema.get("Forecast") below supplies the link target.
            if (!realmSchema.contains("Forecast")) {
                ForecastRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("forecasts", RealmFieldType.LIST, realmSchema.get("Forecast")));
            realmObjectSchema.add(new Property("hasSki", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("hasCrossCountry", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("hasTobogganing", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("hasFunpark", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("hasHiking", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("skiLiftsOpen", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("skiLiftsTotal", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("pistesOpenKm", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("pistesTotalKm", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("crossCountryOpenKm", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("crossCountryTotalKm", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("tobogganRunsOpenKm", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("tobogganRunsTotalKm", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("hikingTrailsOpenKm", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("hikingTrailsTotalKm", RealmFieldType.FLOAT, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("WearResortSummary");
    }

    /**
     * Creates the class_WearResortSummary table, with its 24 columns in field order, if it doesn't
     * exist. An existing table is returned without its columns being checked; validateTable does
     * that.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_WearResortSummary")) {
            Table table = sharedRealm.getTable("class_WearResortSummary");
            table.addColumn(RealmFieldType.STRING, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.DATE, "lastServerSync", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "resortName", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "infoOutOfDate", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.DATE, "seasonStart", Table.NULLABLE);
            table.addColumn(RealmFieldType.DATE, "seasonEnd", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "snowDepthArenaCm", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "snowConditionCode", Table.NOT_NULLABLE);
            // The link column needs its target table, so the Forecast table is created first if it
            // is missing.
            if (!sharedRealm.hasTable("class_Forecast")) {
                ForecastRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "forecasts", sharedRealm.getTable("class_Forecast"));
            table.addColumn(RealmFieldType.BOOLEAN, "hasSki", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "hasCrossCountry", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "hasTobogganing", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "hasFunpark", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "hasHiking", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "skiLiftsOpen", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "skiLiftsTotal", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "pistesOpenKm", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "pistesTotalKm", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "crossCountryOpenKm", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "crossCountryTotalKm", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "tobogganRunsOpenKm", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "tobogganRunsTotalKm", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "hikingTrailsOpenKm", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "hikingTrailsTotalKm", Table.NOT_NULLABLE);
            // id gets a search index and becomes the primary key. The copy and insert helpers use
            // findFirstString and nativeFindFirstString on it to find rows by id.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_WearResortSummary");
    }

    /**
     * Checks an existing file against this class and returns the column indices to use for it. A
     * missing table, too few columns, a missing field, a wrong type, wrong nullability, or a
     * missing primary key or index each throw RealmMigrationNeededException. A null id in a
     * nullable id column throws IllegalStateException instead.
     */
    public static WearResortSummaryColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_WearResortSummary")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'WearResortSummary' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_WearResortSummary");
        final long columnCount = table.getColumnCount();
        // The column count must be at least 24. For example, 23 throws. 25 also throws unless
        // allowExtraColumns is set, in which case it is only logged at debug level and checking
        // goes on.
        if (columnCount != 24) {
            if (columnCount < 24) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 24 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 24 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 24 but was " + columnCount);
            }
        }
        // Maps every existing column name to its type, so the checks below can test presence and
        // type by name whatever the column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks, because the nullability and primary
        // key tests below address columns by these indices.
        final WearResortSummaryColumnInfo columnInfo = new WearResortSummaryColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // A nullable id column is tolerated only if no row holds null in it.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The primary key must be exactly the id column; a table keyed on any other column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // A search index on id is also required, matching what initTable creates.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Date fields are optional in this class, so their columns must be nullable; a
        // non-nullable date column fails.
        if (!columnTypes.containsKey("lastServerSync")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastServerSync' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastServerSync") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'lastServerSync' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastServerSyncIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastServerSync' is required. Either set @Required to field 'lastServerSync' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("resortName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resortName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resortName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resortName' in existing Realm file.");
        }
        // resortName must be non-nullable. A nullable column fails even if it holds no nulls.
        if (table.isColumnNullable(columnInfo.resortNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resortName' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'resortName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("infoOutOfDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'infoOutOfDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("infoOutOfDate") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'infoOutOfDate' in existing Realm file.");
        }
        // Primitive fields (boolean, int, float) must also be non-nullable columns, because they
        // can't hold null.
        if (table.isColumnNullable(columnInfo.infoOutOfDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'infoOutOfDate' does support null values in the existing Realm file. Use corresponding boxed type for field 'infoOutOfDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("seasonStart")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'seasonStart' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("seasonStart") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'seasonStart' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.seasonStartIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'seasonStart' is required. Either set @Required to field 'seasonStart' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("seasonEnd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'seasonEnd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("seasonEnd") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'seasonEnd' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.seasonEndIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'seasonEnd' is required. Either set @Required to field 'seasonEnd' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("snowDepthArenaCm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'snowDepthArenaCm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("snowDepthArenaCm") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'snowDepthArenaCm' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.snowDepthArenaCmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'snowDepthArenaCm' does support null values in the existing Realm file. Use corresponding boxed type for field 'snowDepthArenaCm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("snowConditionCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'snowConditionCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("snowConditionCode") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'snowConditionCode' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.snowConditionCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'snowConditionCode' does support null values in the existing Realm file. Use corresponding boxed type for field 'snowConditionCode' or migrate using RealmObjectSchema.setNullable().");
        }
        // The forecasts column must be a link list, and its target table must have the same schema
        // as the current class_Forecast table.
        if (!columnTypes.containsKey("forecasts")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'forecasts'");
        }
        if (columnTypes.get("forecasts") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Forecast' for field 'forecasts'");
        }
        if (!sharedRealm.hasTable("class_Forecast")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Forecast' for field 'forecasts'");
        }
        Table table_3 = sharedRealm.getTable("class_Forecast");
        if (!table.getLinkTarget(columnInfo.forecastsIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'forecasts': '" + table.getLinkTarget(columnInfo.forecastsIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        // The remaining checks repeat the presence, type and non-nullable tests for each boolean,
        // int and float field.
        if (!columnTypes.containsKey("hasSki")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasSki' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasSki") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasSki' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasSkiIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasSki' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasSki' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hasCrossCountry")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasCrossCountry' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasCrossCountry") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasCrossCountry' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasCrossCountryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasCrossCountry' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasCrossCountry' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hasTobogganing")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasTobogganing' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasTobogganing") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasTobogganing' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasTobogganingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasTobogganing' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasTobogganing' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hasFunpark")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasFunpark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasFunpark") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasFunpark' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasFunparkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasFunpark' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasFunpark' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hasHiking")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasHiking' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasHiking") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasHiking' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasHikingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasHiking' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasHiking' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("skiLiftsOpen")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skiLiftsOpen' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skiLiftsOpen") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'skiLiftsOpen' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.skiLiftsOpenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skiLiftsOpen' does support null values in the existing Realm file. Use corresponding boxed type for field 'skiLiftsOpen' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("skiLiftsTotal")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skiLiftsTotal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skiLiftsTotal") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'skiLiftsTotal' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.skiLiftsTotalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skiLiftsTotal' does support null values in the existing Realm file. Use corresponding boxed type for field 'skiLiftsTotal' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pistesOpenKm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pistesOpenKm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pistesOpenKm") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'pistesOpenKm' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pistesOpenKmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pistesOpenKm' does support null values in the existing Realm file. Use corresponding boxed type for field 'pistesOpenKm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pistesTotalKm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pistesTotalKm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pistesTotalKm") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'pistesTotalKm' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pistesTotalKmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pistesTotalKm' does support null values in the existing Realm file. Use corresponding boxed type for field 'pistesTotalKm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crossCountryOpenKm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crossCountryOpenKm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crossCountryOpenKm") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'crossCountryOpenKm' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.crossCountryOpenKmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crossCountryOpenKm' does support null values in the existing Realm file. Use corresponding boxed type for field 'crossCountryOpenKm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crossCountryTotalKm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crossCountryTotalKm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crossCountryTotalKm") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'crossCountryTotalKm' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.crossCountryTotalKmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crossCountryTotalKm' does support null values in the existing Realm file. Use corresponding boxed type for field 'crossCountryTotalKm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tobogganRunsOpenKm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tobogganRunsOpenKm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tobogganRunsOpenKm") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'tobogganRunsOpenKm' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tobogganRunsOpenKmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tobogganRunsOpenKm' does support null values in the existing Realm file. Use corresponding boxed type for field 'tobogganRunsOpenKm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tobogganRunsTotalKm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tobogganRunsTotalKm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tobogganRunsTotalKm") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'tobogganRunsTotalKm' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tobogganRunsTotalKmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tobogganRunsTotalKm' does support null values in the existing Realm file. Use corresponding boxed type for field 'tobogganRunsTotalKm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hikingTrailsOpenKm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hikingTrailsOpenKm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hikingTrailsOpenKm") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'hikingTrailsOpenKm' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hikingTrailsOpenKmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hikingTrailsOpenKm' does support null values in the existing Realm file. Use corresponding boxed type for field 'hikingTrailsOpenKm' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hikingTrailsTotalKm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hikingTrailsTotalKm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hikingTrailsTotalKm") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'hikingTrailsTotalKm' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hikingTrailsTotalKmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hikingTrailsTotalKm' does support null values in the existing Realm file. Use corresponding boxed type for field 'hikingTrailsTotalKm' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check has passed. The returned indices are then used by
        // accessors of proxies on this table.
        return columnInfo;
    }

    /**
     * Returns the 24 field names in column order. The list is unmodifiable.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSON object. With update set, a row whose id
     * equals the JSON id is reused and only fields present in the JSON are overwritten. Otherwise
     * a new row is created with the given id. Missing keys leave fields alone, null on a nullable
     * field clears it, and null on a primitive field throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static de.lanrivel.st.snowreport.data.wear.WearResortSummary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields whose constructor defaults must not be written to a new row. Only
        // forecasts can be added here.
        final List<String> excludeFields = new ArrayList<String>(1);
        de.lanrivel.st.snowreport.data.wear.WearResortSummary obj = null;
        if (update) {
            Table table = realm.getTable(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as for null. Without an id there
            // is no lookup, and the code falls through to creation, which then rejects a missing
            // key.
            if (!json.isNull("id")) {
                // getString turns a numeric id such as 42 into the string "42" before the search.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for the proxy constructor to pick up.
                    // acceptDefaultValue is false so constructor defaults don't overwrite the
                    // stored row, and the finally block clears the context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class), false, Collections.<String> emptyList());
                    obj = new io.realm.WearResortSummaryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched.
        if (obj == null) {
            // The JSON list is written further down, so writing the constructor's default list
            // first is skipped.
            if (json.has("forecasts")) {
                excludeFields.add("forecasts");
            }
            // A present but null id creates the object with a null key, while an absent id throws.
            // For example, {"id": null} goes on to creation and {} throws.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.WearResortSummaryRealmProxy) realm.createObjectInternal(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.WearResortSummaryRealmProxy) realm.createObjectInternal(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final WearResortSummaryRealmProxyInterface objProxy = (WearResortSummaryRealmProxyInterface) obj;
        // A date may be a string, parsed by JsonUtils.stringToDate, or a number of milliseconds
        // since the epoch. For example, 0 gives the epoch itself.
        if (json.has("lastServerSync")) {
            if (json.isNull("lastServerSync")) {
                objProxy.realmSet$lastServerSync(null);
            } else {
                Object timestamp = json.get("lastServerSync");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastServerSync(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastServerSync(new Date(json.getLong("lastServerSync")));
                }
            }
        }
        if (json.has("resortName")) {
            if (json.isNull("resortName")) {
                // A null resortName reaches the setter, which rejects it with
                // IllegalArgumentException.
                objProxy.realmSet$resortName(null);
            } else {
                objProxy.realmSet$resortName((String) json.getString("resortName"));
            }
        }
        // For primitive fields, a JSON null throws here rather than storing a default.
        if (json.has("infoOutOfDate")) {
            if (json.isNull("infoOutOfDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'infoOutOfDate' to null.");
            } else {
                objProxy.realmSet$infoOutOfDate((boolean) json.getBoolean("infoOutOfDate"));
            }
        }
        if (json.has("seasonStart")) {
            if (json.isNull("seasonStart")) {
                objProxy.realmSet$seasonStart(null);
            } else {
                Object timestamp = json.get("seasonStart");
                if (timestamp instanceof String) {
                    objProxy.realmSet$seasonStart(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$seasonStart(new Date((long) json.getLong("seasonStart")));
                }
            }
        }
        if (json.has("seasonEnd")) {
            if (json.isNull("seasonEnd")) {
                objProxy.realmSet$seasonEnd(null);
            } else {
                Object timestamp = json.get("seasonEnd");
                if (timestamp instanceof String) {
                    objProxy.realmSet$seasonEnd(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$seasonEnd(new Date(json.getLong("seasonEnd")));
                }
            }
        }
        if (json.has("snowDepthArenaCm")) {
            if (json.isNull("snowDepthArenaCm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'snowDepthArenaCm' to null.");
            } else {
                // getInt narrows a fractional number, so 12.7 is stored as 12.
                objProxy.realmSet$snowDepthArenaCm((int) json.getInt("snowDepthArenaCm"));
            }
        }
        if (json.has("snowConditionCode")) {
            if (json.isNull("snowConditionCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'snowConditionCode' to null.");
            } else {
                objProxy.realmSet$snowConditionCode((int) json.getInt("snowConditionCode"));
            }
        }
        // A null list clears forecasts. Otherwise the existing links are cleared, and each element
        // is created or updated as a Forecast with the same update flag, then linked in array
        // order.
        if (json.has("forecasts")) {
            if (json.isNull("forecasts")) {
                objProxy.realmSet$forecasts(null);
            } else {
                WearResortSummaryRealmProxyInterface objProxyCast = (WearResortSummaryRealmProxyInterface) objProxy;
                objProxyCast.realmGet$forecasts().clear();
                JSONArray array = json.getJSONArray("forecasts");
                for (int i = 0; i < array.length(); ++i) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element must be a JSON object; getJSONObject throws JSONException for
                    // any other kind of element.
                    de.lanrivel.st.snowreport.data.Forecast forecastObj = ForecastRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxyCast.realmGet$forecasts().add(forecastObj);
                }
            }
        }
        if (json.has("hasSki")) {
            if (json.isNull("hasSki")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasSki' to null.");
            } else {
                objProxy.realmSet$hasSki((boolean) json.getBoolean("hasSki"));
            }
        }
        if (json.has("hasCrossCountry")) {
            if (json.isNull("hasCrossCountry")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasCrossCountry' to null.");
            } else {
                objProxy.realmSet$hasCrossCountry((boolean) json.getBoolean("hasCrossCountry"));
            }
        }
        if (json.has("hasTobogganing")) {
            if (json.isNull("hasTobogganing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasTobogganing' to null.");
            } else {
                objProxy.realmSet$hasTobogganing((boolean) json.getBoolean("hasTobogganing"));
            }
        }
        if (json.has("hasFunpark")) {
            if (json.isNull("hasFunpark")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasFunpark' to null.");
            } else {
                objProxy.realmSet$hasFunpark((boolean) json.getBoolean("hasFunpark"));
            }
        }
        if (json.has("hasHiking")) {
            if (json.isNull("hasHiking")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasHiking' to null.");
            } else {
                objProxy.realmSet$hasHiking((boolean) json.getBoolean("hasHiking"));
            }
        }
        if (json.has("skiLiftsOpen")) {
            if (json.isNull("skiLiftsOpen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skiLiftsOpen' to null.");
            } else {
                objProxy.realmSet$skiLiftsOpen((int) json.getInt("skiLiftsOpen"));
            }
        }
        if (json.has("skiLiftsTotal")) {
            if (json.isNull("skiLiftsTotal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skiLiftsTotal' to null.");
            } else {
                objProxy.realmSet$skiLiftsTotal((int) json.getInt("skiLiftsTotal"));
            }
        }
        if (json.has("pistesOpenKm")) {
            if (json.isNull("pistesOpenKm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pistesOpenKm' to null.");
            } else {
                // The number is read as a double and narrowed to float. 12.5 stays 12.5, but 0.1
                // becomes the nearest float.
                objProxy.realmSet$pistesOpenKm((float) json.getDouble("pistesOpenKm"));
            }
        }
        if (json.has("pistesTotalKm")) {
            if (json.isNull("pistesTotalKm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pistesTotalKm' to null.");
            } else {
                objProxy.realmSet$pistesTotalKm((float) json.getDouble("pistesTotalKm"));
            }
        }
        if (json.has("crossCountryOpenKm")) {
            if (json.isNull("crossCountryOpenKm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'crossCountryOpenKm' to null.");
            } else {
                objProxy.realmSet$crossCountryOpenKm((float) json.getDouble("crossCountryOpenKm"));
            }
        }
        if (json.has("crossCountryTotalKm")) {
            if (json.isNull("crossCountryTotalKm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'crossCountryTotalKm' to null.");
            } else {
                objProxy.realmSet$crossCountryTotalKm((float) json.getDouble("crossCountryTotalKm"));
            }
        }
        if (json.has("tobogganRunsOpenKm")) {
            if (json.isNull("tobogganRunsOpenKm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tobogganRunsOpenKm' to null.");
            } else {
                objProxy.realmSet$tobogganRunsOpenKm((float) json.getDouble("tobogganRunsOpenKm"));
            }
        }
        if (json.has("tobogganRunsTotalKm")) {
            if (json.isNull("tobogganRunsTotalKm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tobogganRunsTotalKm' to null.");
            } else {
                objProxy.realmSet$tobogganRunsTotalKm((float) json.getDouble("tobogganRunsTotalKm"));
            }
        }
        if (json.has("hikingTrailsOpenKm")) {
            if (json.isNull("hikingTrailsOpenKm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hikingTrailsOpenKm' to null.");
            } else {
                objProxy.realmSet$hikingTrailsOpenKm((float) json.getDouble("hikingTrailsOpenKm"));
            }
        }
        if (json.has("hikingTrailsTotalKm")) {
            if (json.isNull("hikingTrailsTotalKm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hikingTrailsTotalKm' to null.");
            } else {
                objProxy.realmSet$hikingTrailsTotalKm((float) json.getDouble("hikingTrailsTotalKm"));
            }
        }
        // Returns the managed proxy, which is either the reused row or the newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged WearResortSummary, then copies it into the
     * Realm. Unlike the JSONObject variant it doesn't look up an existing row: copyToRealm creates
     * one. The id key is required, but may appear anywhere in the object.
     */
    @SuppressWarnings("cast")
    public static de.lanrivel.st.snowreport.data.wear.WearResortSummary createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the id key is seen, even with a null value, and checked after the object ends.
        boolean jsonHasPrimaryKey = false;
        final de.lanrivel.st.snowreport.data.wear.WearResortSummary obj = new de.lanrivel.st.snowreport.data.wear.WearResortSummary();
        final WearResortSummaryRealmProxyInterface objProxy = (WearResortSummaryRealmProxyInterface) obj;
        // The reader must sit at the start of an object. Each name is matched against the field
        // names, and the value of any other name is skipped.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before moving on, or the next
                // nextName call would meet the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("lastServerSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastServerSync(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric date is taken as milliseconds. Negative numbers are ignored,
                    // leaving the field with whatever the new object already held: -1 is ignored,
                    // and 0 gives the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastServerSync(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastServerSync(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("resortName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$resortName(null);
                } else {
                    objProxy.realmSet$resortName((String) reader.nextString());
                }
            } else if (name.equals("infoOutOfDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the throw.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'infoOutOfDate' to null.");
                } else {
                    objProxy.realmSet$infoOutOfDate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("seasonStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$seasonStart(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$seasonStart(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$seasonStart(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("seasonEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$seasonEnd(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$seasonEnd(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$seasonEnd(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("snowDepthArenaCm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'snowDepthArenaCm' to null.");
                } else {
                    objProxy.realmSet$snowDepthArenaCm((int) reader.nextInt());
                }
            } else if (name.equals("snowConditionCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'snowConditionCode' to null.");
                } else {
                    objProxy.realmSet$snowConditionCode((int) reader.nextInt());
                }
            } else if (name.equals("forecasts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$forecasts(null);
                } else {
                    // A fresh unmanaged list is set first, so the items read below are added to an
                    // empty list rather than to any list the constructor created.
                    objProxy.realmSet$forecasts(new RealmList<de.lanrivel.st.snowreport.data.Forecast>());
                    WearResortSummaryRealmProxyInterface objProxyCast = (WearResortSummaryRealmProxyInterface) obj;
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read from the same reader by
                        // ForecastRealmProxy.createUsingJsonStream, which consumes one whole
                        // element per turn of the loop.
                        de.lanrivel.st.snowreport.data.Forecast item = ForecastRealmProxy.createUsingJsonStream(realm, reader);
                        objProxyCast.realmGet$forecasts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hasSki")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasSki' to null.");
                } else {
                    objProxy.realmSet$hasSki((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasCrossCountry")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasCrossCountry' to null.");
                } else {
                    objProxy.realmSet$hasCrossCountry((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasTobogganing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasTobogganing' to null.");
                } else {
                    objProxy.realmSet$hasTobogganing((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasFunpark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasFunpark' to null.");
                } else {
                    objProxy.realmSet$hasFunpark((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasHiking")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasHiking' to null.");
                } else {
                    objProxy.realmSet$hasHiking((boolean) reader.nextBoolean());
                }
            } else if (name.equals("skiLiftsOpen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skiLiftsOpen' to null.");
                } else {
                    objProxy.realmSet$skiLiftsOpen((int) reader.nextInt());
                }
            } else if (name.equals("skiLiftsTotal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skiLiftsTotal' to null.");
                } else {
                    objProxy.realmSet$skiLiftsTotal((int) reader.nextInt());
                }
            } else if (name.equals("pistesOpenKm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pistesOpenKm' to null.");
                } else {
                    objProxy.realmSet$pistesOpenKm((float) reader.nextDouble());
                }
            } else if (name.equals("pistesTotalKm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pistesTotalKm' to null.");
                } else {
                    objProxy.realmSet$pistesTotalKm((float) reader.nextDouble());
                }
            } else if (name.equals("crossCountryOpenKm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'crossCountryOpenKm' to null.");
                } else {
                    objProxy.realmSet$crossCountryOpenKm((float) reader.nextDouble());
                }
            } else if (name.equals("crossCountryTotalKm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'crossCountryTotalKm' to null.");
                } else {
                    objProxy.realmSet$crossCountryTotalKm((float) reader.nextDouble());
                }
            } else if (name.equals("tobogganRunsOpenKm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tobogganRunsOpenKm' to null.");
                } else {
                    objProxy.realmSet$tobogganRunsOpenKm((float) reader.nextDouble());
                }
            } else if (name.equals("tobogganRunsTotalKm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tobogganRunsTotalKm' to null.");
                } else {
                    objProxy.realmSet$tobogganRunsTotalKm((float) reader.nextDouble());
                }
            } else if (name.equals("hikingTrailsOpenKm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hikingTrailsOpenKm' to null.");
                } else {
                    objProxy.realmSet$hikingTrailsOpenKm((float) reader.nextDouble());
                }
            } else if (name.equals("hikingTrailsTotalKm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hikingTrailsTotalKm' to null.");
                } else {
                    objProxy.realmSet$hikingTrailsTotalKm((float) reader.nextDouble());
                }
            } else {
                // Unknown keys are consumed and ignored, so extra JSON fields don't stop the
                // import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, which is why id may come at any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm produces the managed object that is returned; the unmanaged object built
        // above is left behind.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed WearResortSummary for object. This is the object itself if it is already
     * stored in this Realm's file, the cached copy if this pass already handled it, the existing
     * row updated from object when update is set and the id is found, or otherwise a fresh copy.
     */
    public static de.lanrivel.st.snowreport.data.wear.WearResortSummary copyOrUpdate(Realm realm, de.lanrivel.st.snowreport.data.wear.WearResortSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Managed objects from a Realm on another thread are refused before anything is read from
        // them.
        if (object instanceof RealmObjectProxy) {
            BaseRealm cachedRealmObject = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (cachedRealmObject != null && cachedRealmObject.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }

        // A matching file path means the object is already stored here, so it is returned as is,
        // with no copy.
        if (object instanceof RealmObjectProxy) {
            BaseRealm cachedRealmObject = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (cachedRealmObject != null && cachedRealmObject.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        // cache maps source objects to their managed copies for this pass, so an object reached
        // twice, for example through the forecasts links, maps to a single row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();        de.lanrivel.st.snowreport.data.wear.WearResortSummary realmObject = (de.lanrivel.st.snowreport.data.wear.WearResortSummary)cache.get(object);
        if (realmObject != null) {
            return realmObject;
        }

        WearResortSummaryRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((WearResortSummaryRealmProxyInterface) object).realmGet$id();
            // Looks up the row whose id equals the source's; NO_MATCH switches to a plain copy.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Builds a proxy on the found row and caches it before update runs, so a link
                    // back to this object during update resolves to the same proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class), false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.WearResortSummaryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, realmObjectCopy, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id, then copies each other field. The false argument
     * keeps constructor defaults from being written, so every field comes from the source.
     */
    public static de.lanrivel.st.snowreport.data.wear.WearResortSummary copy(Realm realm, de.lanrivel.st.snowreport.data.wear.WearResortSummary newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied in this pass is returned without a second row being created.
        RealmObjectProxy realmObject = (RealmObjectProxy)cache.get(newObject);
        if (realmObject != null) {
            return (de.lanrivel.st.snowreport.data.wear.WearResortSummary)realmObject;
        }

        de.lanrivel.st.snowreport.data.wear.WearResortSummary realmObjectCopy = realm.createObjectInternal(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class, ((WearResortSummaryRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The copy is cached before its links are followed, so any path that leads back to this
        // source reuses this copy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        WearResortSummaryRealmProxyInterface realmObjectSource = (WearResortSummaryRealmProxyInterface) newObject;
        WearResortSummaryRealmProxyInterface realmObjectCopyProxy = (WearResortSummaryRealmProxyInterface) realmObjectCopy;

        // The proxy's construction is over by now, so these setters take the managed path and
        // write straight to the new row.
        realmObjectCopyProxy.realmSet$lastServerSync(realmObjectSource.realmGet$lastServerSync());
        realmObjectCopyProxy.realmSet$resortName(realmObjectSource.realmGet$resortName());
        realmObjectCopyProxy.realmSet$infoOutOfDate(realmObjectSource.realmGet$infoOutOfDate());
        realmObjectCopyProxy.realmSet$seasonStart(realmObjectSource.realmGet$seasonStart());
        realmObjectCopyProxy.realmSet$seasonEnd(realmObjectSource.realmGet$seasonEnd());
        realmObjectCopyProxy.realmSet$snowDepthArenaCm(realmObjectSource.realmGet$snowDepthArenaCm());
        realmObjectCopyProxy.realmSet$snowConditionCode(realmObjectSource.realmGet$snowConditionCode());

        // Forecasts are appended in order. One already copied in this pass is reused from cache,
        // and others go through ForecastRealmProxy.copyOrUpdate with the same update flag. A null
        // source list adds nothing.
        RealmList<de.lanrivel.st.snowreport.data.Forecast> forecastsList = realmObjectSource.realmGet$forecasts();
        if (forecastsList != null) {
            RealmList<de.lanrivel.st.snowreport.data.Forecast> forecastsRealmList = realmObjectCopyProxy.realmGet$forecasts();
            for (int i = 0; i < forecastsList.size(); i++) {
                de.lanrivel.st.snowreport.data.Forecast forecastsItem = forecastsList.get(i);
                de.lanrivel.st.snowreport.data.Forecast cacheforecasts = (de.lanrivel.st.snowreport.data.Forecast) cache.get(forecastsItem);
                if (cacheforecasts != null) {
                    forecastsRealmList.add(cacheforecasts);
                } else {
                    forecastsRealmList.add(ForecastRealmProxy.copyOrUpdate(realm, forecastsList.get(i), update, cache));
                }
            }
        }

        realmObjectCopyProxy.realmSet$hasSki(realmObjectSource.realmGet$hasSki());
        realmObjectCopyProxy.realmSet$hasCrossCountry(realmObjectSource.realmGet$hasCrossCountry());
        realmObjectCopyProxy.realmSet$hasTobogganing(realmObjectSource.realmGet$hasTobogganing());
        realmObjectCopyProxy.realmSet$hasFunpark(realmObjectSource.realmGet$hasFunpark());
        realmObjectCopyProxy.realmSet$hasHiking(realmObjectSource.realmGet$hasHiking());
        realmObjectCopyProxy.realmSet$skiLiftsOpen(realmObjectSource.realmGet$skiLiftsOpen());
        realmObjectCopyProxy.realmSet$skiLiftsTotal(realmObjectSource.realmGet$skiLiftsTotal());
        realmObjectCopyProxy.realmSet$pistesOpenKm(realmObjectSource.realmGet$pistesOpenKm());
        realmObjectCopyProxy.realmSet$pistesTotalKm(realmObjectSource.realmGet$pistesTotalKm());
        realmObjectCopyProxy.realmSet$crossCountryOpenKm(realmObjectSource.realmGet$crossCountryOpenKm());
        realmObjectCopyProxy.realmSet$crossCountryTotalKm(realmObjectSource.realmGet$crossCountryTotalKm());
        realmObjectCopyProxy.realmSet$tobogganRunsOpenKm(realmObjectSource.realmGet$tobogganRunsOpenKm());
        realmObjectCopyProxy.realmSet$tobogganRunsTotalKm(realmObjectSource.realmGet$tobogganRunsTotalKm());
        realmObjectCopyProxy.realmSet$hikingTrailsOpenKm(realmObjectSource.realmGet$hikingTrailsOpenKm());
        realmObjectCopyProxy.realmSet$hikingTrailsTotalKm(realmObjectSource.realmGet$hikingTrailsTotalKm());
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row with native calls and returns its row index, without building a
     * proxy. A managed object already in this file returns its own row index, and a duplicate id
     * is refused.
     */
    public static long insert(Realm realm, de.lanrivel.st.snowreport.data.wear.WearResortSummary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm cachedRealmObject = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (cachedRealmObject != null && cachedRealmObject.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The native table pointer is what the static Table.native* calls below use to write cells
        // directly.
        Table table = realm.getTable(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class);
        long tableNativePtr = table.getNativeTablePointer();
        WearResortSummaryColumnInfo columnInfo = (WearResortSummaryColumnInfo) realm.schema.getColumnInfo(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((WearResortSummaryRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search and goes straight to a new row keyed with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // A row with this id already exists. Instead of being reused, the id is handed to
            // Table.throwDuplicatePrimaryKeyException; this is where insert differs from
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the forecast list is written, so a link back to this object finds its row
        // index.
        cache.put(object, rowIndex);
        java.util.Date realmGet$lastServerSync = ((WearResortSummaryRealmProxyInterface)object).realmGet$lastServerSync();
        // Nullable dates and the name are written only when non-null. A new row otherwise keeps
        // its initial cell values.
        if (realmGet$lastServerSync != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastServerSyncIndex, rowIndex, realmGet$lastServerSync.getTime(), false);
        }
        String realmGet$resortName = ((WearResortSummaryRealmProxyInterface)object).realmGet$resortName();
        if (realmGet$resortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resortNameIndex, rowIndex, realmGet$resortName, false);
        }
        // The trailing false on each native write marks it as an ordinary value, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.infoOutOfDateIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$infoOutOfDate(), false);
        java.util.Date realmGet$seasonStart = ((WearResortSummaryRealmProxyInterface)object).realmGet$seasonStart();
        if (realmGet$seasonStart != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonStartIndex, rowIndex, realmGet$seasonStart.getTime(), false);
        }
        java.util.Date realmGet$seasonEnd = ((WearResortSummaryRealmProxyInterface)object).realmGet$seasonEnd();
        if (realmGet$seasonEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonEndIndex, rowIndex, realmGet$seasonEnd.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.snowDepthArenaCmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$snowDepthArenaCm(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.snowConditionCodeIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$snowConditionCode(), false);
        RealmList<de.lanrivel.st.snowreport.data.Forecast> forecastsList = ((WearResortSummaryRealmProxyInterface)object).realmGet$forecasts();
        // Links are added only when the source list is non-null. Each forecast's row index comes
        // from cache or from ForecastRealmProxy.insert, and the native link view is closed after
        // the loop.
        if (forecastsList != null) {
            long forecastsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.forecastsIndex, rowIndex);
            for (de.lanrivel.st.snowreport.data.Forecast forecastsItem : forecastsList) {
                Long cacheItemIndexforecasts = cache.get(forecastsItem);
                if (cacheItemIndexforecasts == null) {
                    cacheItemIndexforecasts = ForecastRealmProxy.insert(realm, forecastsItem, cache);
                }
                LinkView.nativeAdd(forecastsNativeLinkViewPtr, cacheItemIndexforecasts);
            }
            LinkView.nativeClose(forecastsNativeLinkViewPtr);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSkiIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasSki(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCrossCountryIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasCrossCountry(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTobogganingIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasTobogganing(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFunparkIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasFunpark(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHikingIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasHiking(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skiLiftsOpenIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$skiLiftsOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skiLiftsTotalIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$skiLiftsTotal(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pistesOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$pistesOpenKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pistesTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$pistesTotalKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.crossCountryOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$crossCountryOpenKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.crossCountryTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$crossCountryTotalKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tobogganRunsOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$tobogganRunsOpenKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tobogganRunsTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$tobogganRunsTotalKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.hikingTrailsOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hikingTrailsOpenKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.hikingTrailsTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hikingTrailsTotalKm(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its pointer, the column info and the key column are fetched
     * once and reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class);
        long tableNativePtr = table.getNativeTablePointer();
        WearResortSummaryColumnInfo columnInfo = (WearResortSummaryColumnInfo) realm.schema.getColumnInfo(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class);
        long pkColumnIndex = table.getPrimaryKey();
        de.lanrivel.st.snowreport.data.wear.WearResortSummary object = null;
        while (objects.hasNext()) {
            object = (de.lanrivel.st.snowreport.data.wear.WearResortSummary) objects.next();
            // Objects already in cache are skipped, so an object listed twice, or already inserted
            // as a link, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    BaseRealm cachedRealmObject = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    // Managed objects from this file are not copied; their existing row index is
                    // recorded instead.
                    if (cachedRealmObject != null && cachedRealmObject.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((WearResortSummaryRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Caching the new row here lets later objects in the same iterator link to it by
                // index.
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastServerSync = ((WearResortSummaryRealmProxyInterface)object).realmGet$lastServerSync();
                if (realmGet$lastServerSync != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastServerSyncIndex, rowIndex, realmGet$lastServerSync.getTime(), false);
                }
                String realmGet$resortName = ((WearResortSummaryRealmProxyInterface)object).realmGet$resortName();
                if (realmGet$resortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resortNameIndex, rowIndex, realmGet$resortName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.infoOutOfDateIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$infoOutOfDate(), false);
                java.util.Date realmGet$seasonStart = ((WearResortSummaryRealmProxyInterface)object).realmGet$seasonStart();
                if (realmGet$seasonStart != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonStartIndex, rowIndex, realmGet$seasonStart.getTime(), false);
                }
                java.util.Date realmGet$seasonEnd = ((WearResortSummaryRealmProxyInterface)object).realmGet$seasonEnd();
                if (realmGet$seasonEnd != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonEndIndex, rowIndex, realmGet$seasonEnd.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.snowDepthArenaCmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$snowDepthArenaCm(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.snowConditionCodeIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$snowConditionCode(), false);
                RealmList<de.lanrivel.st.snowreport.data.Forecast> forecastsList = ((WearResortSummaryRealmProxyInterface)object).realmGet$forecasts();
                if (forecastsList != null) {
                    long forecastsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.forecastsIndex, rowIndex);
                    for (de.lanrivel.st.snowreport.data.Forecast forecastsItem : forecastsList) {
                        Long cacheItemIndexforecasts = cache.get(forecastsItem);
                        if (cacheItemIndexforecasts == null) {
                            cacheItemIndexforecasts = ForecastRealmProxy.insert(realm, forecastsItem, cache);
                        }
                        LinkView.nativeAdd(forecastsNativeLinkViewPtr, cacheItemIndexforecasts);
                    }
                    LinkView.nativeClose(forecastsNativeLinkViewPtr);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSkiIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasSki(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCrossCountryIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasCrossCountry(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTobogganingIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasTobogganing(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFunparkIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasFunpark(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHikingIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasHiking(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skiLiftsOpenIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$skiLiftsOpen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skiLiftsTotalIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$skiLiftsTotal(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pistesOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$pistesOpenKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pistesTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$pistesTotalKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.crossCountryOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$crossCountryOpenKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.crossCountryTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$crossCountryTotalKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.tobogganRunsOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$tobogganRunsOpenKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.tobogganRunsTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$tobogganRunsTotalKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.hikingTrailsOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hikingTrailsOpenKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.hikingTrailsTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hikingTrailsTotalKm(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of refused. Every
     * field is written, nulls included, and the forecasts links are always cleared and rebuilt, so
     * the row ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, de.lanrivel.st.snowreport.data.wear.WearResortSummary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm cachedRealmObject = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (cachedRealmObject != null && cachedRealmObject.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class);
        long tableNativePtr = table.getNativeTablePointer();
        WearResortSummaryColumnInfo columnInfo = (WearResortSummaryColumnInfo) realm.schema.getColumnInfo(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((WearResortSummaryRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        // Nulls are written explicitly here, since a reused row may hold an older value that has
        // to be cleared.
        java.util.Date realmGet$lastServerSync = ((WearResortSummaryRealmProxyInterface)object).realmGet$lastServerSync();
        if (realmGet$lastServerSync != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastServerSyncIndex, rowIndex, realmGet$lastServerSync.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastServerSyncIndex, rowIndex, false);
        }
        String realmGet$resortName = ((WearResortSummaryRealmProxyInterface)object).realmGet$resortName();
        if (realmGet$resortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resortNameIndex, rowIndex, realmGet$resortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resortNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.infoOutOfDateIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$infoOutOfDate(), false);
        java.util.Date realmGet$seasonStart = ((WearResortSummaryRealmProxyInterface)object).realmGet$seasonStart();
        if (realmGet$seasonStart != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonStartIndex, rowIndex, realmGet$seasonStart.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seasonStartIndex, rowIndex, false);
        }
        java.util.Date realmGet$seasonEnd = ((WearResortSummaryRealmProxyInterface)object).realmGet$seasonEnd();
        if (realmGet$seasonEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonEndIndex, rowIndex, realmGet$seasonEnd.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seasonEndIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.snowDepthArenaCmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$snowDepthArenaCm(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.snowConditionCodeIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$snowConditionCode(), false);

        // The link view is fetched and cleared whether or not the source list is null, so a null
        // list leaves the row with no forecasts.
        long forecastsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.forecastsIndex, rowIndex);
        LinkView.nativeClear(forecastsNativeLinkViewPtr);
        RealmList<de.lanrivel.st.snowreport.data.Forecast> forecastsList = ((WearResortSummaryRealmProxyInterface)object).realmGet$forecasts();
        if (forecastsList != null) {
            for (de.lanrivel.st.snowreport.data.Forecast forecastsItem : forecastsList) {
                Long cacheItemIndexforecasts = cache.get(forecastsItem);
                if (cacheItemIndexforecasts == null) {
                    // Linked forecasts are inserted or updated too, so their rows are brought up
                    // to date as well.
                    cacheItemIndexforecasts = ForecastRealmProxy.insertOrUpdate(realm, forecastsItem, cache);
                }
                LinkView.nativeAdd(forecastsNativeLinkViewPtr, cacheItemIndexforecasts);
            }
        }
        LinkView.nativeClose(forecastsNativeLinkViewPtr);

        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSkiIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasSki(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCrossCountryIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasCrossCountry(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTobogganingIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasTobogganing(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFunparkIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasFunpark(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHikingIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasHiking(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skiLiftsOpenIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$skiLiftsOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skiLiftsTotalIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$skiLiftsTotal(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pistesOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$pistesOpenKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pistesTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$pistesTotalKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.crossCountryOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$crossCountryOpenKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.crossCountryTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$crossCountryTotalKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tobogganRunsOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$tobogganRunsOpenKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tobogganRunsTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$tobogganRunsTotalKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.hikingTrailsOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hikingTrailsOpenKm(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.hikingTrailsTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hikingTrailsTotalKm(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object steps. Cached objects are skipped, and
     * managed ones from this file only record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class);
        long tableNativePtr = table.getNativeTablePointer();
        WearResortSummaryColumnInfo columnInfo = (WearResortSummaryColumnInfo) realm.schema.getColumnInfo(de.lanrivel.st.snowreport.data.wear.WearResortSummary.class);
        long pkColumnIndex = table.getPrimaryKey();
        de.lanrivel.st.snowreport.data.wear.WearResortSummary object = null;
        while (objects.hasNext()) {
            object = (de.lanrivel.st.snowreport.data.wear.WearResortSummary) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    BaseRealm cachedRealmObject = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (cachedRealmObject != null && cachedRealmObject.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((WearResortSummaryRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Unlike the bulk insert, a found row is simply reused, so two objects in the
                // iterator with the same id end in one row, holding the later one's values.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                java.util.Date realmGet$lastServerSync = ((WearResortSummaryRealmProxyInterface)object).realmGet$lastServerSync();
                if (realmGet$lastServerSync != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastServerSyncIndex, rowIndex, realmGet$lastServerSync.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastServerSyncIndex, rowIndex, false);
                }
                String realmGet$resortName = ((WearResortSummaryRealmProxyInterface)object).realmGet$resortName();
                if (realmGet$resortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resortNameIndex, rowIndex, realmGet$resortName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resortNameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.infoOutOfDateIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$infoOutOfDate(), false);
                java.util.Date realmGet$seasonStart = ((WearResortSummaryRealmProxyInterface)object).realmGet$seasonStart();
                if (realmGet$seasonStart != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonStartIndex, rowIndex, realmGet$seasonStart.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seasonStartIndex, rowIndex, false);
                }
                java.util.Date realmGet$seasonEnd = ((WearResortSummaryRealmProxyInterface)object).realmGet$seasonEnd();
                if (realmGet$seasonEnd != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonEndIndex, rowIndex, realmGet$seasonEnd.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seasonEndIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.snowDepthArenaCmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$snowDepthArenaCm(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.snowConditionCodeIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$snowConditionCode(), false);
                // Fetched and cleared for every object, as in the single-object form, so a null
                // list empties the links.
                long forecastsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.forecastsIndex, rowIndex);
                LinkView.nativeClear(forecastsNativeLinkViewPtr);
                RealmList<de.lanrivel.st.snowreport.data.Forecast> forecastsList = ((WearResortSummaryRealmProxyInterface)object).realmGet$forecasts();
                if (forecastsList != null) {
                    for (de.lanrivel.st.snowreport.data.Forecast forecastsItem : forecastsList) {
                        Long cacheItemIndexforecasts = cache.get(forecastsItem);
                        if (cacheItemIndexforecasts == null) {
                            cacheItemIndexforecasts = ForecastRealmProxy.insertOrUpdate(realm, forecastsItem, cache);
                        }
                        LinkView.nativeAdd(forecastsNativeLinkViewPtr, cacheItemIndexforecasts);
                    }
                }
                LinkView.nativeClose(forecastsNativeLinkViewPtr);

                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSkiIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasSki(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCrossCountryIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasCrossCountry(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTobogganingIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasTobogganing(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFunparkIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasFunpark(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHikingIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hasHiking(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skiLiftsOpenIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$skiLiftsOpen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skiLiftsTotalIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$skiLiftsTotal(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pistesOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$pistesOpenKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pistesTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$pistesTotalKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.crossCountryOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$crossCountryOpenKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.crossCountryTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$crossCountryTotalKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.tobogganRunsOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$tobogganRunsOpenKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.tobogganRunsTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$tobogganRunsTotalKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.hikingTrailsOpenKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hikingTrailsOpenKm(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.hikingTrailsTotalKmIndex, rowIndex, ((WearResortSummaryRealmProxyInterface)object).realmGet$hikingTrailsTotalKm(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the forecasts links only down to
     * maxDepth. Depth 0 is the object passed in. A null input, or a depth beyond maxDepth, returns
     * null.
     */
    public static de.lanrivel.st.snowreport.data.wear.WearResortSummary createDetachedCopy(de.lanrivel.st.snowreport.data.wear.WearResortSummary realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        de.lanrivel.st.snowreport.data.wear.WearResortSummary unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (de.lanrivel.st.snowreport.data.wear.WearResortSummary)cachedObject.object;
            } else {
                // For example, an object first copied at depth 2 and now met at depth 1 is
                // refilled and its minDepth lowered to 1, giving its links one more level. If it
                // is met again at depth 3, it is returned as is.
                unmanagedObject = (de.lanrivel.st.snowreport.data.wear.WearResortSummary)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // On a first visit, a fresh unmanaged object is cached with the current depth before
            // its fields are filled, so a cycle returns this same object.
            unmanagedObject = new de.lanrivel.st.snowreport.data.wear.WearResortSummary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        WearResortSummaryRealmProxyInterface unmanagedCopy = (WearResortSummaryRealmProxyInterface) unmanagedObject;
        WearResortSummaryRealmProxyInterface realmSource = (WearResortSummaryRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$lastServerSync(realmSource.realmGet$lastServerSync());
        unmanagedCopy.realmSet$resortName(realmSource.realmGet$resortName());
        unmanagedCopy.realmSet$infoOutOfDate(realmSource.realmGet$infoOutOfDate());
        unmanagedCopy.realmSet$seasonStart(realmSource.realmGet$seasonStart());
        unmanagedCopy.realmSet$seasonEnd(realmSource.realmGet$seasonEnd());
        unmanagedCopy.realmSet$snowDepthArenaCm(realmSource.realmGet$snowDepthArenaCm());
        unmanagedCopy.realmSet$snowConditionCode(realmSource.realmGet$snowConditionCode());

        // Deep copy of forecasts
        if (currentDepth == maxDepth) {
            // At maxDepth the list is left null rather than empty; for example, maxDepth 0 gives
            // an object whose forecasts is null.
            unmanagedCopy.realmSet$forecasts(null);
        } else {
            RealmList<de.lanrivel.st.snowreport.data.Forecast> managedforecastsList = realmSource.realmGet$forecasts();
            RealmList<de.lanrivel.st.snowreport.data.Forecast> unmanagedforecastsList = new RealmList<de.lanrivel.st.snowreport.data.Forecast>();
            unmanagedCopy.realmSet$forecasts(unmanagedforecastsList);
            // Each forecast is copied one level deeper; from depth 0, the items are copied at
            // depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedforecastsList.size();
            for (int i = 0; i < size; i++) {
                de.lanrivel.st.snowreport.data.Forecast item = ForecastRealmProxy.createDetachedCopy(managedforecastsList.get(i), nextDepth, maxDepth, cache);
                unmanagedforecastsList.add(item);
            }
        }
        unmanagedCopy.realmSet$hasSki(realmSource.realmGet$hasSki());
        unmanagedCopy.realmSet$hasCrossCountry(realmSource.realmGet$hasCrossCountry());
        unmanagedCopy.realmSet$hasTobogganing(realmSource.realmGet$hasTobogganing());
        unmanagedCopy.realmSet$hasFunpark(realmSource.realmGet$hasFunpark());
        unmanagedCopy.realmSet$hasHiking(realmSource.realmGet$hasHiking());
        unmanagedCopy.realmSet$skiLiftsOpen(realmSource.realmGet$skiLiftsOpen());
        unmanagedCopy.realmSet$skiLiftsTotal(realmSource.realmGet$skiLiftsTotal());
        unmanagedCopy.realmSet$pistesOpenKm(realmSource.realmGet$pistesOpenKm());
        unmanagedCopy.realmSet$pistesTotalKm(realmSource.realmGet$pistesTotalKm());
        unmanagedCopy.realmSet$crossCountryOpenKm(realmSource.realmGet$crossCountryOpenKm());
        unmanagedCopy.realmSet$crossCountryTotalKm(realmSource.realmGet$crossCountryTotalKm());
        unmanagedCopy.realmSet$tobogganRunsOpenKm(realmSource.realmGet$tobogganRunsOpenKm());
        unmanagedCopy.realmSet$tobogganRunsTotalKm(realmSource.realmGet$tobogganRunsTotalKm());
        unmanagedCopy.realmSet$hikingTrailsOpenKm(realmSource.realmGet$hikingTrailsOpenKm());
        unmanagedCopy.realmSet$hikingTrailsTotalKm(realmSource.realmGet$hikingTrailsTotalKm());

        return unmanagedObject;
    }

    /**
     * Copies every field except id from newObject onto the managed realmObject, whose row already
     * holds that id. The forecasts links are cleared and rebuilt, with each item taken from cache
     * or from ForecastRealmProxy.copyOrUpdate with update true, so linked forecasts are updated
     * rather than duplicated.
     */
    static de.lanrivel.st.snowreport.data.wear.WearResortSummary update(Realm realm, de.lanrivel.st.snowreport.data.wear.WearResortSummary realmObject, de.lanrivel.st.snowreport.data.wear.WearResortSummary newObject, Map<RealmModel, RealmObjectProxy> cache) {
        WearResortSummaryRealmProxyInterface realmObjectTarget = (WearResortSummaryRealmProxyInterface) realmObject;
        WearResortSummaryRealmProxyInterface realmObjectSource = (WearResortSummaryRealmProxyInterface) newObject;

        realmObjectTarget.realmSet$lastServerSync(realmObjectSource.realmGet$lastServerSync());
        realmObjectTarget.realmSet$resortName(realmObjectSource.realmGet$resortName());
        realmObjectTarget.realmSet$infoOutOfDate(realmObjectSource.realmGet$infoOutOfDate());
        realmObjectTarget.realmSet$seasonStart(realmObjectSource.realmGet$seasonStart());
        realmObjectTarget.realmSet$seasonEnd(realmObjectSource.realmGet$seasonEnd());
        realmObjectTarget.realmSet$snowDepthArenaCm(realmObjectSource.realmGet$snowDepthArenaCm());
        realmObjectTarget.realmSet$snowConditionCode(realmObjectSource.realmGet$snowConditionCode());
        RealmList<de.lanrivel.st.snowreport.data.Forecast> forecastsList = realmObjectSource.realmGet$forecasts();
        RealmList<de.lanrivel.st.snowreport.data.Forecast> forecastsRealmList = realmObjectTarget.realmGet$forecasts();
        // Cleared even when the source list is null, so a null list leaves no forecasts.
        forecastsRealmList.clear();
        if (forecastsList != null) {
            for (int i = 0; i < forecastsList.size(); i++) {
                de.lanrivel.st.snowreport.data.Forecast forecastsItem = forecastsList.get(i);
                de.lanrivel.st.snowreport.data.Forecast cacheforecasts = (de.lanrivel.st.snowreport.data.Forecast) cache.get(forecastsItem);
                if (cacheforecasts != null) {
                    forecastsRealmList.add(cacheforecasts);
                } else {
                    forecastsRealmList.add(ForecastRealmProxy.copyOrUpdate(realm, forecastsList.get(i), true, cache));
                }
            }
        }
        realmObjectTarget.realmSet$hasSki(realmObjectSource.realmGet$hasSki());
        realmObjectTarget.realmSet$hasCrossCountry(realmObjectSource.realmGet$hasCrossCountry());
        realmObjectTarget.realmSet$hasTobogganing(realmObjectSource.realmGet$hasTobogganing());
        realmObjectTarget.realmSet$hasFunpark(realmObjectSource.realmGet$hasFunpark());
        realmObjectTarget.realmSet$hasHiking(realmObjectSource.realmGet$hasHiking());
        realmObjectTarget.realmSet$skiLiftsOpen(realmObjectSource.realmGet$skiLiftsOpen());
        realmObjectTarget.realmSet$skiLiftsTotal(realmObjectSource.realmGet$skiLiftsTotal());
        realmObjectTarget.realmSet$pistesOpenKm(realmObjectSource.realmGet$pistesOpenKm());
        realmObjectTarget.realmSet$pistesTotalKm(realmObjectSource.realmGet$pistesTotalKm());
        realmObjectTarget.realmSet$crossCountryOpenKm(realmObjectSource.realmGet$crossCountryOpenKm());
        realmObjectTarget.realmSet$crossCountryTotalKm(realmObjectSource.realmGet$crossCountryTotalKm());
        realmObjectTarget.realmSet$tobogganRunsOpenKm(realmObjectSource.realmGet$tobogganRunsOpenKm());
        realmObjectTarget.realmSet$tobogganRunsTotalKm(realmObjectSource.realmGet$tobogganRunsTotalKm());
        realmObjectTarget.realmSet$hikingTrailsOpenKm(realmObjectSource.realmGet$hikingTrailsOpenKm());
        realmObjectTarget.realmSet$hikingTrailsTotalKm(realmObjectSource.realmGet$hikingTrailsTotalKm());
        // Returns the target it was given, now holding the source's values.
        return realmObject;
    }

    /**
     * Lists every field in column order as {name:value} pairs, for example WearResortSummary =
     * [{id:a},{lastServerSync:null},...]. Null references print as null, and forecasts shows only
     * its size, such as RealmList<Forecast>[3].
     */
    @Override
    public String toString() {
        // For a deleted object or a closed Realm, this returns the fixed text instead of letting
        // the getters fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WearResortSummary = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastServerSync:");
        stringBuilder.append(realmGet$lastServerSync() != null ? realmGet$lastServerSync() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resortName:");
        stringBuilder.append(realmGet$resortName() != null ? realmGet$resortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infoOutOfDate:");
        stringBuilder.append(realmGet$infoOutOfDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonStart:");
        stringBuilder.append(realmGet$seasonStart() != null ? realmGet$seasonStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonEnd:");
        stringBuilder.append(realmGet$seasonEnd() != null ? realmGet$seasonEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{snowDepthArenaCm:");
        stringBuilder.append(realmGet$snowDepthArenaCm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{snowConditionCode:");
        stringBuilder.append(realmGet$snowConditionCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forecasts:");
        stringBuilder.append("RealmList<Forecast>[").append(realmGet$forecasts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasSki:");
        stringBuilder.append(realmGet$hasSki());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasCrossCountry:");
        stringBuilder.append(realmGet$hasCrossCountry());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasTobogganing:");
        stringBuilder.append(realmGet$hasTobogganing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasFunpark:");
        stringBuilder.append(realmGet$hasFunpark());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasHiking:");
        stringBuilder.append(realmGet$hasHiking());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skiLiftsOpen:");
        stringBuilder.append(realmGet$skiLiftsOpen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skiLiftsTotal:");
        stringBuilder.append(realmGet$skiLiftsTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pistesOpenKm:");
        stringBuilder.append(realmGet$pistesOpenKm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pistesTotalKm:");
        stringBuilder.append(realmGet$pistesTotalKm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crossCountryOpenKm:");
        stringBuilder.append(realmGet$crossCountryOpenKm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crossCountryTotalKm:");
        stringBuilder.append(realmGet$crossCountryTotalKm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tobogganRunsOpenKm:");
        stringBuilder.append(realmGet$tobogganRunsOpenKm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tobogganRunsTotalKm:");
        stringBuilder.append(realmGet$tobogganRunsTotalKm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hikingTrailsOpenKm:");
        stringBuilder.append(realmGet$hikingTrailsOpenKm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hikingTrailsTotalKm:");
        stringBuilder.append(realmGet$hikingTrailsTotalKm());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState, which the helpers above use to find this object's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row index, the same three values that equals
     * compares, so equal proxies get the same hash. The hash starts at 17 and multiplies by 31 for
     * each part, and a null path or name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, 5 stays 5, and 4294967297 gives
        // (4294967297 ^ 1) = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass must match exactly, so an unmanaged WearResortSummary never equals a proxy,
        // even with the same id.
        if (getClass() != o.getClass()) return false;
        io.realm.WearResortSummaryRealmProxy aWearResortSummary = (io.realm.WearResortSummaryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWearResortSummary.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWearResortSummary.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aWearResortSummary.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The table name used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_WearResortSummary";
    }

    /**
     * Field names in the same order as the columns that initTable creates; getFieldNames returns
     * this list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("lastServerSync");
        fieldNames.add("resortName");
        fieldNames.add("infoOutOfDate");
        fieldNames.add("seasonStart");
        fieldNames.add("seasonEnd");
        fieldNames.add("snowDepthArenaCm");
        fieldNames.add("snowConditionCode");
        fieldNames.add("forecasts");
        fieldNames.add("hasSki");
        fieldNames.add("hasCrossCountry");
        fieldNames.add("hasTobogganing");
        fieldNames.add("hasFunpark");
        fieldNames.add("hasHiking");
        fieldNames.add("skiLiftsOpen");
        fieldNames.add("skiLiftsTotal");
        fieldNames.add("pistesOpenKm");
        fieldNames.add("pistesTotalKm");
        fieldNames.add("crossCountryOpenKm");
        fieldNames.add("crossCountryTotalKm");
        fieldNames.add("tobogganRunsOpenKm");
        fieldNames.add("tobogganRunsTotalKm");
        fieldNames.add("hikingTrailsOpenKm");
        fieldNames.add("hikingTrailsTotalKm");
        // Wrapped as unmodifiable, so callers of getFieldNames can't change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }
}
