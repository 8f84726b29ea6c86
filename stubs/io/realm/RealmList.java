// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// a plain list of model objects that can also be queried.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(null, null, this);
    }
}
