/*
 * Wraps a single ChangeLoginMapUserDOModel, which stays null until setUserDO is called.
 */
package com.zalmenia.model;

public class ChangeLoginMapModel {
	private ChangeLoginMapUserDOModel userDO;

	public ChangeLoginMapUserDOModel getUserDO() {
		return userDO;
	}

	public void setUserDO(ChangeLoginMapUserDOModel userDO) {
		this.userDO = userDO;
	}
}
