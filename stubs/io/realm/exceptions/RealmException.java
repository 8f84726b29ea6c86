// Stand-in for Realm 2.x (the served Realm builds are 10.x, with another API and a native library):
// a failed Realm operation.
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String message) {
        super(message);
    }

    public RealmException(String message, Throwable cause) {
        super(message, cause);
    }
}
