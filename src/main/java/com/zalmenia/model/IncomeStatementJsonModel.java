/*
 * Outermost wrapper of an income-statement response, holding a success flag and an
 * IncomeStatementMapModel; map is null and success false until set.
 */
package com.zalmenia.model;

public class IncomeStatementJsonModel {

	private IncomeStatementMapModel map;
	private boolean success;

	public IncomeStatementMapModel getMap() {
		return map;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setMap(IncomeStatementMapModel map) {
		this.map = map;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

}
