/*
 * Adds a subclass-supplied list of overlay options to a map and keeps the resulting overlays. It
 * can then re-center the map on the average position of the markers among them. addToMap must run
 * before zoomToSpan, because zoomToSpan reads only the overlays recorded by the last addToMap.
 */
package com.lantavel.dongfeng.client.ui.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理地图上的一组覆盖物：添加到地图，并把地图移到它们的中心
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    BaiduMap mBaiduMap;
    /**
     * Filled only by addToMap, one entry for each option it added.
     */
    List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /**
     * 覆写此方法设置要管理的Overlay列表
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    /**
     * 将所有Overlay添加到地图上
     */
    public final void addToMap() {
        // The list is rebuilt on every call, so it holds only the overlays from this call.
        mOverlayList.clear();
        List<OverlayOptions> options = getOverlayOptions();
        // A null option list leaves the list empty and adds nothing.
        if (options == null) {
            return;
        }
        for (OverlayOptions option : options) {
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    /**
     * 把地图移到所有标注的中心
     */
    public void zoomToSpan() {
        // Averages the marker positions and ignores other overlay types. Markers at (30, 120) and
        // (32, 122) give the target (31, 121). Only the map center is set here.
        double latitude = 0, longitude = 0;
        int count = 0;
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker) {
                latitude += ((Marker) overlay).getPosition().latitude;
                longitude += ((Marker) overlay).getPosition().longitude;
                count++;
            }
        }
        // With no markers, the map is left alone and the division by zero is avoided.
        if (count > 0) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(new LatLng(latitude / count, longitude / count)).build()));
        }
    }
}
