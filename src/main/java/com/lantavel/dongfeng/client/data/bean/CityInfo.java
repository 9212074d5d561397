/*
 * City record stored by Realm, keyed by its name, that owns a RealmList of AreaInfo entries. It
 * also carries a non-persisted ItemView telling a bound list to show each AreaInfo with layout
 * item_area. Getters and setters pass through realmGet$/realmSet$ as in AreaInfo, so managed
 * copies read and write the database.
 */
package com.lantavel.dongfeng.client.data.bean;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.lantavel.dongfeng.client.BR;
import com.lantavel.dongfeng.client.R;

import io.realm.CityInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * <b>文件描述：</b> 城市Model<br>
 */
public class CityInfo extends RealmObject implements CityInfoRealmProxyInterface {
    /**
     * The city name is the primary key, so two cities with the same areaName map to one stored
     * row.
     */
    @PrimaryKey
    private String areaName;
    private RealmList<AreaInfo> areaList;

    @Ignore
    public ItemView areaView;

    public CityInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Binds each area item under id BR.areaInfo, which is 1, into layout item_area.
        areaView = ItemView.of(BR.areaInfo, R.layout.item_area);
    }

    public String getAreaName() {
        return realmGet$areaName();
    }

    public void setAreaName(String areaName) {
        realmSet$areaName(areaName);
    }

    /**
     * Returns the RealmList typed as List; on a new unmanaged object it is null until setAreaList
     * is called.
     */
    public List<AreaInfo> getAreaList() {
        return realmGet$areaList();
    }

    public void setAreaList(RealmList<AreaInfo> areaList) {
        realmSet$areaList(areaList);
    }

    @Override
    public RealmList<AreaInfo> realmGet$areaList() {
        return areaList;
    }

    @Override
    public String realmGet$areaName() {
        return areaName;
    }

    @Override
    public void realmSet$areaList(RealmList<AreaInfo> areaList) {
        this.areaList = areaList;
    }

    @Override
    public void realmSet$areaName(String areaName) {
        this.areaName = areaName;
    }
}
