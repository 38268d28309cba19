/*
 * Wraps the list of DiscoverBillboardModel entries; finds stays null until setFinds is called.
 */
package com.zalmenia.model;

import java.util.List;

public class DiscoverFindModel {

	private List<DiscoverBillboardModel> finds;

	public List<DiscoverBillboardModel> getFinds() {
		return finds;
	}

	public void setFinds(List<DiscoverBillboardModel> finds) {
		this.finds = finds;
	}
}
