/*
 * Integer status codes: SUCCESS, FAIL and NULL for overall results, and error kinds numbered above
 * 1000.
 */
package com.lantavel.dongfeng.client.data.exception;

public class AppError {
  //总的状态码
  public static final int SUCCESS = 1;//成功
  public static final int FAIL = -1;//失败
  public static final int NULL = 0;//空值
  //unknown
  public static final int UNKNOWN = 1000;
  //解析数据失败
  public static final int PARSE_ERROR = UNKNOWN + 1;
  //网络错误
  public static final int NETWORD_ERROR = UNKNOWN + 2;
  //协议出错
  public static final int HTTP_ERROR = UNKNOWN + 3;
  //证书出错
  public static final int SSL_ERROR = UNKNOWN + 5;
  //未找到主机
  public static final int UNKNOWN_HOST = UNKNOWN + 6;
}
