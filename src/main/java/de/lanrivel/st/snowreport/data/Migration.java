/*
 * Lifts a stored skiresort.realm database to schema version 6 one step at a time. The public
 * migrate checks the incoming version against each step in ascending order, and each finished step
 * hands back the next version number. That lets a single call run several steps in a row: an old
 * version of 2 runs steps 3 through 6. Each step edits the dynamic schema by class and field name
 * strings. A version of 6 or higher, or one below 1, matches no branch and leaves the schema
 * untouched.
 */
package de.lanrivel.st.snowreport.data;

import android.util.Log;

import de.lanrivel.st.snowreport.data.json.DateConverter;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Arrays;
import java.util.Date;

public class Migration implements RealmMigration {

  public static final int CURRENT_SCHEMA_VERSION = 6;
  public static final String REALM_FILENAME     = "skiresort.realm";

  private static final String TAG = Migration.class.getSimpleName();

  @Override
  public void migrate(final DynamicRealm realm, long oldVersion, final long newVersion) {
    // The checks are sequential ifs, not else-ifs, so the reassigned oldVersion falls through into
    // every later step.
    if (oldVersion == 1) {
      oldVersion = migrate(realm, oldVersion, Migration::migrateToVersion2);
    }
    if (oldVersion == 2) {
      oldVersion = migrate(realm, oldVersion, Migration::migrateToVersion3);
    }
    if (oldVersion == 3) {
      oldVersion = migrate(realm, oldVersion, Migration::migrateToVersion4);
    }
    if (oldVersion == 4) {
      oldVersion = migrate(realm, oldVersion, Migration::migrateToVersion5);
    }
    if (oldVersion == 5) {
      migrate(realm, oldVersion, Migration::migrateToVersion6);
    }
  }

  /**
   * Logs around one step and returns oldVersion + 1 so the caller can chain the next check.
   */
  private static long migrate(final DynamicRealm realm, final long oldVersion, final Migrator migrator) {
    final long newVersion = oldVersion + 1;
    Log.d(TAG, String.format("Start: Migrating from schema %d to %d", oldVersion, newVersion));
    migrator.migrate(realm);
    Log.d(TAG, String.format("End: Migrated from schema %d to %d", oldVersion, newVersion));
    return newVersion;
  }

  private static void migrateToVersion2(DynamicRealm realm) {
    final RealmSchema schema = realm.getSchema();

    Log.d(TAG, "WearResort");
    // The field is added as REQUIRED, so every existing row is given DateConverter.FALLBACK at
    // once rather than being left without a value.
    schema.get("WearResortSummary")
          .addField("lastServerSync", Date.class, FieldAttribute.REQUIRED)
          .transform(obj -> obj.set("lastServerSync", DateConverter.FALLBACK));

    Log.d(TAG, "Overview");
    schema.get("SkiResortOverview")
          .addField("lastServerSync", Date.class, FieldAttribute.REQUIRED)
          .transform(obj -> obj.set("lastServerSync", DateConverter.FALLBACK));

    Log.d(TAG, "Detail");
    schema.get("SkiResortDetail")
          .addField("lastServerSync", Date.class, FieldAttribute.REQUIRED)
          .transform(obj -> obj.set("lastServerSync", DateConverter.FALLBACK));
  }

  private static void migrateToVersion3(DynamicRealm realm) {
    final RealmSchema schema = realm.getSchema();

    // Each call relaxes the listed fields so they can hold null from this version on.
    convertToNullable(schema, "CrossCountry",          "phone");
    convertToNullable(schema, "Forecast",              "date");
    convertToNullable(schema, "General",
                      "seasonEnd",
                      "seasonStart",
                      "website",
                      "phoneBB",
                      "phoneVV",
                      "facilitiesOpeningTime",
                      "facilitiesClosingTime");
    convertToNullable(schema, "Image",                 "place");
    convertToNullable(schema, "ImageText",             "title", "description");
    convertToNullable(schema, "Info",                  "closingTime");
    convertToNullable(schema, "KeyValueString",        "value");
    convertToNullable(schema, "LocalizedLink",         "title", "url");
    convertToNullable(schema, "RealmString",           "value");
    convertToNullable(schema, "Ski",                   "phone");
    convertToNullable(schema, "SkimapPdf",             "timestamp", "url");
    convertToNullable(schema, "SkiResortDetail",       "lastServerSync", "lastUpdate");
    convertToNullable(schema, "SkiResortOverview",     "lastServerSync", "seasonStart", "seasonEnd");
    convertToNullable(schema, "Snowboard",             "floodlightClosingTime", "phone");
    convertToNullable(schema, "Tobogganing",           "phone");
    convertToNullable(schema, "Weather",               "avalancheInfoDate", "lastSnowfallArenaDate", "lastSnowfallResortDate");
    convertToNullable(schema, "WearResortSummary",     "lastServerSync", "seasonStart");

    Log.d(TAG, "Add `seasonEnd` to WearResortSummary");
    // The new seasonEnd field is nullable, but existing rows get the largest representable Date
    // instead of null.
    final Date farFuture = new Date(Long.MAX_VALUE);
    schema.get("WearResortSummary")
          .addField("seasonEnd", Date.class)
          .transform(obj -> obj.set("seasonEnd", farFuture));

    Log.d(TAG, "Add `airBoarding` to Snowboard");
    // Adds a link from Snowboard to the existing Info class; existing rows start with no linked
    // object.
    schema.get("Snowboard")
          .addRealmObjectField("airBoarding", schema.get("Info"));

  }

  private static void migrateToVersion4(DynamicRealm realm) {
    final RealmSchema schema = realm.getSchema();

    Log.d(TAG, "Add `email` to General");
    schema.get("General")
      .addField("email", String.class);

    Log.d(TAG, "Add `url` to Weather");
    schema.get("Weather")
      .addField("url", String.class);
  }

  private static void migrateToVersion5(DynamicRealm realm) {
    final RealmSchema schema = realm.getSchema();

    // Creates the class with its one string field; this fails if a class of that name already
    // exists.
    schema.create("SponsorLogo")
      .addField("sponsorLogo", String.class);
  }

  private static void migrateToVersion6(DynamicRealm realm) {
    final RealmSchema schema = realm.getSchema();
    final RealmObjectSchema objectSchema = schema.get("SponsorLogo");
    // Adds the field only when it is absent, so a schema that already holds sponsorLogo passes
    // through unchanged.
    if(!objectSchema.hasField("sponsorLogo")) {
      objectSchema
              .addField("sponsorLogo", String.class);
    }
  }


  /**
   * The class is looked up again for each field name; with no field names only the log line is
   * written.
   */
  private static void convertToNullable(final RealmSchema schema, final String className, final String... fieldNames) {
    Log.d(TAG, String.format("Converting %s fields to be nullable: %s", className, Arrays.toString(fieldNames)));
    for (final String fieldName : fieldNames) {
      schema.get(className)
            .setNullable(fieldName, true);
    }
  }

  /**
   * Any two Migration instances compare equal, since the class has no per-instance state.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Built only from constants, so it is the same for every instance and agrees with equals.
    return 31 * REALM_FILENAME.hashCode() + CURRENT_SCHEMA_VERSION;
  }

  /**
   * Lets the step methods be passed as method references to the chaining helper.
   */
  private interface Migrator {
    void migrate(final DynamicRealm realm);
  }

}
