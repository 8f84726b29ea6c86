// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// a row seen by name during a migration; holds its values in a map.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {

    private final Map<String, Object> values = new HashMap<>();

    public void set(String fieldName, Object value) {
        values.put(fieldName, value);
    }
}
