/*
 * Holds a single String as a Realm object, so that plain text can be stored where Realm expects an
 * object. The public accessors route through the realmGet$/realmSet$ pair, and the value may be
 * null.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.RealmObject;
import io.realm.RealmStringRealmProxyInterface;

public class RealmString extends RealmObject implements RealmStringRealmProxyInterface {

  private String value;

  /**
   * Getter for value.
   *
   * @return value
   */
  public String getValue() {
    return realmGet$value();
  }

  /**
   * Setter for value.
   *
   * @param value value
   */
  public void setValue(String value) {
    realmSet$value(value);
  }

  @Override
  public String realmGet$value() {
    return value;
  }

  @Override
  public void realmSet$value(String value) {
    this.value = value;
  }
}
