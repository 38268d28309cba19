/*
 * Carries two counts, ztqNum and countTimes, as ints that start at 0, with plain getters and
 * setters.
 */
package com.zalmenia.model;

public class ShakeCertificateModel {
	
	private int ztqNum;
	private int countTimes;
	
	public int getCountTimes() {
		return countTimes;
	}
	public int getZtqNum() {
		return ztqNum;
	}
	public void setCountTimes(int countTimes) {
		this.countTimes = countTimes;
	}
	public void setZtqNum(int ztqNum) {
		this.ztqNum = ztqNum;
	}
	

}
