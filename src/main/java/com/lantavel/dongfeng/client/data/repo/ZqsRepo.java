/*
 * Singleton repository that sits between callers and two data sources, a local store and a remote
 * API, and hands remote results back as RxJava Observables. Most remote calls first read the
 * current user id from the local source, and several of them chain file uploads before the main
 * request through flatMap. Some calls write the remote result back to the local store, either on
 * every item or only when the response reports success. The location and first-launch flag are
 * kept directly in Hawk, and area lists are cached locally with a staleness check.
 */
package com.lantavel.dongfeng.client.data.repo;

import android.support.annotation.NonNull;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.data.bean.BankInfo;
import com.lantavel.dongfeng.client.data.bean.CarouselInfo;
import com.lantavel.dongfeng.client.data.bean.CityInfo;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.bean.JobRecommendInfo;
import com.lantavel.dongfeng.client.data.bean.LocationInfo;
import com.lantavel.dongfeng.client.data.bean.UserInfo;
import com.lantavel.dongfeng.client.data.bean.VersionInfo;
import com.lantavel.dongfeng.client.data.source.local.ZqsLocalDataSource;
import com.lantavel.dongfeng.client.data.source.remote.ZqsRemoteDataSource;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.lantavel.dongfeng.client.support.base.BaseActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 功能描述：数据仓库
 */

public class ZqsRepo {
    /**
     * Both data sources are static and assigned by the private constructor, so every method reads
     * whatever the single created instance was given.
     */
    private static ZqsLocalDataSource mZqsLocalDataSource;
    private static ZqsRemoteDataSource mZqsRemoteDataSource;
    private static ZqsRepo INSTANCE = null;

    /**
     * Returns the single instance of this class, creating it if necessary.
     *
     * @return the {@link ZqsRepo} instance
     */
    public static ZqsRepo getInstance(ZqsRemoteDataSource zqsRemoteDataSource, ZqsLocalDataSource zqsLocalDataSource) {
        // Only the first call's arguments are used; later calls return the existing instance and
        // ignore the data sources passed in.
        if (INSTANCE == null) {
            INSTANCE = new ZqsRepo(zqsRemoteDataSource, zqsLocalDataSource);
        }
        return INSTANCE;
    }

    /**
     * Prevent direct instantiation.
     *
     * @param zqsRemoteDataSource the remote data source implementation
     * @param zqsLocalDataSource  the local data source implementation
     */
    private ZqsRepo(@NonNull ZqsRemoteDataSource zqsRemoteDataSource, @NonNull ZqsLocalDataSource zqsLocalDataSource) {
        mZqsLocalDataSource = zqsLocalDataSource;
        mZqsRemoteDataSource = zqsRemoteDataSource;
    }


    /**
     * These local helpers delegate straight to the local source and make no remote request.
     */
    public boolean getLoginState() {
        return mZqsLocalDataSource.getLoginState();
    }

    public void saveSearchList(String content) {
        mZqsLocalDataSource.saveSearchList(content);
    }

    public void removeSearchList() {
        mZqsLocalDataSource.removeSearchList();
    }

    public List<String> getSearchList() {
        return mZqsLocalDataSource.getSearchList();
    }

    //--------------------------------------------远程数据------------------------------------------------
    public Observable<UserInfo> register(String userName, String loginName, String loginPassword, String code) {
        // Each user emitted by the remote registration is saved locally before it reaches the
        // subscriber.
        return mZqsRemoteDataSource.register(userName, loginName, loginPassword, code)
                .doOnNext(userInfo -> mZqsLocalDataSource.saveUserInfo(userInfo));
    }

    public Observable<Abs<UserInfo>> login(String loginName, String loginPassword) {
        return mZqsRemoteDataSource.login(loginName, loginPassword)
                .doOnNext(abs -> {
                    // User data is persisted only for a successful response, so a failed login
                    // leaves the stored user untouched.
                    if (abs.isSuccess())
                        mZqsLocalDataSource.saveUserInfo(abs.getData());
                });
    }

    public Observable<Abs> updatePwd(String loginName, String loginPassword) {
        return mZqsRemoteDataSource.updatePwd(loginName, loginPassword);
    }

    public Observable<Abs> getSmsCode(String loginName, int type) {
        return mZqsRemoteDataSource.getSmsCode(loginName, type);
    }

    public Observable<Abs> forgotPassword(String loginName, String smsCode) {
        return mZqsRemoteDataSource.forgotPassword(loginName, smsCode);
    }

    public Observable<Abs> updateMobile(String loginName, String newloginName, String smsCode) {
        return mZqsRemoteDataSource.updateMobile(loginName, newloginName, smsCode);
    }

    /**
     * Holds the uploaded logo result between the flatMap and doOnNext steps of updateUserInfo; it
     * is an instance field, so overlapping calls share it.
     */
    String avatar = "";

    public Observable<Abs> updateUserInfo(String userName, String userAge, String userAddress, String userIncumbency, String userEducation, String salaryExpectation, String desiredWorkplace, String workExperience, String userLogo, String userSex) {
        // The logo is uploaded first, and its returned string replaces userLogo in the profile
        // request; both the upload and the downstream steps run on the io scheduler.
        return mZqsRemoteDataSource.uploadFile(userLogo).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(str -> {
                    avatar = str;
                    return mZqsRemoteDataSource.updateUserInfo(getUserId(), userName, userAge, userAddress, userIncumbency, userEducation, salaryExpectation, desiredWorkplace, workExperience, str, userSex);
                })
                .doOnNext(abs -> {
                    if (abs.isSuccess()) {
                        // The local copy is written with the uploaded value held in avatar rather
                        // than the raw userLogo argument, so it matches what the server received.
                        mZqsLocalDataSource.updateUserInfo(getUserId(), userName, userAge, userAddress, userIncumbency, userEducation, salaryExpectation, desiredWorkplace, workExperience, avatar, userSex);
                    }
                });
    }

    public Observable<List<JobInfo>> getJobList(int pageNo, int positionType, String positionName) {
        // Uses a fixed page size of 10 and the locally saved area name, and passes positionName
        // for two separate remote parameters.
        return mZqsRemoteDataSource.getJobList(pageNo, 10, positionType, getAreaName(), positionName, positionName);
    }

    public Observable<JobInfo> getJobDetails(String positionId) {
        return mZqsRemoteDataSource.getJobDetails(positionId, getUserId());
    }

    public Observable<Abs> applyPosition(String positionId) {
        return mZqsRemoteDataSource.applyPosition(getUserId(), positionId);
    }

    public Observable<Abs> recommendFriends(String positionId, JSONArray mappostion) {
        return mZqsRemoteDataSource.recommendFriends(getUserId(), positionId, mappostion);
    }

    public Observable<List<JobInfo>> browseJob(int pageNo) {
        return mZqsRemoteDataSource.browseJob(getUserId(), pageNo, 10);
    }

    public Observable<List<JobRecommendInfo>> getMyRecommend(int pageNo) {
        return mZqsRemoteDataSource.getMyRecommend(getUserId(), pageNo, 10);
    }

    public Observable<Abs> addCollection(String position) {
        return mZqsRemoteDataSource.addCollection(getUserId(), position);
    }

    public Observable<List<JobInfo>> getCollectionList(int pageNo) {
        return mZqsRemoteDataSource.getCollectionList(getUserId(), pageNo, 10);
    }

    public Observable<List<BankInfo>> getBankList() {
        return mZqsRemoteDataSource.getBankList();
    }

    public Observable<Abs> authUser(String realName, String idNumber, String frontCard, String reverseCard, String bankCode, String bankArea, String bank) {
        // A one-element array lets the first lambda store the front-image upload result where the
        // later flatMap can still read it.
        final String[] idFontPic = {""};//身份证正面
        return mZqsRemoteDataSource.uploadFile(frontCard)
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String s) {
                        idFontPic[0] = s;
                        return mZqsRemoteDataSource.uploadFile(reverseCard);//身份证反面
                    }
                })
                .flatMap(str -> {
                    // Here str is the reverse-card upload result, paired with the front result
                    // saved in idFontPic[0].
                    return mZqsRemoteDataSource.authUser(getUserId(), realName, idNumber, idFontPic[0], str, bankCode, bankArea, bank);
                });
    }

    public Observable<Abs> publishJob(String positionid, String positionName, int settlementMode, String region, String recruitmentReq,
                                      String positionDetails, List<String> workEnvironment, String contacts, String contactsInformation,
                                      String startTime, String endTime, double geographicalPositionx, double geographicalPositiony, String money) {
        // The image list is uploaded and yields a list of result strings, which is flattened into
        // one comma-separated parameter for the publish request.
        return mZqsRemoteDataSource.uploadFile(workEnvironment)
                .flatMap(strings -> {
                    // Strips spaces and brackets from the list's text form, e.g. [a.jpg, b.jpg]
                    // becomes "[a.jpg, b.jpg]" and then "a.jpg,b.jpg"; the same expression is sent
                    // to publishJob.
                    Logger.e(strings.toString().replace(" ", "").replace("[", "").replace("]", ""));
                    return mZqsRemoteDataSource.publishJob(getUserId(), positionid, positionName, settlementMode, region, recruitmentReq, positionDetails, strings.toString().replace(" ", "").replace("[", "").replace("]", ""), contacts, contactsInformation, startTime, endTime, geographicalPositionx, geographicalPositiony, money);
                });
    }

    public Observable<List<JobInfo>> getPublishJobList(int pageNo) {
        return mZqsRemoteDataSource.getPublishJobList(getUserId(), pageNo, 10);
    }

    public Observable<JobInfo> getPublishDetails(String positionid) {
        return mZqsRemoteDataSource.getPublishDetails(positionid, getUserId());
    }

    public Observable<Abs> deletePublishJob(String positionid) {
        return mZqsRemoteDataSource.deletePublishJob(positionid, getUserId());
    }


    /**
     * Passes both coordinate pairs through unchanged, with a fixed page size of 10.
     */
    public Observable<List<JobInfo>> getNearJobs(double geographicalPositionx, double geographicalPositiony, double lon, double lat, String enterpriseName, int pageNo) {
        return mZqsRemoteDataSource.getNearJobs(geographicalPositionx, geographicalPositiony, lon, lat, enterpriseName, pageNo, 10);
    }

    /**
     * Read from the local source on each call; methods that pass getUserId() as a direct argument
     * capture it when the Observable is built, not when it is subscribed.
     */
    public String getUserId() {
        return mZqsLocalDataSource.getUserId();
    }

    public UserInfo getUserInfo() {
        return mZqsLocalDataSource.getUserInfo();
    }

    /**
     * Stamps the location with the current time in milliseconds so getLocation can discard it
     * after an hour.
     */
    public void saveLocation(LatLng latLng) {
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setLatLng(latLng);
        locationInfo.setTime(System.currentTimeMillis());
        Hawk.put(Constants.HAWK_LATLNG, locationInfo);
    }

    public LocationInfo getLocation() {
        LocationInfo locationInfo = Hawk.get(Constants.HAWK_LATLNG);
        // The stored location is returned only when it was saved within the last hour by its
        // millisecond timestamp; an older entry, or none stored, yields null.
        if (locationInfo == null || locationInfo.getTime() + 3600L * 1000 <= System.currentTimeMillis()) {
            return null;
        }
        return locationInfo;
    }

    public Observable<List<JobInfo>> getJobsByCompany(String companyid, int pageNo) {
        return mZqsRemoteDataSource.getJobsByCompany(companyid, pageNo, 10);
    }

    public Observable<UserInfo> getUserInfoCenter() {
        // Each user returned by the server overwrites the locally stored user info.
        return mZqsRemoteDataSource.getUserInfoCenter(getUserId()).doOnNext(userInfo -> mZqsLocalDataSource.updateUserInfo(userInfo));
    }

    public Observable<List<CarouselInfo>> getCarouselList() {
        return mZqsRemoteDataSource.getCarouselList();
    }

    public Observable<Abs> withdrawals(String money, String bankid) {
        return mZqsRemoteDataSource.withdrawals(money, getUserId(), bankid);
    }


    public Observable<List<CityInfo>> getAreaList() {
        // Each remote area list is saved locally, and the cache time for GET_AREA is refreshed
        // before the item moves downstream.
        Observable<List<CityInfo>> mRemoteObservable = mZqsRemoteDataSource.getAreaList()
                .doOnNext(areaList -> mZqsLocalDataSource.saveAreaList(areaList))
                .doOnNext(areaInfos -> DataStaleConstant.updateCacheTime(DataStaleConstant.GET_AREA));// 更新key对应的最新更新时间;

        // An empty local list is filtered out, so an empty cache falls through to the remote
        // request instead of being returned.
        Observable<List<CityInfo>> mLocalObservable = mZqsLocalDataSource.getAreaList()
                .filter(areaInfos -> areaInfos.size() > 0);


        // concat subscribes to the local source first and reaches the remote one only if no local
        // item passes. The predicate ignores the list and checks only whether GET_AREA is still
        // usable. Because the remote doOnNext steps run before first tests the item, a fresh
        // remote list is tested after its cache time has been updated. If no item passes, first
        // ends with an error instead of completing empty.
        return Observable.concat(mLocalObservable, mRemoteObservable).first(areaInfos -> DataStaleConstant.isUsable(DataStaleConstant.GET_AREA));
    }

    public Observable<UserInfo> getAuthInfo() {
        return mZqsRemoteDataSource.getAuthInfo(getUserId());
    }

    public Observable<Abs> logout() {

        // Local logout happens only when the server reports success, so the user stays logged in
        // locally if the remote call fails.
        return mZqsRemoteDataSource.logout(getUserId()).doOnNext(abs -> {
            if (abs.isSuccess())
                mZqsLocalDataSource.logout();
        });
    }

    public Observable<VersionInfo> updateVersion() {
        return mZqsRemoteDataSource.updateVersion();
    }

    public void saveAreaName(String areaName) {
        mZqsLocalDataSource.saveAreaName(areaName);
    }

    public String getAreaName() {
        return mZqsLocalDataSource.getAreaName();
    }

    public void clearCache(BaseActivity mActivity) {
        // Waits 5 seconds, then clears Glide's disk cache on a new thread. The memory cache is
        // cleared in the subscriber after observeOn moves delivery to the main thread, which is
        // the split Glide requires for these two calls.
        Observable.timer(5, TimeUnit.SECONDS) // 延迟5秒后再清除缓存
                .subscribeOn(Schedulers.newThread())
                .flatMap(aLong -> {
                    Glide.get(mActivity).clearDiskCache();
                    return Observable.just(true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber((aBoolean, pd) -> {
                    // This callback passed to ProgressSubscriber clears Glide's memory cache once
                    // the disk clear has emitted; the activity and a progress text are passed
                    // along with it.
                    Glide.get(mActivity).clearMemory();
                }, mActivity, "正在清除缓存..."));
    }

    public void setFirstLanuncher(boolean isLanuncher) {
        Hawk.put(Constants.HAWK_IS_FIRST_LANUNCHER, isLanuncher);
    }

    /**
     * Defaults to true when nothing is stored, so a fresh install reports a first launch until
     * setFirstLanuncher(false) is saved.
     */
    public boolean isFirstLanuncher() {
        return Hawk.get(Constants.HAWK_IS_FIRST_LANUNCHER, true);
    }
}
