package com.zalmenia.model;

import android.widget.ImageView;

/**
 * Bean pairing banner data (picture URL, link, jump target, login switch, title) with the
 * ImageView instance that displays it.
 */
public class BannerModel {
	private String picUrl;
	/**
	 * Holds a reference to the view itself, so the model and that view stay linked until
	 * setImageView replaces it.
	 */
	private ImageView imageView;
	private String hrefUrl;
	private String skipAdress;
	/**
	 * isLogin is a plain int defaulting to 0, while every other field starts null.
	 */
	private int isLogin;
	private String title;

	public String getHrefUrl() {
		return hrefUrl;
	}

	public ImageView getImageView() {
		return imageView;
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

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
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
