/*
 * The content and id of a corner option, plus a flag that marks it selected when it is 1.
 */
package com.zalmenia.model;

public class TopCornerModel {
	private String content;
	private String id;
	private int flag; // 1 = 选中

	/**
	 * Leaves flag at 0, so the option starts unselected.
	 */
	public TopCornerModel(String content, String id) {
		this.content = content;
		this.id = id;
	}

	public TopCornerModel(String content, String id, int flag) {
		this(content, id);
		this.flag = flag;
	}

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}
}
