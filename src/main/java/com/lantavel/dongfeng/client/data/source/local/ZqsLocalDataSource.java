/*
 * Stores the signed-in user, search history and area list locally. Small values (login flag,
 * phone, user id, area name, search terms) go to Hawk, while UserInfo and CityInfo records go to a
 * Realm database reached only through getRealm. The user id that saveUserInfo writes to Hawk is
 * the key getUserInfo uses to find the Realm record, so saveUserInfo must run before a user can be
 * looked up, and logout clears both stores.
 */
package com.lantavel.dongfeng.client.data.source.local;

import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.lantavel.dongfeng.client.app.App;
import com.lantavel.dongfeng.client.app.Constants;
import com.lantavel.dongfeng.client.app.RealmVersionUpgradeSetting;
import com.lantavel.dongfeng.client.data.bean.CityInfo;
import com.lantavel.dongfeng.client.data.bean.UserInfo;
import com.lantavel.dongfeng.client.support.util.ToastUtil;
import com.lantavel.dongfeng.client.ui.user.LoginActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ZqsLocalDataSource {

  private static ZqsLocalDataSource INSTANCE;


  private RealmConfiguration mConfig;
  private Realm mRealm;
  private String userId;

  private ZqsLocalDataSource() {
  }

  /**
   * Calls getRealmConfig first so the default configuration is set before Realm.getDefaultInstance
   * is asked for it.
   */
  private Realm getRealm() {
    getRealmConfig();
    mRealm = Realm.getDefaultInstance();
    return mRealm;
  }

  public static ZqsLocalDataSource getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new ZqsLocalDataSource();
    }
    return INSTANCE;
  }

  //===========================REALM===================================
  /**
   * 获取config
   */
  public RealmConfiguration getRealmConfig() {
    if (null == mConfig) {
      // When the stored schema needs migration, the database file is deleted and recreated instead
      // of being migrated.
      mConfig = new RealmConfiguration.Builder()
          .name("youzhisupin.realm")
          .schemaVersion(RealmVersionUpgradeSetting.version)
          .deleteRealmIfMigrationNeeded()
          .build();
      Realm.setDefaultConfiguration(mConfig);
    }
    return mConfig;
  }

  //===========================热词===================================
  public void saveSearchList(String content) {
    List<String> searchList;
    if (Hawk.get(Constants.HAWK_SEARCH_LIST) == null) {
      searchList = new ArrayList<>();
    } else {
      searchList = Hawk.get(Constants.HAWK_SEARCH_LIST);
      // A repeated term is removed and re-added, so it moves to the end instead of appearing
      // twice; the newest term is always last.
      if (searchList.contains(content)) {
        searchList.remove(content);
      }
    }
    searchList.add(content);
    Hawk.put(Constants.HAWK_SEARCH_LIST, searchList);
  }

  public void removeSearchList() {
    Hawk.delete(Constants.HAWK_SEARCH_LIST);
  }

  public List<String> getSearchList() {
    return Hawk.get(Constants.HAWK_SEARCH_LIST, new ArrayList<>());
  }

  //===========================用户===================================

  public void saveUserInfo(UserInfo userInfo) {
    // Clearing mConfig makes the next getRealm rebuild the configuration and set it as the default
    // again.
    mConfig = null;
    savePhoneNum(userInfo.getUserLoginName());
    saveLoginState(true);
    saveUserId(userInfo.getId());
    getRealm().beginTransaction();
    // All stored UserInfo rows are deleted first, so only the newly saved user remains.
    getRealm().delete(UserInfo.class);

    getRealm().copyToRealmOrUpdate(userInfo);
    getRealm().commitTransaction();
    Logger.object(getRealm().where(UserInfo.class).equalTo("id", userInfo.getId()).findFirst());
  }

  public void updateUserInfo(UserInfo userInfo) {
    getRealm().beginTransaction();
    getRealm().copyToRealmOrUpdate(userInfo);
    getRealm().commitTransaction();
    Logger.object(getRealm().where(UserInfo.class).equalTo("id", userInfo.getId()).findFirst());
  }

  public UserInfo getUserInfo() {
    return getRealm().where(UserInfo.class).equalTo("id", getUserId()).findFirst();
  }

  private void savePhoneNum(String userLoginName) {
    Hawk.put(Constants.USER_PHONE, userLoginName);
  }

  /**
   * Only login state, UserInfo rows, phone and user id are cleared; the area name, search list and
   * CityInfo rows stay.
   */
  public void logout() {
    saveLoginState(false);
    getRealm().beginTransaction();
    getRealm().delete(UserInfo.class);
    getRealm().commitTransaction();
    //清除缓存的手机号
    Hawk.delete(Constants.USER_PHONE);
    //清除缓存的用户id
    Hawk.delete(Constants.USER_ID);
  }

  public boolean getLoginState() {
    return Hawk.get(Constants.LOGIN_STATE, false);
  }

  public void saveLoginState(boolean loginState) {
    Hawk.put(Constants.LOGIN_STATE, loginState);
  }

  private void saveUserId(String id) {
    Hawk.put(Constants.USER_ID, id);
  }

  public String getUserId() {
    userId = Hawk.get(Constants.USER_ID,"");
    // When the read yields null, a toast is shown and LoginActivity is started, yet null is still
    // returned to the caller.
    if(userId == null) {
      Intent intent = new Intent(App.getContext(), LoginActivity.class);
      ToastUtil.INSTANCE.toast("暂未登录");
      App.getContext().startActivity(intent);
    }
    return userId;
  }

  public void updateUserInfo(String userId, String userName, String userAge, String userAddress,
      String userIncumbency, String userEducation, String salaryExpectation,
      String desiredWorkplace, String workExperience, String userLogo, String userSex) {
    getRealm().beginTransaction();
    // A UserInfo with this id must already be stored, since findFirst gives null otherwise; fields
    // set on the managed object are persisted on commit.
    UserInfo userInfo = getRealm().where(UserInfo.class).equalTo("id", userId).findFirst();
    userInfo.setUserName(userName);
    userInfo.setUserBirth(userAge);
    userInfo.setUserPresentAddress(userAddress);
    userInfo.setUserEducation(userEducation);
    userInfo.setUserIncumbency(userIncumbency);
    userInfo.setUserSalaryExpectation(salaryExpectation);
    userInfo.setUserDesiredWorkplace(desiredWorkplace);
    userInfo.setUserWorkExperience(workExperience);
    userInfo.setUserLogo(userLogo);
    userInfo.setUserSex(userSex);
    getRealm().commitTransaction();
    Logger.object(userInfo);
  }

//===========================地区===================================

  //========SharedPreference缓存===========
  public void saveAreaName(String areaName) {
    Hawk.put(Constants.HAWK_AREA_NAME, areaName);
  }

  public String getAreaName() {
    return Hawk.get(Constants.HAWK_AREA_NAME, "");
  }

  //=============
  public void saveAreaList(List<CityInfo> cityInfos) {
    // Replaces the whole area list: existing CityInfo rows are deleted before the new ones are
    // copied in.
    getRealm().beginTransaction();
    getRealm().delete(CityInfo.class);
    getRealm().copyToRealmOrUpdate(cityInfos);
    getRealm().commitTransaction();
  }

  public Observable<List<CityInfo>> getAreaList() {
    RealmResults<CityInfo> all = getRealm().where(CityInfo.class).findAll();
    // copyFromRealm detaches the results into plain objects, so the emitted list is a snapshot
    // taken when getAreaList is called, not when it is subscribed.
    return Observable.just(getRealm().copyFromRealm(all));
  }
}
