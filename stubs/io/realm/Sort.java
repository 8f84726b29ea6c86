// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// sort order of query results.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
