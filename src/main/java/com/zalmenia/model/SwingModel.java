/*
 * Pairs two int counters, starting at 0, with a SwingDOModel that getSwingDOModel creates empty on
 * first read when none is set, so that getter never returns null.
 */
package com.zalmenia.model;

public class SwingModel {

	private int ztqNum = 0;
	private int countTimes = 0;
	private SwingDOModel swingDOModel = null;
	
	public int getCountTimes() {
		return countTimes;
	}
	public SwingDOModel getSwingDOModel() {
		if (swingDOModel == null) {
			swingDOModel = new SwingDOModel();
		}
		return swingDOModel;
	}
	public int getZtqNum() {
		return ztqNum;
	}
	public void setCountTimes(int countTimes) {
		this.countTimes = countTimes;
	}
	public void setSwingDOModel(SwingDOModel swingDOModel) {
		this.swingDOModel = swingDOModel;
	}
	public void setZtqNum(int ztqNum) {
		this.ztqNum = ztqNum;
	}
	
}
