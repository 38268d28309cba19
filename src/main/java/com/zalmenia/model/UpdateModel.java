/*
 * Carries a version string, content text and an isMust flag, starting as two empty strings and
 * false.
 */
package com.zalmenia.model;

/**
 * 更新信息类
 */
public class UpdateModel {

	private String version;
	private String content;
	private boolean isMust;

	public UpdateModel() {
		this.version = "";
		this.content = "";
		this.isMust = false;
	}

	public String getContent() {
		return content;
	}

	public String getVersion() {
		return version;
	}

	public boolean isMust() {
		return isMust;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Named setMust to pair with the isMust() getter, so bean-style access sees a single boolean
	 * property named must.
	 */
	public void setMust(boolean isMust) {
		this.isMust = isMust;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
