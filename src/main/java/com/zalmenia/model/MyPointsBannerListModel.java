/*
 * Holds a list of banner entries; rows is null until setRows is called.
 */
package com.zalmenia.model;

import java.util.List;

public class MyPointsBannerListModel {

	private List<MyPointsBannerModel> rows;

	
	public List<MyPointsBannerModel> getRows() {
		return rows;
	}

	public void setRows(List<MyPointsBannerModel> rows) {
		this.rows = rows;
	}
	
}
