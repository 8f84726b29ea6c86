/*
 * Binds the Images model's four lists of Image objects (landscape, portrait, skimap, webcams) to a
 * Realm table with four link-list columns that point at the Image table. Each instance wraps one
 * row. Its ProxyState is filled from the current object context on first use, getters wrap the
 * row's link lists in cached RealmLists, and setters relink a whole column. Static methods build
 * the schema and table, check an existing table against the model, parse JSON into objects, copy
 * or insert object graphs, and make detached copies down to a chosen depth. Each of these paths
 * hands every list element to the matching ImageRealmProxy method, and the copy, insert and detach
 * paths pass one identity cache along so an object met twice maps to one result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.lanrivel.st.snowreport.data.Image;
import de.lanrivel.st.snowreport.data.Images;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed Images. Every list read or write goes through the realmGet$/realmSet$ overrides below,
 * which act on the row held in proxyState rather than on a Java field.
 */
public class ImagesRealmProxy extends Images
    implements RealmObjectProxy, ImagesRealmProxyInterface {

    /**
     * Holds the column index of each of the four list fields in the Images table. The accessors
     * and the native insert paths read these numbers instead of looking columns up by name each
     * time.
     */
    static final class ImagesColumnInfo extends ColumnInfo
        implements Cloneable {

        public long landscapeIndex;
        public long portraitIndex;
        public long skimapIndex;
        public long webcamsIndex;

        /**
         * Resolves each field name to its column in table and records the same four name-to-index
         * pairs in a map registered through setIndicesMap, so code holding only the base
         * ColumnInfo can still look a column up by name.
         */
        ImagesColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.landscapeIndex = getValidColumnIndex(path, table, "Images", "landscape");
            indicesMap.put("landscape", this.landscapeIndex);
            this.portraitIndex = getValidColumnIndex(path, table, "Images", "portrait");
            indicesMap.put("portrait", this.portraitIndex);
            this.skimapIndex = getValidColumnIndex(path, table, "Images", "skimap");
            indicesMap.put("skimap", this.skimapIndex);
            this.webcamsIndex = getValidColumnIndex(path, table, "Images", "webcams");
            indicesMap.put("webcams", this.webcamsIndex);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other describes a different model. All four
            // indices and the other's indices map are taken over, which lets an existing instance
            // be refreshed in place instead of replaced.
            final ImagesColumnInfo otherInfo = (ImagesColumnInfo) other;
            this.landscapeIndex = otherInfo.landscapeIndex;
            this.portraitIndex = otherInfo.portraitIndex;
            this.skimapIndex = otherInfo.skimapIndex;
            this.webcamsIndex = otherInfo.webcamsIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final ImagesColumnInfo clone() {
            return (ImagesColumnInfo) super.clone();
        }

    }
    /**
     * Set by injectObjectContext from the object context and read by every getter, setter and the
     * equality methods; stays null until that runs.
     */
    private ImagesColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. Java runs the superclass constructor before this
     * class's constructor body, so a model constructor that calls an accessor reaches it first;
     * that is why every accessor checks for null before use.
     */
    private ProxyState<Images> proxyState;
    /**
     * Wraps the row's landscape link list. It is created on the first read and returned on every
     * later read of this proxy. The portrait, skimap and webcams caches below work the same way.
     */
    private RealmList<Image> landscapeRealmList;
    private RealmList<Image> portraitRealmList;
    private RealmList<Image> skimapRealmList;
    private RealmList<Image> webcamsRealmList;
    /**
     * The four persisted field names, in the same order as initTable adds their columns. The list
     * is wrapped unmodifiable because getFieldNames hands out this one shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("landscape");
        fieldNames.add("portrait");
        fieldNames.add("skimap");
        fieldNames.add("webcams");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If the model's constructor already triggered an accessor, proxyState exists and must not be
     * replaced, so injection runs only when it is still null. setConstructionFinished then closes
     * the window in which setters consult the default-value flag and the excluded fields.
     */
    ImagesRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, default-value flag and excluded field names from BaseRealm's current
     * object context into a new ProxyState. The column info cast assumes that context was prepared
     * for Images; any other model's info throws ClassCastException.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ImagesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Images>(Images.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Image> realmGet$landscape() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (landscapeRealmList != null) {
            return landscapeRealmList;
        } else {
            // The RealmList is backed by the native link list, so adds and removes through it
            // write directly to this row's landscape column.
            LinkView osList = proxyState.getRow$realm().getLinkList(columnInfo.landscapeIndex);
            landscapeRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return landscapeRealmList;
        }
    }

    @Override
    public void realmSet$landscape(RealmList<Image> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("landscape")) {
                return;
            }
            // During construction an unmanaged list is rebuilt so that the link loop below only
            // sees managed elements. Nulls and managed items are kept as they are, and each
            // unmanaged item is replaced by the result of copyToRealm. For example, [managed A,
            // unmanaged B] becomes [A, managed copy of B]. The cast assumes the proxy's realm is a
            // Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Validity is checked here, after any copyToRealm calls above, and before the link list is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.landscapeIndex);
        // Clearing happens before the null check, so passing null empties the landscape list
        // instead of leaving it unchanged.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed and valid, and it must belong to this very realm instance;
        // the check compares references, not paths. The list is already cleared and is filled in
        // order, so a bad element stops the loop partway. For example, [A, unmanaged B] leaves the
        // links as [A] and then throws IllegalArgumentException.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links store the target's row index, not the Java object, so only the element's row
            // position is recorded.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Image> realmGet$portrait() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (portraitRealmList != null) {
            return portraitRealmList;
        } else {
            LinkView osList = proxyState.getRow$realm().getLinkList(columnInfo.portraitIndex);
            portraitRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return portraitRealmList;
        }
    }

    @Override
    public void realmSet$portrait(RealmList<Image> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("portrait")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.portraitIndex);
        // A null value leaves the portrait list empty, because it was cleared just before this
        // check.
        links.clear();
        if (value == null) {
            return;
        }
        // The first element that is unmanaged, invalid or from another realm instance throws, and
        // the elements before it stay linked.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Image> realmGet$skimap() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (skimapRealmList != null) {
            return skimapRealmList;
        } else {
            LinkView osList = proxyState.getRow$realm().getLinkList(columnInfo.skimapIndex);
            skimapRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return skimapRealmList;
        }
    }

    @Override
    public void realmSet$skimap(RealmList<Image> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("skimap")) {
                return;
            }
            // Managed items and nulls are kept, and unmanaged items are copied in with copyToRealm
            // before linking.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.skimapIndex);
        // Clearing comes before the null check, so null empties the skimap list.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Image> realmGet$webcams() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (webcamsRealmList != null) {
            return webcamsRealmList;
        } else {
            LinkView osList = proxyState.getRow$realm().getLinkList(columnInfo.webcamsIndex);
            webcamsRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return webcamsRealmList;
        }
    }

    @Override
    public void realmSet$webcams(RealmList<Image> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("webcams")) {
                return;
            }
            // Managed items and nulls are kept, and unmanaged items are copied in with copyToRealm
            // before linking.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.webcamsIndex);
        // Clearing comes before the null check, so null empties the webcams list.
        links.clear();
        if (value == null) {
            return;
        }
        // The same three checks as the other setters run for each element, in list order, and the
        // first failure throws IllegalArgumentException.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the existing Images schema if there is one. Otherwise it creates Images with four
     * LIST properties that target the Image schema. Image is created first when it is missing,
     * because each link property needs the target's schema object. After the first check adds
     * Image, the later contains checks find it and do nothing.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Images")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Images");
            if (!realmSchema.contains("Image")) {
                ImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("landscape", RealmFieldType.LIST, realmSchema.get("Image")));
            if (!realmSchema.contains("Image")) {
                ImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("portrait", RealmFieldType.LIST, realmSchema.get("Image")));
            if (!realmSchema.contains("Image")) {
                ImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("skimap", RealmFieldType.LIST, realmSchema.get("Image")));
            if (!realmSchema.contains("Image")) {
                ImageRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("webcams", RealmFieldType.LIST, realmSchema.get("Image")));
            return realmObjectSchema;
        }
        return realmSchema.get("Images");
    }

    /**
     * Works like createRealmObjectSchema, but on storage tables: an existing class_Images table is
     * returned untouched. A new table gets four link-list columns pointing at class_Image, and
     * that table is created first if it is absent so each column has a target.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_Images")) {
            Table table = sharedRealm.getTable("class_Images");
            if (!sharedRealm.hasTable("class_Image")) {
                ImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "landscape", sharedRealm.getTable("class_Image"));
            if (!sharedRealm.hasTable("class_Image")) {
                ImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "portrait", sharedRealm.getTable("class_Image"));
            if (!sharedRealm.hasTable("class_Image")) {
                ImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "skimap", sharedRealm.getTable("class_Image"));
            if (!sharedRealm.hasTable("class_Image")) {
                ImageRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "webcams", sharedRealm.getTable("class_Image"));
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_Images");
    }

    /**
     * Confirms that an existing class_Images table fits the model and returns its column indices,
     * throwing RealmMigrationNeededException at the first mismatch. The checks run in this order:
     * the table exists, the column count fits, and then for each field in turn its name is
     * present, its type is LIST, class_Image exists, and the linked table has the Image schema.
     */
    public static ImagesColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Images")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Images' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Images");
        final long columnCount = table.getColumnCount();
        // Fewer than four columns always fails. More than four is only logged when
        // allowExtraColumns is true and fails otherwise. For example, five columns with
        // allowExtraColumns true logs a debug line and the per-field checks still run.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name to its type so the checks below go by name, not by position. Extra
        // columns land in the map too, but nothing checks them.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The link-target checks below read columns through these indices, and the same object is
        // returned to the caller when every check passes.
        final ImagesColumnInfo columnInfo = new ImagesColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("landscape")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'landscape'");
        }
        // A column with the right name but a non-LIST type fails here, before the linked table is
        // examined.
        if (columnTypes.get("landscape") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Image' for field 'landscape'");
        }
        if (!sharedRealm.hasTable("class_Image")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Image' for field 'landscape'");
        }
        Table table_2 = sharedRealm.getTable("class_Image");
        // The table that the landscape column actually links to must have the same schema as
        // class_Image; if it does not, the names of both tables go into the exception message.
        if (!table.getLinkTarget(columnInfo.landscapeIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'landscape': '" + table.getLinkTarget(columnInfo.landscapeIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("portrait")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'portrait'");
        }
        if (columnTypes.get("portrait") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Image' for field 'portrait'");
        }
        if (!sharedRealm.hasTable("class_Image")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Image' for field 'portrait'");
        }
        Table table_3 = sharedRealm.getTable("class_Image");
        // Same link-target check as for landscape, using the portrait column's index.
        if (!table.getLinkTarget(columnInfo.portraitIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'portrait': '" + table.getLinkTarget(columnInfo.portraitIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("skimap")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skimap'");
        }
        if (columnTypes.get("skimap") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Image' for field 'skimap'");
        }
        if (!sharedRealm.hasTable("class_Image")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Image' for field 'skimap'");
        }
        Table table_4 = sharedRealm.getTable("class_Image");
        // Same link-target check, using the skimap column's index.
        if (!table.getLinkTarget(columnInfo.skimapIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'skimap': '" + table.getLinkTarget(columnInfo.skimapIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("webcams")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'webcams'");
        }
        if (columnTypes.get("webcams") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Image' for field 'webcams'");
        }
        if (!sharedRealm.hasTable("class_Image")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Image' for field 'webcams'");
        }
        Table table_5 = sharedRealm.getTable("class_Image");
        // Same link-target check, using the webcams column's index; it is the last check before
        // success.
        if (!table.getLinkTarget(columnInfo.webcamsIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'webcams': '" + table.getLinkTarget(columnInfo.webcamsIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, so any attempt by a caller to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static Images createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // First pass: every key present in json, even one whose value is null, is marked as
        // excluded. During creation the setters then skip those fields, so constructor defaults
        // only fill fields the JSON does not mention.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("landscape")) {
            excludeFields.add("landscape");
        }
        if (json.has("portrait")) {
            excludeFields.add("portrait");
        }
        if (json.has("skimap")) {
            excludeFields.add("skimap");
        }
        if (json.has("webcams")) {
            excludeFields.add("webcams");
        }
        // A new Images is always created here. The update flag is only passed on to the Image
        // elements and is never used to find an existing Images.
        Images obj = realm.createObjectInternal(Images.class, true, excludeFields);
        if (json.has("landscape")) {
            // A JSON null goes through realmSet$landscape(null), which clears the row's landscape
            // links.
            if (json.isNull("landscape")) {
                ((ImagesRealmProxyInterface) obj).realmSet$landscape(null);
            } else {
                ((ImagesRealmProxyInterface) obj).realmGet$landscape().clear();
                // getJSONArray throws JSONException when the value is not an array. The list was
                // already cleared on the line above, so the row is left with an empty landscape
                // list.
                JSONArray array = json.getJSONArray("landscape");
                for (int i = 0; i < array.length(); i++) {
                    // Each array entry becomes an Image through ImageRealmProxy and is appended in
                    // array order. For example, a landscape array of two objects gives two links,
                    // while absent keys keep whatever the constructor set.
                    Image item = ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ImagesRealmProxyInterface) obj).realmGet$landscape().add(item);
                }
            }
        }
        // Same null-or-array handling as landscape, applied to the portrait key.
        if (json.has("portrait")) {
            if (json.isNull("portrait")) {
                ((ImagesRealmProxyInterface) obj).realmSet$portrait(null);
            } else {
                ((ImagesRealmProxyInterface) obj).realmGet$portrait().clear();
                JSONArray array = json.getJSONArray("portrait");
                for (int i = 0; i < array.length(); i++) {
                    Image item = ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ImagesRealmProxyInterface) obj).realmGet$portrait().add(item);
                }
            }
        }
        // Same null-or-array handling, applied to the skimap key.
        if (json.has("skimap")) {
            if (json.isNull("skimap")) {
                ((ImagesRealmProxyInterface) obj).realmSet$skimap(null);
            } else {
                ((ImagesRealmProxyInterface) obj).realmGet$skimap().clear();
                JSONArray array = json.getJSONArray("skimap");
                for (int i = 0; i < array.length(); i++) {
                    Image item = ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ImagesRealmProxyInterface) obj).realmGet$skimap().add(item);
                }
            }
        }
        // Same null-or-array handling, applied to the webcams key. The object is returned whether
        // or not any key was present.
        if (json.has("webcams")) {
            if (json.isNull("webcams")) {
                ((ImagesRealmProxyInterface) obj).realmSet$webcams(null);
            } else {
                ((ImagesRealmProxyInterface) obj).realmGet$webcams().clear();
                JSONArray array = json.getJSONArray("webcams");
                for (int i = 0; i < array.length(); i++) {
                    Image item = ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ImagesRealmProxyInterface) obj).realmGet$webcams().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Images createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts from an unmanaged model instance that is filled while the stream is read; it is
        // copied into the realm only after the whole object has been consumed.
        Images obj = new Images();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys can come in any order. A repeated key replaces the earlier list, because the
            // non-null branch always starts with a fresh empty RealmList.
            if (name.equals("landscape")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed with skipValue so the reader moves on to the
                    // next name.
                    reader.skipValue();
                    ((ImagesRealmProxyInterface) obj).realmSet$landscape(null);
                } else {
                    ((ImagesRealmProxyInterface) obj).realmSet$landscape(new RealmList<Image>());
                    // The empty list is set before the array is read, so each realmGet$landscape
                    // call below returns that same list to append to.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call reads exactly one array element from the shared reader, which
                        // leaves the reader positioned for hasNext and for endArray.
                        Image item = ImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((ImagesRealmProxyInterface) obj).realmGet$landscape().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("portrait")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Same null handling as landscape: the token is consumed and the list is set
                    // to null.
                    reader.skipValue();
                    ((ImagesRealmProxyInterface) obj).realmSet$portrait(null);
                } else {
                    ((ImagesRealmProxyInterface) obj).realmSet$portrait(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call consumes one portrait element from the reader.
                        Image item = ImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((ImagesRealmProxyInterface) obj).realmGet$portrait().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("skimap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImagesRealmProxyInterface) obj).realmSet$skimap(null);
                } else {
                    ((ImagesRealmProxyInterface) obj).realmSet$skimap(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call consumes one skimap element from the reader.
                        Image item = ImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((ImagesRealmProxyInterface) obj).realmGet$skimap().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("webcams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ImagesRealmProxyInterface) obj).realmSet$webcams(null);
                } else {
                    ((ImagesRealmProxyInterface) obj).realmSet$webcams(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call consumes one webcams element from the reader.
                        Image item = ImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((ImagesRealmProxyInterface) obj).realmGet$webcams().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The assembled unmanaged object and its lists are turned into a managed object in one
        // copyToRealm call.
        return realm.copyToRealm(obj);
    }

    /**
     * Rejects an object managed by a realm on another thread. An object managed by a realm at the
     * same path is returned unchanged. Anything else is looked up in cache, and only then copied.
     * For example, an Images that appears twice in one graph is copied on the first call, and the
     * second call gets the copy back from cache.
     */
    public static Images copyOrUpdate(Realm realm, Images object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Images) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed Images and copies the four lists element by element. Elements found in
     * cache are reused, and the rest go through ImageRealmProxy.copyOrUpdate with the same update
     * flag and cache.
     */
    public static Images copy(Realm realm, Images newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Images) cachedRealmObject;
        } else {
            Images realmObject = realm.createObjectInternal(Images.class, false, Collections.<String>emptyList());
            // The new object is recorded before its lists are walked, so any later lookup of
            // newObject in this cache during the same copy finds realmObject instead of copying
            // again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
        RealmList<Image> landscapeList = ((ImagesRealmProxyInterface) newObject).realmGet$landscape();
        // A null source list is skipped, and the new object's list keeps whatever
        // createObjectInternal gave it.
        if (landscapeList != null) {
            RealmList<Image> landscapeRealmList = ((ImagesRealmProxyInterface) realmObject).realmGet$landscape();
            for (int i = 0; i < landscapeList.size(); i++) {
                Image landscapeItem = landscapeList.get(i);
                // A cache hit links the copy that was already made. For example, the same
                // unmanaged Image in both landscape and portrait is linked twice but, once cached,
                // copied only once.
                Image cacheLandscape = (Image) cache.get(landscapeItem);
                if (cacheLandscape != null) {
                    landscapeRealmList.add(cacheLandscape);
                } else {
                    landscapeRealmList.add(ImageRealmProxy.copyOrUpdate(realm, landscapeList.get(i), update, cache));
                }
            }
        }
        RealmList<Image> portraitList = ((ImagesRealmProxyInterface) newObject).realmGet$portrait();
        // Same element-by-element copy for portrait, in source order.
        if (portraitList != null) {
            RealmList<Image> portraitRealmList = ((ImagesRealmProxyInterface) realmObject).realmGet$portrait();
            for (int i = 0; i < portraitList.size(); i++) {
                Image portraitItem = portraitList.get(i);
                Image cachePortrait = (Image) cache.get(portraitItem);
                if (cachePortrait != null) {
                    portraitRealmList.add(cachePortrait);
                } else {
                    portraitRealmList.add(ImageRealmProxy.copyOrUpdate(realm, portraitList.get(i), update, cache));
                }
            }
        }
        RealmList<Image> skimapList = ((ImagesRealmProxyInterface) newObject).realmGet$skimap();
        // Same element-by-element copy for skimap.
        if (skimapList != null) {
            RealmList<Image> skimapRealmList = ((ImagesRealmProxyInterface) realmObject).realmGet$skimap();
            for (int i = 0; i < skimapList.size(); i++) {
                Image skimapItem = skimapList.get(i);
                Image cacheSkimap = (Image) cache.get(skimapItem);
                if (cacheSkimap != null) {
                    skimapRealmList.add(cacheSkimap);
                } else {
                    skimapRealmList.add(ImageRealmProxy.copyOrUpdate(realm, skimapList.get(i), update, cache));
                }
            }
        }
        RealmList<Image> webcamsList = ((ImagesRealmProxyInterface) newObject).realmGet$webcams();
        // Same element-by-element copy for webcams; after it the managed object is returned.
        if (webcamsList != null) {
            RealmList<Image> webcamsRealmList = ((ImagesRealmProxyInterface) realmObject).realmGet$webcams();
            for (int i = 0; i < webcamsList.size(); i++) {
                Image webcamsItem = webcamsList.get(i);
                Image cacheWebcams = (Image) cache.get(webcamsItem);
                if (cacheWebcams != null) {
                    webcamsRealmList.add(cacheWebcams);
                } else {
                    webcamsRealmList.add(ImageRealmProxy.copyOrUpdate(realm, webcamsList.get(i), update, cache));
                }
            }
        }
        return realmObject;
        }
    }

    /**
     * Writes object as a new row through native calls and returns its row index, without creating
     * a proxy for the result. An object already managed by a realm at the same path is not written
     * again; its existing row index is returned instead.
     */
    public static long insert(Realm realm, Images object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Images.class);
        long tableNativePtr = table.getNativeTablePointer();
        ImagesColumnInfo columnInfo = (ImagesColumnInfo) realm.schema.getColumnInfo(Images.class);
        // Adds one empty row and uses its index both as the return value and as the cache entry
        // for object. It is cached before the lists are walked, so a later lookup of object in
        // this run finds the row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        RealmList<Image> landscapeList = ((ImagesRealmProxyInterface) object).realmGet$landscape();
        if (landscapeList != null) {
            // The native link view is opened only for a non-null list, and it is closed after that
            // list's loop.
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.landscapeIndex, rowIndex);
            for (Image landscapeItem : landscapeList) {
                // An element already mapped in cache, for instance by an earlier insert in the
                // same run, is linked by its stored row index; otherwise ImageRealmProxy.insert
                // writes it first and returns its index.
                Long cacheItemIndexlandscape = cache.get(landscapeItem);
                if (cacheItemIndexlandscape == null) {
                    cacheItemIndexlandscape = ImageRealmProxy.insert(realm, landscapeItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexlandscape);
            }
            // Each nativeGetLinkView is paired with a nativeClose, and the close comes before the
            // next column's view is opened.
            LinkView.nativeClose(linkViewNativePtr);
        }
        RealmList<Image> portraitList = ((ImagesRealmProxyInterface) object).realmGet$portrait();
        // Same native link filling for portrait, in source order.
        if (portraitList != null) {
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.portraitIndex, rowIndex);
            for (Image portraitItem : portraitList) {
                Long cacheItemIndexportrait = cache.get(portraitItem);
                if (cacheItemIndexportrait == null) {
                    cacheItemIndexportrait = ImageRealmProxy.insert(realm, portraitItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexportrait);
            }
            LinkView.nativeClose(linkViewNativePtr);
        }
        RealmList<Image> skimapList = ((ImagesRealmProxyInterface) object).realmGet$skimap();
        // Same native link filling for skimap.
        if (skimapList != null) {
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.skimapIndex, rowIndex);
            for (Image skimapItem : skimapList) {
                Long cacheItemIndexskimap = cache.get(skimapItem);
                if (cacheItemIndexskimap == null) {
                    cacheItemIndexskimap = ImageRealmProxy.insert(realm, skimapItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexskimap);
            }
            LinkView.nativeClose(linkViewNativePtr);
        }
        RealmList<Image> webcamsList = ((ImagesRealmProxyInterface) object).realmGet$webcams();
        // Same native link filling for webcams; after it the new row's index is returned.
        if (webcamsList != null) {
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.webcamsIndex, rowIndex);
            for (Image webcamsItem : webcamsList) {
                Long cacheItemIndexwebcams = cache.get(webcamsItem);
                if (cacheItemIndexwebcams == null) {
                    cacheItemIndexwebcams = ImageRealmProxy.insert(realm, webcamsItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexwebcams);
            }
            LinkView.nativeClose(linkViewNativePtr);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and column info are resolved once for all objects.
     * The cast to Images throws ClassCastException for another model type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Images.class);
        long tableNativePtr = table.getNativeTablePointer();
        ImagesColumnInfo columnInfo = (ImagesColumnInfo) realm.schema.getColumnInfo(Images.class);
        Images object = null;
        while (objects.hasNext()) {
            object = (Images) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator is written
            // once. For example, unmanaged [a, b, a] adds two rows.
            if(!cache.containsKey(object)) {
                // A same-path managed object is recorded with its existing row index and not
                // written, so later links to it resolve to that row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Other objects get a new row, which is cached before their lists are written,
                // just as in the single insert.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                RealmList<Image> landscapeList = ((ImagesRealmProxyInterface) object).realmGet$landscape();
                if (landscapeList != null) {
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.landscapeIndex, rowIndex);
                    for (Image landscapeItem : landscapeList) {
                        // Cached elements are linked by index, and uncached ones are inserted
                        // through ImageRealmProxy.insert first.
                        Long cacheItemIndexlandscape = cache.get(landscapeItem);
                        if (cacheItemIndexlandscape == null) {
                            cacheItemIndexlandscape = ImageRealmProxy.insert(realm, landscapeItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexlandscape);
                    }
                    LinkView.nativeClose(linkViewNativePtr);
                }
                RealmList<Image> portraitList = ((ImagesRealmProxyInterface) object).realmGet$portrait();
                // Same native link filling for portrait.
                if (portraitList != null) {
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.portraitIndex, rowIndex);
                    for (Image portraitItem : portraitList) {
                        Long cacheItemIndexportrait = cache.get(portraitItem);
                        if (cacheItemIndexportrait == null) {
                            cacheItemIndexportrait = ImageRealmProxy.insert(realm, portraitItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexportrait);
                    }
                    LinkView.nativeClose(linkViewNativePtr);
                }
                RealmList<Image> skimapList = ((ImagesRealmProxyInterface) object).realmGet$skimap();
                // Same native link filling for skimap.
                if (skimapList != null) {
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.skimapIndex, rowIndex);
                    for (Image skimapItem : skimapList) {
                        Long cacheItemIndexskimap = cache.get(skimapItem);
                        if (cacheItemIndexskimap == null) {
                            cacheItemIndexskimap = ImageRealmProxy.insert(realm, skimapItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexskimap);
                    }
                    LinkView.nativeClose(linkViewNativePtr);
                }
                RealmList<Image> webcamsList = ((ImagesRealmProxyInterface) object).realmGet$webcams();
                // Same native link filling for webcams; the view is closed before the loop moves
                // to the next object.
                if (webcamsList != null) {
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.webcamsIndex, rowIndex);
                    for (Image webcamsItem : webcamsList) {
                        Long cacheItemIndexwebcams = cache.get(webcamsItem);
                        if (cacheItemIndexwebcams == null) {
                            cacheItemIndexwebcams = ImageRealmProxy.insert(realm, webcamsItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexwebcams);
                    }
                    LinkView.nativeClose(linkViewNativePtr);
                }
            }
        }
    }

    /**
     * Like insert, except that elements go through ImageRealmProxy.insertOrUpdate, and every one
     * of the four link views is opened, cleared, filled and closed even when the source list is
     * null, so a null list leaves that column empty. A same-path managed object again returns its
     * existing row index without any write.
     */
    public static long insertOrUpdate(Realm realm, Images object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Images.class);
        long tableNativePtr = table.getNativeTablePointer();
        ImagesColumnInfo columnInfo = (ImagesColumnInfo) realm.schema.getColumnInfo(Images.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // One variable holds each column's link view in turn, so each nativeClose must come before
        // it is reassigned to the next column.
        long linkedQueryView = Table.nativeGetLinkView(tableNativePtr, columnInfo.landscapeIndex, rowIndex);
        LinkView.nativeClear(linkedQueryView);
        RealmList<Image> landscapeList = ((ImagesRealmProxyInterface) object).realmGet$landscape();
        if (landscapeList != null) {
            for (Image landscapeItem : landscapeList) {
                // Cached elements are linked by their stored index, and others are written by
                // ImageRealmProxy.insertOrUpdate, which returns the row index to link.
                Long cacheItemIndexlandscape = cache.get(landscapeItem);
                if (cacheItemIndexlandscape == null) {
                    cacheItemIndexlandscape = ImageRealmProxy.insertOrUpdate(realm, landscapeItem, cache);
                }
                LinkView.nativeAdd(linkedQueryView, cacheItemIndexlandscape);
            }
        }
        LinkView.nativeClose(linkedQueryView);
        // Portrait follows the same open, clear, fill and close sequence.
        linkedQueryView = Table.nativeGetLinkView(tableNativePtr, columnInfo.portraitIndex, rowIndex);
        LinkView.nativeClear(linkedQueryView);
        RealmList<Image> portraitList = ((ImagesRealmProxyInterface) object).realmGet$portrait();
        if (portraitList != null) {
            for (Image portraitItem : portraitList) {
                Long cacheItemIndexportrait = cache.get(portraitItem);
                if (cacheItemIndexportrait == null) {
                    cacheItemIndexportrait = ImageRealmProxy.insertOrUpdate(realm, portraitItem, cache);
                }
                LinkView.nativeAdd(linkedQueryView, cacheItemIndexportrait);
            }
        }
        LinkView.nativeClose(linkedQueryView);
        // Skimap follows the same open, clear, fill and close sequence.
        linkedQueryView = Table.nativeGetLinkView(tableNativePtr, columnInfo.skimapIndex, rowIndex);
        LinkView.nativeClear(linkedQueryView);
        RealmList<Image> skimapList = ((ImagesRealmProxyInterface) object).realmGet$skimap();
        if (skimapList != null) {
            for (Image skimapItem : skimapList) {
                Long cacheItemIndexskimap = cache.get(skimapItem);
                if (cacheItemIndexskimap == null) {
                    cacheItemIndexskimap = ImageRealmProxy.insertOrUpdate(realm, skimapItem, cache);
                }
                LinkView.nativeAdd(linkedQueryView, cacheItemIndexskimap);
            }
        }
        LinkView.nativeClose(linkedQueryView);
        // Webcams follows the same sequence; after it the new row's index is returned.
        linkedQueryView = Table.nativeGetLinkView(tableNativePtr, columnInfo.webcamsIndex, rowIndex);
        LinkView.nativeClear(linkedQueryView);
        RealmList<Image> webcamsList = ((ImagesRealmProxyInterface) object).realmGet$webcams();
        if (webcamsList != null) {
            for (Image webcamsItem : webcamsList) {
                Long cacheItemIndexwebcams = cache.get(webcamsItem);
                if (cacheItemIndexwebcams == null) {
                    cacheItemIndexwebcams = ImageRealmProxy.insertOrUpdate(realm, webcamsItem, cache);
                }
                LinkView.nativeAdd(linkedQueryView, cacheItemIndexwebcams);
            }
        }
        LinkView.nativeClose(linkedQueryView);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table and column info are resolved once, cached objects are
     * skipped, and same-path managed objects are recorded by their existing index without a write.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Images.class);
        long tableNativePtr = table.getNativeTablePointer();
        ImagesColumnInfo columnInfo = (ImagesColumnInfo) realm.schema.getColumnInfo(Images.class);
        Images object = null;
        while (objects.hasNext()) {
            object = (Images) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each other object gets a new row, cached before its lists so that repeated
                // references to it resolve to this row.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                // All four link views are opened and cleared in turn even when the source list is
                // null, matching the single-object form.
                long linkedQueryView = Table.nativeGetLinkView(tableNativePtr, columnInfo.landscapeIndex, rowIndex);
                LinkView.nativeClear(linkedQueryView);
                RealmList<Image> landscapeList = ((ImagesRealmProxyInterface) object).realmGet$landscape();
                if (landscapeList != null) {
                    for (Image landscapeItem : landscapeList) {
                        Long cacheItemIndexlandscape = cache.get(landscapeItem);
                        if (cacheItemIndexlandscape == null) {
                            cacheItemIndexlandscape = ImageRealmProxy.insertOrUpdate(realm, landscapeItem, cache);
                        }
                        LinkView.nativeAdd(linkedQueryView, cacheItemIndexlandscape);
                    }
                }
                LinkView.nativeClose(linkedQueryView);
                // Portrait follows the same open, clear, fill and close sequence.
                linkedQueryView = Table.nativeGetLinkView(tableNativePtr, columnInfo.portraitIndex, rowIndex);
                LinkView.nativeClear(linkedQueryView);
                RealmList<Image> portraitList = ((ImagesRealmProxyInterface) object).realmGet$portrait();
                if (portraitList != null) {
                    for (Image portraitItem : portraitList) {
                        Long cacheItemIndexportrait = cache.get(portraitItem);
                        if (cacheItemIndexportrait == null) {
                            cacheItemIndexportrait = ImageRealmProxy.insertOrUpdate(realm, portraitItem, cache);
                        }
                        LinkView.nativeAdd(linkedQueryView, cacheItemIndexportrait);
                    }
                }
                LinkView.nativeClose(linkedQueryView);
                // Skimap follows the same open, clear, fill and close sequence.
                linkedQueryView = Table.nativeGetLinkView(tableNativePtr, columnInfo.skimapIndex, rowIndex);
                LinkView.nativeClear(linkedQueryView);
                RealmList<Image> skimapList = ((ImagesRealmProxyInterface) object).realmGet$skimap();
                if (skimapList != null) {
                    for (Image skimapItem : skimapList) {
                        Long cacheItemIndexskimap = cache.get(skimapItem);
                        if (cacheItemIndexskimap == null) {
                            cacheItemIndexskimap = ImageRealmProxy.insertOrUpdate(realm, skimapItem, cache);
                        }
                        LinkView.nativeAdd(linkedQueryView, cacheItemIndexskimap);
                    }
                }
                LinkView.nativeClose(linkedQueryView);
                // Webcams follows the same sequence before the loop moves to the next object.
                linkedQueryView = Table.nativeGetLinkView(tableNativePtr, columnInfo.webcamsIndex, rowIndex);
                LinkView.nativeClear(linkedQueryView);
                RealmList<Image> webcamsList = ((ImagesRealmProxyInterface) object).realmGet$webcams();
                if (webcamsList != null) {
                    for (Image webcamsItem : webcamsList) {
                        Long cacheItemIndexwebcams = cache.get(webcamsItem);
                        if (cacheItemIndexwebcams == null) {
                            cacheItemIndexwebcams = ImageRealmProxy.insertOrUpdate(realm, webcamsItem, cache);
                        }
                        LinkView.nativeAdd(linkedQueryView, cacheItemIndexwebcams);
                    }
                }
                LinkView.nativeClose(linkedQueryView);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject whose lists hold unmanaged Image copies down to
     * maxDepth. Null input, or a call past maxDepth, gives null. The cache maps each managed
     * object to its copy and to the smallest depth at which it was reached.
     */
    public static Images createDetachedCopy(Images realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Images unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Images)cachedObject.object;
            } 
            unmanagedObject = (Images)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Images();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // At maxDepth the list is set to null rather than to an empty list; the same rule applies
        // to the other three lists below.
        if (currentDepth == maxDepth) {
            ((ImagesRealmProxyInterface) unmanagedObject).realmSet$landscape(null);
        } else {
            RealmList<Image> managedlandscapeList = ((ImagesRealmProxyInterface) realmObject).realmGet$landscape();
            RealmList<Image> unmanagedlandscapeList = new RealmList<Image>();
            ((ImagesRealmProxyInterface) unmanagedObject).realmSet$landscape(unmanagedlandscapeList);
            // After the check at the top, currentDepth is at most maxDepth, and here it is not
            // equal, so nextDepth never exceeds maxDepth. For example, with maxDepth 1, the
            // elements of a depth-0 copy are copied at depth 1 and their own lists are cut off
            // there.
            int nextDepth = currentDepth + 1;
            int size = managedlandscapeList.size();
            for (int i = 0; i < size; i++) {
                // Elements are copied in list order through ImageRealmProxy with the shared cache,
                // so an Image appearing twice shares one unmanaged copy.
                Image item = ImageRealmProxy.createDetachedCopy(managedlandscapeList.get(i), nextDepth, maxDepth, cache);
                unmanagedlandscapeList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            ((ImagesRealmProxyInterface) unmanagedObject).realmSet$portrait(null);
        } else {
            // Same depth rule for portrait: a new list is attached and then filled with copies at
            // nextDepth.
            RealmList<Image> managedportraitList = ((ImagesRealmProxyInterface) realmObject).realmGet$portrait();
            RealmList<Image> unmanagedportraitList = new RealmList<Image>();
            ((ImagesRealmProxyInterface) unmanagedObject).realmSet$portrait(unmanagedportraitList);
            int nextDepth = currentDepth + 1;
            int size = managedportraitList.size();
            for (int i = 0; i < size; i++) {
                Image item = ImageRealmProxy.createDetachedCopy(managedportraitList.get(i), nextDepth, maxDepth, cache);
                unmanagedportraitList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            ((ImagesRealmProxyInterface) unmanagedObject).realmSet$skimap(null);
        } else {
            // Same depth rule for skimap.
            RealmList<Image> managedskimapList = ((ImagesRealmProxyInterface) realmObject).realmGet$skimap();
            RealmList<Image> unmanagedskimapList = new RealmList<Image>();
            ((ImagesRealmProxyInterface) unmanagedObject).realmSet$skimap(unmanagedskimapList);
            int nextDepth = currentDepth + 1;
            int size = managedskimapList.size();
            for (int i = 0; i < size; i++) {
                Image item = ImageRealmProxy.createDetachedCopy(managedskimapList.get(i), nextDepth, maxDepth, cache);
                unmanagedskimapList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            ((ImagesRealmProxyInterface) unmanagedObject).realmSet$webcams(null);
        } else {
            // Same depth rule for webcams; after it the copy is returned.
            RealmList<Image> managedwebcamsList = ((ImagesRealmProxyInterface) realmObject).realmGet$webcams();
            RealmList<Image> unmanagedwebcamsList = new RealmList<Image>();
            ((ImagesRealmProxyInterface) unmanagedObject).realmSet$webcams(unmanagedwebcamsList);
            int nextDepth = currentDepth + 1;
            int size = managedwebcamsList.size();
            for (int i = 0; i < size; i++) {
                Image item = ImageRealmProxy.createDetachedCopy(managedwebcamsList.get(i), nextDepth, maxDepth, cache);
                unmanagedwebcamsList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Validity is checked first so that no list getter runs on an invalid object; such an
        // object is printed as "Invalid object".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints only the element count of each list. For example, a row with two landscape links
        // and no others gives "Images =
        // [{landscape:RealmList<Image>[2]},{portrait:RealmList<Image>[0]},{skimap:RealmList<Image>[0]},{webcams:RealmList<Image>[0]}]".
        StringBuilder stringBuilder = new StringBuilder("Images = [");
        stringBuilder.append("{landscape:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$landscape().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portrait:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$portrait().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skimap:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$skimap().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webcams:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$webcams().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Non-null after construction, because the constructor injects the state when no accessor
        // did so earlier.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from location, not content: realm path, table name and row index. Two
        // proxies for the same row of the same file therefore hash alike, as equals requires.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The 17/31 scheme wraps on int overflow. The row index is folded into an int as r ^ (r
        // >>> 32); for example, row 5 contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by location as well. Only proxies of exactly this class can match, and they
        // must agree on realm path, table name and row index, so two distinct proxy instances for
        // one row are equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImagesRealmProxy aImages = (ImagesRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aImages.proxyState.getRealm$realm().getPath();
        // The null-aware comparison treats two null paths as equal and one null path as a
        // mismatch; the table name check below follows the same pattern.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aImages.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aImages.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The storage table name for this model; it is the same literal that initTable and
     * validateTable use.
     */
    public static String getTableName() {
        return "class_Images";
    }

}
