package com.zalmenia.view.counterview;

/**
 * NUMBER shows whole numbers, BOTH the whole part and two decimals.
 */
public enum CounterType {
	NUMBER, BOTH
}
