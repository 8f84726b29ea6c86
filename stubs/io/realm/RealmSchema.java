// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// class schemas by name (recorded only; the in-memory store takes its layout from the Java classes).
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    /** Null when no class of that name was created. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        final RealmObjectSchema schema = new RealmObjectSchema();
        classes.put(className, schema);
        return schema;
    }
}
