package de.lanrivel.st.snowreport.data;

import io.realm.LocalizedLinksRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Realm model holding one LocalizedLink per language. The public getters and setters go through
 * the realmGet$/realmSet$ accessors so that a Realm proxy overriding those accessors serves the
 * stored values.
 */
public class LocalizedLinks extends RealmObject implements LocalizedLinksRealmProxyInterface {

  private LocalizedLink de;
  private LocalizedLink en;
  private LocalizedLink fr;
  private LocalizedLink it;

  /**
   * Getter for de.
   *
   * @return de
   */
  public LocalizedLink getDe() {
    return realmGet$de();
  }

  /**
   * Setter for de.
   *
   * @param de de
   */
  public void setDe(LocalizedLink de) {
    realmSet$de(de);
  }

  /**
   * Getter for en.
   *
   * @return en
   */
  public LocalizedLink getEn() {
    return realmGet$en();
  }

  /**
   * Setter for en.
   *
   * @param en en
   */
  public void setEn(LocalizedLink en) {
    realmSet$en(en);
  }

  /**
   * Getter for fr.
   *
   * @return fr
   */
  public LocalizedLink getFr() {
    return realmGet$fr();
  }

  /**
   * Setter for fr.
   *
   * @param fr fr
   */
  public void setFr(LocalizedLink fr) {
    realmSet$fr(fr);
  }

  /**
   * Getter for it.
   *
   * @return it
   */
  public LocalizedLink getIt() {
    return realmGet$it();
  }

  /**
   * Setter for it.
   *
   * @param it it
   */
  public void setIt(LocalizedLink it) {
    realmSet$it(it);
  }

  /**
   * These accessors read and write the plain fields. Any of the four links may be null.
   */
  @Override
  public LocalizedLink realmGet$de() {
    return de;
  }

  @Override
  public LocalizedLink realmGet$en() {
    return en;
  }

  @Override
  public LocalizedLink realmGet$fr() {
    return fr;
  }

  @Override
  public LocalizedLink realmGet$it() {
    return it;
  }

  @Override
  public void realmSet$de(LocalizedLink de) {
    this.de = de;
  }

  @Override
  public void realmSet$en(LocalizedLink en) {
    this.en = en;
  }

  @Override
  public void realmSet$fr(LocalizedLink fr) {
    this.fr = fr;
  }

  @Override
  public void realmSet$it(LocalizedLink it) {
    this.it = it;
  }

}
