/*
 * Decides whether cached data is still usable from a per-key timestamp kept in Hawk;
 * updateCacheTime records the fetch time, and forceStale writes 0 so the next online check fails.
 */
package com.lantavel.dongfeng.client.data.repo;

import com.orhanobut.hawk.Hawk;
import com.lantavel.dongfeng.client.support.util.NetUtil;

/**
 * 实时热点数据:需要实时更新数据的功能,直接使用网络获取
 * <p>
 * 非实时数据,不常变数据,直接计算是否过期,过期则重新网络获取,没过期则直接返回缓存
 * <p>
 * 无网络直接返回缓存数据
 */

public class DataStaleConstant {

  public static final int STALE_MS = 1000 * 30;            //缓存过期时间(30s)
  /**
   * Three days is 259,200,000 ms, which still fits in an int.
   */
  public static final int TYPE_LONG = 1000 * 60 * 60 * 24 * 3;//缓存过期时间(3天)

  public static final String GET_AREA = "getArea";

  /**
   * 判断缓存是否过期
   */
  public static boolean isUsable(String stalekey) {
    // Offline, the cache is reported usable whatever its age.
    if (NetUtil.INSTANCE.isConnected()) {
      Long cacheTime = Hawk.get(stalekey, 0L);
      switch (stalekey) {
        case GET_AREA:
          return System.currentTimeMillis() - cacheTime <= TYPE_LONG;
        default:
          // Other keys expire after 30 s: a timestamp 40,000 ms old exceeds 30,000, so the result
          // is false.
          return System.currentTimeMillis() - cacheTime <= STALE_MS;
      }
    }
    return true;   //无网络,则使用缓存数据
  }

  /**
   * 更新缓存时间为当前时间
   */
  public static void updateCacheTime(String stalekey) {
    Hawk.put(stalekey, System.currentTimeMillis());
  }

  /**
   * 更新缓存时间为指定时间
   */
  public static void updateCacheTime(String stalekey, long time) {
    Hawk.put(stalekey, time);
  }

  /**
   * 失效缓存
   */
  public static void forceStale(String stalekey) {
    Hawk.put(stalekey, 0L);
  }

  /**
   * 失效所有缓存
   */
  public static void forceStaleAll() {
    Hawk.put(GET_AREA, 0L);
  }
}
