// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// equalTo filters on Java field names over the rows of a class or the elements of a RealmList.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Filters by scanning: each find walks a copy of the list, or else the class's rows from the
 * Realm, keeps rows where every recorded field equals its value (null matches only null), then
 * sorts if a field is given; findAll and findAllSorted pass the query to RealmResults, which calls
 * find again on each read.
 */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> list;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, List<E> list) {
        this.realm = realm;
        this.clazz = clazz;
        this.list = list;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(field, value);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(field, value);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(field, value);
    }

    private RealmQuery<E> add(String field, Object value) {
        fields.add(field);
        values.add(value);
        return this;
    }

    List<E> find(String sortField, Sort sort) {
        final List<E> found = new ArrayList<>();
        for (E row : list != null ? new ArrayList<>(list) : realm.rows(clazz)) {
            boolean matches = true;
            for (int i = 0; i < fields.size() && matches; i++) {
                final Object value = Realm.value(row, fields.get(i));
                matches = value == null ? values.get(i) == null : value.equals(values.get(i));
            }
            if (matches) {
                found.add(row);
            }
        }
        if (sortField != null) {
            Comparator<E> order = (a, b) -> compare(Realm.value(a, sortField), Realm.value(b, sortField));
            Collections.sort(found, sort == Sort.DESCENDING ? order.reversed() : order);
        }
        return found;
    }

    /** Nulls sort first. */
    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    public E findFirst() {
        final List<E> found = find(null, null);
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, null, null);
    }

    public RealmResults<E> findAllSorted(String field) {
        return findAllSorted(field, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String field, Sort sort) {
        return new RealmResults<>(realm, this, field, sort);
    }

    public long count() {
        return find(null, null).size();
    }

    /** Null when no row matches or all values are null. */
    public Number max(String field) {
        Object max = null;
        for (E row : find(null, null)) {
            final Object value = Realm.value(row, field);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        return (Number) max;
    }
}
