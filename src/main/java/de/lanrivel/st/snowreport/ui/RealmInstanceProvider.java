package de.lanrivel.st.snowreport.ui;

import io.realm.Realm;

/**
 * Implemented by hosts that hold a Realm for their fragments; BaseActivity returns its mRealm,
 * which is null unless the activity's useRealm returns true.
 */
public interface RealmInstanceProvider {

    Realm getRealmInstance();

}
