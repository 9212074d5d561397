/*
 * Stores a user's profile as a Realm object keyed by id, and is also filled by Gson. In the JSON,
 * id may arrive as id, userid or userId, and bankNumber as bankNumber or bankNum. Most values,
 * including age, sex and the authentication flag, are kept as strings. Two getters turn empty
 * values into defaults: getUserAuthentication gives "-1" and getUserSex gives 0. Because it
 * extends RealmObject, a managed instance is read and written through Realm, so changes to a
 * managed copy belong inside a Realm write transaction.
 */
package com.lantavel.dongfeng.client.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserInfo extends RealmObject {
    /**
     * Realm primary key: at most one stored UserInfo can have a given id.
     */
    @PrimaryKey
    @SerializedName(alternate = {"userid", "userId"}, value = "id")
    private String id;
    /**
     * Read and written by two accessor pairs, isNewRecord/setNewRecord and
     * isIsNewRecord/setIsNewRecord. Both pairs act on this one field.
     */
    private boolean isNewRecord;
    private String remarks;
    private String createDate;
    private String updateDate;
    private String userName;  //姓名
    private String userLoginName;   //登录账号
    private String userLoginPassword;
    private String userAge;    //年龄
    private String userSex;    //性别
    private String userEducation;  //最高学历
    private String userCard;  //身份证号
    private String userIncumbency;  //从事职业
    private String userAddress;   //暂时住址
    @SerializedName(alternate = "bankNum", value = "bankNumber")
    private String bankNumber;  //银行卡卡号
    private String bankArea;
    private String bank;    //开户银行（分行）
    //用来保存开户银行id
    private String bankid;
    private String frontCard;   //身份证照片正面
    private String reverseCard;  //身份证照片反面
    private String userLogo;   //账号头像
    private String userAuthentication;  //是否认证过
    private String userDesiredWorkplace;  //意向工作地
    private String userWorkExperience;     //工作经历
    private String userPresentAddress;      //现住地址
    private String userSalaryExpectation;   //薪资期望
    private String userBirth;
    /**
     * Kept as a string as received, and no getter here converts it to a number.
     */
    private String userMoney;
    private String totalReward;  //该账号推荐的总金额

    /**
     * Realm needs a public no-argument constructor to create and proxy instances.
     */
    public UserInfo() {
    }

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    /**
     * Empty or null reads as "-1", so the result is never empty or null. Any other value is
     * returned exactly as stored.
     */
    public String getUserAuthentication() {
        return TextUtils.isEmpty(userAuthentication) ? "-1" : userAuthentication;
    }

    public void setUserAuthentication(String userAuthentication) {
        this.userAuthentication = userAuthentication;
    }

    public String getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(String totalReward) {
        this.totalReward = totalReward;
    }

    /**
     * A boolean, so a fresh instance reads false until one of the setters changes it.
     */
    public boolean isNewRecord() {
        return isNewRecord;
    }

    public void setNewRecord(boolean newRecord) {
        isNewRecord = newRecord;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the same field as isNewRecord(), so a change through either setter shows through
     * both getters.
     */
    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public void setIsNewRecord(boolean isNewRecord) {
        this.isNewRecord = isNewRecord;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserLoginName() {
        return userLoginName;
    }

    public void setUserLoginName(String userLoginName) {
        this.userLoginName = userLoginName;
    }

    public String getUserLoginPassword() {
        return userLoginPassword;
    }

    public void setUserLoginPassword(String userLoginPassword) {
        this.userLoginPassword = userLoginPassword;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    /**
     * Returns the sex code as an int. Empty or null gives 0; otherwise Integer.parseInt is used,
     * which throws NumberFormatException on text that is not an integer. The setter takes a
     * String, so the stored form stays text and only this getter converts it.
     */
    public int getUserSex() {
        return TextUtils.isEmpty(userSex) ? 0 : Integer.parseInt(userSex);
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setUserEducation(String userEducation) {
        this.userEducation = userEducation;
    }

    public String getUserCard() {
        return userCard;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }

    public void setUserIncumbency(String userIncumbency) {
        this.userIncumbency = userIncumbency;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getBankArea() {
        return bankArea;
    }

    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }

    public String getFrontCard() {
        return frontCard;
    }

    public void setFrontCard(String frontCard) {
        this.frontCard = frontCard;
    }

    public String getReverseCard() {
        return reverseCard;
    }

    public void setReverseCard(String reverseCard) {
        this.reverseCard = reverseCard;
    }

    public String getUserEducation() {
        return userEducation;
    }

    public String getUserIncumbency() {
        return userIncumbency;
    }

    public String getUserDesiredWorkplace() {
        return userDesiredWorkplace;
    }

    public void setUserDesiredWorkplace(String userDesiredWorkplace) {
        this.userDesiredWorkplace = userDesiredWorkplace;
    }

    public String getUserWorkExperience() {
        return userWorkExperience;
    }

    public void setUserWorkExperience(String userWorkExperience) {
        this.userWorkExperience = userWorkExperience;
    }

    public String getUserPresentAddress() {
        return userPresentAddress;
    }

    public void setUserPresentAddress(String userPresentAddress) {
        this.userPresentAddress = userPresentAddress;
    }

    public String getUserSalaryExpectation() {
        return userSalaryExpectation;
    }

    public void setUserSalaryExpectation(String userSalaryExpectation) {
        this.userSalaryExpectation = userSalaryExpectation;
    }

    public String getUserBirth() {
        return userBirth;
    }

    public void setUserBirth(String userBirth) {
        this.userBirth = userBirth;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
