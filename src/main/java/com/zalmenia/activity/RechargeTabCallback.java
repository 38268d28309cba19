/*
 * Callback through which a recharge list page reloads for a new position and date range.
 */
package com.zalmenia.activity;

public interface RechargeTabCallback {
    public void onTabChanged(int position, String dateRange);
}
