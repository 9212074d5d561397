/*
 * Plain holder for one app version's data: whether it is enabled, its number, description and
 * type, and how and where to download it. It has only getters and setters and no logic.
 */
package com.lantavel.dongfeng.client.data.bean;

public class VersionInfo {
    private String isEnable;
    /**
     * The only numeric field; the others, isEnable included, are strings, and nothing here
     * converts or checks them.
     */
    private int versionNumber;
    private String versionIntroduction;
    private String versionType;
    private String downloadType;
    private String downloadUrl;

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionIntroduction() {
        return versionIntroduction;
    }

    public void setVersionIntroduction(String versionIntroduction) {
        this.versionIntroduction = versionIntroduction;
    }

    public String getVersionType() {
        return versionType;
    }

    public void setVersionType(String versionType) {
        this.versionType = versionType;
    }

    public String getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
