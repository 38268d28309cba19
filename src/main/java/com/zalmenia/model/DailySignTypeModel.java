/*
 * Describes one daily sign-in display entry with count, icon, points and title fields, exposed
 * through plain getters and setters.
 */
package com.zalmenia.model;

public class DailySignTypeModel {
	private String	counts		= "";	// 连续天数
	private int		icons		= 0;	// 图标
	/**
	 * Unlike counts, points and title have no initializer, so their getters return null until set.
	 */
	private String	points		;	// 购买积分
	private String	title		;	// 标题
	public String getCounts() {
		return counts;
	}
	public int getIcons() {
		return icons;
	}
	public String getPoints() {
		return points;
	}
	public String getTitle() {
		return title;
	}
	public void setCounts(String counts) {
		this.counts = counts;
	}
	public void setIcons(int icons) {
		this.icons = icons;
	}
	public void setPoints(String points) {
		this.points = points;
	}
	public void setTitle(String title) {
		this.title = title;
	}

}
