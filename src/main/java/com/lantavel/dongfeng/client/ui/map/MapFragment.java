/*
 * Shows a Baidu map in one of two modes chosen by the type argument. Type 1 lets the user pick a
 * place (by tapping, POI search or GPS fix), fills the search box by reverse geocoding and posts
 * the result on RxBus when confirmed. Type 2 loads nearby jobs for the map centre, draws them as
 * clickable markers and refreshes them after each camera move. State is shared through fields:
 * locationLl holds the device fix, currentLl the chosen or centred point, and isMapPoi with
 * baiduPoiName decides how a geocoded address is written into the search box.
 */
package com.lantavel.dongfeng.client.ui.map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.lantavel.dongfeng.client.R;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.bean.LocationInfo;
import com.lantavel.dongfeng.client.data.repo.ZqsRepo;
import com.lantavel.dongfeng.client.data.source.Injection;
import com.lantavel.dongfeng.client.databinding.FragmentMapviewBinding;
import com.lantavel.dongfeng.client.support.base.BaseFragment;
import com.lantavel.dongfeng.client.support.rxbus.RxBus;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.ui.job.JobByCompanyFragment;
import com.lantavel.dongfeng.client.ui.job.JobNearListFragment;

import java.util.List;

import rx.Subscriber;

public class MapFragment extends BaseFragment {


    private FragmentMapviewBinding mBinding;
    private EditText etSearch;
    private MapView mMapView;
    private BaiduMap mBaiduMap;

    private String baiduPoiName;

    // 定位相关
    private LocationClient mLocClient;
    private MyLocationData locData;
    /**
     * Never reassigned in this class, so every location marker is drawn with direction 0.
     */
    private int mCurrentDirection = 0;
    /**
     * Created with the field and released in onDestroy; its results go to codeResultListener.
     */
    private GeoCoder mGeoCoder = GeoCoder.newInstance();

    //搜索
    private PoiSearch mPoiSearch;
    /**
     * Address from the last device fix; its city limits keyword searches, and "北京" is used until a
     * fix arrives.
     */
    private Address mAddress;

    //标记图标
    private BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_in);
    //当前定位地点
    private LatLng locationLl = new LatLng(39.922350, 116.380338);
    //地图中心点坐标
    private LatLng currentLl = new LatLng(39.922350, 116.380338);
    /**
     * Value of the Constants.EXTRA_TYPE argument; every behaviour split in this class tests for 1
     * or 2.
     */
    private int type;
    private ZqsRepo zqsRepo;
    /**
     * 地图上的POI点击
     */
    private boolean isMapPoi;
    /**
     * Starts as the argument passed to newInstance and is replaced by the confirmed pick before it
     * is posted.
     */
    private LocationInfo locationInfo;


    /**
     * The LocationInfo is stored under the key "locationInfo", which initMap reads back, and the
     * mode under Constants.EXTRA_TYPE.
     */
    public static MapFragment newInstance(LocationInfo locationInfo, int type) {
        Bundle args = new Bundle();
        args.putParcelable("locationInfo", locationInfo);
        args.putInt(Constants.EXTRA_TYPE, type);
        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mapview, container, false);
        // Read together with inflation, so the menu, click handlers, getJobs and getAddress all
        // see the mode before any user input.
        type = getArguments().getInt(Constants.EXTRA_TYPE);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(R.string.baidu_map);
        zqsRepo = Injection.provideZqsRepo();
        // initView must run before initMap, because initMap writes the passed-in name into
        // etSearch.
        initView();
        initMap();
        initSearch();
    }

    private void initView() {
        etSearch = mBinding.etSearch;
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action is handled; returning false leaves the key event to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        ToastUtil.INSTANCE.toast("请输入搜索地点");
                    } else {
                        // Asks for the first page of POIs for the keyword in the fix's city; the
                        // answer arrives asynchronously in poiListener, which only moves the
                        // camera.
                        mPoiSearch.searchInCity((new PoiCitySearchOption())
                                .city(mAddress == null || mAddress.city == null ? "北京" : mAddress.city)
                                .keyword(etSearch.getText().toString()).pageNum(0));
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        // Only the picking mode gets the confirm action.
        if (type == 1) {
            toolbar.inflateMenu(R.menu.menu_confirm);

            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    boolean isSuccess;
                    String name = etSearch.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.INSTANCE.toast("请输入搜索地点");
                        isSuccess = false;
                    } else {
                        // Pairs the last chosen point with whatever text the box holds, so a
                        // manually typed name is posted with the current coordinates. If nothing
                        // was picked, currentLl still holds its initial value.
                        locationInfo = new LocationInfo(currentLl, name);
                        RxBus.getDefault().post(locationInfo);
                        removeFragment();
                        isSuccess = true;
                    }
                    // Returning false when the box is empty leaves the fragment open.
                    return isSuccess;
                }
            });
        }
    }

    /**
     * 初始化搜索
     */
    private void initSearch() {

        // 创建POI检索实例
        mPoiSearch = PoiSearch.newInstance();
        // 设置poi检索监听者；
        // 搜索在开发者通过监听者的回调函数得到；
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        mMapView = mBinding.mapview;
        mBaiduMap = mMapView.getMap();
        // 设置普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // With an empty name the device fix is used; otherwise the passed place is shown with a
        // marker, its name and a camera at zoom 18.
        locationInfo = getArguments().getParcelable("locationInfo");
        if (TextUtils.isEmpty(locationInfo.getName())) {
            // Location starts only when both requestPermission calls return true; otherwise
            // onRequestPermissionsResult may start it later.
            if (requestPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) && requestPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                mProgressDialog.show();
                ToastUtil.INSTANCE.toast("开始定位...");
                initLocation();
            } else {
                ToastUtil.INSTANCE.toast("定位权限未开启，请在设置页面打开");
            }
        } else {
            addMaker(locationInfo.getLatLng());
            etSearch.setText(locationInfo.getName());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(locationInfo.getLatLng()).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }

        //点击地图事件
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //点了某处，而不是地图的POI点
                isMapPoi = false;
                currentLl = latLng;
                // In type 1 this fills the search box. addMaker clears the map, and in type 2
                // getJobs clears it again when jobs arrive, so the tap marker gives way to the job
                // overlay. In other modes getJobs only recentres on the tapped point.
                getAddress(latLng);
                addMaker(latLng);
                getJobs(false);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                //点击地图的POI点
                isMapPoi = true;
                if (mapPoi == null || TextUtils.isEmpty(mapPoi.getName())) {
                    ToastUtil.INSTANCE.toast("未搜索到当前地址");
                    // An empty name keeps a stale POI name out of the address built in
                    // onGetReverseGeoCodeResult.
                    baiduPoiName = "";
                } else {
                    baiduPoiName = mapPoi.getName();
                }
                currentLl = mapPoi.getPosition();
                addMaker(currentLl);
                getJobs(false);

                if (type == 1) getAddress(currentLl);
                // Returning false does not consume the POI click.
                return false;
            }
        });

        if (type == 2) {
            mBinding.ibList.setVisibility(View.VISIBLE);
            mBinding.ibList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes both the device fix and the current centre to the job list.
                    addFragment(JobNearListFragment.newInstance(locationLl, currentLl));
                }
            });
            //地图状态监听
            mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        }
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first permission and its result are examined; either location
                // permission being granted starts location.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[0]) || Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[0])) {
                        initLocation();
                    }
                }
                break;
        }
    }

    /**
     * 初始化定位
     */

    private void initLocation() {
        mLocClient = new LocationClient(getActivity());
        mLocClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // The client is stopped on the first callback, so the 1000 ms scan span set below
                // ends after the first delivered fix.
                mProgressDialog.dismiss();
                mLocClient.stop();
                // onDestroy sets mMapView to null, so a fix that arrives after teardown is dropped
                // here.
                if (location == null || mMapView == null) {
                    return;
                }
                mAddress = location.getAddress();
                locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                                // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(mCurrentDirection)
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                mBaiduMap.setMyLocationData(locData);
                //中心点坐标
                currentLl = new LatLng(location.getLatitude(), location.getLongitude());
                // The device fix becomes the origin passed to getNearJobs and the job list. Later
                // taps and camera moves change only currentLl.
                locationLl = currentLl;

                // A fix never calls getJobs; in type 2 jobs load only after a tap, POI click or
                // finished camera move.
                getAddress(currentLl);
                setCenterLocation();

            }

        });
        LocationClientOption option = new LocationClientOption();
        // The address is needed for mAddress, whose city scopes keyword searches; "bd09ll" asks
        // for coordinates in the map's own system.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * 设置地图中心点
     */
    private void setCenterLocation() {
        // Every recentre uses zoom 18, whatever the user's current zoom is.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(currentLl).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

    }

    /**
     * 获取POI搜索结果，包括searchInCity，searchNearby，searchBound返回的搜索结果
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        public void onGetPoiResult(PoiResult result) {
            // A null result or RESULT_NOT_FOUND shows a toast. Other error codes that are not
            // handled below fail without any message.
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                ToastUtil.INSTANCE.toast(getString(R.string.no_result));
                return;
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                // Only the first hit is used. The camera moves there, but no marker is drawn and
                // the search box is not changed.
                if (result.getAllPoi().size() > 0) {
                    currentLl = result.getAllPoi().get(0).location;
                    setCenterLocation();
                }
            } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                // For an ambiguous keyword, the first suggested address is used instead of a POI.
                if (result.getAllAddr() != null && result.getAllAddr().size() > 0) {
                    currentLl = result.getAllAddr().get(0).location;
                    setCenterLocation();
                }
            }
        }

        public void onGetPoiDetailResult(PoiDetailResult result) {
            //获取Place详情页检索结果
            if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtil.INSTANCE.toast(getString(R.string.no_result));
            } else {
                // The address and name are joined without a separator, and the point becomes the
                // one confirm will post.
                etSearch.setText(result.getAddress() + result.getName());
                currentLl = result.getLocation();
            }
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            Logger.object(poiIndoorResult);
        }
    };

    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // The finished camera target becomes the search point for the next job query.
            currentLl = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);
            // Passing true stops addJobMapData from zooming or recentring, so a fetch started by a
            // camera move does not move the camera again.
            getJobs(true);
        }
    };

    private void getJobs(final boolean isLocation) {
        if (type == 2) {
            // The first pair is the device fix and the second the point being searched around; the
            // subscription is bound to the activity lifecycle.
            zqsRepo.getNearJobs(locationLl.longitude, locationLl.latitude, currentLl.longitude, currentLl.latitude, "", 1)
                    .compose(mActivity.<List<JobInfo>>bindToLifecycle())
                    .subscribe(new Subscriber<List<JobInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The progress dialog is dismissed on both outcomes, because it may
                            // still be showing from the location request.
                            mProgressDialog.dismiss();
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }

                        @Override
                        public void onNext(List<JobInfo> jobInfos) {
                            mProgressDialog.dismiss();
                            if (jobInfos.size() > 0) {
                                addJobMapData(jobInfos, isLocation);
                            } else {
                                // With no jobs the previous markers stay on the map, since the map
                                // is cleared only in addJobMapData.
                                ToastUtil.INSTANCE.toast("暂无附近职位");
                            }
                        }
                    });
        } else {
            // Outside type 2, no jobs are loaded and the camera only recentres on currentLl.
            setCenterLocation();
        }
    }

    /**
     * 添加Baidu地图数据
     */
    private void addJobMapData(List<JobInfo> result, boolean isLocation) {
        // Clearing removes the tap marker and the previous job overlay before the new list is
        // drawn.
        mBaiduMap.clear();
        PoiJobsOverlay overlay = new MyJobPoiOverlay(mBaiduMap);
        // The overlay is registered as the marker-click handler, so a job marker click reaches
        // MyJobPoiOverlay.onPoiClick.
        mBaiduMap.setOnMarkerClickListener(overlay);
        overlay.setData(result);
        overlay.addToMap();
        if (!isLocation) {
            // setCenterLocation runs after the overlay's own zoomToSpan, so the last camera update
            // is currentLl at zoom 18.
            overlay.zoomToSpan();
            setCenterLocation();
        }
    }

    class MyJobPoiOverlay extends PoiJobsOverlay {

        public MyJobPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(int index, Marker marker) {
            super.onPoiClick(index, marker);
            // A job marker is not a map POI, so an address delivered after this click is written
            // without a POI name.
            isMapPoi = false;
            // The index is the clicked marker's position in getPoiResult(), taken from the list
            // passed to setData.
            final JobInfo jobInfo = getPoiResult().get(index);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_job_map_company, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvDistance = (TextView) view.findViewById(R.id.tv_distance);
            ImageView ivLogo = (ImageView) view.findViewById(R.id.iv_logo);
            tvName.setText(jobInfo.getCompanyName());
            tvDistance.setText(jobInfo.getDistance());
            Glide.with(mActivity).load(jobInfo.getCompanyImg()).placeholder(R.drawable.ic_default_pic).into(ivLogo);
            LatLng ll = marker.getPosition();
            // The card is anchored at the marker position with a vertical offset of -70.
            InfoWindow mInfoWindow = new InfoWindow(view, ll, -70);
            mBaiduMap.showInfoWindow(mInfoWindow);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the card opens that company's jobs and hides the card, so it is gone
                    // when the user returns.
                    addFragment(JobByCompanyFragment.newInstance(jobInfo.getCompanyid()));
                    mBaiduMap.hideInfoWindow();
                }
            });
            // Returning true consumes the marker click.
            return true;
        }

    }

    /**
     * 地址查询
     */
    private void getAddress(LatLng ll) {
        // Only the picking mode reverse geocodes; in type 2 the search box is not updated from map
        // points.
        if (type == 1) {
            //反地理编码检索配置信息
            ReverseGeoCodeOption mReverseGeoCodeOption = new ReverseGeoCodeOption();
            mReverseGeoCodeOption.location(ll);
            mGeoCoder.reverseGeoCode(mReverseGeoCodeOption);
            // The listener is attached on every call, right after the request, and the answer
            // arrives in codeResultListener.
            mGeoCoder.setOnGetGeoCodeResultListener(codeResultListener);
        }
    }

    OnGetGeoCoderResultListener codeResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            if (geoCodeResult == null || TextUtils.isEmpty(geoCodeResult.getAddress())) {
                ToastUtil.INSTANCE.toast("未搜索到当前地址");
            } else {
                etSearch.setText(geoCodeResult.getAddress());
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (isMapPoi) {
                if (!TextUtils.isEmpty(reverseGeoCodeResult.getAddress())) {
                    // For a POI the street address comes first and the POI name is appended; with
                    // address "A" and POI "B" the box shows "AB". An empty address shows a toast
                    // and leaves the box unchanged.
                    etSearch.setText(reverseGeoCodeResult.getAddress() + baiduPoiName);
                } else {
                    ToastUtil.INSTANCE.toast("定位失败，请检查是否打开定位权限");
                }
            } else {
                // For a plain tap the address is written as returned, even when empty.
                etSearch.setText(reverseGeoCodeResult.getAddress());
            }

        }

    };

    /**
     * 地图添加标记
     */
    private void addMaker(LatLng latLng) {

        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(markerIcon);
        // Clearing first means the marker added by this method replaces the previous one; the job
        // overlay is removed as well.
        mBaiduMap.clear();
        mBaiduMap.addOverlay(markerOptions);

    }

    @Override
    public void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // 退出时销毁定位
        if (mLocClient != null)
            mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // mMapView is set to null after destroy so that a late location callback returns early.
        mMapView.onDestroy();
        mMapView = null;
        // 释放POI检索对象
        mPoiSearch.destroy();
        // The geocoder and the POI search are both released here, and neither is used again after
        // this.
        mGeoCoder.destroy();

        super.onDestroy();
    }


}
