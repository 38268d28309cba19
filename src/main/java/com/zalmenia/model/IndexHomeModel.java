/*
 * Home page payload: a new-user flag, three money figures as strings and three groups of
 * BannerAppModel banners. The strings and banners start null, and isNewUser starts false.
 */
package com.zalmenia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页返回数据
 * 
 */

public class IndexHomeModel {
	/**
	 * Read through isNewUser and written through setNewUser, so bean-style tools see the property
	 * as newUser.
	 */
	private boolean isNewUser = false;
	private String allMoney;
	private String interests;
	private String notTrade;
	private BannerAppModel banner_head_app = null;
	/**
	 * Typed ArrayList while banner_icon_app is a List, so setBanner_app accepts only an ArrayList
	 * or a subclass of it, not other List implementations.
	 */
	private ArrayList<BannerAppModel> banner_app = null;
	private List<BannerAppModel> banner_icon_app = null;

	public String getAllMoney() {
		return allMoney;
	}

	/**
	 * Returns the stored list itself, so changes made through it affect this model.
	 */
	public ArrayList<BannerAppModel> getBanner_app() {
		return banner_app;
	}

	public BannerAppModel getBanner_head_app() {
		return banner_head_app;
	}

	public List<BannerAppModel> getBanner_icon_app() {
		return banner_icon_app;
	}

	public String getInterests() {
		return interests;
	}

	public String getNotTrade() {
		return notTrade;
	}

	public boolean isNewUser() {
		return isNewUser;
	}

	public void setAllMoney(String allMoney) {
		this.allMoney = allMoney;
	}

	public void setBanner_app(ArrayList<BannerAppModel> banner_app) {
		this.banner_app = banner_app;
	}

	public void setBanner_head_app(BannerAppModel banner_head_app) {
		this.banner_head_app = banner_head_app;
	}

	public void setBanner_icon_app(List<BannerAppModel> banner_icon_app) {
		this.banner_icon_app = banner_icon_app;
	}

	public void setInterests(String interests) {
		this.interests = interests;
	}

	public void setNewUser(boolean isNewUser) {
		this.isNewUser = isNewUser;
	}

	public void setNotTrade(String notTrade) {
		this.notTrade = notTrade;
	}

}
