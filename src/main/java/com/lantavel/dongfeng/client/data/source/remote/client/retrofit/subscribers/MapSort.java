/*
 * Builds request parameter maps signed with a token: the values are ordered by key, joined with &
 * and passed to MD5Util.mobileEncrypt.
 */
package com.lantavel.dongfeng.client.data.source.remote.client.retrofit.subscribers;

import com.orhanobut.logger.Logger;
import com.lantavel.dongfeng.client.support.util.MD5Util;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class MapSort {

  /**
   * 使用 Map按key进行排序
   */
  public static Map<String, Object> sortMapByKey(Map<String, Object> map) {
    // Null or empty input gives null rather than an empty map.
    if (map == null || map.isEmpty()) {
      return null;
    }
    Map<String, Object> sortMap = new TreeMap<>(new MapKeyComparator());
    sortMap.putAll(map);
    return sortMap;
  }

  /**
   * 计算出Token
   */
  public static Map<String, Object> getMD5Result(Map<String, Object> parms) {
    String md5Value = "";
    // parms must be non-null and mutable; it gains timestamp and zqParam, which also keeps the
    // sorted map from being empty.
    parms.put("timestamp", System.currentTimeMillis());
    parms.put("zqParam", "zq");
    Map<String, Object> sortMap = sortMapByKey(parms);
    for (String key : sortMap.keySet()) {
      Object val = sortMap.get(key);
      md5Value = md5Value + "&" + val;
    }
    // Example: {b=2, a=1} with timestamp T gives keys a, b, timestamp, zqParam and the string
    // 1&2&T&zq once the leading & is dropped.
    md5Value = md5Value.replaceFirst("&", "");
    sortMap.put("token", MD5Util.mobileEncrypt(md5Value));
    return sortMap;
  }


  /**
   * 用sort的参数计算Token,并放入parms中返回
   */
  public static Map<String, Object> getRecommendMD5Result(Map<String, Object> parms, Map<String, Object> sort) {
    // Only the values in sort feed the token, but both maps get the same timestamp and zqParam,
    // and the token is put into parms.
    String md5Value = "";
    long timestamp = System.currentTimeMillis();
    parms.put("timestamp", timestamp);
    parms.put("zqParam", "zq");
    sort.put("timestamp", timestamp);
    sort.put("zqParam", "zq");
    Map<String, Object> sortMap = sortMapByKey(sort);
    for (String key : sortMap.keySet()) {
      Object val = sortMap.get(key);
      md5Value = md5Value + "&" + val;
    }
    md5Value = md5Value.replaceFirst("&", "");
    Logger.e(md5Value + "   token");
    parms.put("token", MD5Util.mobileEncrypt(md5Value));
    return parms;
  }

  /**
   * 比较器类
   */
  public static class MapKeyComparator implements Comparator<String> {

    @Override
    public int compare(String str1, String str2) {
      return str1.compareTo(str2);
    }
  }
}
