// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// called on the main thread after each commit to the store.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
