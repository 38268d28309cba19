/*
 * Describes one discover-page entry with link, picture, jump target, title and login flag, and
 * nests further DiscoverChildModel entries in billboards. Fields start as null or 0 and are only
 * read and written by the accessors.
 */
package com.zalmenia.model;

import java.util.List;

public class DiscoverBillboardModel {

	private List<DiscoverChildModel> billboards;
	private String hrefUrl;
	private int isLogin;
	private String picUrl;
	private String skipAdress;
	private String title;

	public List<DiscoverChildModel> getBillboards() {
		return billboards;
	}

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

	public void setBillboards(List<DiscoverChildModel> billboards) {
		this.billboards = billboards;
	}

	public void setHrefUrl(String hrefUrl) {
		this.hrefUrl = hrefUrl;
	}

	/**
	 * Only writer of the isLogin field, which stays 0 until this is called.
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
