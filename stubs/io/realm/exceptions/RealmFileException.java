// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// a Realm file that cannot be opened (never thrown: the store is in memory).
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {

    public RealmFileException(String message) {
        super(message);
    }
}
