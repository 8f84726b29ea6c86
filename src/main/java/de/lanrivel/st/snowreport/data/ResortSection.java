/*
 * Realm record of one resort section's id, display position and visibility flag. Every getter,
 * setter and the three-argument constructor go through the realmGet$/realmSet$ methods, so reads
 * and writes all share one path.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.RealmObject;
import io.realm.ResortSectionRealmProxyInterface;

public class ResortSection extends RealmObject implements ResortSectionRealmProxyInterface {

  private int id;
  private int order;
  private boolean enabled;

  /**
   * Realm needs a public no-argument constructor to create instances itself.
   */
  public ResortSection() {
  }

  /**
   * Sets the values through the proxy setters instead of assigning the fields directly.
   */
  public ResortSection(final int id, final int order, final boolean enabled) {
    realmSet$id(id);
    realmSet$order(order);
    realmSet$enabled(enabled);
  }

  public int getId() {
    return realmGet$id();
  }

  public void setId(final int id) {
    realmSet$id(id);
  }

  public int getOrder() {
    return realmGet$order();
  }

  public void setOrder(final int order) {
    realmSet$order(order);
  }

  public boolean isEnabled() {
    return realmGet$enabled();
  }

  public void setEnabled(final boolean enabled) {
    realmSet$enabled(enabled);
  }

  @Override
  public boolean realmGet$enabled() {
    return enabled;
  }

  @Override
  public int realmGet$id() {
    return id;
  }

  @Override
  public int realmGet$order() {
    return order;
  }

  @Override
  public void realmSet$enabled(final boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public void realmSet$id(final int id) {
    this.id = id;
  }

  @Override
  public void realmSet$order(final int order) {
    this.order = order;
  }

}
