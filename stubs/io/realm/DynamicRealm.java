// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// only its schema; the stand-in never migrates, so no instance is ever made.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
