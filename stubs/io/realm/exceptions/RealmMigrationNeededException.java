// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// a stored schema older than the code (never thrown: the in-memory store is never migrated).
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String message) {
        super(message);
    }
}
