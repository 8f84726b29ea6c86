/*
 * Maps the General model onto a Realm table named class_General with 15 columns, and moves values
 * between General objects, JSON and that table. GeneralColumnInfo looks up each field's column
 * index by name once per table. The proxy's accessors then read and write the bound row through
 * ProxyState at those indices, so the column list in initTable, the names in FIELD_NAMES and the
 * checks in validateTable must stay in step. Schema setup runs through createRealmObjectSchema and
 * initTable, and validateTable checks an existing file and returns the resolved indices. Static
 * helpers build rows from JSON, copy plain objects in (copy, insert, insertOrUpdate) and copy
 * managed ones out (createDetachedCopy), using caches keyed by source object so each source is
 * handled once per call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.lanrivel.st.snowreport.data.General;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of General whose accessors read and write a table row instead of Java fields.
 * The static helpers cast both plain General instances and proxies to GeneralRealmProxyInterface,
 * so one set of realmGet$/realmSet$ calls serves both. Primitive fields (double, boolean, float,
 * int) are non-nullable everywhere in this class, while Date and String fields accept null.
 */
public class GeneralRealmProxy extends General
    implements RealmObjectProxy, GeneralRealmProxyInterface {

    /**
     * Holds the column index of each of the 15 General fields for one table. validateTable builds
     * it, and the accessors and native insert helpers read it. An index is only meaningful for the
     * table it was resolved against.
     */
    static final class GeneralColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * One long index per field, filled by name lookup rather than by position. Accessors and
         * Table.nativeSet* calls pass these values unchanged, so a stale or mismatched index
         * writes into the wrong column.
         */
        public long longitudeIndex;
        public long latitudeIndex;
        public long seasonEndIndex;
        public long seasonStartIndex;
        public long hasShuttlebusIndex;
        public long websiteIndex;
        public long emailIndex;
        public long phoneBBIndex;
        public long phoneVVIndex;
        public long priceAdultIndex;
        public long priceChildIndex;
        public long arenaHeightMetersIndex;
        public long resortHeightMetersIndex;
        public long facilitiesOpeningTimeIndex;
        public long facilitiesClosingTimeIndex;

        /**
         * Resolves every field's index through getValidColumnIndex, passing the realm path, the
         * class name "General" and the field name. Each index is also recorded in a name-to-index
         * map sized for the 15 entries. Because lookup is by name, the file's real column order
         * may differ from the order used in initTable without affecting the result.
         */
        GeneralColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.longitudeIndex = getValidColumnIndex(path, table, "General", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.latitudeIndex = getValidColumnIndex(path, table, "General", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.seasonEndIndex = getValidColumnIndex(path, table, "General", "seasonEnd");
            indicesMap.put("seasonEnd", this.seasonEndIndex);
            this.seasonStartIndex = getValidColumnIndex(path, table, "General", "seasonStart");
            indicesMap.put("seasonStart", this.seasonStartIndex);
            this.hasShuttlebusIndex = getValidColumnIndex(path, table, "General", "hasShuttlebus");
            indicesMap.put("hasShuttlebus", this.hasShuttlebusIndex);
            this.websiteIndex = getValidColumnIndex(path, table, "General", "website");
            indicesMap.put("website", this.websiteIndex);
            this.emailIndex = getValidColumnIndex(path, table, "General", "email");
            indicesMap.put("email", this.emailIndex);
            this.phoneBBIndex = getValidColumnIndex(path, table, "General", "phoneBB");
            indicesMap.put("phoneBB", this.phoneBBIndex);
            this.phoneVVIndex = getValidColumnIndex(path, table, "General", "phoneVV");
            indicesMap.put("phoneVV", this.phoneVVIndex);
            this.priceAdultIndex = getValidColumnIndex(path, table, "General", "priceAdult");
            indicesMap.put("priceAdult", this.priceAdultIndex);
            this.priceChildIndex = getValidColumnIndex(path, table, "General", "priceChild");
            indicesMap.put("priceChild", this.priceChildIndex);
            this.arenaHeightMetersIndex = getValidColumnIndex(path, table, "General", "arenaHeightMeters");
            indicesMap.put("arenaHeightMeters", this.arenaHeightMetersIndex);
            this.resortHeightMetersIndex = getValidColumnIndex(path, table, "General", "resortHeightMeters");
            indicesMap.put("resortHeightMeters", this.resortHeightMetersIndex);
            this.facilitiesOpeningTimeIndex = getValidColumnIndex(path, table, "General", "facilitiesOpeningTime");
            indicesMap.put("facilitiesOpeningTime", this.facilitiesOpeningTimeIndex);
            this.facilitiesClosingTimeIndex = getValidColumnIndex(path, table, "General", "facilitiesClosingTime");
            indicesMap.put("facilitiesClosingTime", this.facilitiesClosingTimeIndex);

            // Registers the name-to-index map with the ColumnInfo base so the indices can also be
            // found by field name, not only through the typed fields above.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those of another instance. The cast throws
         * ClassCastException if given any other ColumnInfo subtype. All 15 fields and the map must
         * be copied together, otherwise accessors would mix indices from two tables.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final GeneralColumnInfo otherInfo = (GeneralColumnInfo) other;
            this.longitudeIndex = otherInfo.longitudeIndex;
            this.latitudeIndex = otherInfo.latitudeIndex;
            this.seasonEndIndex = otherInfo.seasonEndIndex;
            this.seasonStartIndex = otherInfo.seasonStartIndex;
            this.hasShuttlebusIndex = otherInfo.hasShuttlebusIndex;
            this.websiteIndex = otherInfo.websiteIndex;
            this.emailIndex = otherInfo.emailIndex;
            this.phoneBBIndex = otherInfo.phoneBBIndex;
            this.phoneVVIndex = otherInfo.phoneVVIndex;
            this.priceAdultIndex = otherInfo.priceAdultIndex;
            this.priceChildIndex = otherInfo.priceChildIndex;
            this.arenaHeightMetersIndex = otherInfo.arenaHeightMetersIndex;
            this.resortHeightMetersIndex = otherInfo.resortHeightMetersIndex;
            this.facilitiesOpeningTimeIndex = otherInfo.facilitiesOpeningTimeIndex;
            this.facilitiesClosingTimeIndex = otherInfo.facilitiesClosingTimeIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the ColumnInfo base clone and narrows the result back to this type, so
         * callers get a GeneralColumnInfo without a cast of their own.
         */
        @Override
        public final GeneralColumnInfo clone() {
            return (GeneralColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by this proxy's accessors. Taken from the object context in
     * injectObjectContext, and null until that runs.
     */
    private GeneralColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and tracks whether construction has finished. It is
     * null until injectObjectContext runs, which is why each accessor tests it first.
     */
    private ProxyState<General> proxyState;
    /**
     * Field names in the same order as the columns added by initTable. Exposed read-only through
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("longitude");
        fieldNames.add("latitude");
        fieldNames.add("seasonEnd");
        fieldNames.add("seasonStart");
        fieldNames.add("hasShuttlebus");
        fieldNames.add("website");
        fieldNames.add("email");
        fieldNames.add("phoneBB");
        fieldNames.add("phoneVV");
        fieldNames.add("priceAdult");
        fieldNames.add("priceChild");
        fieldNames.add("arenaHeightMeters");
        fieldNames.add("resortHeightMeters");
        fieldNames.add("facilitiesOpeningTime");
        fieldNames.add("facilitiesClosingTime");
        // Wrapping the list makes any add or remove by a caller throw
        // UnsupportedOperationException, so the shared list cannot drift from the schema.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The General superclass constructor runs before this body, and any overridden accessor it
     * calls then sees a null proxyState and injects the context itself. Hence the null test.
     * Marking construction finished afterwards switches the setters from the default-value path to
     * direct row writes.
     */
    GeneralRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the context
     * returned by BaseRealm.objectContext.get() into a fresh ProxyState. This must run before any
     * row access, because every accessor dereferences proxyState and columnInfo.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GeneralColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<General>(General.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter follows the same steps: inject the context if needed, run the realm's validity
     * check, then read the column at this proxy's index from the bound row. Here it reads a double
     * that the schema marks non-nullable, so no null test is made.
     */
    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    /**
     * Each setter has three outcomes. After construction it validity-checks the realm and writes
     * through the Row. During construction with default values accepted, it writes through the
     * Table with the final flag set to true. During construction without that flag, the value is
     * dropped and the row keeps what it had.
     */
    public void realmSet$longitude(double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Same steps as the longitude getter, on the latitude column. A non-nullable double, read
     * without a null test.
     */
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    /**
     * Mirrors realmSet$longitude for the latitude column, including the silent drop of writes made
     * during construction when default values are not accepted.
     */
    public void realmSet$latitude(double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Date columns are nullable, so a null cell is detected with isNull and returned as null
     * before getDate is called. A stored timestamp comes back as a java.util.Date.
     */
    @SuppressWarnings("cast")
    public Date realmGet$seasonEnd() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.seasonEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.seasonEndIndex);
    }

    /**
     * A null Date clears the cell with setNull and returns at once, so setDate is reached only
     * with a non-null value. The same null-then-value split is repeated in the construction-time
     * branch below.
     */
    public void realmSet$seasonEnd(Date value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.seasonEndIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.seasonEndIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seasonEndIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.seasonEndIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same null test as the seasonEnd getter, applied to the seasonStart column.
     */
    @SuppressWarnings("cast")
    public Date realmGet$seasonStart() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.seasonStartIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.seasonStartIndex);
    }

    /**
     * Same null handling as realmSet$seasonEnd, on the seasonStart column.
     */
    public void realmSet$seasonStart(Date value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.seasonStartIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.seasonStartIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seasonStartIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.seasonStartIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Boolean column marked non-nullable in the schema, so the value is read directly with
     * getBoolean.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasShuttlebus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasShuttlebusIndex);
    }

    /**
     * Booleans cannot be null, so there is no setNull branch. Only the three construction-state
     * outcomes apply.
     */
    public void realmSet$hasShuttlebus(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasShuttlebusIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasShuttlebusIndex, row.getIndex(), value, true);
        }
    }

    /**
     * String getters make no isNull test before reading. Whatever getString returns for the cell
     * is passed straight through.
     */
    @SuppressWarnings("cast")
    public String realmGet$website() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.websiteIndex);
    }

    /**
     * A null String is written as an explicit null cell, and any other value with setString. The
     * website, email, phoneBB and phoneVV setters all share this shape.
     */
    public void realmSet$website(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.websiteIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.websiteIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.websiteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.websiteIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same read as the website getter, on the email column.
     */
    @SuppressWarnings("cast")
    public String realmGet$email() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    /**
     * Same null and construction handling as realmSet$website, on the email column.
     */
    public void realmSet$email(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.emailIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same read as the website getter, on the phoneBB column.
     */
    @SuppressWarnings("cast")
    public String realmGet$phoneBB() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneBBIndex);
    }

    /**
     * Same null and construction handling as realmSet$website, on the phoneBB column.
     */
    public void realmSet$phoneBB(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.phoneBBIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.phoneBBIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneBBIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneBBIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same read as the website getter, on the phoneVV column.
     */
    @SuppressWarnings("cast")
    public String realmGet$phoneVV() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneVVIndex);
    }

    /**
     * Same null and construction handling as realmSet$website, on the phoneVV column.
     */
    public void realmSet$phoneVV(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.phoneVVIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.phoneVVIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneVVIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneVVIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Float column read with getFloat. It is non-nullable, so an unset value cannot be told apart
     * from the stored number.
     */
    @SuppressWarnings("cast")
    public float realmGet$priceAdult() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.priceAdultIndex);
    }

    /**
     * Float setters have no null branch. The value is stored through setFloat, or through
     * Table.setFloat with the default flag during construction.
     */
    public void realmSet$priceAdult(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.priceAdultIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.priceAdultIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Same float read as priceAdult, on the priceChild column.
     */
    @SuppressWarnings("cast")
    public float realmGet$priceChild() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.priceChildIndex);
    }

    /**
     * Same as realmSet$priceAdult, on the priceChild column.
     */
    public void realmSet$priceChild(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.priceChildIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.priceChildIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Integer columns are read as long and narrowed to int. Every writer in this class stores an
     * int widened to long, so values written here stay within int range, and 1850 comes back as
     * 1850.
     */
    @SuppressWarnings("cast")
    public int realmGet$arenaHeightMeters() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.arenaHeightMetersIndex);
    }

    /**
     * The int argument is widened to long for setLong, so 2300 is stored as 2300L with no loss.
     */
    public void realmSet$arenaHeightMeters(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.arenaHeightMetersIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.arenaHeightMetersIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Same long-to-int read as arenaHeightMeters, on the resortHeightMeters column.
     */
    @SuppressWarnings("cast")
    public int realmGet$resortHeightMeters() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.resortHeightMetersIndex);
    }

    /**
     * Same widening write as realmSet$arenaHeightMeters, on the resortHeightMeters column.
     */
    public void realmSet$resortHeightMeters(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.resortHeightMetersIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.resortHeightMetersIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Nullable Date read with the same isNull-then-getDate order as seasonEnd.
     */
    @SuppressWarnings("cast")
    public Date realmGet$facilitiesOpeningTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.facilitiesOpeningTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.facilitiesOpeningTimeIndex);
    }

    /**
     * Same null and construction handling as realmSet$seasonEnd, on the facilitiesOpeningTime
     * column.
     */
    public void realmSet$facilitiesOpeningTime(Date value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.facilitiesOpeningTimeIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.facilitiesOpeningTimeIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facilitiesOpeningTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.facilitiesOpeningTimeIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Nullable Date read with the same isNull-then-getDate order as seasonEnd.
     */
    @SuppressWarnings("cast")
    public Date realmGet$facilitiesClosingTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.facilitiesClosingTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.facilitiesClosingTimeIndex);
    }

    /**
     * Same null and construction handling as realmSet$seasonEnd, on the facilitiesClosingTime
     * column.
     */
    public void realmSet$facilitiesClosingTime(Date value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.facilitiesClosingTimeIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.facilitiesClosingTimeIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facilitiesClosingTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.facilitiesClosingTimeIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Returns the existing "General" object schema if the RealmSchema already has one. Otherwise
     * it creates the schema and adds the 15 properties in FIELD_NAMES order. Calling it twice
     * therefore yields the same schema rather than a duplicate.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("General")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("General");
            // The last Property flag is true exactly for the primitive fields, which initTable
            // creates as non-nullable. It is false for the Date and String fields, which are
            // nullable.
            realmObjectSchema.add(new Property("longitude", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("latitude", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("seasonEnd", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("seasonStart", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("hasShuttlebus", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("website", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("email", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("phoneBB", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("phoneVV", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("priceAdult", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("priceChild", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("arenaHeightMeters", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("resortHeightMeters", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("facilitiesOpeningTime", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("facilitiesClosingTime", RealmFieldType.DATE, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("General");
    }

    /**
     * Creates the class_General table with all 15 columns only when the shared realm lacks it;
     * otherwise it returns the existing table untouched. An existing table is therefore never
     * altered here, and checking its shape is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_General")) {
            Table table = sharedRealm.getTable("class_General");
            // The third addColumn argument is nullability: false for double, boolean, float and
            // integer columns, true for Date and String columns. validateTable later demands
            // exactly this pattern.
            table.addColumn(RealmFieldType.DOUBLE, "longitude", false);
            table.addColumn(RealmFieldType.DOUBLE, "latitude", false);
            table.addColumn(RealmFieldType.DATE, "seasonEnd", true);
            table.addColumn(RealmFieldType.DATE, "seasonStart", true);
            table.addColumn(RealmFieldType.BOOLEAN, "hasShuttlebus", false);
            table.addColumn(RealmFieldType.STRING, "website", true);
            table.addColumn(RealmFieldType.STRING, "email", true);
            table.addColumn(RealmFieldType.STRING, "phoneBB", true);
            table.addColumn(RealmFieldType.STRING, "phoneVV", true);
            table.addColumn(RealmFieldType.FLOAT, "priceAdult", false);
            table.addColumn(RealmFieldType.FLOAT, "priceChild", false);
            table.addColumn(RealmFieldType.INTEGER, "arenaHeightMeters", false);
            table.addColumn(RealmFieldType.INTEGER, "resortHeightMeters", false);
            table.addColumn(RealmFieldType.DATE, "facilitiesOpeningTime", true);
            table.addColumn(RealmFieldType.DATE, "facilitiesClosingTime", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_General");
    }

    /**
     * Checks an existing file against this model before any access. The checks run in order: table
     * present, column count, then for each field its presence, type and nullability. The first
     * mismatch throws RealmMigrationNeededException carrying the realm path. On success it returns
     * the column indices resolved against the file.
     */
    public static GeneralColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_General")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'General' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_General");
        final long columnCount = table.getColumnCount();
        // Fewer than 15 columns always fails. More than 15 is only logged when allowExtraColumns
        // is true and fails otherwise. For example, 14 throws; 17 with extras allowed logs a debug
        // line and continues; 17 without throws.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        // Maps every column name in the file, extra columns included, to its type. The per-field
        // checks below then look up by name, so column order does not matter.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are resolved before the per-field checks because the nullability tests below
        // read the file's nullability at columnInfo's index for each field.
        final GeneralColumnInfo columnInfo = new GeneralColumnInfo(sharedRealm.getPath(), table);

        // Each field gets three checks in turn: the name must exist, the type must match, and
        // nullability must match. Primitive fields must not be nullable, as in the longitude check
        // that follows.
        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'longitude' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'longitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'latitude' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'latitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("seasonEnd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'seasonEnd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("seasonEnd") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'seasonEnd' in existing Realm file.");
        }
        // For Date and String fields the rule is inverted: the column must be nullable, and a
        // non-nullable file column fails here.
        if (!table.isColumnNullable(columnInfo.seasonEndIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'seasonEnd' is required. Either set @Required to field 'seasonEnd' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("hasShuttlebus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasShuttlebus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasShuttlebus") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasShuttlebus' in existing Realm file.");
        }
        // Boolean follows the primitive rule, so a nullable hasShuttlebus column in the file is
        // rejected.
        if (table.isColumnNullable(columnInfo.hasShuttlebusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasShuttlebus' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasShuttlebus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("website")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'website' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("website") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'website' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.websiteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'website' is required. Either set @Required to field 'website' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'email' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.emailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'email' is required. Either set @Required to field 'email' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phoneBB")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phoneBB' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneBB") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'phoneBB' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.phoneBBIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phoneBB' is required. Either set @Required to field 'phoneBB' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phoneVV")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phoneVV' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneVV") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'phoneVV' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.phoneVVIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phoneVV' is required. Either set @Required to field 'phoneVV' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("priceAdult")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'priceAdult' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("priceAdult") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'priceAdult' in existing Realm file.");
        }
        // Float prices follow the primitive rule: their columns must not be nullable.
        if (table.isColumnNullable(columnInfo.priceAdultIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'priceAdult' does support null values in the existing Realm file. Use corresponding boxed type for field 'priceAdult' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("priceChild")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'priceChild' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("priceChild") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'priceChild' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.priceChildIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'priceChild' does support null values in the existing Realm file. Use corresponding boxed type for field 'priceChild' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("arenaHeightMeters")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'arenaHeightMeters' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("arenaHeightMeters") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'arenaHeightMeters' in existing Realm file.");
        }
        // Integer heights follow the primitive rule: their columns must not be nullable.
        if (table.isColumnNullable(columnInfo.arenaHeightMetersIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'arenaHeightMeters' does support null values in the existing Realm file. Use corresponding boxed type for field 'arenaHeightMeters' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("resortHeightMeters")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resortHeightMeters' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resortHeightMeters") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'resortHeightMeters' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.resortHeightMetersIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resortHeightMeters' does support null values in the existing Realm file. Use corresponding boxed type for field 'resortHeightMeters' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facilitiesOpeningTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facilitiesOpeningTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facilitiesOpeningTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'facilitiesOpeningTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facilitiesOpeningTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facilitiesOpeningTime' is required. Either set @Required to field 'facilitiesOpeningTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("facilitiesClosingTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'facilitiesClosingTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facilitiesClosingTime") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'facilitiesClosingTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facilitiesClosingTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'facilitiesClosingTime' is required. Either set @Required to field 'facilitiesClosingTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 15 fields passed. The caller receives indices valid for this
        // file's actual layout.
        return columnInfo;
    }

    /**
     * Returns the same read-only list on every call, ordered like the columns added by initTable.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The table name also used in initTable and validateTable. All three must change together or
     * lookups would target different tables.
     */
    public static String getTableName() {
        return "class_General";
    }

    /**
     * Creates a managed row first, then applies each key present in the JSON object through the
     * proxy setters. Absent keys leave the new row's values as created. The update flag is not
     * read here, so every call adds a new row.
     */
    @SuppressWarnings("cast")
    public static General createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so the object context passes an empty list to the newly created
        // proxy.
        final List<String> excludeFields = Collections.emptyList();
        General obj = realm.createObjectInternal(General.class, true, excludeFields);
        final GeneralRealmProxyInterface objProxy = (GeneralRealmProxyInterface) obj;
        // For primitive fields, an explicit JSON null throws IllegalArgumentException. The row is
        // already created at that point, and fields handled earlier in this sequence keep the
        // values set on it.
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        // Nullable Date keys accept JSON null and clear the column through
        // realmSet$seasonEnd(null).
        if (json.has("seasonEnd")) {
            if (json.isNull("seasonEnd")) {
                objProxy.realmSet$seasonEnd(null);
            } else {
                // A string value is parsed with JsonUtils.stringToDate. Any other value is read as
                // epoch milliseconds, so 86400000 becomes a Date one day after the epoch.
                Object timestamp = json.get("seasonEnd");
                if (timestamp instanceof String) {
                    objProxy.realmSet$seasonEnd(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$seasonEnd(new Date(json.getLong("seasonEnd")));
                }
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
                    objProxy.realmSet$seasonStart(new Date(json.getLong("seasonStart")));
                }
            }
        }
        if (json.has("hasShuttlebus")) {
            if (json.isNull("hasShuttlebus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasShuttlebus' to null.");
            } else {
                objProxy.realmSet$hasShuttlebus((boolean) json.getBoolean("hasShuttlebus"));
            }
        }
        if (json.has("website")) {
            if (json.isNull("website")) {
                objProxy.realmSet$website(null);
            } else {
                objProxy.realmSet$website((String) json.getString("website"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("phoneBB")) {
            if (json.isNull("phoneBB")) {
                objProxy.realmSet$phoneBB(null);
            } else {
                objProxy.realmSet$phoneBB((String) json.getString("phoneBB"));
            }
        }
        if (json.has("phoneVV")) {
            if (json.isNull("phoneVV")) {
                objProxy.realmSet$phoneVV(null);
            } else {
                objProxy.realmSet$phoneVV((String) json.getString("phoneVV"));
            }
        }
        // The JSON number is read as double and narrowed to float, so 19.99 is stored as the
        // nearest float value rather than the exact double.
        if (json.has("priceAdult")) {
            if (json.isNull("priceAdult")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceAdult' to null.");
            } else {
                objProxy.realmSet$priceAdult((float) json.getDouble("priceAdult"));
            }
        }
        if (json.has("priceChild")) {
            if (json.isNull("priceChild")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceChild' to null.");
            } else {
                objProxy.realmSet$priceChild((float) json.getDouble("priceChild"));
            }
        }
        // getInt reads the number as an int before the widening write through
        // realmSet$arenaHeightMeters.
        if (json.has("arenaHeightMeters")) {
            if (json.isNull("arenaHeightMeters")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'arenaHeightMeters' to null.");
            } else {
                objProxy.realmSet$arenaHeightMeters((int) json.getInt("arenaHeightMeters"));
            }
        }
        if (json.has("resortHeightMeters")) {
            if (json.isNull("resortHeightMeters")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'resortHeightMeters' to null.");
            } else {
                objProxy.realmSet$resortHeightMeters((int) json.getInt("resortHeightMeters"));
            }
        }
        if (json.has("facilitiesOpeningTime")) {
            if (json.isNull("facilitiesOpeningTime")) {
                objProxy.realmSet$facilitiesOpeningTime(null);
            } else {
                Object timestamp = json.get("facilitiesOpeningTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$facilitiesOpeningTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$facilitiesOpeningTime(new Date(json.getLong("facilitiesOpeningTime")));
                }
            }
        }
        if (json.has("facilitiesClosingTime")) {
            if (json.isNull("facilitiesClosingTime")) {
                objProxy.realmSet$facilitiesClosingTime(null);
            } else {
                Object timestamp = json.get("facilitiesClosingTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$facilitiesClosingTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$facilitiesClosingTime(new Date(json.getLong("facilitiesClosingTime")));
                }
            }
        }
        // The returned object is the managed proxy created at the start, with every supplied key
        // applied.
        return obj;
    }

    /**
     * Streams one JSON object into a plain General, then copies it into the realm only after the
     * whole object has been read. Because the copy is the last step, an exception thrown while
     * parsing adds no row.
     */
    @SuppressWarnings("cast")
    public static General createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This is a plain General, not a proxy, so the realmSet$ calls below set Java fields and
        // need no open transaction state on the row.
        final General obj = new General();
        final GeneralRealmProxyInterface objProxy = (GeneralRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("longitude")) {
                // The null token is consumed with skipValue before throwing, so the reader is
                // positioned past the value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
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
            } else if (name.equals("hasShuttlebus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasShuttlebus' to null.");
                } else {
                    objProxy.realmSet$hasShuttlebus((boolean) reader.nextBoolean());
                }
            } else if (name.equals("website")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$website(null);
                } else {
                    objProxy.realmSet$website((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("phoneBB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phoneBB(null);
                } else {
                    objProxy.realmSet$phoneBB((String) reader.nextString());
                }
            } else if (name.equals("phoneVV")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phoneVV(null);
                } else {
                    objProxy.realmSet$phoneVV((String) reader.nextString());
                }
            } else if (name.equals("priceAdult")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priceAdult' to null.");
                } else {
                    // The double from the stream is narrowed to float, as in the JSON object path.
                    objProxy.realmSet$priceAdult((float) reader.nextDouble());
                }
            } else if (name.equals("priceChild")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priceChild' to null.");
                } else {
                    objProxy.realmSet$priceChild((float) reader.nextDouble());
                }
            } else if (name.equals("arenaHeightMeters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'arenaHeightMeters' to null.");
                } else {
                    // nextInt reads the height as an int. For these non-nullable fields, a JSON
                    // null was already rejected above.
                    objProxy.realmSet$arenaHeightMeters((int) reader.nextInt());
                }
            } else if (name.equals("resortHeightMeters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'resortHeightMeters' to null.");
                } else {
                    objProxy.realmSet$resortHeightMeters((int) reader.nextInt());
                }
            } else if (name.equals("facilitiesOpeningTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$facilitiesOpeningTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$facilitiesOpeningTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$facilitiesOpeningTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("facilitiesClosingTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$facilitiesClosingTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$facilitiesClosingTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$facilitiesClosingTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Keys that are not among the 15 field names are skipped together with their
                // values. For example, "name": "x" is ignored and reading continues with the next
                // key.
                reader.skipValue();
            }
        }
        // Closing the object before copying keeps the reader consistent for the caller, and
        // copyToRealm returns the managed copy.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path. Otherwise
     * it returns the cached copy for this source, or makes a new one. An object managed by a realm
     * on another thread is refused with IllegalArgumentException before any lookup.
     */
    public static General copyOrUpdate(Realm realm, General object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a same-path object from another thread
                // is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source to the proxy made for it in this operation, so the same
        // source passed twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (General) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies all 15 values from the source through the interface
     * accessors. A source already in the cache is returned as its cached copy without a new row.
     */
    public static General copy(Realm realm, General newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (General) cachedRealmObject;
        } else {
            General realmObject = realm.createObjectInternal(General.class, false, Collections.<String>emptyList());
            // The new proxy is cached before its fields are filled, so any lookup of this source
            // during the same operation finds this row instead of making a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final GeneralRealmProxyInterface realmObjectSource = (GeneralRealmProxyInterface) newObject;
            final GeneralRealmProxyInterface realmObjectCopy = (GeneralRealmProxyInterface) realmObject;
            // The new proxy has finished construction, so each setter here writes directly to the
            // row. A null Date or String from the source becomes a null cell.
            realmObjectCopy.realmSet$longitude(realmObjectSource.realmGet$longitude());
            realmObjectCopy.realmSet$latitude(realmObjectSource.realmGet$latitude());
            realmObjectCopy.realmSet$seasonEnd(realmObjectSource.realmGet$seasonEnd());
            realmObjectCopy.realmSet$seasonStart(realmObjectSource.realmGet$seasonStart());
            realmObjectCopy.realmSet$hasShuttlebus(realmObjectSource.realmGet$hasShuttlebus());
            realmObjectCopy.realmSet$website(realmObjectSource.realmGet$website());
            realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
            realmObjectCopy.realmSet$phoneBB(realmObjectSource.realmGet$phoneBB());
            realmObjectCopy.realmSet$phoneVV(realmObjectSource.realmGet$phoneVV());
            realmObjectCopy.realmSet$priceAdult(realmObjectSource.realmGet$priceAdult());
            realmObjectCopy.realmSet$priceChild(realmObjectSource.realmGet$priceChild());
            realmObjectCopy.realmSet$arenaHeightMeters(realmObjectSource.realmGet$arenaHeightMeters());
            realmObjectCopy.realmSet$resortHeightMeters(realmObjectSource.realmGet$resortHeightMeters());
            realmObjectCopy.realmSet$facilitiesOpeningTime(realmObjectSource.realmGet$facilitiesOpeningTime());
            realmObjectCopy.realmSet$facilitiesClosingTime(realmObjectSource.realmGet$facilitiesClosingTime());
            return realmObject;
        }
    }

    /**
     * Appends one row for a General and returns its row index, writing through native table calls
     * rather than proxy setters. An object already managed by this realm's path gets no new row;
     * its existing index is returned.
     */
    public static long insert(Realm realm, General object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(General.class);
        long tableNativePtr = table.getNativeTablePointer();
        GeneralColumnInfo columnInfo = (GeneralColumnInfo) realm.schema.getColumnInfo(General.class);
        // Exactly one empty row is added, and its index is cached against the source before any
        // column is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Primitive values are always written. The last false argument is passed on every native
        // set call in this method.
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$latitude(), false);
        // A null Date or String is skipped, so that cell keeps whatever the new empty row holds
        // rather than receiving an explicit null.
        Date realmGet$seasonEnd = ((GeneralRealmProxyInterface) object).realmGet$seasonEnd();
        if (realmGet$seasonEnd != null) {
            // Dates are stored as epoch milliseconds taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonEndIndex, rowIndex, realmGet$seasonEnd.getTime(), false);
        }
        Date realmGet$seasonStart = ((GeneralRealmProxyInterface) object).realmGet$seasonStart();
        if (realmGet$seasonStart != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonStartIndex, rowIndex, realmGet$seasonStart.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasShuttlebusIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$hasShuttlebus(), false);
        String realmGet$website = ((GeneralRealmProxyInterface) object).realmGet$website();
        if (realmGet$website != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, realmGet$website, false);
        }
        String realmGet$email = ((GeneralRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$phoneBB = ((GeneralRealmProxyInterface) object).realmGet$phoneBB();
        if (realmGet$phoneBB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneBBIndex, rowIndex, realmGet$phoneBB, false);
        }
        String realmGet$phoneVV = ((GeneralRealmProxyInterface) object).realmGet$phoneVV();
        if (realmGet$phoneVV != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneVVIndex, rowIndex, realmGet$phoneVV, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceAdultIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$priceAdult(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceChildIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$priceChild(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.arenaHeightMetersIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$arenaHeightMeters(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.resortHeightMetersIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$resortHeightMeters(), false);
        Date realmGet$facilitiesOpeningTime = ((GeneralRealmProxyInterface) object).realmGet$facilitiesOpeningTime();
        if (realmGet$facilitiesOpeningTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.facilitiesOpeningTimeIndex, rowIndex, realmGet$facilitiesOpeningTime.getTime(), false);
        }
        Date realmGet$facilitiesClosingTime = ((GeneralRealmProxyInterface) object).realmGet$facilitiesClosingTime();
        if (realmGet$facilitiesClosingTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.facilitiesClosingTimeIndex, rowIndex, realmGet$facilitiesClosingTime.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Inserts each General from the iterator with the same column writes as the single insert. The
     * table pointer and column info are resolved once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(General.class);
        long tableNativePtr = table.getNativeTablePointer();
        GeneralColumnInfo columnInfo = (GeneralColumnInfo) realm.schema.getColumnInfo(General.class);
        General object = null;
        while (objects.hasNext()) {
            object = (General) objects.next();
            // A source already in the cache is skipped, so an object that appears twice in the
            // iterator produces only one row.
            if(!cache.containsKey(object)) {
                // An object already managed at this realm's path is recorded with its existing row
                // index and gets no new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            // Each remaining object gets a fresh row, cached before its columns are filled.
            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            cache.put(object, rowIndex);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$longitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$latitude(), false);
            // As in the single insert, null Dates and Strings are left unwritten.
            Date realmGet$seasonEnd = ((GeneralRealmProxyInterface) object).realmGet$seasonEnd();
            if (realmGet$seasonEnd != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonEndIndex, rowIndex, realmGet$seasonEnd.getTime(), false);
            }
            Date realmGet$seasonStart = ((GeneralRealmProxyInterface) object).realmGet$seasonStart();
            if (realmGet$seasonStart != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonStartIndex, rowIndex, realmGet$seasonStart.getTime(), false);
            }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasShuttlebusIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$hasShuttlebus(), false);
            String realmGet$website = ((GeneralRealmProxyInterface) object).realmGet$website();
            if (realmGet$website != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, realmGet$website, false);
            }
            String realmGet$email = ((GeneralRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            }
            String realmGet$phoneBB = ((GeneralRealmProxyInterface) object).realmGet$phoneBB();
            if (realmGet$phoneBB != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneBBIndex, rowIndex, realmGet$phoneBB, false);
            }
            String realmGet$phoneVV = ((GeneralRealmProxyInterface) object).realmGet$phoneVV();
            if (realmGet$phoneVV != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneVVIndex, rowIndex, realmGet$phoneVV, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceAdultIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$priceAdult(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceChildIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$priceChild(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.arenaHeightMetersIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$arenaHeightMeters(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.resortHeightMetersIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$resortHeightMeters(), false);
            Date realmGet$facilitiesOpeningTime = ((GeneralRealmProxyInterface) object).realmGet$facilitiesOpeningTime();
            if (realmGet$facilitiesOpeningTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.facilitiesOpeningTimeIndex, rowIndex, realmGet$facilitiesOpeningTime.getTime(), false);
            }
            Date realmGet$facilitiesClosingTime = ((GeneralRealmProxyInterface) object).realmGet$facilitiesClosingTime();
            if (realmGet$facilitiesClosingTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.facilitiesClosingTimeIndex, rowIndex, realmGet$facilitiesClosingTime.getTime(), false);
            }
            }
        }
    }

    /**
     * Writes the same row as insert, with one difference: a null Date or String is written as an
     * explicit null cell instead of being skipped. It still always appends a new row for an object
     * not managed at this path.
     */
    public static long insertOrUpdate(Realm realm, General object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(General.class);
        long tableNativePtr = table.getNativeTablePointer();
        GeneralColumnInfo columnInfo = (GeneralColumnInfo) realm.schema.getColumnInfo(General.class);
        // A new row is added on every call that reaches here. Existing rows are not searched for a
        // match.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$latitude(), false);
        Date realmGet$seasonEnd = ((GeneralRealmProxyInterface) object).realmGet$seasonEnd();
        if (realmGet$seasonEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonEndIndex, rowIndex, realmGet$seasonEnd.getTime(), false);
        } else {
            // The explicit null makes the cell's nullness follow the source object rather than the
            // empty row's initial content.
            Table.nativeSetNull(tableNativePtr, columnInfo.seasonEndIndex, rowIndex, false);
        }
        Date realmGet$seasonStart = ((GeneralRealmProxyInterface) object).realmGet$seasonStart();
        if (realmGet$seasonStart != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonStartIndex, rowIndex, realmGet$seasonStart.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seasonStartIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasShuttlebusIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$hasShuttlebus(), false);
        String realmGet$website = ((GeneralRealmProxyInterface) object).realmGet$website();
        if (realmGet$website != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, realmGet$website, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.websiteIndex, rowIndex, false);
        }
        String realmGet$email = ((GeneralRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$phoneBB = ((GeneralRealmProxyInterface) object).realmGet$phoneBB();
        if (realmGet$phoneBB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneBBIndex, rowIndex, realmGet$phoneBB, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneBBIndex, rowIndex, false);
        }
        String realmGet$phoneVV = ((GeneralRealmProxyInterface) object).realmGet$phoneVV();
        if (realmGet$phoneVV != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneVVIndex, rowIndex, realmGet$phoneVV, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneVVIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceAdultIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$priceAdult(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceChildIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$priceChild(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.arenaHeightMetersIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$arenaHeightMeters(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.resortHeightMetersIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$resortHeightMeters(), false);
        Date realmGet$facilitiesOpeningTime = ((GeneralRealmProxyInterface) object).realmGet$facilitiesOpeningTime();
        if (realmGet$facilitiesOpeningTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.facilitiesOpeningTimeIndex, rowIndex, realmGet$facilitiesOpeningTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facilitiesOpeningTimeIndex, rowIndex, false);
        }
        Date realmGet$facilitiesClosingTime = ((GeneralRealmProxyInterface) object).realmGet$facilitiesClosingTime();
        if (realmGet$facilitiesClosingTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.facilitiesClosingTimeIndex, rowIndex, realmGet$facilitiesClosingTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facilitiesClosingTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache and same-realm shortcuts as the batch
     * insert, with explicit nulls for absent Dates and Strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(General.class);
        long tableNativePtr = table.getNativeTablePointer();
        GeneralColumnInfo columnInfo = (GeneralColumnInfo) realm.schema.getColumnInfo(General.class);
        General object = null;
        while (objects.hasNext()) {
            object = (General) objects.next();
            // Sources already in the cache are skipped, so duplicates in the iterator produce a
            // single row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            // Each new source gets one appended row, cached before its columns are written.
            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            cache.put(object, rowIndex);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$longitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$latitude(), false);
            Date realmGet$seasonEnd = ((GeneralRealmProxyInterface) object).realmGet$seasonEnd();
            if (realmGet$seasonEnd != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonEndIndex, rowIndex, realmGet$seasonEnd.getTime(), false);
            } else {
                // A null seasonEnd is stored as an explicit null, unlike in the batch insert.
                Table.nativeSetNull(tableNativePtr, columnInfo.seasonEndIndex, rowIndex, false);
            }
            Date realmGet$seasonStart = ((GeneralRealmProxyInterface) object).realmGet$seasonStart();
            if (realmGet$seasonStart != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.seasonStartIndex, rowIndex, realmGet$seasonStart.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seasonStartIndex, rowIndex, false);
            }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasShuttlebusIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$hasShuttlebus(), false);
            String realmGet$website = ((GeneralRealmProxyInterface) object).realmGet$website();
            if (realmGet$website != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, realmGet$website, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.websiteIndex, rowIndex, false);
            }
            String realmGet$email = ((GeneralRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }
            String realmGet$phoneBB = ((GeneralRealmProxyInterface) object).realmGet$phoneBB();
            if (realmGet$phoneBB != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneBBIndex, rowIndex, realmGet$phoneBB, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneBBIndex, rowIndex, false);
            }
            String realmGet$phoneVV = ((GeneralRealmProxyInterface) object).realmGet$phoneVV();
            if (realmGet$phoneVV != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneVVIndex, rowIndex, realmGet$phoneVV, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneVVIndex, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceAdultIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$priceAdult(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceChildIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$priceChild(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.arenaHeightMetersIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$arenaHeightMeters(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.resortHeightMetersIndex, rowIndex, ((GeneralRealmProxyInterface) object).realmGet$resortHeightMeters(), false);
            Date realmGet$facilitiesOpeningTime = ((GeneralRealmProxyInterface) object).realmGet$facilitiesOpeningTime();
            if (realmGet$facilitiesOpeningTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.facilitiesOpeningTimeIndex, rowIndex, realmGet$facilitiesOpeningTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.facilitiesOpeningTimeIndex, rowIndex, false);
            }
            Date realmGet$facilitiesClosingTime = ((GeneralRealmProxyInterface) object).realmGet$facilitiesClosingTime();
            if (realmGet$facilitiesClosingTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.facilitiesClosingTimeIndex, rowIndex, realmGet$facilitiesClosingTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.facilitiesClosingTimeIndex, rowIndex, false);
            }
            }
        }
    }

    /**
     * Copies a managed General into a plain one, bounded by depth. The cache maps each source to
     * its copy and the smallest depth at which it was reached. It returns null when the depth
     * limit is exceeded or the source is null.
     */
    public static General createDetachedCopy(General realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        General unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, if the copy is cached at minDepth 2, a visit at depth 3 returns it
                // here unchanged. A visit at depth 1 falls through, sets minDepth to 1 and fills
                // the same object again.
                return (General)cachedObject.object;
            }
            unmanagedObject = (General)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A first visit creates the plain object and records the current depth with it before
            // the fields are filled.
            unmanagedObject = new General();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final GeneralRealmProxyInterface unmanagedCopy = (GeneralRealmProxyInterface) unmanagedObject;
        final GeneralRealmProxyInterface realmSource = (GeneralRealmProxyInterface) realmObject;
        // All 15 values are read from the managed source, and a null Date or String is carried
        // over as null.
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$seasonEnd(realmSource.realmGet$seasonEnd());
        unmanagedCopy.realmSet$seasonStart(realmSource.realmGet$seasonStart());
        unmanagedCopy.realmSet$hasShuttlebus(realmSource.realmGet$hasShuttlebus());
        unmanagedCopy.realmSet$website(realmSource.realmGet$website());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$phoneBB(realmSource.realmGet$phoneBB());
        unmanagedCopy.realmSet$phoneVV(realmSource.realmGet$phoneVV());
        unmanagedCopy.realmSet$priceAdult(realmSource.realmGet$priceAdult());
        unmanagedCopy.realmSet$priceChild(realmSource.realmGet$priceChild());
        unmanagedCopy.realmSet$arenaHeightMeters(realmSource.realmGet$arenaHeightMeters());
        unmanagedCopy.realmSet$resortHeightMeters(realmSource.realmGet$resortHeightMeters());
        unmanagedCopy.realmSet$facilitiesOpeningTime(realmSource.realmGet$facilitiesOpeningTime());
        unmanagedCopy.realmSet$facilitiesClosingTime(realmSource.realmGet$facilitiesClosingTime());

        return unmanagedObject;
    }

    /**
     * Renders all 15 fields in column order as "General = [{longitude:1.5},{latitude:2.0},...]",
     * with braces around each pair and commas between them.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that fails RealmObject.isValid is rendered as "Invalid object" without touching
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("General = [");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonEnd:");
        // A null Date or String is printed as the text null, and the getter is called a second
        // time for a non-null value.
        stringBuilder.append(realmGet$seasonEnd() != null ? realmGet$seasonEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seasonStart:");
        stringBuilder.append(realmGet$seasonStart() != null ? realmGet$seasonStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasShuttlebus:");
        stringBuilder.append(realmGet$hasShuttlebus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{website:");
        stringBuilder.append(realmGet$website() != null ? realmGet$website() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneBB:");
        stringBuilder.append(realmGet$phoneBB() != null ? realmGet$phoneBB() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneVV:");
        stringBuilder.append(realmGet$phoneVV() != null ? realmGet$phoneVV() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceAdult:");
        stringBuilder.append(realmGet$priceAdult());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceChild:");
        stringBuilder.append(realmGet$priceChild());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arenaHeightMeters:");
        stringBuilder.append(realmGet$arenaHeightMeters());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resortHeightMeters:");
        stringBuilder.append(realmGet$resortHeightMeters());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facilitiesOpeningTime:");
        stringBuilder.append(realmGet$facilitiesOpeningTime() != null ? realmGet$facilitiesOpeningTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facilitiesClosingTime:");
        stringBuilder.append(realmGet$facilitiesClosingTime() != null ? realmGet$facilitiesClosingTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field without lazy injection. Once the constructor has finished, proxyState is
     * always set.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the same three values equals compares, so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded by XOR-ing its high 32 bits into its low 32 bits and keeping the
        // low half. An index of 4294967299 (2^32 + 3) becomes 2, while small indices such as 5
        // stay 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share realm path, table name and row index, meaning they
     * point at the same row even as separate Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain General never equals a GeneralRealmProxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        GeneralRealmProxy aGeneral = (GeneralRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGeneral.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path; otherwise the strings must match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGeneral.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table already equal, the row index alone decides the result.
        if (proxyState.getRow$realm().getIndex() != aGeneral.proxyState.getRow$realm().getIndex())
            return false;

        return true;
    }

}
