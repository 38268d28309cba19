/*
 * A pair of display content and id, both fixed by the constructor, with no setters.
 */
package com.zalmenia.model;

public class RightCornerModel {
	private String content;
	private String id;

	public RightCornerModel(String content, String id) {
		this.content = content;
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}
}
