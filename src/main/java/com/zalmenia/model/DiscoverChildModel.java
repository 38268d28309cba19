/*
 * Carries the same link, picture, jump target, title and login flag as a billboard entry but with
 * no nested list, so it forms the bottom level of the discover structure.
 */
package com.zalmenia.model;

public class DiscoverChildModel {

	private String hrefUrl;
	private int isLogin;
	private String picUrl;
	private String skipAdress;
	private String title;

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

	/**
	 * Only writer of isLogin, which stays 0 until called.
	 */
	public void setLogin(int isLogin) {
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
