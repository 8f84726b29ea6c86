// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// the in-memory store starts empty and is never migrated, so this is never called.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
