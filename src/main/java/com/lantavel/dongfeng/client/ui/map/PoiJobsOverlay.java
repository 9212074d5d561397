/*
 * Turns a list of JobInfo records into at most ten Baidu map markers and maps a tapped marker back
 * to its job. Until setData supplies a list, getOverlayOptions returns null. Each marker carries
 * its list position in a Bundle under "index". onMarkerClick reads that position back, checks the
 * marker against mOverlayList inherited from OverlayManager, and passes it with the marker to
 * onPoiClick, the hook subclasses override.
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
import com.baidu.mapapi.model.LatLng;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.data.bean.JobInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiJobsOverlay extends OverlayManager {
    
    /**
     * Cap on markers built per call, so jobs past the tenth entry are never drawn.
     */
    private static final int MAX_POI_SIZE = 10;
    /**
     * setData stores the caller's list reference, so later changes to that list appear the next
     * time options are built.
     */
    private List<JobInfo> jobInfos = null;
    
    /**
     * 构造函数
     * 
     * @param baiduMap
     *            该PoiOverlay引用的 BaiduMap 对象
     */
    public PoiJobsOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }
    
    /**
     * 设置POI数据
     * 
     * @param poiResult
     *            设置POI数据
     */
    public void setData(List<JobInfo> poiResult) {
        this.jobInfos = poiResult;
    }
    
    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (jobInfos == null) {
            return null;
        }
        List<OverlayOptions> markerList = new ArrayList<>();
        // Every job gets a marker here, so markerSize moves in step with i and only ends the loop
        // after ten; with 25 jobs, indices 0 to 9 are drawn.
        for (int i = 0, markerSize=0; i < jobInfos.size() && markerSize < MAX_POI_SIZE; i++) {
            JobInfo poi = jobInfos.get(i);
            markerSize++;
            Bundle bundle = new Bundle();
            // The job's position in jobInfos, which onMarkerClick reads back to tell which job was
            // tapped.
            bundle.putInt("index", i);
            BitmapDescriptor iconInA = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_in);
            OverlayOptions option = new MarkerOptions()
                    .icon(iconInA)
                    .extraInfo(bundle)
                    .position(new LatLng(poi.getLatitude(),poi.getLongitude()));
            markerList.add(option);
        }
        return markerList;
    }
    
    /**
     * 获取poi数据
     * 
     * @return poi数据
     */
    public List<JobInfo> getPoiResult() {
        return jobInfos;
    }
    
    /**
     * 覆写此方法以改变默认点击行为
     * 
     * @param i
     *            被点击的poi在
     *            {@link #getPoiResult()} 中的索引
     * @param marker
     */
    public boolean onPoiClick(int i, Marker marker) {
        return false;
    }
    
    @Override
    public final boolean onMarkerClick(Marker marker) {
        // The contains check keeps markers from other overlays on the same map, and markers
        // without extras, from being taken for jobs; such clicks return false.
        if (mOverlayList.contains(marker) && marker.getExtraInfo() != null) {
            return onPoiClick(marker.getExtraInfo().getInt("index"),marker);
        }
        return false;
    }
    
    @Override
    public boolean onPolylineClick(Polyline polyline) {
        // Polyline taps are not handled by this overlay.
        return false;
    }
}
