/*
 * Wrapper holding a single UserTotalAccountModel, which is null until setAnotherAccount is called.
 */
package com.zalmenia.model;

public class AnotherUserTotalAccountModel {
	private UserTotalAccountModel anotherAccount = null;

	public UserTotalAccountModel getAnotherAccount() {
		return anotherAccount;
	}

	public void setAnotherAccount(UserTotalAccountModel anotherAccount) {
		this.anotherAccount = anotherAccount;
	}

}
