/*
 * A message with an id, a read flag, a title, content and a creation date, plus an expanded flag
 * used only by the list.
 */
package com.zalmenia.model;

public class MessageListModel {
	private String id;
	private String isRead; // "0" 未读, "1" 已读
	private String title;
	private String content;
	private String createDate;
	private boolean open; // 列表中是否展开, 不来自服务端

	public String getId() {
		return id;
	}

	public String getIsRead() {
		return isRead;
	}

	/**
	 * Takes the same "0" or "1" strings as the field, so the list can mark a message read locally.
	 */
	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getCreateDate() {
		return createDate;
	}

	public boolean isOpen() {
		return open;
	}

	/**
	 * open starts false, so each message shows collapsed until this is called.
	 */
	public void setOpen(boolean open) {
		this.open = open;
	}
}
