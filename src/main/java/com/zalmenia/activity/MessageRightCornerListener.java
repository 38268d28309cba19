/*
 * When an entry is picked in the top-right selector, stores its id as the message center's
 * dateRange and reloads the list from page 1 so that the new range applies.
 */
package com.zalmenia.activity;

import com.zalmenia.model.RightCornerModel;

class MessageRightCornerListener implements com.zalmenia.view.RightCornerSelectListener {

    final MessageCenterActivity activity;

    MessageRightCornerListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightCornerSelected(int position, RightCornerModel model) {
        activity.dateRange = model.getId();
        MessageCenterActivity.requestMessages(activity, 1);
    }

}
