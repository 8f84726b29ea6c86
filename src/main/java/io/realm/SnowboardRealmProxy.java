/*
 * Maps the Snowboard model onto a Realm table named "class_Snowboard" with fourteen columns, so
 * that a Snowboard instance reads and writes its fields directly from a database row.
 * SnowboardColumnInfo resolves each column index once by name. Every realmGet$/realmSet$ accessor
 * goes through the shared proxyState (realm and row) and columnInfo, which injectObjectContext
 * fills from BaseRealm.objectContext. Static helpers build or check the schema, create objects
 * from JSON, copy unmanaged objects into a Realm or insert them row by row, and copy managed
 * objects back out as detached ones. The five Info links are stored as row indices into the Info
 * table and handled through InfoRealmProxy. Equality and hashing use the Realm path, table name
 * and row index, not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.lanrivel.st.snowreport.data.Info;
import de.lanrivel.st.snowreport.data.Snowboard;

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
 * Subclasses Snowboard and implements SnowboardRealmProxyInterface. Any Snowboard this class
 * handles, managed or not, is cast to that interface to reach its realmGet$/realmSet$ accessors,
 * which is how the static copy, insert and JSON helpers move values between objects.
 */
public class SnowboardRealmProxy extends Snowboard
    implements RealmObjectProxy, SnowboardRealmProxyInterface {

  /**
   * Holds the table column index of each of the fourteen Snowboard fields. Each index is looked up
   * by field name in the table actually present, so the accessors keep working even if the columns
   * sit in a different physical order from the one initTable creates. Cloneable lets callers take
   * a copy through clone().
   */
  static final class SnowboardColumnInfo extends ColumnInfo
      implements Cloneable {

    /**
     * Each index field below is the value getValidColumnIndex returned for the field of the same
     * name. The accessors and the native insert helpers pass these indices straight to Row and
     * Table calls, so a stale index would read or write the wrong column.
     */
    public long hasArtificialSnowIndex;
    public long hasFloodlightIndex;
    public long hasFloodlightTodayIndex;
    public long hasLiftIndex;
    public long floodlightClosingTimeIndex;
    public long snowcrossIndex;
    public long airBoardingIndex;
    public long halfPipesIndex;
    public long snowParksIndex;
    public long snowTubesIndex;
    public long highestPointMetersIndex;
    public long lowestPointMetersIndex;
    public long phoneIndex;
    public long conditionCodeIndex;

    /**
     * Resolves all fourteen indices against the given table, in declaration order, and records
     * each one under its field name in indicesMap. Both the path and the class name "Snowboard" go
     * to every lookup alongside the table. validateTable constructs this object before it checks
     * each field's type and nullability.
     */
    SnowboardColumnInfo(String path, Table table) {
      // The initial capacity of 14 matches the number of fields put into the map below.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
      this.hasArtificialSnowIndex = getValidColumnIndex(path, table, "Snowboard", "hasArtificialSnow");
      indicesMap.put("hasArtificialSnow", this.hasArtificialSnowIndex);
      this.hasFloodlightIndex = getValidColumnIndex(path, table, "Snowboard", "hasFloodlight");
      indicesMap.put("hasFloodlight", this.hasFloodlightIndex);
      this.hasFloodlightTodayIndex = getValidColumnIndex(path, table, "Snowboard", "hasFloodlightToday");
      indicesMap.put("hasFloodlightToday", this.hasFloodlightTodayIndex);
      this.hasLiftIndex = getValidColumnIndex(path, table, "Snowboard", "hasLift");
      indicesMap.put("hasLift", this.hasLiftIndex);
      this.floodlightClosingTimeIndex = getValidColumnIndex(path, table, "Snowboard", "floodlightClosingTime");
      indicesMap.put("floodlightClosingTime", this.floodlightClosingTimeIndex);
      this.snowcrossIndex = getValidColumnIndex(path, table, "Snowboard", "snowcross");
      indicesMap.put("snowcross", this.snowcrossIndex);
      this.airBoardingIndex = getValidColumnIndex(path, table, "Snowboard", "airBoarding");
      indicesMap.put("airBoarding", this.airBoardingIndex);
      this.halfPipesIndex = getValidColumnIndex(path, table, "Snowboard", "halfPipes");
      indicesMap.put("halfPipes", this.halfPipesIndex);
      this.snowParksIndex = getValidColumnIndex(path, table, "Snowboard", "snowParks");
      indicesMap.put("snowParks", this.snowParksIndex);
      this.snowTubesIndex = getValidColumnIndex(path, table, "Snowboard", "snowTubes");
      indicesMap.put("snowTubes", this.snowTubesIndex);
      this.highestPointMetersIndex = getValidColumnIndex(path, table, "Snowboard", "highestPointMeters");
      indicesMap.put("highestPointMeters", this.highestPointMetersIndex);
      this.lowestPointMetersIndex = getValidColumnIndex(path, table, "Snowboard", "lowestPointMeters");
      indicesMap.put("lowestPointMeters", this.lowestPointMetersIndex);
      this.phoneIndex = getValidColumnIndex(path, table, "Snowboard", "phone");
      indicesMap.put("phone", this.phoneIndex);
      this.conditionCodeIndex = getValidColumnIndex(path, table, "Snowboard", "conditionCode");
      indicesMap.put("conditionCode", this.conditionCodeIndex);

      // The map is handed to the base ColumnInfo only after every lookup has succeeded, so it
      // always holds all fourteen entries.
      setIndicesMap(indicesMap);
    }

    /**
     * Overwrites every index with the one held by another SnowboardColumnInfo and takes over its
     * indices map. The cast throws ClassCastException if other belongs to a different model class.
     * Every one of the fourteen fields must be listed here; a field added to the class but left
     * out would keep its old index after the copy.
     */
    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
      final SnowboardColumnInfo otherInfo = (SnowboardColumnInfo) other;
      this.hasArtificialSnowIndex = otherInfo.hasArtificialSnowIndex;
      this.hasFloodlightIndex = otherInfo.hasFloodlightIndex;
      this.hasFloodlightTodayIndex = otherInfo.hasFloodlightTodayIndex;
      this.hasLiftIndex = otherInfo.hasLiftIndex;
      this.floodlightClosingTimeIndex = otherInfo.floodlightClosingTimeIndex;
      this.snowcrossIndex = otherInfo.snowcrossIndex;
      this.airBoardingIndex = otherInfo.airBoardingIndex;
      this.halfPipesIndex = otherInfo.halfPipesIndex;
      this.snowParksIndex = otherInfo.snowParksIndex;
      this.snowTubesIndex = otherInfo.snowTubesIndex;
      this.highestPointMetersIndex = otherInfo.highestPointMetersIndex;
      this.lowestPointMetersIndex = otherInfo.lowestPointMetersIndex;
      this.phoneIndex = otherInfo.phoneIndex;
      this.conditionCodeIndex = otherInfo.conditionCodeIndex;

      setIndicesMap(otherInfo.getIndicesMap());
    }

    /**
     * Delegates to ColumnInfo.clone() and narrows the return type, so callers get a
     * SnowboardColumnInfo without casting.
     */
    @Override
    public final SnowboardColumnInfo clone() {
      return (SnowboardColumnInfo) super.clone();
    }

  }
  /**
   * Column indices for the table this object's row lives in. injectObjectContext takes them from
   * the object context; the field stays null until then, and every accessor relies on it
   * afterwards.
   */
  private SnowboardColumnInfo columnInfo;
  /**
   * Per-object binding to a realm and a row, plus the accept-default-value flag, the list of
   * excluded field names, and whether construction has finished. A null value means
   * injectObjectContext has not run yet, which is why every accessor checks for null first.
   */
  private ProxyState proxyState;
  /**
   * Field names in the same order as the columns initTable creates. The list is wrapped as
   * unmodifiable, so callers of getFieldNames cannot change it.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("hasArtificialSnow");
    fieldNames.add("hasFloodlight");
    fieldNames.add("hasFloodlightToday");
    fieldNames.add("hasLift");
    fieldNames.add("floodlightClosingTime");
    fieldNames.add("snowcross");
    fieldNames.add("airBoarding");
    fieldNames.add("halfPipes");
    fieldNames.add("snowParks");
    fieldNames.add("snowTubes");
    fieldNames.add("highestPointMeters");
    fieldNames.add("lowestPointMeters");
    fieldNames.add("phone");
    fieldNames.add("conditionCode");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * The Snowboard superclass constructor runs first, and any accessor it calls already triggers
   * injectObjectContext. proxyState has no initializer in this class, so a value set during that
   * call survives, and the null check stops a second injection. setConstructionFinished then ends
   * the under-construction phase, so from here on every setter takes the validated path instead of
   * the default-value path.
   */
  SnowboardRealmProxy() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, accept-default-value flag and excluded field list from
   * BaseRealm.objectContext into a new ProxyState bound to this object. The cast of the context's
   * column info expects a SnowboardColumnInfo. This must run while the context describes the row
   * this object is meant to represent, because nothing later rebinds it.
   */
  private void injectObjectContext() {
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SnowboardColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState(Snowboard.class, this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Every getter follows this pattern: inject the context if needed, call checkIfValid on the
   * realm, then read the cell at this field's column index from the bound row. Because
   * checkIfValid runs first, the row is never read through a realm that fails that check. The
   * (boolean) cast is redundant, which is what the suppressed warning covers.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$hasArtificialSnow() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasArtificialSnowIndex);
  }

  /**
   * While proxyState reports the object as under construction, an assignment is written only when
   * the context accepted default values. It goes through the row's Table with a trailing true flag
   * and skips checkIfValid. For example, with acceptDefaultValue false, an assignment of true made
   * during construction returns early and the row keeps the value it already had. After
   * construction the write goes through checkIfValid and Row.setBoolean.
   */
  public void realmSet$hasArtificialSnow(boolean value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.hasArtificialSnowIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.hasArtificialSnowIndex, value);
  }

  /**
   * Reads the stored boolean for hasFloodlight, using the same validity check and column lookup as
   * the other getters.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$hasFloodlight() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasFloodlightIndex);
  }

  /**
   * Follows the same construction-phase and validated write paths as realmSet$hasArtificialSnow,
   * targeting the hasFloodlight column.
   */
  public void realmSet$hasFloodlight(boolean value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.hasFloodlightIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.hasFloodlightIndex, value);
  }

  /**
   * Reads the stored boolean for hasFloodlightToday, failing through checkIfValid before the row
   * is touched.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$hasFloodlightToday() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasFloodlightTodayIndex);
  }

  /**
   * Same two write paths as the other boolean setters: a default-value write during construction,
   * or a validated Row write afterwards.
   */
  public void realmSet$hasFloodlightToday(boolean value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.hasFloodlightTodayIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.hasFloodlightTodayIndex, value);
  }

  /**
   * Reads the stored boolean for hasLift through the bound row.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$hasLift() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasLiftIndex);
  }

  /**
   * Same construction-phase and validated write paths as the other boolean setters, targeting the
   * hasLift column.
   */
  public void realmSet$hasLift(boolean value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.hasLiftIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.hasLiftIndex, value);
  }

  /**
   * The column is nullable, so isNull is checked first and null is returned for an empty cell
   * rather than calling getDate on it.
   */
  @SuppressWarnings("cast")
  public java.util.Date realmGet$floodlightClosingTime() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.floodlightClosingTimeIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.floodlightClosingTimeIndex);
  }

  /**
   * A null value becomes setNull on the column, both during construction and afterwards. This only
   * works because initTable creates this column as nullable and validateTable rejects a file where
   * it is not. Any non-null Date is stored with setDate.
   */
  public void realmSet$floodlightClosingTime(java.util.Date value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.floodlightClosingTimeIndex, row.getIndex(), true);
      } else {
        row.getTable().setDate(columnInfo.floodlightClosingTimeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.floodlightClosingTimeIndex);
    } else {
      proxyState.getRow$realm().setDate(columnInfo.floodlightClosingTimeIndex, value);
    }
  }

  /**
   * An empty link returns null. Otherwise the linked row index from getLink is turned into an Info
   * object through the realm's get method, so the result is bound to the same realm as this
   * object.
   */
  public Info realmGet$snowcross() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.snowcrossIndex)) {
      return null;
    }
    return (Info) proxyState.getRealm$realm().get(Info.class, proxyState.getRow$realm().getLink(columnInfo.snowcrossIndex), false, Collections.<String>emptyList());
  }

  /**
   * During construction the assignment is skipped entirely if "snowcross" is in the excluded field
   * list; createOrUpdateUsingJsonObject puts the name there when the JSON supplies this link
   * itself. Otherwise an unmanaged Info is first copied into the realm with copyToRealm and then
   * linked by row index. After construction no copy is made: an unmanaged or invalid value throws
   * IllegalArgumentException, so callers must pass an object already managed by this realm.
   */
  public void realmSet$snowcross(Info value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (!proxyState.getExcludeFields$realm().contains("snowcross")) {
        {
          Realm realm = (Realm) proxyState.getRealm$realm();
          if (value != null && !RealmObject.isManaged(value)) {
            value = realm.copyToRealm(value);
          }
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.nullifyLink(columnInfo.snowcrossIndex);
        } else {
          if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          }
          // The check compares realm instances by reference, so an Info from a different Realm
          // instance is rejected even if it opens the same file.
          if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          // The link stores only the target's row index, taken from the Info proxy's own row.
          row.getTable().setLink(columnInfo.snowcrossIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.snowcrossIndex);
    } else {
      // Unlike the construction branch, an unmanaged value is not copied here. For example,
      // assigning new Info() to a managed Snowboard throws "'value' is not a valid managed
      // object." instead of adding a row.
      if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      proxyState.getRow$realm().setLink(columnInfo.snowcrossIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Returns null for an empty airBoarding link; otherwise it builds an Info bound to the linked
   * row through the realm.
   */
  public Info realmGet$airBoarding() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.airBoardingIndex)) {
      return null;
    }
    return (Info) proxyState.getRealm$realm().get(Info.class, proxyState.getRow$realm().getLink(columnInfo.airBoardingIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$snowcross: during construction it honours the excluded field
   * "airBoarding" and copies unmanaged values in; afterwards it accepts only valid objects managed
   * by this same realm instance, or null to clear the link.
   */
  public void realmSet$airBoarding(Info value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (!proxyState.getExcludeFields$realm().contains("airBoarding")) {
        {
          Realm realm = (Realm) proxyState.getRealm$realm();
          if (value != null && !RealmObject.isManaged(value)) {
            value = realm.copyToRealm(value);
          }
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.nullifyLink(columnInfo.airBoardingIndex);
        } else {
          if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          }
          if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          row.getTable().setLink(columnInfo.airBoardingIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.airBoardingIndex);
    } else {
      if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      proxyState.getRow$realm().setLink(columnInfo.airBoardingIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Returns null for an empty halfPipes link; otherwise it builds an Info bound to the linked row
   * through the realm.
   */
  public Info realmGet$halfPipes() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.halfPipesIndex)) {
      return null;
    }
    return (Info) proxyState.getRealm$realm().get(Info.class, proxyState.getRow$realm().getLink(columnInfo.halfPipesIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$snowcross, keyed on the excluded field name "halfPipes". A null value
   * clears the link with nullifyLink on both paths.
   */
  public void realmSet$halfPipes(Info value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (!proxyState.getExcludeFields$realm().contains("halfPipes")) {
        {
          Realm realm = (Realm) proxyState.getRealm$realm();
          if (value != null && !RealmObject.isManaged(value)) {
            value = realm.copyToRealm(value);
          }
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.nullifyLink(columnInfo.halfPipesIndex);
        } else {
          if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          }
          if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          row.getTable().setLink(columnInfo.halfPipesIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.halfPipesIndex);
    } else {
      if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      proxyState.getRow$realm().setLink(columnInfo.halfPipesIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Returns null for an empty snowParks link; otherwise it builds an Info bound to the linked row
   * through the realm.
   */
  public Info realmGet$snowParks() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.snowParksIndex)) {
      return null;
    }
    return (Info) proxyState.getRealm$realm().get(Info.class, proxyState.getRow$realm().getLink(columnInfo.snowParksIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$snowcross, keyed on the excluded field name "snowParks". Mismatched
   * realms throw IllegalArgumentException before any link is written.
   */
  public void realmSet$snowParks(Info value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (!proxyState.getExcludeFields$realm().contains("snowParks")) {
        {
          Realm realm = (Realm) proxyState.getRealm$realm();
          if (value != null && !RealmObject.isManaged(value)) {
            value = realm.copyToRealm(value);
          }
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.nullifyLink(columnInfo.snowParksIndex);
        } else {
          if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          }
          if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          row.getTable().setLink(columnInfo.snowParksIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.snowParksIndex);
    } else {
      if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      proxyState.getRow$realm().setLink(columnInfo.snowParksIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Returns null for an empty snowTubes link; otherwise it builds an Info bound to the linked row
   * through the realm.
   */
  public Info realmGet$snowTubes() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.snowTubesIndex)) {
      return null;
    }
    return (Info) proxyState.getRealm$realm().get(Info.class, proxyState.getRow$realm().getLink(columnInfo.snowTubesIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$snowcross, keyed on the excluded field name "snowTubes". It is the last
   * of the five Info links.
   */
  public void realmSet$snowTubes(Info value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (!proxyState.getExcludeFields$realm().contains("snowTubes")) {
        {
          Realm realm = (Realm) proxyState.getRealm$realm();
          if (value != null && !RealmObject.isManaged(value)) {
            value = realm.copyToRealm(value);
          }
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.nullifyLink(columnInfo.snowTubesIndex);
        } else {
          if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
          }
          if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
          }
          row.getTable().setLink(columnInfo.snowTubesIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.snowTubesIndex);
    } else {
      if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      proxyState.getRow$realm().setLink(columnInfo.snowTubesIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * The column holds a long, and the (int) cast narrows it. Because the setter only ever stores
   * int values, a stored 2962 reads back as 2962. Only a value outside the int range written by
   * other means would be truncated to its low 32 bits.
   */
  @SuppressWarnings("cast")
  public int realmGet$highestPointMeters() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.highestPointMetersIndex);
  }

  /**
   * The int widens to long for setLong on both paths. The construction branch writes through Table
   * with the trailing true flag, as the other setters do.
   */
  public void realmSet$highestPointMeters(int value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.highestPointMetersIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.highestPointMetersIndex, value);
  }

  /**
   * Narrows the stored long to int, as realmGet$highestPointMeters does.
   */
  @SuppressWarnings("cast")
  public int realmGet$lowestPointMeters() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.lowestPointMetersIndex);
  }

  /**
   * Stores the int as a long, using the same two write paths as realmSet$highestPointMeters.
   */
  public void realmSet$lowestPointMeters(int value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.lowestPointMetersIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.lowestPointMetersIndex, value);
  }

  /**
   * Reads the phone column as a String. The column is nullable, as initTable creates it and
   * validateTable requires.
   */
  @SuppressWarnings("cast")
  public java.lang.String realmGet$phone() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneIndex);
  }

  /**
   * A null value maps to setNull and any other value to setString. That keeps null distinct from
   * an empty string in the column.
   */
  public void realmSet$phone(java.lang.String value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.phoneIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.phoneIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.phoneIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.phoneIndex, value);
    }
  }

  /**
   * Narrows the stored long to int. The setter only stores int values, so the round trip is exact.
   */
  @SuppressWarnings("cast")
  public int realmGet$conditionCode() {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.conditionCodeIndex);
  }

  /**
   * Stores the int as a long on both paths. The construction-phase write still depends on the
   * accept-default-value flag.
   */
  public void realmSet$conditionCode(int value) {
    if (proxyState == null) {
      // Called from model's constructor
      injectObjectContext();
    }
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.conditionCodeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.conditionCodeIndex, value);
  }

  /**
   * Registers the Snowboard class in the given schema with its fourteen properties, unless it is
   * already present, in which case the existing schema is returned unchanged without comparing
   * fields. Boolean and int properties pass true as the last Property flag, while the Date and
   * String ones pass false, matching the nullability that validateTable checks.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (!realmSchema.contains("Snowboard")) {
      RealmObjectSchema realmObjectSchema = realmSchema.create("Snowboard");
      realmObjectSchema.add(new Property("hasArtificialSnow", RealmFieldType.BOOLEAN, false, false, true));
      realmObjectSchema.add(new Property("hasFloodlight", RealmFieldType.BOOLEAN, false, false, true));
      realmObjectSchema.add(new Property("hasFloodlightToday", RealmFieldType.BOOLEAN, false, false, true));
      realmObjectSchema.add(new Property("hasLift", RealmFieldType.BOOLEAN, false, false, true));
      realmObjectSchema.add(new Property("floodlightClosingTime", RealmFieldType.DATE, false, false, false));
      // The Info class must exist before a link property can reference realmSchema.get("Info").
      // Only the first of these checks can trigger creation, because every later check then finds
      // Info present.
      if (!realmSchema.contains("Info")) {
        InfoRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.add(new Property("snowcross", RealmFieldType.OBJECT, realmSchema.get("Info")));
      if (!realmSchema.contains("Info")) {
        InfoRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.add(new Property("airBoarding", RealmFieldType.OBJECT, realmSchema.get("Info")));
      if (!realmSchema.contains("Info")) {
        InfoRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.add(new Property("halfPipes", RealmFieldType.OBJECT, realmSchema.get("Info")));
      if (!realmSchema.contains("Info")) {
        InfoRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.add(new Property("snowParks", RealmFieldType.OBJECT, realmSchema.get("Info")));
      if (!realmSchema.contains("Info")) {
        InfoRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.add(new Property("snowTubes", RealmFieldType.OBJECT, realmSchema.get("Info")));
      realmObjectSchema.add(new Property("highestPointMeters", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("lowestPointMeters", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("phone", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("conditionCode", RealmFieldType.INTEGER, false, false, true));
      return realmObjectSchema;
    }
    return realmSchema.get("Snowboard");
  }

  /**
   * Creates the table and its columns in FIELD_NAMES order, so on a fresh table the indices run 0
   * to 13, from hasArtificialSnow to conditionCode. The third addColumn argument is the nullable
   * flag: true only for floodlightClosingTime and phone. If the table already exists, it is
   * returned as is, with no columns added or checked.
   */
  public static Table initTable(SharedRealm sharedRealm) {
    if (!sharedRealm.hasTable("class_Snowboard")) {
      Table table = sharedRealm.getTable("class_Snowboard");
      table.addColumn(RealmFieldType.BOOLEAN, "hasArtificialSnow", false);
      table.addColumn(RealmFieldType.BOOLEAN, "hasFloodlight", false);
      table.addColumn(RealmFieldType.BOOLEAN, "hasFloodlightToday", false);
      table.addColumn(RealmFieldType.BOOLEAN, "hasLift", false);
      table.addColumn(RealmFieldType.DATE, "floodlightClosingTime", true);
      // addColumnLink needs the target table, so class_Info is created first when missing. The
      // repeated checks below find it present after the first pass.
      if (!sharedRealm.hasTable("class_Info")) {
        InfoRealmProxy.initTable(sharedRealm);
      }
      table.addColumnLink(RealmFieldType.OBJECT, "snowcross", sharedRealm.getTable("class_Info"));
      if (!sharedRealm.hasTable("class_Info")) {
        InfoRealmProxy.initTable(sharedRealm);
      }
      table.addColumnLink(RealmFieldType.OBJECT, "airBoarding", sharedRealm.getTable("class_Info"));
      if (!sharedRealm.hasTable("class_Info")) {
        InfoRealmProxy.initTable(sharedRealm);
      }
      table.addColumnLink(RealmFieldType.OBJECT, "halfPipes", sharedRealm.getTable("class_Info"));
      if (!sharedRealm.hasTable("class_Info")) {
        InfoRealmProxy.initTable(sharedRealm);
      }
      table.addColumnLink(RealmFieldType.OBJECT, "snowParks", sharedRealm.getTable("class_Info"));
      if (!sharedRealm.hasTable("class_Info")) {
        InfoRealmProxy.initTable(sharedRealm);
      }
      table.addColumnLink(RealmFieldType.OBJECT, "snowTubes", sharedRealm.getTable("class_Info"));
      table.addColumn(RealmFieldType.INTEGER, "highestPointMeters", false);
      table.addColumn(RealmFieldType.INTEGER, "lowestPointMeters", false);
      table.addColumn(RealmFieldType.STRING, "phone", true);
      table.addColumn(RealmFieldType.INTEGER, "conditionCode", false);
      table.setPrimaryKey("");
      return table;
    }
    return sharedRealm.getTable("class_Snowboard");
  }

  /**
   * Checks an existing file against this model and returns the resolved column indices on success;
   * every mismatch throws RealmMigrationNeededException carrying the file path. The column count
   * must be exactly 14, or larger only when allowExtraColumns is true, in which case the surplus
   * is just logged at debug level. For example, 15 columns with allowExtraColumns false throws
   * "expected 14 but was 15", and 13 columns always throws.
   */
  public static SnowboardColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.hasTable("class_Snowboard")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Snowboard' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_Snowboard");
    final long columnCount = table.getColumnCount();
    if (columnCount != 14) {
      if (columnCount < 14) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 14 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.debug("Field count is more than expected - expected 14 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 14 but was " + columnCount);
      }
    }
    // Builds a name-to-type map of the actual columns, so each field below is checked by name
    // regardless of its position.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    final SnowboardColumnInfo columnInfo = new SnowboardColumnInfo(sharedRealm.getPath(), table);

    // For each field, the checks run in order: the column exists, it has the expected type, and
    // then its nullability. Primitive boolean and int fields must be non-nullable; Date and String
    // fields must be nullable.
    if (!columnTypes.containsKey("hasArtificialSnow")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasArtificialSnow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("hasArtificialSnow") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasArtificialSnow' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.hasArtificialSnowIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasArtificialSnow' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasArtificialSnow' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("hasFloodlight")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasFloodlight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("hasFloodlight") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasFloodlight' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.hasFloodlightIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasFloodlight' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasFloodlight' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("hasFloodlightToday")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasFloodlightToday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("hasFloodlightToday") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasFloodlightToday' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.hasFloodlightTodayIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasFloodlightToday' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasFloodlightToday' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("hasLift")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasLift' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("hasLift") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasLift' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.hasLiftIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasLift' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasLift' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("floodlightClosingTime")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'floodlightClosingTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("floodlightClosingTime") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'floodlightClosingTime' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.floodlightClosingTimeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'floodlightClosingTime' is required. Either set @Required to field 'floodlightClosingTime' or migrate using RealmObjectSchema.setNullable().");
    }

    // For link fields, the checks are: the type must be OBJECT, class_Info must exist, and the
    // column's link target must have the same schema as class_Info.
    if (!columnTypes.containsKey("snowcross")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'snowcross' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("snowcross") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Info' for field 'snowcross'");
    }
    if (!sharedRealm.hasTable("class_Info")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Info' for field 'snowcross'");
    }
    Table nativeTableSnowcross = sharedRealm.getTable("class_Info");
    if (!table.getLinkTarget(columnInfo.snowcrossIndex).hasSameSchema(nativeTableSnowcross)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'snowcross': '" + table.getLinkTarget(columnInfo.snowcrossIndex).getName() + "' expected - was '" + nativeTableSnowcross.getName() + "'");
    }

    if (!columnTypes.containsKey("airBoarding")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'airBoarding' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("airBoarding") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Info' for field 'airBoarding'");
    }
    if (!sharedRealm.hasTable("class_Info")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Info' for field 'airBoarding'");
    }
    Table nativeTableAirBoarding = sharedRealm.getTable("class_Info");
    if (!table.getLinkTarget(columnInfo.airBoardingIndex).hasSameSchema(nativeTableAirBoarding)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'airBoarding': '" + table.getLinkTarget(columnInfo.airBoardingIndex).getName() + "' expected - was '" + nativeTableAirBoarding.getName() + "'");
    }

    if (!columnTypes.containsKey("halfPipes")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'halfPipes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("halfPipes") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Info' for field 'halfPipes'");
    }
    if (!sharedRealm.hasTable("class_Info")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Info' for field 'halfPipes'");
    }
    Table nativeTableHalfPipes = sharedRealm.getTable("class_Info");
    if (!table.getLinkTarget(columnInfo.halfPipesIndex).hasSameSchema(nativeTableHalfPipes)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'halfPipes': '" + table.getLinkTarget(columnInfo.halfPipesIndex).getName() + "' expected - was '" + nativeTableHalfPipes.getName() + "'");
    }

    if (!columnTypes.containsKey("snowParks")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'snowParks' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("snowParks") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Info' for field 'snowParks'");
    }
    if (!sharedRealm.hasTable("class_Info")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Info' for field 'snowParks'");
    }
    Table nativeTableSnowParks = sharedRealm.getTable("class_Info");
    if (!table.getLinkTarget(columnInfo.snowParksIndex).hasSameSchema(nativeTableSnowParks)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'snowParks': '" + table.getLinkTarget(columnInfo.snowParksIndex).getName() + "' expected - was '" + nativeTableSnowParks.getName() + "'");
    }

    if (!columnTypes.containsKey("snowTubes")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'snowTubes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("snowTubes") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Info' for field 'snowTubes'");
    }
    if (!sharedRealm.hasTable("class_Info")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Info' for field 'snowTubes'");
    }
    Table nativeTableSnowTubes = sharedRealm.getTable("class_Info");
    if (!table.getLinkTarget(columnInfo.snowTubesIndex).hasSameSchema(nativeTableSnowTubes)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'snowTubes': '" + table.getLinkTarget(columnInfo.snowTubesIndex).getName() + "' expected - was '" + nativeTableSnowTubes.getName() + "'");
    }

    if (!columnTypes.containsKey("highestPointMeters")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'highestPointMeters' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("highestPointMeters") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'highestPointMeters' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.highestPointMetersIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'highestPointMeters' does support null values in the existing Realm file. Use corresponding boxed type for field 'highestPointMeters' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("lowestPointMeters")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lowestPointMeters' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("lowestPointMeters") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lowestPointMeters' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.lowestPointMetersIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lowestPointMeters' does support null values in the existing Realm file. Use corresponding boxed type for field 'lowestPointMeters' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("phone")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("phone") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'phone' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.phoneIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phone' is required. Either set @Required to field 'phone' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("conditionCode")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'conditionCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("conditionCode") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'conditionCode' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.conditionCodeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'conditionCode' does support null values in the existing Realm file. Use corresponding boxed type for field 'conditionCode' or migrate using RealmObjectSchema.setNullable().");
    }

    // The returned indices are the ones the accessors and insert helpers later use for this table.
    return columnInfo;
  }

  /**
   * Uses the same "class_" prefixed name that initTable and validateTable pass to SharedRealm.
   */
  public static String getTableName() {
    return "class_Snowboard";
  }

  /**
   * Returns the shared unmodifiable list, not a copy.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Creates a new managed Snowboard row, then sets each field the JSON object names. Keys that are
   * absent leave the row as created. An explicit null on a primitive field throws
   * IllegalArgumentException, while on a nullable field or link it stores null. The update flag is
   * passed on only to InfoRealmProxy for nested objects; the Snowboard row itself always comes
   * from createObjectInternal.
   */
  @SuppressWarnings("cast")
  public static Snowboard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Collects the link fields the JSON supplies, up to five. createObjectInternal receives them
    // as excluded fields, so the link setters called during construction skip them, and the JSON
    // values set below are the ones kept.
    final List<String> excludeFields = new ArrayList<String>(5);
    if (json.has("snowcross")) {
      excludeFields.add("snowcross");
    }
    if (json.has("airBoarding")) {
      excludeFields.add("airBoarding");
    }
    if (json.has("halfPipes")) {
      excludeFields.add("halfPipes");
    }
    if (json.has("snowParks")) {
      excludeFields.add("snowParks");
    }
    if (json.has("snowTubes")) {
      excludeFields.add("snowTubes");
    }
    // The true argument corresponds to the accept-default-value flag the setters consult while the
    // object is under construction.
    Snowboard obj = realm.createObjectInternal(Snowboard.class, true, excludeFields);
    if (json.has("hasArtificialSnow")) {
      if (json.isNull("hasArtificialSnow")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasArtificialSnow' to null.");
      } else {
        ((SnowboardRealmProxyInterface) obj).realmSet$hasArtificialSnow((boolean) json.getBoolean("hasArtificialSnow"));
      }
    }
    if (json.has("hasFloodlight")) {
      if (json.isNull("hasFloodlight")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasFloodlight' to null.");
      } else {
        ((SnowboardRealmProxyInterface) obj).realmSet$hasFloodlight((boolean) json.getBoolean("hasFloodlight"));
      }
    }
    if (json.has("hasFloodlightToday")) {
      if (json.isNull("hasFloodlightToday")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasFloodlightToday' to null.");
      } else {
        ((SnowboardRealmProxyInterface) obj).realmSet$hasFloodlightToday((boolean) json.getBoolean("hasFloodlightToday"));
      }
    }
    if (json.has("hasLift")) {
      if (json.isNull("hasLift")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasLift' to null.");
      } else {
        ((SnowboardRealmProxyInterface) obj).realmSet$hasLift((boolean) json.getBoolean("hasLift"));
      }
    }
    // A string timestamp is parsed by JsonUtils.stringToDate. Any other value is read with getLong
    // as milliseconds, so 3600000 becomes new Date(3600000), one hour after the epoch.
    if (json.has("floodlightClosingTime")) {
      if (json.isNull("floodlightClosingTime")) {
        ((SnowboardRealmProxyInterface) obj).realmSet$floodlightClosingTime(null);
      } else {
        Object timestamp = json.get("floodlightClosingTime");
        if (timestamp instanceof String) {
          ((SnowboardRealmProxyInterface) obj).realmSet$floodlightClosingTime(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((SnowboardRealmProxyInterface) obj).realmSet$floodlightClosingTime(new Date(json.getLong("floodlightClosingTime")));
        }
      }
    }
    // A nested object is first created in the realm through InfoRealmProxy and then assigned
    // through the validated setter. That setter requires the returned Info to be managed by this
    // same realm instance.
    if (json.has("snowcross")) {
      if (json.isNull("snowcross")) {
        ((SnowboardRealmProxyInterface) obj).realmSet$snowcross(null);
      } else {
        Info snowcrossObj = InfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("snowcross"), update);
        ((SnowboardRealmProxyInterface) obj).realmSet$snowcross(snowcrossObj);
      }
    }
    if (json.has("airBoarding")) {
      if (json.isNull("airBoarding")) {
        ((SnowboardRealmProxyInterface) obj).realmSet$airBoarding(null);
      } else {
        Info airBoardingObj = InfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("airBoarding"), update);
        ((SnowboardRealmProxyInterface) obj).realmSet$airBoarding(airBoardingObj);
      }
    }
    if (json.has("halfPipes")) {
      if (json.isNull("halfPipes")) {
        ((SnowboardRealmProxyInterface) obj).realmSet$halfPipes(null);
      } else {
        Info halfPipesObj = InfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("halfPipes"), update);
        ((SnowboardRealmProxyInterface) obj).realmSet$halfPipes(halfPipesObj);
      }
    }
    if (json.has("snowParks")) {
      if (json.isNull("snowParks")) {
        ((SnowboardRealmProxyInterface) obj).realmSet$snowParks(null);
      } else {
        Info snowParksObj = InfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("snowParks"), update);
        ((SnowboardRealmProxyInterface) obj).realmSet$snowParks(snowParksObj);
      }
    }
    if (json.has("snowTubes")) {
      if (json.isNull("snowTubes")) {
        ((SnowboardRealmProxyInterface) obj).realmSet$snowTubes(null);
      } else {
        Info snowTubesObj = InfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("snowTubes"), update);
        ((SnowboardRealmProxyInterface) obj).realmSet$snowTubes(snowTubesObj);
      }
    }
    // JSONObject.getInt coerces numeric input, so 12.7 is stored as 12, and a numeric string such
    // as "12" is parsed. A value that cannot be read as an int throws JSONException.
    if (json.has("highestPointMeters")) {
      if (json.isNull("highestPointMeters")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'highestPointMeters' to null.");
      } else {
        ((SnowboardRealmProxyInterface) obj).realmSet$highestPointMeters((int) json.getInt("highestPointMeters"));
      }
    }
    if (json.has("lowestPointMeters")) {
      if (json.isNull("lowestPointMeters")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'lowestPointMeters' to null.");
      } else {
        ((SnowboardRealmProxyInterface) obj).realmSet$lowestPointMeters((int) json.getInt("lowestPointMeters"));
      }
    }
    if (json.has("phone")) {
      if (json.isNull("phone")) {
        ((SnowboardRealmProxyInterface) obj).realmSet$phone(null);
      } else {
        ((SnowboardRealmProxyInterface) obj).realmSet$phone((String) json.getString("phone"));
      }
    }
    if (json.has("conditionCode")) {
      if (json.isNull("conditionCode")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'conditionCode' to null.");
      } else {
        ((SnowboardRealmProxyInterface) obj).realmSet$conditionCode((int) json.getInt("conditionCode"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged Snowboard and copies it into the realm
   * only after endObject. If reading throws partway, no Snowboard row has been added by this
   * method. Keys that do not match a field are skipped. Null on a primitive field throws
   * IllegalArgumentException after the null token has been consumed.
   */
  @SuppressWarnings("cast")
  public static Snowboard createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    Snowboard obj = new Snowboard();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("hasArtificialSnow")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'hasArtificialSnow' to null.");
        } else {
          ((SnowboardRealmProxyInterface) obj).realmSet$hasArtificialSnow((boolean) reader.nextBoolean());
        }
      } else if (name.equals("hasFloodlight")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'hasFloodlight' to null.");
        } else {
          ((SnowboardRealmProxyInterface) obj).realmSet$hasFloodlight((boolean) reader.nextBoolean());
        }
      } else if (name.equals("hasFloodlightToday")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'hasFloodlightToday' to null.");
        } else {
          ((SnowboardRealmProxyInterface) obj).realmSet$hasFloodlightToday((boolean) reader.nextBoolean());
        }
      } else if (name.equals("hasLift")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'hasLift' to null.");
        } else {
          ((SnowboardRealmProxyInterface) obj).realmSet$hasLift((boolean) reader.nextBoolean());
        }
      } else if (name.equals("floodlightClosingTime")) {
        // Three token cases: null stores null; a number is taken as milliseconds; anything else is
        // read with nextString and parsed by JsonUtils.stringToDate, where nextString itself
        // throws for tokens such as booleans.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((SnowboardRealmProxyInterface) obj).realmSet$floodlightClosingTime(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          // nextLong throws NumberFormatException for a number that is not exactly a long, such as
          // 1.5.
          long timestamp = reader.nextLong();
          // Only timestamps of 0 or more are stored. A numeric value of -1 or lower leaves
          // floodlightClosingTime at whatever the constructor set. A null token is handled
          // separately above and stores null.
          if (timestamp > -1) {
            ((SnowboardRealmProxyInterface) obj).realmSet$floodlightClosingTime(new Date(timestamp));
          }
        } else {
          ((SnowboardRealmProxyInterface) obj).realmSet$floodlightClosingTime(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("snowcross")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((SnowboardRealmProxyInterface) obj).realmSet$snowcross(null);
        } else {
          // InfoRealmProxy reads the nested object from the same reader, which leaves the reader
          // positioned after it for the next key.
          Info snowcrossObj = InfoRealmProxy.createUsingJsonStream(realm, reader);
          ((SnowboardRealmProxyInterface) obj).realmSet$snowcross(snowcrossObj);
        }
      } else if (name.equals("airBoarding")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((SnowboardRealmProxyInterface) obj).realmSet$airBoarding(null);
        } else {
          Info airBoardingObj = InfoRealmProxy.createUsingJsonStream(realm, reader);
          ((SnowboardRealmProxyInterface) obj).realmSet$airBoarding(airBoardingObj);
        }
      } else if (name.equals("halfPipes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((SnowboardRealmProxyInterface) obj).realmSet$halfPipes(null);
        } else {
          Info halfPipesObj = InfoRealmProxy.createUsingJsonStream(realm, reader);
          ((SnowboardRealmProxyInterface) obj).realmSet$halfPipes(halfPipesObj);
        }
      } else if (name.equals("snowParks")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((SnowboardRealmProxyInterface) obj).realmSet$snowParks(null);
        } else {
          Info snowParksObj = InfoRealmProxy.createUsingJsonStream(realm, reader);
          ((SnowboardRealmProxyInterface) obj).realmSet$snowParks(snowParksObj);
        }
      } else if (name.equals("snowTubes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((SnowboardRealmProxyInterface) obj).realmSet$snowTubes(null);
        } else {
          Info snowTubesObj = InfoRealmProxy.createUsingJsonStream(realm, reader);
          ((SnowboardRealmProxyInterface) obj).realmSet$snowTubes(snowTubesObj);
        }
      } else if (name.equals("highestPointMeters")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'highestPointMeters' to null.");
        } else {
          ((SnowboardRealmProxyInterface) obj).realmSet$highestPointMeters((int) reader.nextInt());
        }
      } else if (name.equals("lowestPointMeters")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'lowestPointMeters' to null.");
        } else {
          ((SnowboardRealmProxyInterface) obj).realmSet$lowestPointMeters((int) reader.nextInt());
        }
      } else if (name.equals("phone")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((SnowboardRealmProxyInterface) obj).realmSet$phone(null);
        } else {
          ((SnowboardRealmProxyInterface) obj).realmSet$phone((String) reader.nextString());
        }
      } else if (name.equals("conditionCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'conditionCode' to null.");
        } else {
          ((SnowboardRealmProxyInterface) obj).realmSet$conditionCode((int) reader.nextInt());
        }
      } else {
        // An unknown key's value is skipped whole, including any nested object or array, so the
        // loop stays aligned on names.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The realm's managed copy is returned, not obj; later changes to obj do not reach the stored
    // row.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns an object usable in this realm with as little copying as possible. A proxy whose realm
   * runs on another thread throws; a proxy from a realm with the same path is returned unchanged.
   * Otherwise the cache is consulted, so an object reached twice while copying one graph maps to a
   * single managed copy, and only then is copy called.
   */
  public static Snowboard copyOrUpdate(Realm realm, Snowboard object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Snowboard) cachedRealmObject;
    }
    return copy(realm, object, update, cache);
  }

  /**
   * Creates an empty row without accepting default values, so construction-time assignments leave
   * it untouched, then copies every field across through the accessors. Registering the new object
   * in the cache before copying the links means a cycle leading back to newObject resolves to this
   * row instead of recursing without end.
   */
  public static Snowboard copy(Realm realm, Snowboard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Snowboard) cachedRealmObject;
    }
    Snowboard realmObject = realm.createObjectInternal(Snowboard.class, false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    ((SnowboardRealmProxyInterface) realmObject).realmSet$hasArtificialSnow(((SnowboardRealmProxyInterface) newObject).realmGet$hasArtificialSnow());
    ((SnowboardRealmProxyInterface) realmObject).realmSet$hasFloodlight(((SnowboardRealmProxyInterface) newObject).realmGet$hasFloodlight());
    ((SnowboardRealmProxyInterface) realmObject).realmSet$hasFloodlightToday(((SnowboardRealmProxyInterface) newObject).realmGet$hasFloodlightToday());
    ((SnowboardRealmProxyInterface) realmObject).realmSet$hasLift(((SnowboardRealmProxyInterface) newObject).realmGet$hasLift());
    ((SnowboardRealmProxyInterface) realmObject).realmSet$floodlightClosingTime(((SnowboardRealmProxyInterface) newObject).realmGet$floodlightClosingTime());

    // Links reuse an Info already copied during this operation when the cache holds one; otherwise
    // InfoRealmProxy.copyOrUpdate produces it. A null link is cleared explicitly.
    Info snowcrossObj = ((SnowboardRealmProxyInterface) newObject).realmGet$snowcross();
    if (snowcrossObj != null) {
      Info cachesnowcross = (Info) cache.get(snowcrossObj);
      if (cachesnowcross != null) {
        ((SnowboardRealmProxyInterface) realmObject).realmSet$snowcross(cachesnowcross);
      }
      else {
        ((SnowboardRealmProxyInterface) realmObject).realmSet$snowcross(InfoRealmProxy.copyOrUpdate(realm, snowcrossObj, update, cache));
      }
    }
    else {
      ((SnowboardRealmProxyInterface) realmObject).realmSet$snowcross(null);
    }

    Info airBoardingObj = ((SnowboardRealmProxyInterface) newObject).realmGet$airBoarding();
    if (airBoardingObj != null) {
      Info cacheairBoarding = (Info) cache.get(airBoardingObj);
      if (cacheairBoarding != null) {
        ((SnowboardRealmProxyInterface) realmObject).realmSet$airBoarding(cacheairBoarding);
      }
      else {
        ((SnowboardRealmProxyInterface) realmObject).realmSet$airBoarding(InfoRealmProxy.copyOrUpdate(realm, airBoardingObj, update, cache));
      }
    }
    else {
      ((SnowboardRealmProxyInterface) realmObject).realmSet$airBoarding(null);
    }

    Info halfPipesObj = ((SnowboardRealmProxyInterface) newObject).realmGet$halfPipes();
    if (halfPipesObj != null) {
      Info cachehalfPipes = (Info) cache.get(halfPipesObj);
      if (cachehalfPipes != null) {
        ((SnowboardRealmProxyInterface) realmObject).realmSet$halfPipes(cachehalfPipes);
      }
      else {
        ((SnowboardRealmProxyInterface) realmObject).realmSet$halfPipes(InfoRealmProxy.copyOrUpdate(realm, halfPipesObj, update, cache));
      }
    }
    else {
      ((SnowboardRealmProxyInterface) realmObject).realmSet$halfPipes(null);
    }

    Info snowParksObj = ((SnowboardRealmProxyInterface) newObject).realmGet$snowParks();
    if (snowParksObj != null) {
      Info cachesnowParks = (Info) cache.get(snowParksObj);
      if (cachesnowParks != null) {
        ((SnowboardRealmProxyInterface) realmObject).realmSet$snowParks(cachesnowParks);
      }
      else {
        ((SnowboardRealmProxyInterface) realmObject).realmSet$snowParks(InfoRealmProxy.copyOrUpdate(realm, snowParksObj, update, cache));
      }
    }
    else {
      ((SnowboardRealmProxyInterface) realmObject).realmSet$snowParks(null);
    }

    Info snowTubesObj = ((SnowboardRealmProxyInterface) newObject).realmGet$snowTubes();
    if (snowTubesObj != null) {
      Info cachesnowTubes = (Info) cache.get(snowTubesObj);
      if (cachesnowTubes != null) {
        ((SnowboardRealmProxyInterface) realmObject).realmSet$snowTubes(cachesnowTubes);
      }
      else {
        ((SnowboardRealmProxyInterface) realmObject).realmSet$snowTubes(InfoRealmProxy.copyOrUpdate(realm, snowTubesObj, update, cache));
      }
    }
    else {
      ((SnowboardRealmProxyInterface) realmObject).realmSet$snowTubes(null);
    }

    ((SnowboardRealmProxyInterface) realmObject).realmSet$highestPointMeters(((SnowboardRealmProxyInterface) newObject).realmGet$highestPointMeters());
    ((SnowboardRealmProxyInterface) realmObject).realmSet$lowestPointMeters(((SnowboardRealmProxyInterface) newObject).realmGet$lowestPointMeters());
    ((SnowboardRealmProxyInterface) realmObject).realmSet$phone(((SnowboardRealmProxyInterface) newObject).realmGet$phone());
    ((SnowboardRealmProxyInterface) realmObject).realmSet$conditionCode(((SnowboardRealmProxyInterface) newObject).realmGet$conditionCode());
    return realmObject;
  }

  /**
   * Adds one row through native table calls, without creating proxies for the Snowboard. A proxy
   * already in a realm with the same path only yields its existing row index. Null dates, null
   * strings and null links are skipped, so those cells keep whatever the new empty row holds. The
   * returned row index is what callers record as the link target.
   */
  public static long insert(Realm realm, Snowboard object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Snowboard.class);
    long tableNativePtr = table.getNativeTablePointer();
    SnowboardColumnInfo columnInfo = (SnowboardColumnInfo) realm.schema.getColumnInfo(Snowboard.class);
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
    // The row is cached before the links are followed, so a cycle back to this object finds its
    // row index instead of inserting it again.
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasArtificialSnowIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasArtificialSnow(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFloodlightIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasFloodlight(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFloodlightTodayIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasFloodlightToday(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLiftIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasLift(), false);
    java.util.Date realmGet$floodlightClosingTime = ((SnowboardRealmProxyInterface)object).realmGet$floodlightClosingTime();
    if (realmGet$floodlightClosingTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.floodlightClosingTimeIndex, rowIndex, realmGet$floodlightClosingTime.getTime(), false);
    }

    // Each link target is looked up in the cache first; otherwise InfoRealmProxy.insert adds it
    // and returns its row index, which is then written as the link value.
    Info snowcrossObj = ((SnowboardRealmProxyInterface) object).realmGet$snowcross();
    if (snowcrossObj != null) {
      Long cacheitem_snowcross = cache.get(snowcrossObj);
      if (cacheitem_snowcross == null) {
        cacheitem_snowcross = InfoRealmProxy.insert(realm, snowcrossObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.snowcrossIndex, rowIndex, cacheitem_snowcross, false);
    }

    Info airBoardingObj = ((SnowboardRealmProxyInterface) object).realmGet$airBoarding();
    if (airBoardingObj != null) {
      Long cacheitem_airBoarding = cache.get(airBoardingObj);
      if (cacheitem_airBoarding == null) {
        cacheitem_airBoarding = InfoRealmProxy.insert(realm, airBoardingObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.airBoardingIndex, rowIndex, cacheitem_airBoarding, false);
    }

    Info halfPipesObj = ((SnowboardRealmProxyInterface) object).realmGet$halfPipes();
    if (halfPipesObj != null) {
      Long cacheitem_halfPipes = cache.get(halfPipesObj);
      if (cacheitem_halfPipes == null) {
        cacheitem_halfPipes = InfoRealmProxy.insert(realm, halfPipesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.halfPipesIndex, rowIndex, cacheitem_halfPipes, false);
    }

    Info snowParksObj = ((SnowboardRealmProxyInterface) object).realmGet$snowParks();
    if (snowParksObj != null) {
      Long cacheitem_snowParks = cache.get(snowParksObj);
      if (cacheitem_snowParks == null) {
        cacheitem_snowParks = InfoRealmProxy.insert(realm, snowParksObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.snowParksIndex, rowIndex, cacheitem_snowParks, false);
    }

    Info snowTubesObj = ((SnowboardRealmProxyInterface) object).realmGet$snowTubes();
    if (snowTubesObj != null) {
      Long cacheitem_snowTubes = cache.get(snowTubesObj);
      if (cacheitem_snowTubes == null) {
        cacheitem_snowTubes = InfoRealmProxy.insert(realm, snowTubesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.snowTubesIndex, rowIndex, cacheitem_snowTubes, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.highestPointMetersIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$highestPointMeters(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.lowestPointMetersIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$lowestPointMeters(), false);
    String realmGet$phone = ((SnowboardRealmProxyInterface)object).realmGet$phone();
    if (realmGet$phone != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.conditionCodeIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$conditionCode(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, native pointer and column info are fetched once for the whole
   * iterator. Objects already in the cache are skipped, so an iterator yielding A, B, A adds two
   * rows. A proxy from a realm with the same path just records its existing row index.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Snowboard.class);
    long tableNativePtr = table.getNativeTablePointer();
    SnowboardColumnInfo columnInfo = (SnowboardColumnInfo) realm.schema.getColumnInfo(Snowboard.class);
    Snowboard object = null;
    while (objects.hasNext()) {
      object = (Snowboard) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasArtificialSnowIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasArtificialSnow(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFloodlightIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasFloodlight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFloodlightTodayIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasFloodlightToday(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLiftIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasLift(), false);
        java.util.Date realmGet$floodlightClosingTime = ((SnowboardRealmProxyInterface)object).realmGet$floodlightClosingTime();
        if (realmGet$floodlightClosingTime != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.floodlightClosingTimeIndex, rowIndex, realmGet$floodlightClosingTime.getTime(), false);
        }

        Info snowcrossObj = ((SnowboardRealmProxyInterface) object).realmGet$snowcross();
        if (snowcrossObj != null) {
          Long cacheitem_snowcross = cache.get(snowcrossObj);
          if (cacheitem_snowcross == null) {
            cacheitem_snowcross = InfoRealmProxy.insert(realm, snowcrossObj, cache);
          }
          // Links here are written through Table.setLink on the fetched table rather than the
          // static native call, with the same column, row and target arguments.
          table.setLink(columnInfo.snowcrossIndex, rowIndex, cacheitem_snowcross, false);
        }

        Info airBoardingObj = ((SnowboardRealmProxyInterface) object).realmGet$airBoarding();
        if (airBoardingObj != null) {
          Long cacheitem_airBoarding = cache.get(airBoardingObj);
          if (cacheitem_airBoarding == null) {
            cacheitem_airBoarding = InfoRealmProxy.insert(realm, airBoardingObj, cache);
          }
          table.setLink(columnInfo.airBoardingIndex, rowIndex, cacheitem_airBoarding, false);
        }

        Info halfPipesObj = ((SnowboardRealmProxyInterface) object).realmGet$halfPipes();
        if (halfPipesObj != null) {
          Long cacheitem_halfPipes = cache.get(halfPipesObj);
          if (cacheitem_halfPipes == null) {
            cacheitem_halfPipes = InfoRealmProxy.insert(realm, halfPipesObj, cache);
          }
          table.setLink(columnInfo.halfPipesIndex, rowIndex, cacheitem_halfPipes, false);
        }

        Info snowParksObj = ((SnowboardRealmProxyInterface) object).realmGet$snowParks();
        if (snowParksObj != null) {
          Long cacheitem_snowParks = cache.get(snowParksObj);
          if (cacheitem_snowParks == null) {
            cacheitem_snowParks = InfoRealmProxy.insert(realm, snowParksObj, cache);
          }
          table.setLink(columnInfo.snowParksIndex, rowIndex, cacheitem_snowParks, false);
        }

        Info snowTubesObj = ((SnowboardRealmProxyInterface) object).realmGet$snowTubes();
        if (snowTubesObj != null) {
          Long cacheitem_snowTubes = cache.get(snowTubesObj);
          if (cacheitem_snowTubes == null) {
            cacheitem_snowTubes = InfoRealmProxy.insert(realm, snowTubesObj, cache);
          }
          table.setLink(columnInfo.snowTubesIndex, rowIndex, cacheitem_snowTubes, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.highestPointMetersIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$highestPointMeters(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowestPointMetersIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$lowestPointMeters(), false);
        String realmGet$phone = ((SnowboardRealmProxyInterface)object).realmGet$phone();
        if (realmGet$phone != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.conditionCodeIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$conditionCode(), false);
      }
    }
  }

  /**
   * Behaves like insert, except that null values are written explicitly: the date and phone cells
   * get setNull, and links are cleared with nativeNullifyLink. Nested Info objects go through
   * InfoRealmProxy.insertOrUpdate. Apart from the early return for a proxy from a realm with the
   * same path, a new Snowboard row is added on every call.
   */
  public static long insertOrUpdate(Realm realm, Snowboard object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Snowboard.class);
    long tableNativePtr = table.getNativeTablePointer();
    SnowboardColumnInfo columnInfo = (SnowboardColumnInfo) realm.schema.getColumnInfo(Snowboard.class);
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasArtificialSnowIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasArtificialSnow(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFloodlightIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasFloodlight(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFloodlightTodayIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasFloodlightToday(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLiftIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasLift(), false);
    java.util.Date realmGet$floodlightClosingTime = ((SnowboardRealmProxyInterface)object).realmGet$floodlightClosingTime();
    if (realmGet$floodlightClosingTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.floodlightClosingTimeIndex, rowIndex, realmGet$floodlightClosingTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.floodlightClosingTimeIndex, rowIndex, false);
    }

    Info snowcrossObj = ((SnowboardRealmProxyInterface) object).realmGet$snowcross();
    if (snowcrossObj != null) {
      Long cacheitem_snowcross = cache.get(snowcrossObj);
      if (cacheitem_snowcross == null) {
        cacheitem_snowcross = InfoRealmProxy.insertOrUpdate(realm, snowcrossObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.snowcrossIndex, rowIndex, cacheitem_snowcross, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.snowcrossIndex, rowIndex);
    }

    Info airBoardingObj = ((SnowboardRealmProxyInterface) object).realmGet$airBoarding();
    if (airBoardingObj != null) {
      Long cacheitem_airBoarding = cache.get(airBoardingObj);
      if (cacheitem_airBoarding == null) {
        cacheitem_airBoarding = InfoRealmProxy.insertOrUpdate(realm, airBoardingObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.airBoardingIndex, rowIndex, cacheitem_airBoarding, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.airBoardingIndex, rowIndex);
    }

    Info halfPipesObj = ((SnowboardRealmProxyInterface) object).realmGet$halfPipes();
    if (halfPipesObj != null) {
      Long cacheitem_halfPipes = cache.get(halfPipesObj);
      if (cacheitem_halfPipes == null) {
        cacheitem_halfPipes = InfoRealmProxy.insertOrUpdate(realm, halfPipesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.halfPipesIndex, rowIndex, cacheitem_halfPipes, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.halfPipesIndex, rowIndex);
    }

    Info snowParksObj = ((SnowboardRealmProxyInterface) object).realmGet$snowParks();
    if (snowParksObj != null) {
      Long cacheitem_snowParks = cache.get(snowParksObj);
      if (cacheitem_snowParks == null) {
        cacheitem_snowParks = InfoRealmProxy.insertOrUpdate(realm, snowParksObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.snowParksIndex, rowIndex, cacheitem_snowParks, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.snowParksIndex, rowIndex);
    }

    Info snowTubesObj = ((SnowboardRealmProxyInterface) object).realmGet$snowTubes();
    if (snowTubesObj != null) {
      Long cacheitem_snowTubes = cache.get(snowTubesObj);
      if (cacheitem_snowTubes == null) {
        cacheitem_snowTubes = InfoRealmProxy.insertOrUpdate(realm, snowTubesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.snowTubesIndex, rowIndex, cacheitem_snowTubes, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.snowTubesIndex, rowIndex);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.highestPointMetersIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$highestPointMeters(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.lowestPointMetersIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$lowestPointMeters(), false);
    String realmGet$phone = ((SnowboardRealmProxyInterface)object).realmGet$phone();
    if (realmGet$phone != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.conditionCodeIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$conditionCode(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the same cache and same-path handling as the batch insert.
   * Nulls are written explicitly for each new row.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Snowboard.class);
    long tableNativePtr = table.getNativeTablePointer();
    SnowboardColumnInfo columnInfo = (SnowboardColumnInfo) realm.schema.getColumnInfo(Snowboard.class);
    Snowboard object = null;
    while (objects.hasNext()) {
      object = (Snowboard) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasArtificialSnowIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasArtificialSnow(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFloodlightIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasFloodlight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFloodlightTodayIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasFloodlightToday(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLiftIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$hasLift(), false);
        java.util.Date realmGet$floodlightClosingTime = ((SnowboardRealmProxyInterface)object).realmGet$floodlightClosingTime();
        if (realmGet$floodlightClosingTime != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.floodlightClosingTimeIndex, rowIndex, realmGet$floodlightClosingTime.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.floodlightClosingTimeIndex, rowIndex, false);
        }

        Info snowcrossObj = ((SnowboardRealmProxyInterface) object).realmGet$snowcross();
        if (snowcrossObj != null) {
          Long cacheitem_snowcross = cache.get(snowcrossObj);
          if (cacheitem_snowcross == null) {
            cacheitem_snowcross = InfoRealmProxy.insertOrUpdate(realm, snowcrossObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.snowcrossIndex, rowIndex, cacheitem_snowcross, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.snowcrossIndex, rowIndex);
        }

        Info airBoardingObj = ((SnowboardRealmProxyInterface) object).realmGet$airBoarding();
        if (airBoardingObj != null) {
          Long cacheitem_airBoarding = cache.get(airBoardingObj);
          if (cacheitem_airBoarding == null) {
            cacheitem_airBoarding = InfoRealmProxy.insertOrUpdate(realm, airBoardingObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.airBoardingIndex, rowIndex, cacheitem_airBoarding, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.airBoardingIndex, rowIndex);
        }

        Info halfPipesObj = ((SnowboardRealmProxyInterface) object).realmGet$halfPipes();
        if (halfPipesObj != null) {
          Long cacheitem_halfPipes = cache.get(halfPipesObj);
          if (cacheitem_halfPipes == null) {
            cacheitem_halfPipes = InfoRealmProxy.insertOrUpdate(realm, halfPipesObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.halfPipesIndex, rowIndex, cacheitem_halfPipes, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.halfPipesIndex, rowIndex);
        }

        Info snowParksObj = ((SnowboardRealmProxyInterface) object).realmGet$snowParks();
        if (snowParksObj != null) {
          Long cacheitem_snowParks = cache.get(snowParksObj);
          if (cacheitem_snowParks == null) {
            cacheitem_snowParks = InfoRealmProxy.insertOrUpdate(realm, snowParksObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.snowParksIndex, rowIndex, cacheitem_snowParks, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.snowParksIndex, rowIndex);
        }

        Info snowTubesObj = ((SnowboardRealmProxyInterface) object).realmGet$snowTubes();
        if (snowTubesObj != null) {
          Long cacheitem_snowTubes = cache.get(snowTubesObj);
          if (cacheitem_snowTubes == null) {
            cacheitem_snowTubes = InfoRealmProxy.insertOrUpdate(realm, snowTubesObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.snowTubesIndex, rowIndex, cacheitem_snowTubes, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.snowTubesIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.highestPointMetersIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$highestPointMeters(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lowestPointMetersIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$lowestPointMeters(), false);
        String realmGet$phone = ((SnowboardRealmProxyInterface)object).realmGet$phone();
        if (realmGet$phone != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.conditionCodeIndex, rowIndex, ((SnowboardRealmProxyInterface)object).realmGet$conditionCode(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed Snowboard, following links only up to maxDepth; beyond
   * it, or for a null input, it returns null. Each link is requested at currentDepth + 1, so with
   * maxDepth 0 the five Info links are asked for at depth 1, one past the limit. The cache maps
   * each source object to its copy and to the smallest depth at which it was filled.
   */
  public static Snowboard createDetachedCopy(Snowboard realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Snowboard unmanagedObject;
    // If the object was cached at a depth no lower than this one, the earlier copy already went as
    // deep as this call could. If it was first reached deeper, for example at depth 2 and now at
    // depth 1, the same instance is refilled with minDepth lowered to 1, so its links get one more
    // level.
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Snowboard)cachedObject.object;
      } else {
        unmanagedObject = (Snowboard) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    } else {
      unmanagedObject = new Snowboard();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$hasArtificialSnow(((SnowboardRealmProxyInterface) realmObject).realmGet$hasArtificialSnow());
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$hasFloodlight(((SnowboardRealmProxyInterface) realmObject).realmGet$hasFloodlight());
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$hasFloodlightToday(((SnowboardRealmProxyInterface) realmObject).realmGet$hasFloodlightToday());
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$hasLift(((SnowboardRealmProxyInterface) realmObject).realmGet$hasLift());
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$floodlightClosingTime(((SnowboardRealmProxyInterface) realmObject).realmGet$floodlightClosingTime());

    // Deep copy of snowcross
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$snowcross(InfoRealmProxy.createDetachedCopy(((SnowboardRealmProxyInterface) realmObject).realmGet$snowcross(), currentDepth + 1, maxDepth, cache));

    // Deep copy of airBoarding
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$airBoarding(InfoRealmProxy.createDetachedCopy(((SnowboardRealmProxyInterface) realmObject).realmGet$airBoarding(), currentDepth + 1, maxDepth, cache));

    // Deep copy of halfPipes
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$halfPipes(InfoRealmProxy.createDetachedCopy(((SnowboardRealmProxyInterface) realmObject).realmGet$halfPipes(), currentDepth + 1, maxDepth, cache));

    // Deep copy of snowParks
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$snowParks(InfoRealmProxy.createDetachedCopy(((SnowboardRealmProxyInterface) realmObject).realmGet$snowParks(), currentDepth + 1, maxDepth, cache));

    // Deep copy of snowTubes
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$snowTubes(InfoRealmProxy.createDetachedCopy(((SnowboardRealmProxyInterface) realmObject).realmGet$snowTubes(), currentDepth + 1, maxDepth, cache));
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$highestPointMeters(((SnowboardRealmProxyInterface) realmObject).realmGet$highestPointMeters());
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$lowestPointMeters(((SnowboardRealmProxyInterface) realmObject).realmGet$lowestPointMeters());
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$phone(((SnowboardRealmProxyInterface) realmObject).realmGet$phone());
    ((SnowboardRealmProxyInterface) unmanagedObject).realmSet$conditionCode(((SnowboardRealmProxyInterface) realmObject).realmGet$conditionCode());
    return unmanagedObject;
  }

  /**
   * Lists every field in declaration order inside "Snowboard = [...]". An invalid object yields
   * "Invalid object" without touching the row. Linked objects appear only as "Info" or "null", so
   * printing never walks into the linked rows' contents. The date is printed through
   * Date.toString.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Snowboard = [");
    stringBuilder.append("{hasArtificialSnow:");
    stringBuilder.append(realmGet$hasArtificialSnow());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasFloodlight:");
    stringBuilder.append(realmGet$hasFloodlight());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasFloodlightToday:");
    stringBuilder.append(realmGet$hasFloodlightToday());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasLift:");
    stringBuilder.append(realmGet$hasLift());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{floodlightClosingTime:");
    stringBuilder.append(realmGet$floodlightClosingTime() != null ? realmGet$floodlightClosingTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{snowcross:");
    stringBuilder.append(realmGet$snowcross() != null ? "Info" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{airBoarding:");
    stringBuilder.append(realmGet$airBoarding() != null ? "Info" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{halfPipes:");
    stringBuilder.append(realmGet$halfPipes() != null ? "Info" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{snowParks:");
    stringBuilder.append(realmGet$snowParks() != null ? "Info" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{snowTubes:");
    stringBuilder.append(realmGet$snowTubes() != null ? "Info" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{highestPointMeters:");
    stringBuilder.append(realmGet$highestPointMeters());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lowestPointMeters:");
    stringBuilder.append(realmGet$lowestPointMeters());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{phone:");
    stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{conditionCode:");
    stringBuilder.append(realmGet$conditionCode());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the binding to the static helpers, which compare another object's realm and read its
   * row index through this method.
   */
  @Override
  public ProxyState realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the same three values that equals compares (realm path, table name, row index), so two
   * proxies for the same row hash alike. The 17 and 31 multipliers combine the parts in order.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int. Any index below 2^31 hashes to itself, for example 5
    // gives 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * getClass must match exactly, so a proxy never equals an unmanaged Snowboard, even one with
   * identical field values. Two proxies are equal when they have the same realm path, the same
   * table name and the same row index. A null path or table name is equal only to another null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SnowboardRealmProxy aSnowboard = (SnowboardRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aSnowboard.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSnowboard.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aSnowboard.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
