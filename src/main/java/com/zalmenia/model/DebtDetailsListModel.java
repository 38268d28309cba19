/*
 * Serializable pair of a title and an int open value, used as the element type of
 * DebtDetailsModel's titleOpenList; open defaults to zero.
 */
package com.zalmenia.model;

import java.io.Serializable;

public class DebtDetailsListModel implements Serializable {

	private static final long serialVersionUID = -1721858442587246866L;
	private String	title	= "";		// 标题名称
	private int		open	= 0;		// open标题

	public int getOpen() {
		return open;
	}
	public String getTitle() {
		return title;
	}
	public void setOpen(int open) {
		this.open = open;
	}
	public void setTitle(String title) {
		this.title = title;
	}

}
