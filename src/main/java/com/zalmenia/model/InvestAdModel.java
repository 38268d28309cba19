package com.zalmenia.model;

/**
 * 投资跳转信息model
 * 
 */
public class InvestAdModel {
	private String picUrl = "";// 图片URL
	/**
	 * Codes are kept as strings, so they must be compared with string equality against values like
	 * "1", not as numbers.
	 */
	private String type = "";// 当前网页类型 1：活动页；5：学校介绍；6：常见问题；7：少年股神释义。
	private String hrefUrl = "";// 跳转的URL
	private String id = "";// 当前网页的ID
	/**
	 * This flag is stored as an int, unlike type and skipAdress. Nothing here limits it to 0 or 1.
	 */
	private int isLogin = 0;// 是否登录 0：不用登录；1：需要登录；
	/**
	 * No code here validates this value; an unlisted or empty code is stored as given. Going by
	 * the list, code 1 also depends on id being set.
	 */
	private String skipAdress = "";// 跳转的地址1：跳转帖子详情(需要Id)；2：跳转到内部访问的URL（异步）3：跳转到APP首页5：跳转到微信好友邀请6：微信朋友圈好友邀请7：微信微信分享8：短信好友邀请9：跳转上传身份证界面10：跳转签到界面11：跳转到内部访问的URL（同步）
	private String title = "";// 当前网页的标题

	/**
	 * 获取跳转的URL
	 * 
	 * @return
	 */
	public String getHrefUrl() {
		return hrefUrl;
	}

	/**
	 * 获取当前网页的ID
	 * 
	 * @return
	 */
	public String getId() {
		return id;
	}

	/**
	 * 获取是否登录
	 * 
	 * @return
	 */
	public int getIsLogin() {
		return isLogin;
	}

	/**
	 * 获取图片URL
	 * 
	 * @return
	 */
	public String getPicUrl() {
		return picUrl;
	}

	/**
	 * 获取跳转的地址 1：跳转帖子详情(需要Id);2：跳转到内部访问的URL（异步）; 3：跳转到APP首页； 5：跳转到微信好友邀请;
	 * 6：微信朋友圈好友邀请;7：微信微信分享;8：短信好友邀请;9：跳转上传身份证界面;10：跳转签到界面;11：跳转到内部访问的URL（同步）
	 * 
	 * @return
	 */
	public String getSkipAdress() {
		return skipAdress;
	}

	/**
	 * 获取当前网页的标题
	 * 
	 * @return
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 获取当前网页类型 1：活动页 5：学校介绍 6：常见问题 7：少年股神释义
	 * 
	 * @return
	 */
	public String getType() {
		return type;
	}

	/**
	 * 设置跳转的URL
	 * 
	 * @param hrefUrl
	 */
	public void setHrefUrl(String hrefUrl) {
		this.hrefUrl = hrefUrl;
	}

	/**
	 * 设置当前网页的ID
	 * 
	 * @param id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 设置是否登录，0：无需登录；1：需要登录
	 * 
	 * @param isLogin
	 */
	public void setIsLogin(int isLogin) {
		this.isLogin = isLogin;
	}

	/**
	 * 设置图片URL
	 * 
	 * @param picUrl
	 */
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	/**
	 * 设置跳转的地址
	 * 
	 * @param skipAdress
	 */
	public void setSkipAdress(String skipAdress) {
		this.skipAdress = skipAdress;
	}

	/**
	 * 设置当前网页的标题
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 设置当前网页的类型
	 * 
	 * @param type
	 */
	public void setType(String type) {
		this.type = type;
	}
}
