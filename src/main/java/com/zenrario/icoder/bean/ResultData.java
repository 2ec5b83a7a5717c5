/*
 * Holds a result code, a message and an untyped payload; SUCCESS is a static, non-final field set
 * to 0.
 */
package com.zenrario.icoder.bean;

/**
 * <p>描述：服务器返回数据封装</p>
 */
public class ResultData {
  public int code;
  public String msg;
  public Object data;

  public static int SUCCESS = 0;//成功
}
