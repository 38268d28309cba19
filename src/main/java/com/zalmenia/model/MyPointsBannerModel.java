/*
 * Describes one banner: image, page link, title, login requirement and jump target, each stored as
 * set with no checks.
 */
package com.zalmenia.model;

public class MyPointsBannerModel {

	private String picUrl = ""; // 图片地址
	private String hrefUrl = ""; // H5页面地址
	private String title = ""; // 标题
	/**
	 * Kept as an int; the default 0 means an entry whose setter is never called needs no login.
	 */
	private int isLogin = 0; // 是否只有登陆了才能执行 0不限制 1必须登陆后才能执行
	private String skipAdress = ""; // 跳转地址- 1.平台内部 2.外部链接
	
	
	public String getHrefUrl() {
		return hrefUrl;
	}
	public int getIsLogin() {
		return isLogin;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public String getSkipAdress() {
		return skipAdress;
	}
	public String getTitle() {
		return title;
	}
	public void setHrefUrl(String hrefUrl) {
		this.hrefUrl = hrefUrl;
	}
	public void setIsLogin(int isLogin) {
		this.isLogin = isLogin;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setSkipAdress(String skipAdress) {
		this.skipAdress = skipAdress;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
