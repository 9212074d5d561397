/*
 * Places at most ten Baidu map markers for a list of search PoiInfo results and maps marker taps
 * back to the result's position. Until setData supplies a list, getOverlayOptions returns null.
 * Results with no location are skipped. Each marker stores its result's list index under "index",
 * which onMarkerClick reads back before calling the overridable onPoiClick.
 */
package com.lantavel.dongfeng.client.ui.map;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.core.PoiInfo;
import com.lantavel.dongfeng.client.R;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay extends OverlayManager {

    private static final int MAX_POI_SIZE = 10;
    private List<PoiInfo> poiInfoList = null;

    /**
     * 构造函数
     *
     * @param baiduMap  该PoiOverlay引用的 BaiduMap 对象
     */
    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * 设置POI数据
     *
     * @param poiInfo
     *            设置POI数据
     */
    public void setData(List<PoiInfo> poiInfo) {
        this.poiInfoList = poiInfo;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (poiInfoList == null) {
            return null;
        }
        List<OverlayOptions> markerList = new ArrayList<>();
        // markerSize counts only placed markers, so skipped results don't use up the cap: if
        // entries 0 and 2 lack a location, markers go to indices 1, 3, 4 through 11, and the loop
        // stops after ten.
        for (int i = 0, markerSize=0; i < poiInfoList.size() && markerSize < MAX_POI_SIZE; i++) {
        	if (poiInfoList.get(i).location == null) {
                continue;
            }
        	markerSize++;
            Bundle bundle = new Bundle();
            // The list index i is stored, not the marker count, so onPoiClick gets a position that
            // is valid in getPoiResult() even after results are skipped.
            bundle.putInt("index", i);
            BitmapDescriptor iconInA = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_in);
            OverlayOptions option = new MarkerOptions()
                    .icon(iconInA)
                    .extraInfo(bundle)
                    .position(poiInfoList.get(i).location);
            markerList.add(option);
        }
        return markerList;
    }

    /**
     * 获取poi数据
     *
     * @return poi数据
     */
    public List<PoiInfo> getPoiResult() {
        return poiInfoList;
    }

    /**
     * 覆写此方法以改变默认点击行为
     *
     * @param i
     *            被点击的poi在
     *            {@link #getPoiResult()} 中的索引
     */
    public boolean onPoiClick(int i) {
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Only this overlay's own markers that carry extras are routed to onPoiClick. Any other
        // marker returns false.
        if (mOverlayList.contains(marker) && marker.getExtraInfo() != null) {
            return onPoiClick(marker.getExtraInfo().getInt("index"));
        }
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
