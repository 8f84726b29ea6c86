/*
 * Declares a getter and setter for each image text field, title and description.
 */
package io.realm;

public interface ImageTextRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
