/*
 * Declares a read and a write accessor, in Realm's realmGet$/realmSet$ form, for each of eleven
 * area fields; every field is a String except sort, an int, and isNewRecord, a boolean.
 */
package io.realm;

public interface AreaInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * parentId and parentIds are separate String fields, each with its own pair of accessors.
     */
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public String realmGet$parentIds();
    public void realmSet$parentIds(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$sort();
    public void realmSet$sort(int value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$createDate();
    public void realmSet$createDate(String value);
    public String realmGet$updateDate();
    public void realmSet$updateDate(String value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public boolean realmGet$isNewRecord();
    public void realmSet$isNewRecord(boolean value);
}
