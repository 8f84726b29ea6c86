// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// base of the model classes; remembers the store holding it (transient, so Gson never sees it).
package io.realm;

public abstract class RealmObject {

    transient Realm.Store store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("This object is not stored in a Realm");
        }
        store.delete(this);
    }
}
