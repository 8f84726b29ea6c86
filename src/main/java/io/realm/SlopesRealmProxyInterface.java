/*
 * Declares Realm accessor pairs for slope statistics: an overall count, counts for four difficulty
 * levels, total and open lengths in kilometres, and a condition code.
 */
package io.realm;

public interface SlopesRealmProxyInterface {
    public int realmGet$total();
    public void realmSet$total(int value);
    public int realmGet$totalDifficultyEasy();
    public void realmSet$totalDifficultyEasy(int value);
    public int realmGet$totalDifficultyMiddle();
    public void realmSet$totalDifficultyMiddle(int value);
    public int realmGet$totalDifficultyDifficult();
    public void realmSet$totalDifficultyDifficult(int value);
    public int realmGet$totalDifficultyExpert();
    public void realmSet$totalDifficultyExpert(int value);
    /**
     * Lengths are floats while every count and the condition code are ints; the interface does not
     * tie openKm to totalKm.
     */
    public float realmGet$totalKm();
    public void realmSet$totalKm(float value);
    public float realmGet$openKm();
    public void realmSet$openKm(float value);
    public int realmGet$conditionCode();
    public void realmSet$conditionCode(int value);
}
