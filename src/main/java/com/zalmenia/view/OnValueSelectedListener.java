/*
 * Callback that receives the value chosen in a picker, of any type T.
 */
package com.zalmenia.view;

/**
 * 通用选择项切换回调监听器
 * 
 * 
 */
public interface OnValueSelectedListener<T> {
	void onValueSelected(T value);
}
