// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// a live list: every read runs its query again, so it follows the store.
package io.realm;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sort;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();

    RealmResults(Realm realm, RealmQuery<E> query, String sortField, Sort sort) {
        this.realm = realm;
        this.query = query;
        this.sortField = sortField;
        this.sort = sort;
    }

    private List<E> rows() {
        return query.find(sortField, sort);
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the contents at the time of the call. */
    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    public E first() {
        return get(0);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (realm == null) {
            throw new IllegalStateException("Only results of a Realm query can have listeners");
        }
        if (listeners.isEmpty()) {
            realm.resultsWithListeners.add(this);
        }
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            removeChangeListeners();
        }
    }

    public void removeChangeListeners() {
        listeners.clear();
        if (realm != null) {
            // by identity: List.equals would match other results with the same contents
            realm.resultsWithListeners.removeIf(results -> results == this);
        }
    }

    void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
