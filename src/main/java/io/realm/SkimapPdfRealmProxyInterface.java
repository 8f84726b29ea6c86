/*
 * Declares Realm accessor pairs for a ski map PDF entry: its URL, its size in bytes as an int, and
 * a Date timestamp.
 */
package io.realm;

import java.util.Date;

public interface SkimapPdfRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public int realmGet$filesizeBytes();
    public void realmSet$filesizeBytes(int value);
    public Date realmGet$timestamp();
    public void realmSet$timestamp(Date value);
}
