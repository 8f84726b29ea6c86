// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// an in-memory store per configuration, shared by all instances and threads of the process.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();

    private final Store store;
    private boolean closed;
    private boolean inTransaction;
    private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
    final List<RealmResults<?>> resultsWithListeners = new CopyOnWriteArrayList<>();

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        Store store;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
            if (configuration == null) {
                throw new IllegalStateException("Call Realm.setDefaultConfiguration() first");
            }
            store = STORES.get(configuration.path);
            if (store == null) {
                store = new Store();
                STORES.put(configuration.path, store);
            }
        }
        // Each call makes a new instance. Realm instead hands back the calling thread's cached
        // instance and counts references, so that each close() pairs with one getDefaultInstance()
        // on that thread.
        return new Realm(store);
    }

    private Realm(Store store) {
        this.store = store;
        store.instances.add(this);
    }

    public boolean isClosed() {
        return closed;
    }

    /** An open transaction is ended; the stand-in has no rollback, so its changes stay. */
    public void close() {
        if (inTransaction) {
            commitTransaction();
        }
        closed = true;
        store.instances.remove(this);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, null);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("No write transaction is open");
        }
        inTransaction = false;
        store.writeLock.unlock();
        // Every commit makes a new version, which listeners hear of, as setters may have written:
        // at once when committed on the main thread, as Realm refreshes the committing looper
        // thread, else on the main looper.
        final boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
        for (final Realm realm : store.instances) {
            if (onMainThread) {
                realm.notifyListeners();
            } else {
                new Handler(Looper.getMainLooper()).post(realm::notifyListeners);
            }
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            // A transaction that throws is still committed here, so its writes stay and listeners
            // are told. Realm's executeTransaction cancels the transaction instead, dropping its
            // writes, before the exception goes on.
            commitTransaction();
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // A class with no id field gets a new row on every call here. Realm throws
        // IllegalArgumentException when the class has no primary key.
        return store.upsert(object);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        final List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(store.upsert(object));
        }
        return managed;
    }

    public void insertOrUpdate(RealmObject object) {
        store.upsert(object);
    }

    /** Deletes every row of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        store.deleteAll(clazz);
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        if (closed) {
            return;
        }
        for (RealmChangeListener<Realm> listener : listeners) {
            listener.onChange(this);
        }
        for (RealmResults<?> results : resultsWithListeners) {
            results.notifyListeners();
        }
    }

    private void checkOpen() {
        // Only closing is checked. Realm also throws IllegalStateException when an instance is
        // used from a thread other than the one that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    <E> List<E> rows(Class<E> clazz) {
        return store.rows(clazz);
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                final Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        return null;
    }

    static Object value(Object object, String name) {
        final Field field = field(object.getClass(), name);
        if (field == null) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist in " + object.getClass().getSimpleName());
        }
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + name, e);
        }
    }

    /** Rows per model class, in insertion order. Writes need the write lock held by this thread. */
    static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        final List<Realm> instances = new CopyOnWriteArrayList<>();
        private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        synchronized <E> List<E> rows(Class<E> clazz) {
            final List<RealmObject> table = tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
        }

        /** Rows with the same "id" are updated in place; without an id field a row is added. */
        @SuppressWarnings("unchecked")
        synchronized <E extends RealmObject> E upsert(E object) {
            checkWrite();
            List<RealmObject> table = tables.get(object.getClass());
            if (table == null) {
                table = new ArrayList<>();
                tables.put(object.getClass(), table);
            }
            RealmObject managed = null;
            if (field(object.getClass(), "id") != null) {
                final Object id = value(object, "id");
                for (RealmObject row : table) {
                    if (id == null ? value(row, "id") == null : id.equals(value(row, "id"))) {
                        managed = row;
                        break;
                    }
                }
            }
            if (managed == object) {
                return object;
            }
            try {
                if (managed == null) {
                    final Constructor<? extends RealmObject> constructor = object.getClass().getDeclaredConstructor();
                    constructor.setAccessible(true);
                    managed = constructor.newInstance();
                    managed.store = this;
                    table.add(managed);
                }
                for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            field.set(managed, field.get(object));
                        }
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Cannot store " + object.getClass().getSimpleName(), e);
            }
            return (E) managed;
        }

        synchronized void delete(RealmObject object) {
            checkWrite();
            final List<RealmObject> table = tables.get(object.getClass());
            if (table != null) {
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == object) {
                        table.remove(i);
                        break;
                    }
                }
            }
            object.store = null;
        }

        synchronized void deleteAll(Class<?> clazz) {
            checkWrite();
            final List<RealmObject> table = tables.remove(clazz);
            if (table != null) {
                for (RealmObject row : table) {
                    row.store = null;
                }
            }
        }

        private void checkWrite() {
            if (!writeLock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
            }
        }
    }
}
