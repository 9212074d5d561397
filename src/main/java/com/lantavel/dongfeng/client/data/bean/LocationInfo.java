/*
 * Holds a picked map point, its display name and a time value, and moves them through a Parcel.
 * writeToParcel writes latLng, name and time in that order, and CREATOR reads them back in the
 * same order. The time stays 0 until setTime is called, because neither constructor sets it.
 */
package com.lantavel.dongfeng.client.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图选点：位置、名称、定位时间
 */
public class LocationInfo implements Parcelable {
    private LatLng latLng;
    private String name;
    private long time;

    public LocationInfo() {
    }

    public LocationInfo(LatLng latLng, String name) {
        this.latLng = latLng;
        this.name = name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(latLng, flags);
        dest.writeString(name);
        dest.writeLong(time);
    }

    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so readParcelable runs before
            // readString and matches the write order; swapping the two arguments would misread the
            // parcel.
            LocationInfo info = new LocationInfo(in.readParcelable(LatLng.class.getClassLoader()), in.readString());
            info.time = in.readLong();
            return info;
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };
}
