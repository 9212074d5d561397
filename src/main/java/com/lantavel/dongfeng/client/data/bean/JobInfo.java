/*
 * Holds one job posting and turns its raw string fields into display values: a split date and
 * time, a status icon, numeric type codes and their text labels, and a distance with a unit. Gson
 * fills the fields, and alternate JSON names let several response shapes fill the same field.
 * Numbers are kept as strings and parsed only in the getters, so an empty value reads as 0 or as a
 * default label. As a Parcelable it can pass between Android components, and writeToParcel and the
 * Parcel constructor must handle the same fields in the same order.
 */
package com.lantavel.dongfeng.client.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;

import io.realm.annotations.Ignore;

import java.util.ArrayList;
import java.util.List;

public class JobInfo implements Parcelable {
    @Ignore
    public ItemView labelItemView = ItemView.of(BR.labelInfo, R.layout.item_job_label);
    /**
     * Gson fills id from whichever of id, positionId or positionid appears in the JSON. The other
     * alternate names below work the same way.
     */
    @SerializedName(value = "id", alternate = {"positionId", "positionid"})
    private String id;
    private String recommendPrizes;
    @SerializedName(value = "companyName", alternate = {"contacts"})
    private String companyName;
    private String positionName;
    private List<LabelListBean> labelList;
    @SerializedName(value = "companyImg", alternate = {"companyLogo"})
    private String companyImg;
    private String salary;
    private String region;
    @SerializedName(value = "latitude", alternate = {"geographicalPositiony"})
    private String latitude;
    @SerializedName(value = "longitude", alternate = {"geographicalPositionx"})
    private String longitude;
    @SerializedName(value = "positionDetails", alternate = {"positionDadetails"})
    private String positionDetails;
    @SerializedName(value = "recruitmentRequirements", alternate = {"recruitReq", "recruitmentReq"})
    private String recruitmentRequirements;
    private String positionType;
    private String settlementMode;
    //审核结果
    private String entryRemarks;
    @SerializedName(value = "telphone", alternate = {"contactsInformation"})
    private String telphone;
    private String startTime;  //入职日期
    private String endTime;    //结束日期
    private String positionState;  //审核状态
    private String userLogo;  //用户Logo
    private int conllection;   //是否收藏
    private String distance;
    private String companyid;
    private String companyDetails;  //企业信息
    private String workEnvironment;  //工作环境
    private List<String> enterpriseImage;

    public JobInfo() {
    }

    public String getEntryRemarks() {
        return entryRemarks;
    }

    public void setEntryRemarks(String entryRemarks) {
        this.entryRemarks = entryRemarks;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    /**
     * Returns the time part of a "date time" value. startTime is split on single spaces, and only
     * a result of exactly two parts yields its second part: "X 09:30" gives "09:30", while a value
     * with no space, or with more than one, gives "00:00". Empty or null gives "".
     */
    public String getFormatStartTime() {
        if (TextUtils.isEmpty(startTime))
            return "";
        String[] startTimes = startTime.split(" ");
        return startTimes.length == 2 ? startTimes[1] : "00:00";
    }

    /**
     * Returns everything before the first space, so a value with no space comes back whole. Empty
     * or null gives "" without splitting.
     */
    public String getFormatStartDate() {
        if (TextUtils.isEmpty(startTime))
            return "";
        return startTime.split(" ")[0];
    }

    /**
     * Applies the same splitting rule as getFormatStartTime to endTime.
     */
    public String getFormatEndTime() {
        if (TextUtils.isEmpty(endTime))
            return "";
        String[] endTimes = endTime.split(" ");
        return endTimes.length == 2 ? endTimes[1] : "00:00";
    }

    /**
     * Applies the same rule as getFormatStartDate to endTime.
     */
    public String getFormatEndDate() {
        if (TextUtils.isEmpty(endTime))
            return "";
        return endTime.split(" ")[0];
    }

    /**
     * Maps the review status code to a drawable. "1" gives ic_has_checked, "2" gives ic_nopass,
     * and "0" or any other string keeps the ic_checking default. A switch on a String dereferences
     * it, so positionState must be non-null here.
     */
    public int getIcon() {
        int iconId = R.drawable.ic_checking;

        switch (positionState) {
            case "0":
                break;
            case "1":
                iconId = R.drawable.ic_has_checked;
                break;
            case "2":
                iconId = R.drawable.ic_nopass;
                break;
        }
        return iconId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPositionState() {
        return positionState;
    }

    public void setPositionState(String positionState) {
        this.positionState = positionState;
    }

    public String getWorkEnvironment() {
        return workEnvironment;
    }

    public void setWorkEnvironment(String workEnvironment) {
        this.workEnvironment = workEnvironment;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public int getConllection() {
        return conllection;
    }

    public void setConllection(int conllection) {
        this.conllection = conllection;
    }

    /**
     * Appends the unit "m" to the raw string, so "350" reads "350m". No number conversion is done.
     */
    public String getDistance() {
        return distance + "m";
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getCompanyDetails() {
        return companyDetails;
    }

    public void setCompanyDetails(String companyDetails) {
        this.companyDetails = companyDetails;
    }

    public List<String> getEnterpriseImage() {
        return enterpriseImage;
    }

    public void setEnterpriseImage(List<String> enterpriseImage) {
        this.enterpriseImage = enterpriseImage;
    }

    /**
     * Parses the stored string on each call. Empty or null gives 0.0, and text that is not a
     * number makes Double.parseDouble throw NumberFormatException.
     */
    public double getLatitude() {
        return TextUtils.isEmpty(latitude) ? 0 : Double.parseDouble(latitude);
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Uses the same parsing rule as getLatitude.
     */
    public double getLongitude() {
        return TextUtils.isEmpty(longitude) ? 0 : Double.parseDouble(longitude);
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Null and empty both come back as "", so the result is never null.
     */
    public String getPositionDetails() {
        return TextUtils.isEmpty(positionDetails) ? "" : positionDetails;
    }

    public void setPositionDetails(String positionDetails) {
        this.positionDetails = positionDetails;
    }

    public String getRecruitmentRequirements() {
        return recruitmentRequirements;
    }

    public void setRecruitmentRequirements(String recruitmentRequirements) {
        this.recruitmentRequirements = recruitmentRequirements;
    }

    /**
     * Numeric form of the position type. Empty or null gives 0; otherwise Integer.parseInt is
     * used, which throws on text that is not an integer.
     */
    public int getPositionType() {
        return TextUtils.isEmpty(positionType) ? 0 : Integer.parseInt(positionType);
    }

    /**
     * Label for the position type code: 1 gives 兼职 and 2 gives 零时工. The code 0, empty, null or any
     * other integer falls back to 全职. The code is parsed as an int first, so "01" also counts as
     * 1, and text that is not an integer throws.
     */
    public String getPositionTypeText() {
        String result;
        if (TextUtils.isEmpty(positionType)) {
            result = "全职";
        } else
            switch (Integer.parseInt(positionType)) {
                case 0:
                    result = "全职";
                    break;
                case 1:
                    result = "兼职";
                    break;
                case 2:
                    result = "零时工";
                    break;
                default:
                    result = "全职";
                    break;
            }
        return result;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    /**
     * Applies the same parsing rule as getPositionType to settlementMode.
     */
    public int getSettlementMode() {
        return TextUtils.isEmpty(settlementMode) ? 0 : Integer.parseInt(settlementMode);
    }

    /**
     * Compares settlementMode as a string, not as a parsed int. Only the exact codes "0" to "3"
     * give a label, each starting with "/"; "01", any other value, empty or null give "". This
     * differs from getPositionTypeText, which parses first.
     */
    public String getSettlementModeText() {
        String result;
        if (TextUtils.isEmpty(settlementMode)) {
            result = "";
        } else
            switch (settlementMode) {
                case "0":
                    result = "/按天结算";
                    break;
                case "1":
                    result = "/按小时结算";
                    break;
                case "2":
                    result = "/按次结算";
                    break;
                case "3":
                    result = "/面议";
                    break;
                default:
                    result = "";
                    break;
            }
        return result;
    }

    public void setSettlementMode(String settlementMode) {
        this.settlementMode = settlementMode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getCompanyImg() {
        return companyImg;
    }

    public void setCompanyImg(String companyImg) {
        this.companyImg = companyImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Parses the stored prize string. Empty or null gives 0, and text that is not an integer, such
     * as "12.5", makes Integer.parseInt throw.
     */
    public int getRecommendPrizes() {
        return TextUtils.isEmpty(recommendPrizes) ? 0 : Integer.parseInt(recommendPrizes);
    }

    public void setRecommendPrizes(String recommendPrizes) {
        this.recommendPrizes = recommendPrizes;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public List<LabelListBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelListBean> labelList) {
        this.labelList = labelList;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the fields from id through settlementMode. The fields after settlementMode
     * (entryRemarks, telphone, startTime, endTime, positionState and the rest) are not carried, so
     * a copy rebuilt from a Parcel has them null or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.recommendPrizes);
        dest.writeString(this.companyName);
        dest.writeString(this.positionName);
        dest.writeList(this.labelList);
        dest.writeString(this.companyImg);
        dest.writeString(this.salary);
        dest.writeString(this.region);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.positionDetails);
        dest.writeString(this.recruitmentRequirements);
        dest.writeString(this.positionType);
        dest.writeString(this.settlementMode);
    }

    /**
     * Must read the same fields in the same order as writeToParcel, since a Parcel has no field
     * names. One step out of order would shift every later value.
     */
    protected JobInfo(Parcel in) {
        this.id = in.readString();
        this.recommendPrizes = in.readString();
        this.companyName = in.readString();
        this.positionName = in.readString();
        // readList appends into an existing list, so a new ArrayList is created first. A null list
        // written by writeList comes back here as an empty list.
        this.labelList = new ArrayList<LabelListBean>();
        in.readList(this.labelList, com.lantavel.dongfeng.client.data.bean.LabelListBean.class.getClassLoader());
        this.companyImg = in.readString();
        this.salary = in.readString();
        this.region = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.positionDetails = in.readString();
        this.recruitmentRequirements = in.readString();
        this.positionType = in.readString();
        this.settlementMode = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild single JobInfo instances and arrays
     * from a Parcel.
     */
    public static final Creator<JobInfo> CREATOR = new Creator<JobInfo>() {
        @Override
        public JobInfo createFromParcel(Parcel source) {
            return new JobInfo(source);
        }

        @Override
        public JobInfo[] newArray(int size) {
            return new JobInfo[size];
        }
    };
}
