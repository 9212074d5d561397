/*
 * Declares a read and a write accessor, in Realm's realmGet$/realmSet$ form, for each of 29 user
 * fields covering record metadata, login, profile, job preferences, identity card images and bank
 * details. Every field is a String except isNewRecord, a boolean, so numeric values such as age,
 * money and reward are held as text.
 */
package io.realm;

public interface UserInfoRealmProxyInterface {
    /**
     * The first five fields (createDate, updateDate, id, remarks and isNewRecord) match the record
     * fields also declared for area records.
     */
    public String realmGet$createDate();
    public void realmSet$createDate(String value);
    public String realmGet$updateDate();
    public void realmSet$updateDate(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public boolean realmGet$isNewRecord();
    public void realmSet$isNewRecord(boolean value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$userLoginName();
    public void realmSet$userLoginName(String value);
    public String realmGet$userLoginPassword();
    public void realmSet$userLoginPassword(String value);
    /**
     * Money is stored as text, so any arithmetic needs the caller to parse it, and a value that is
     * not a number can still be stored.
     */
    public String realmGet$userMoney();
    public void realmSet$userMoney(String value);
    public String realmGet$userAuthentication();
    public void realmSet$userAuthentication(String value);
    public String realmGet$userLogo();
    public void realmSet$userLogo(String value);
    public String realmGet$userSex();
    public void realmSet$userSex(String value);
    public String realmGet$userAge();
    public void realmSet$userAge(String value);
    public String realmGet$userBirth();
    public void realmSet$userBirth(String value);
    public String realmGet$userAddress();
    public void realmSet$userAddress(String value);
    public String realmGet$userWorkExperience();
    public void realmSet$userWorkExperience(String value);
    public String realmGet$userPresentAddress();
    public void realmSet$userPresentAddress(String value);
    public String realmGet$userSalaryExpectation();
    public void realmSet$userSalaryExpectation(String value);
    public String realmGet$userDesiredWorkplace();
    public void realmSet$userDesiredWorkplace(String value);
    public String realmGet$userEducation();
    public void realmSet$userEducation(String value);
    public String realmGet$userIncumbency();
    public void realmSet$userIncumbency(String value);
    public String realmGet$userCard();
    public void realmSet$userCard(String value);
    /**
     * frontCard and reverseCard are separate fields from userCard, each with its own pair of
     * accessors.
     */
    public String realmGet$frontCard();
    public void realmSet$frontCard(String value);
    public String realmGet$reverseCard();
    public void realmSet$reverseCard(String value);
    public String realmGet$bankArea();
    public void realmSet$bankArea(String value);
    /**
     * bankid is all lowercase, unlike the other bank field names, and the accessor names follow it
     * exactly, so callers must use that spelling.
     */
    public String realmGet$bankid();
    public void realmSet$bankid(String value);
    public String realmGet$bankNumber();
    public void realmSet$bankNumber(String value);
    public String realmGet$bank();
    public void realmSet$bank(String value);
    public String realmGet$totalReward();
    public void realmSet$totalReward(String value);
}
