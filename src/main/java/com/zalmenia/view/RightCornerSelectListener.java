/*
 * Callback for a row picked in the right-corner window. id is the list position.
 */
package com.zalmenia.view;

import com.zalmenia.model.RightCornerModel;

public interface RightCornerSelectListener {
    void onRightCornerSelected(int id, RightCornerModel model);
}
