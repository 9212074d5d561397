/*
 * Declares the recruitment backend's HTTP endpoints for Retrofit, each returning an RxJava
 * Observable of the Abs response wrapper. Every method is a POST. All except uploadFile are
 * form-url-encoded and send the caller's map entries as form fields, so the caller sets the field
 * names each endpoint needs and nothing here checks them. uploadFile instead sends one multipart
 * part and gets back an Abs<String>. Query-style endpoints type the wrapper with their payload
 * (UserInfo, or lists of JobInfo, CityInfo or BankInfo), while action endpoints use the raw Abs.
 * ZqsService creates the implementation against BASE_URL, and AbsFunc can unwrap the typed
 * results.
 */
package com.lantavel.dongfeng.client.data.source.remote.service;

import com.lantavel.dongfeng.client.data.bean.BankInfo;
import com.lantavel.dongfeng.client.data.bean.CarouselInfo;
import com.lantavel.dongfeng.client.data.bean.CityInfo;
import com.lantavel.dongfeng.client.data.bean.JobInfo;
import com.lantavel.dongfeng.client.data.bean.JobRecommendInfo;
import com.lantavel.dongfeng.client.data.bean.UserInfo;
import com.lantavel.dongfeng.client.data.bean.VersionInfo;
import com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers.Abs;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 招聘网http服务交互的接口
 */
public interface ZqsAPI {
	String BASE_SERVER = "https://recruit-api.example/";
	String BASE_URL = "https://recruit-api.example/f/";

	//验证码
	@FormUrlEncoded
	@POST("zqUserInterface/smsCode")
	Observable<Abs> getSmsCode(@FieldMap Map<String, Object> options);


	//忘记密码
	@FormUrlEncoded
	@POST("zqUserInterface/forgotPassword")
	Observable<Abs> forgotPassword(@FieldMap Map<String, Object> options);

	//注册
	@FormUrlEncoded
	@POST("zqUserInterface/userRegister")
	Observable<Abs<UserInfo>> register(@FieldMap Map<String, Object> options);

	//登录
	@FormUrlEncoded
	@POST("zqUserInterface/userLogin")
	Observable<Abs<UserInfo>> login(@FieldMap Map<String, Object> options);

	//退出登录
	@FormUrlEncoded
	@POST("zqUserInterface/loginout")
	Observable<Abs> logout(@FieldMap Map<String, Object> options);

	//----------------------------------------------首页--------------------------------------------------
	//轮询图
	@FormUrlEncoded
	@POST("common/figure")
	Observable<Abs<List<CarouselInfo>>> getCarouselList(@FieldMap Map<String, Object> options);

	//版本信息
	@FormUrlEncoded
	@POST("common/versioncheck")
	Observable<Abs<VersionInfo>> updateVersion(@FieldMap Map<String, Object> options);

	//职位列表
	@FormUrlEncoded
	@POST("zqPositionIntereface/positionlist")
	Observable<Abs<List<JobInfo>>> getJobList(@FieldMap Map<String, Object> options);

	//职位所属公司全部招聘职位
	@FormUrlEncoded
	@POST("zqPositionIntereface/enterprisesRecruiting")
	Observable<Abs<List<JobInfo>>> getJobsByCompany(@FieldMap Map<String, Object> options);


	//个人中心信息
	@FormUrlEncoded
	@POST("zqUserInterface/userMessage")
	Observable<Abs<UserInfo>> getUserInfoCenter(@FieldMap Map<String, Object> options);

	//职位详情
	@FormUrlEncoded
	@POST("zqPositionIntereface/positionDetails")
	Observable<Abs<List<JobInfo>>> getJobDetails(@FieldMap Map<String, Object> options);

	//收藏列表
	@FormUrlEncoded
	@POST("zqConllectionInterface/myConllection")
	Observable<Abs<List<JobInfo>>> getCollectionList(@FieldMap Map<String, Object> options);

	//城市列表
	@FormUrlEncoded
	@POST("area/arealist")
	Observable<Abs<List<CityInfo>>> getAreaList(@FieldMap Map<String, Object> options);

	//附近职位
	@FormUrlEncoded
	@POST("zqPositionIntereface/nearbyPosisiton")
	Observable<Abs<List<JobInfo>>> getNearJobs(@FieldMap Map<String, Object> options);

	//我的推荐
	@FormUrlEncoded
	@POST("zqPositionIntereface/myRecommend")
	Observable<Abs<List<JobRecommendInfo>>> getMyRecommend(@FieldMap Map<String, Object> options);

	//浏览职位
	@FormUrlEncoded
	@POST("zqPositionIntereface/browsePosition")
	Observable<Abs<List<JobInfo>>> browseJob(@FieldMap Map<String, Object> options);

	//收藏
	@FormUrlEncoded
	@POST("zqConllectionInterface/userConllection")
	Observable<Abs> addCollection(@FieldMap Map<String, Object> options);

	//立即申请
	@FormUrlEncoded
	@POST("zqPositionIntereface/applyposition")
	Observable<Abs> applyPosition(@FieldMap Map<String, Object> options);

	//推荐同事
	@FormUrlEncoded
	@POST("zqPositionIntereface/recommendFriends")
	Observable<Abs> recommendFriends(@FieldMap Map<String, Object> options);

	//----------------------------------------------我的--------------------------------------------------
	//发布的职位列表
	@FormUrlEncoded
	@POST("zqPositionIntereface/myPoisiton")
	Observable<Abs<List<JobInfo>>> getPublishJobList(@FieldMap Map<String, Object> options);

	//发布职位详情
	@FormUrlEncoded
	@POST("zqPositionIntereface/myPositionDetails")
	Observable<Abs<List<JobInfo>>> getPublishDetails(@FieldMap Map<String, Object> options);

	//删除已发布的职位列表
	@FormUrlEncoded
	@POST("zqPositionIntereface/deletePosition")
	Observable<Abs> deletePublishJob(@FieldMap Map<String, Object> options);

	//获取银行列表
	@FormUrlEncoded
	@POST("zqUserInterface/allbank")
	Observable<Abs<List<BankInfo>>> getBankList(@FieldMap Map<String, Object> options);

	//用户认证信息
	@FormUrlEncoded
	@POST("zqUserInterface/userAuthentication")
	Observable<Abs<UserInfo>> getAuthInfo(@FieldMap Map<String, Object> options);

	//用户认证
	@FormUrlEncoded
	@POST("zqUserInterface/bankArea")
    Observable<Abs> authUser(@FieldMap Map<String, Object> options);

	//发布职位
	@FormUrlEncoded
	@POST("zqPositionIntereface/createOrUpdatePosition")
    Observable<Abs> publishJob(@FieldMap Map<String, Object> options);

	//上传文件
	@Multipart
	@POST("mobileFile/upFile")
	Observable<Abs<String>> uploadFile(@Part MultipartBody.Part file);

	//提现
	@FormUrlEncoded
	@POST("zqUserInterface/withdrawals")
	Observable<Abs> withdrawals(@FieldMap Map<String, Object> options);

	//编辑资料
	@FormUrlEncoded
	@POST("zqUserInterface/updateUserDatetile")
	Observable<Abs> updateUserInfo(@FieldMap Map<String, Object> options);

	//修改登录密码
	@FormUrlEncoded
	@POST("zqUserInterface/updateUserPassword")
	Observable<Abs> updatePwd(@FieldMap Map<String, Object> options);

	//更换手机号
	@FormUrlEncoded
	@POST("UserInterface/userUpdateMobile")
	Observable<Abs> updateMobile(@FieldMap Map<String, Object> options);

}
