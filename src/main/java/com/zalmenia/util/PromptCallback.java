package com.zalmenia.util;

/**
 * 显示对话框的回调接口
 * 
 */
public interface PromptCallback {

	/**
	 * 单击事件（确认）
	 */
	void onConfirm();

	/**
	 * 单击事件（取消）
	 */
	void onCancel();
}
