/*
 * Serializable holder for one notification: title, message, link, a code string and an int login
 * flag. Accessors store and return values with no checks. Each string starts non-null, so a new
 * instance needs no null guards until a setter stores null.
 */
package com.zalmenia.model;

import java.io.Serializable;

/** 
 * 消息体实体类
 */
public class NotificationModel implements Serializable {
	private static final long serialVersionUID = 2678277997979204259L;

	private String message = "";
	private String title = "";
	/**
	 * Starts as "-1" rather than empty, unlike the other strings here.
	 */
	private String enumValue = "-1";
	private String hrefUrl = "";
	private int isLogin = 0;// 是否要验证登录

	public String getEnumValue() {
		return enumValue;
	}

	public String getHrefUrl() {
		return hrefUrl;
	}

	public int getIsLogin() {
		return isLogin;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public void setEnumValue(String enumValue) {
		this.enumValue = enumValue;
	}

	public void setHrefUrl(String hrefUrl) {
		this.hrefUrl = hrefUrl;
	}

	public void setIsLogin(int isLogin) {
		this.isLogin = isLogin;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
