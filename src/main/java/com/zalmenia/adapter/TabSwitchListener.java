package com.zalmenia.adapter;

import android.widget.RadioGroup;

/**
 * Tab切换的回调
 */

public class TabSwitchListener {
	/**
	 * 当底部Tab标签切换时触发
	 * 
	 * @param radioGroup
	 *            被选中的单选按钮组
	 * @param checkedId
	 *            被选中的按钮ID
	 * @param checkedIndex
	 *            被选中的按钮索引
	 * @param indexFrom
	 *            切换前选中的按钮索引
	 */
	public void onTabChanged(RadioGroup radioGroup, int checkedId,
			int checkedIndex, int indexFrom) {
	}
}
