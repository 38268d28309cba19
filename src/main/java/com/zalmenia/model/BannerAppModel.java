/*
 * Bean for one banner entry: image and link URLs, a jump target, share and login switches, display
 * text, type, status and audit fields such as dates and operator. It has only getters and setters,
 * and it shares the picUrl, hrefUrl, skipAdress, isLogin and title fields, with the same names and
 * types, with BannerModel.
 */
package com.zalmenia.model;

public class BannerAppModel {
	/**
	 * All String fields start null, so each getter returns null until its setter runs.
	 */
	private String picUrl;
	private String id;
	private String hrefUrl;
	private String clickImgUrl;
	private String skipAdress;
	private String shareWord;// 分享的文字
	/**
	 * isLogin and isShare are ints that default to 0, unlike isDeleted and isBlank, which are
	 * Strings that start null; they have to be compared differently.
	 */
	private int isLogin = 0;
	private int isShare = 0;
	private String title;
	private String content;
	private String picName;
	private String picPrefix;
	private String type;
	private String parentId;
	private String typeStr;
	private String showChannel;
	/**
	 * status is a boxed Integer, so getStatus can return null, and assigning it to an int then
	 * throws NullPointerException; statusStr is a separate String and is not derived from it.
	 */
	private Integer status;
	private String statusStr;
	/**
	 * createDate and createDateStr are independent Strings; setting one leaves the other
	 * unchanged.
	 */
	private String createDate;
	private String updateDate;
	private String createDateStr;
	private String isDeleted;
	/**
	 * isBlank is stored only as text here, and the class does not interpret it.
	 */
	private String isBlank;
	private String operateId;
	private String operateName;

	public String getClickImgUrl() {
		return clickImgUrl;
	}

	public String getContent() {
		return content;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getCreateDateStr() {
		return createDateStr;
	}

	public String getHrefUrl() {
		return hrefUrl;
	}

	public String getId() {
		return id;
	}

	public String getIsBlank() {
		return isBlank;
	}

	public String getIsDeleted() {
		return isDeleted;
	}

	public int getIsLogin() {
		return isLogin;
	}

	public int getIsShare() {
		return isShare;
	}

	public String getOperateId() {
		return operateId;
	}

	public String getOperateName() {
		return operateName;
	}

	public String getParentId() {
		return parentId;
	}

	public String getPicName() {
		return picName;
	}

	public String getPicPrefix() {
		return picPrefix;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getShareWord() {
		return shareWord;
	}

	public String getShowChannel() {
		return showChannel;
	}

	public String getSkipAdress() {
		return skipAdress;
	}

	public Integer getStatus() {
		return status;
	}

	public String getStatusStr() {
		return statusStr;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getTypeStr() {
		return typeStr;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setClickImgUrl(String clickImgUrl) {
		this.clickImgUrl = clickImgUrl;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}

	public void setHrefUrl(String hrefUrl) {
		this.hrefUrl = hrefUrl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsBlank(String isBlank) {
		this.isBlank = isBlank;
	}

	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setIsLogin(int isLogin) {
		this.isLogin = isLogin;
	}

	public void setIsShare(int isShare) {
		this.isShare = isShare;
	}

	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}

	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setPicName(String picName) {
		this.picName = picName;
	}

	public void setPicPrefix(String picPrefix) {
		this.picPrefix = picPrefix;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setShareWord(String shareWord) {
		this.shareWord = shareWord;
	}

	public void setShowChannel(String showChannel) {
		this.showChannel = showChannel;
	}

	public void setSkipAdress(String skipAdress) {
		this.skipAdress = skipAdress;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypeStr(String typeStr) {
		this.typeStr = typeStr;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

}
