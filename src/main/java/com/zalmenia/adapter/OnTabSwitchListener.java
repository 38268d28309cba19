package com.zalmenia.adapter;

import android.widget.RadioGroup;

/**
 * Empty by default. Subclasses override onTabSelected, which runs after the fragments are
 * switched.
 */
public class OnTabSwitchListener {
    /**
     * tab 切换回调
     *
     * @param group     group
     * @param checkedId checkedId
     * @param index     index
     */
    public void onTabSelected(RadioGroup group, int checkedId, int index) {

    }
}
