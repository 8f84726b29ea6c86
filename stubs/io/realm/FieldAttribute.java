// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// attributes of a schema field.
package io.realm;

public enum FieldAttribute {
    REQUIRED
}
