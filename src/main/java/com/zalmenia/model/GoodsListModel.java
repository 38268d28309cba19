/*
 * One page of GoodsModel items with totalPage and userIntegral. totalPage and userIntegral start
 * at 1 and list at null; userIntegral is a Number, so it can hold an integer or a decimal value.
 */
package com.zalmenia.model;

import java.util.List;

public class GoodsListModel {
	private int totalPage = 1;
	private Number userIntegral = 1;
	private List<GoodsModel> list = null;

	public List<GoodsModel> getList() {
		return list;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public Number getUserIntegral() {
		return userIntegral;
	}

	public void setList(List<GoodsModel> list) {
		this.list = list;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public void setUserIntegral(Number userIntegral) {
		this.userIntegral = userIntegral;
	}

}
