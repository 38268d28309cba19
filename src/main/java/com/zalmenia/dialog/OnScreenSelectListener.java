/*
 * Callback that receives the pair of items chosen on WheelFilterPopup's two wheels.
 */
package com.zalmenia.dialog;

import com.zalmenia.model.ScreenItemModel;

public interface OnScreenSelectListener {

	public void onSelect(ScreenItemModel item1, ScreenItemModel item2);

}
