/*
 * Carries one job label name across a Parcel. writeToParcel writes labelName as a single string
 * and CREATOR reads that string back into a fresh instance, so write and read stay in step. There
 * is no setter, and a null name written to the parcel comes back as null from getLabelName.
 */
package com.lantavel.dongfeng.client.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 职位标签
 */
public class LabelListBean implements Parcelable {
    private String labelName;

    public String getLabelName() {
        return labelName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(labelName);
    }

    public static final Creator<LabelListBean> CREATOR = new Creator<LabelListBean>() {
        @Override
        public LabelListBean createFromParcel(Parcel in) {
            LabelListBean bean = new LabelListBean();
            bean.labelName = in.readString();
            return bean;
        }

        @Override
        public LabelListBean[] newArray(int size) {
            return new LabelListBean[size];
        }
    };
}
