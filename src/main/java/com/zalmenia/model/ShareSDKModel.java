/*
 * Carries four texts, title, content, share address and image address, with plain getters and
 * setters. None has an initializer, so each getter returns null until its setter runs.
 */
package com.zalmenia.model;

public class ShareSDKModel {

	private String title;
	private String content;
	private String shareUrl;
	private String imageUrl;
	public String getTitle() {
		return title;
	}
	public String getContent() {
		return content;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	
}
