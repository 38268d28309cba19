/*
 * Callback for a row picked in the top-center window. id is the list position.
 */
package com.zalmenia.view;

import com.zalmenia.model.TopCornerModel;

public interface TopCornerSelectListener {
    void onTopCornerSelected(int id, TopCornerModel model);
}
