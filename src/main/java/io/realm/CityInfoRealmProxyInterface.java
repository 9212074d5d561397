/*
 * Declares Realm accessor pairs for a city's area name and its list of AreaInfo records, held as a
 * RealmList.
 */
package io.realm;

import com.lantavel.dongfeng.client.data.bean.AreaInfo;

public interface CityInfoRealmProxyInterface {
    public String realmGet$areaName();
    public void realmSet$areaName(String value);
    public RealmList<AreaInfo> realmGet$areaList();
    public void realmSet$areaList(RealmList<AreaInfo> value);
}
