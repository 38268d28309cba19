/*
 * A news entry: its title, description, creation date as text and detail page URL, all read-only
 * through getters.
 */
package com.zalmenia.model;

public class NewsModel {
	private String title;
	private String description;
	private String createDateStr;
	private String newDetailUrl;

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getCreateDateStr() {
		return createDateStr;
	}

	public String getNewDetailUrl() {
		return newDetailUrl;
	}
}
