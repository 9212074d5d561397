/*
 * Wraps the app's server calls in one singleton. Most public methods pack their arguments into a
 * key-value map, pass it through MapSort for signing, call the matching ZqsAPI method and schedule
 * the result. Requests run on the io scheduler and results arrive on the Android main thread.
 * Methods that return a model go through data or first, which unwrap the Abs envelope with
 * AbsFunc; methods that return Abs hand the whole envelope to the caller, who checks its code.
 * File uploads skip signing and send a multipart part instead.
 */
package com.lantavel.dongfeng.client.data.source.remote;

import android.text.TextUtils;

import com.lantavel.dongfeng.client.data.bean.BankInfo;
import com.lantavel.dongfeng.client.data.bean.CarouselInfo;
import com.lantavel.dongfeng.client.data.bean.CityInfo;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.bean.JobRecommendInfo;
import com.lantavel.dongfeng.client.data.bean.UserInfo;
import com.lantavel.dongfeng.client.data.bean.VersionInfo;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.MapSort;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.func.AbsFunc;
import com.lantavel.dongfeng.client.data.source.remote.service.ZqsAPI;
import com.lantavel.dongfeng.client.data.source.remote.service.ZqsService;

import org.json.JSONArray;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述：远程数据源，参数签名后请求接口，结果在主线程返回
 */
public class ZqsRemoteDataSource {

    private static ZqsRemoteDataSource INSTANCE;

    private ZqsRemoteDataSource() {
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ZqsRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ZqsRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * Looked up on each request rather than cached, so every call uses whatever getApi returns at
     * that moment.
     */
    private ZqsAPI api() {
        return ZqsService.INSTANCE.getApi();
    }

    /**
     * 组装参数，null按""提交
     */
    private static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments are read as key, value pairs. An odd count makes keyValues[i + 1] run past the
        // end and throw, and a key that is not a String throws ClassCastException. A repeated key
        // keeps its last value. Example: params("userId", null, "pageNo", 1) builds {userId="",
        // pageNo=1} before signing.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        // Each API method receives the map that getMD5Result returns, not the raw one. params()
        // with no arguments still goes through it, with an empty map.
        return MapSort.getMD5Result(map);
    }

    private static <T> Observable<T> schedule(Observable<T> observable) {
        // subscribeOn moves the request onto the io scheduler and observeOn delivers emissions on
        // the main thread. Because observeOn comes last, every operator a caller chains after
        // schedule also runs on the main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static <T> Observable<T> data(Observable<Abs<T>> observable) {
        // Unwraps each Abs<T> into the T that AbsFunc yields. This map comes after observeOn, so
        // it runs on the main thread.
        return schedule(observable).map(new AbsFunc<>());
    }

    private static <T> Observable<T> first(Observable<Abs<List<T>>> observable) {
        // Keeps only element 0 of the unwrapped list. An empty list throws
        // IndexOutOfBoundsException and a null list throws NullPointerException, and either one
        // reaches the subscriber as onError.
        return data(observable).map(list -> list.get(0));
    }

    //===========================用户===================================
    public Observable<UserInfo> register(String userName, String loginName, String loginPassword, String code) {
        return data(api().register(params("userName", userName, "loginName", loginName, "loginPassword", loginPassword, "code", code)));
    }

    /**
     * Keeps the Abs envelope instead of unwrapping it, so the caller reads code and errMsg and
     * decides on success itself, unlike register.
     */
    public Observable<Abs<UserInfo>> login(String loginName, String loginPassword) {
        return schedule(api().login(params("loginName", loginName, "loginPassword", loginPassword)));
    }

    /**
     * With the raw Abs type the payload is left untyped; these calls return the envelope as it is,
     * without AbsFunc.
     */
    public Observable<Abs> updatePwd(String loginName, String loginPassword) {
        return schedule(api().updatePwd(params("loginName", loginName, "loginPassword", loginPassword)));
    }

    public Observable<Abs> getSmsCode(String loginName, int type) {
        // type is boxed into the map as an Integer, not as a string.
        return schedule(api().getSmsCode(params("loginName", loginName, "type", type)));
    }

    public Observable<Abs> forgotPassword(String loginName, String smsCode) {
        return schedule(api().forgotPassword(params("loginName", loginName, "smsCode", smsCode)));
    }

    public Observable<Abs> updateMobile(String loginName, String newloginName, String smsCode) {
        return schedule(api().updateMobile(params("loginName", loginName, "newloginName", newloginName, "smsCode", smsCode)));
    }

    public Observable<Abs> updateUserInfo(String userId, String userName, String userAge, String userAddress,
                                          String userIncumbency, String userEducation, String salaryExpectation,
                                          String desiredWorkplace, String workExperience, String userLogo, String userSex) {
        // A null profile field becomes an empty string instead of being left out, so the map
        // always holds all eleven keys.
        return schedule(api().updateUserInfo(params("userId", userId, "userName", userName, "userAge", userAge,
                "userAddress", userAddress, "userIncumbency", userIncumbency, "userEducation", userEducation,
                "salaryExpectation", salaryExpectation, "desiredWorkplace", desiredWorkplace,
                "workExperience", workExperience, "userLogo", userLogo, "userSex", userSex)));
    }

    public Observable<UserInfo> getUserInfoCenter(String userId) {
        return data(api().getUserInfoCenter(params("userId", userId)));
    }

    public Observable<UserInfo> getAuthInfo(String userId) {
        return data(api().getAuthInfo(params("userId", userId)));
    }

    public Observable<Abs> authUser(String userId, String realName, String idNumber, String frontCard, String reverseCard,
                                    String bankCode, String bankArea, String bank) {
        return schedule(api().authUser(params("userId", userId, "realName", realName, "idNumber", idNumber,
                "frontCard", frontCard, "reverseCard", reverseCard, "bankCode", bankCode, "bankArea", bankArea, "bank", bank)));
    }

    public Observable<List<BankInfo>> getBankList() {
        return data(api().getBankList(params()));
    }

    public Observable<Abs> withdrawals(String money, String userId, String bankid) {
        return schedule(api().withdrawals(params("money", money, "userId", userId, "bankid", bankid)));
    }

    public Observable<Abs> logout(String userId) {
        return schedule(api().logout(params("userId", userId)));
    }

    //===========================文件===================================

    /**
     * 上传本地文件并返回其地址；空值和已是网络地址的值原样返回
     */
    public Observable<String> uploadFile(String path) {
        // TextUtils.isEmpty covers both null and "", and the http prefix test also matches https
        // values. These values are returned without any request, with null turned into "", so the
        // list overload never collects a null.
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return Observable.just(path == null ? "" : path);
        }
        File file = new File(path);
        // The part is named "file" and carries the file's own name, e.g. "a.jpg" for
        // "/sdcard/a.jpg". The file is only read when the body is written, so a missing file shows
        // up as an error at send time. This request does not go through params and so carries no
        // signature fields.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return data(api().uploadFile(part));
    }

    public Observable<List<String>> uploadFile(List<String> paths) {
        // concatMap uploads one path at a time and keeps the input order, so the emitted list
        // matches paths index by index. Any failed upload errors the whole list, and an empty
        // input emits an empty list.
        return Observable.from(paths).concatMap(this::uploadFile).toList();
    }

    //===========================首页===================================
    public Observable<List<CarouselInfo>> getCarouselList() {
        return data(api().getCarouselList(params()));
    }

    public Observable<VersionInfo> updateVersion() {
        return data(api().updateVersion(params()));
    }

    public Observable<List<CityInfo>> getAreaList() {
        return data(api().getAreaList(params()));
    }

    //===========================职位===================================
    public Observable<List<JobInfo>> getJobList(int pageNo, int pageSize, int positionType, String areaName,
                                                String positionName, String companyName) {
        return data(api().getJobList(params("pageNo", pageNo, "pageSize", pageSize, "positionType", positionType,
                "areaName", areaName, "positionName", positionName, "companyName", companyName)));
    }

    public Observable<JobInfo> getJobDetails(String positionId, String userId) {
        // The endpoint yields a list, and only its first job is emitted.
        return first(api().getJobDetails(params("positionId", positionId, "userId", userId)));
    }

    public Observable<Abs> applyPosition(String userId, String positionId) {
        return schedule(api().applyPosition(params("userId", userId, "positionId", positionId)));
    }

    /**
     * mappostion不参与签名
     */
    public Observable<Abs> recommendFriends(String userId, String positionId, JSONArray mappostion) {
        // sort holds only the two signed fields. parms starts as a copy of sort, so adding
        // mappostion changes parms alone and sort stays the signed subset.
        Map<String, Object> sort = new HashMap<>();
        sort.put("userId", userId);
        sort.put("positionId", positionId);
        Map<String, Object> parms = new HashMap<>(sort);
        // mappostion is sent as its JSON text, so a null array throws NullPointerException here.
        // Null userId or positionId are put as they are and are not turned into empty strings as
        // params does.
        parms.put("mappostion", mappostion.toString());
        return schedule(api().recommendFriends(MapSort.getRecommendMD5Result(parms, sort)));
    }

    public Observable<List<JobInfo>> browseJob(String userId, int pageNo, int pageSize) {
        return data(api().browseJob(params("userId", userId, "pageNo", pageNo, "pageSize", pageSize)));
    }

    public Observable<List<JobRecommendInfo>> getMyRecommend(String userId, int pageNo, int pageSize) {
        return data(api().getMyRecommend(params("userId", userId, "pageNo", pageNo, "pageSize", pageSize)));
    }

    public Observable<Abs> addCollection(String userId, String position) {
        return schedule(api().addCollection(params("userId", userId, "position", position)));
    }

    public Observable<List<JobInfo>> getCollectionList(String userId, int pageNo, int pageSize) {
        return data(api().getCollectionList(params("userId", userId, "pageNo", pageNo, "pageSize", pageSize)));
    }

    public Observable<Abs> publishJob(String userId, String positionid, String positionName, int settlementMode,
                                      String region, String recruitmentReq, String positionDetails,
                                      String workEnvironment, String contacts, String contactsInformation,
                                      String startTime, String endTime, double geographicalPositionx,
                                      double geographicalPositiony, String money) {
        // Fifteen keys in all. settlementMode is boxed as an Integer and the two coordinates as
        // Doubles, and null strings are sent as empty strings.
        return schedule(api().publishJob(params("userId", userId, "positionid", positionid, "positionName", positionName,
                "settlementMode", settlementMode, "region", region, "recruitmentReq", recruitmentReq,
                "positionDetails", positionDetails, "workEnvironment", workEnvironment, "contacts", contacts,
                "contactsInformation", contactsInformation, "startTime", startTime, "endTime", endTime,
                "geographicalPositionx", geographicalPositionx, "geographicalPositiony", geographicalPositiony,
                "money", money)));
    }

    public Observable<List<JobInfo>> getPublishJobList(String userId, int pageNo, int pageSize) {
        return data(api().getPublishJobList(params("userId", userId, "pageNo", pageNo, "pageSize", pageSize)));
    }

    public Observable<JobInfo> getPublishDetails(String positionid, String userId) {
        // Unwrapped the same way as getJobDetails, but the publish endpoints use the lowercase key
        // positionid.
        return first(api().getPublishDetails(params("positionid", positionid, "userId", userId)));
    }

    public Observable<Abs> deletePublishJob(String positionid, String userId) {
        return schedule(api().deletePublishJob(params("positionid", positionid, "userId", userId)));
    }

    public Observable<List<JobInfo>> getNearJobs(double geographicalPositionx, double geographicalPositiony,
                                                 double lon, double lat, String enterpriseName, int pageNo, int pageSize) {
        // Sends two coordinate pairs, geographicalPositionx/y and lon/lat, all boxed as Double.
        return data(api().getNearJobs(params("geographicalPositionx", geographicalPositionx,
                "geographicalPositiony", geographicalPositiony, "lon", lon, "lat", lat,
                "enterpriseName", enterpriseName, "pageNo", pageNo, "pageSize", pageSize)));
    }

    public Observable<List<JobInfo>> getJobsByCompany(String companyid, int pageNo, int pageSize) {
        return data(api().getJobsByCompany(params("companyid", companyid, "pageNo", pageNo, "pageSize", pageSize)));
    }
}
