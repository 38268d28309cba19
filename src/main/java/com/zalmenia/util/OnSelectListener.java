/*
 * Single-method callback interface; onSelect receives one int.
 */
package com.zalmenia.util;

public interface OnSelectListener{
	public abstract void onSelect(int p);
}
