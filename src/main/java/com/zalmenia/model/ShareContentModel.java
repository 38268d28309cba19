/*
 * Holds one share record, with title, content, image and share addresses, platform, dates and a
 * deletion flag, each behind a plain accessor. No field has an initializer, so every String reads
 * null and isDeleted reads false until set.
 */
package com.zalmenia.model;

public class ShareContentModel {

	private String content;
	private String createDate;
	private String id;
	private String imageAdress;
	/**
	 * A primitive, so it reads false, never null, when unset.
	 */
	private boolean isDeleted;
	private String platForm;
	private String shareUrl;
	private String title;
	private String updateDate;
	
	/**
	 * Callers reach title and updateDate only through geTtitle, seTtitle, geUpdateDate and
	 * seUpdateDate, with exactly these spellings.
	 */
	public String geTtitle() {
		return title;
	}
	public String geUpdateDate() {
		return updateDate;
	}
	public String getContent() {
		return content;
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getId() {
		return id;
	}
	public String getImageAdress() {
		return imageAdress;
	}
	public boolean getIsDeleted() {
		return isDeleted;
	}
	public String getPlatForm() {
		return platForm;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public void seTtitle(String title) {
		this.title = title;
	}
	public void seUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImageAdress(String imageAdress) {
		this.imageAdress = imageAdress;
	}
	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}
	public void setPlatForm(String platForm) {
		this.platForm = platForm;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	
	
}
