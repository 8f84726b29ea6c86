/*
 * Realm model that Hiking uses for its snowshoe and walking entries. It holds totals and open
 * amounts, both as counts and as kilometres, plus two condition codes and a closing time. The
 * accessors forward to the InfoRealmProxyInterface methods, which read or write the fields for
 * unmanaged instances.
 */
package de.lanrivel.st.snowreport.data;

import io.realm.InfoRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

public class Info extends RealmObject implements InfoRealmProxyInterface {
    /**
     * Nothing checks that open values stay at or below their totals. In a ratio, openKm / totalKm
     * with totalKm 0 gives NaN or Infinity, and open / total with total 0 throws
     * ArithmeticException.
     */
    private float totalKm;
    private float openKm;
    private int total;
    private int open;
    /**
     * Both codes are plain ints with no range check here, and both read as 0 when unset.
     */
    private int conditionCode;
    private int conditionCodePartial;
    /**
     * Null for an instance where it was never set.
     */
    private Date closingTime;

    public float getTotalKm() {
        return realmGet$totalKm();
    }

    public void setTotalKm(final float totalKm) {
        realmSet$totalKm(totalKm);
    }

    public float getOpenKm() {
        return realmGet$openKm();
    }

    public void setOpenKm(final float openKm) {
        realmSet$openKm(openKm);
    }

    public int getTotal() {
        return realmGet$total();
    }

    public void setTotal(final int total) {
        realmSet$total(total);
    }

    public int getOpen() {
        return realmGet$open();
    }

    public void setOpen(final int open) {
        realmSet$open(open);
    }

    public int getConditionCode() {
        return realmGet$conditionCode();
    }

    public void setConditionCode(final int conditionCode) {
        realmSet$conditionCode(conditionCode);
    }

    public int getConditionCodePartial() {
        return realmGet$conditionCodePartial();
    }

    public void setConditionCodePartial(final int conditionCodePartial) {
        realmSet$conditionCodePartial(conditionCodePartial);
    }

    public Date getClosingTime() {
        return realmGet$closingTime();
    }

    public void setClosingTime(final Date closingTime) {
        realmSet$closingTime(closingTime);
    }

    @Override
    public Date realmGet$closingTime() {
        return closingTime;
    }

    @Override
    public int realmGet$conditionCode() {
        return conditionCode;
    }

    @Override
    public int realmGet$conditionCodePartial() {
        return conditionCodePartial;
    }

    @Override
    public int realmGet$open() {
        return open;
    }

    @Override
    public float realmGet$openKm() {
        return openKm;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    @Override
    public float realmGet$totalKm() {
        return totalKm;
    }

    @Override
    public void realmSet$closingTime(final Date closingTime) {
        this.closingTime = closingTime;
    }

    @Override
    public void realmSet$conditionCode(final int conditionCode) {
        this.conditionCode = conditionCode;
    }

    @Override
    public void realmSet$conditionCodePartial(final int conditionCodePartial) {
        this.conditionCodePartial = conditionCodePartial;
    }

    @Override
    public void realmSet$open(final int open) {
        this.open = open;
    }

    @Override
    public void realmSet$openKm(final float openKm) {
        this.openKm = openKm;
    }

    @Override
    public void realmSet$total(final int total) {
        this.total = total;
    }

    @Override
    public void realmSet$totalKm(final float totalKm) {
        this.totalKm = totalKm;
    }
}
