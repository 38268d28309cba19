/*
 * Marks a tapped message as read on the client: an unread row ("0") has its id queued in readIds
 * and is flagged "1", and then the list and the summary are redrawn.
 */
package com.zalmenia.activity;

import android.view.View;

import com.zalmenia.adapter.OnMessageItemClickListener;
import com.zalmenia.model.MessageListModel;

class MessageItemClickListener implements OnMessageItemClickListener {

    final MessageCenterActivity activity;

    MessageItemClickListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, long id) {
        // Taps at or past messages.size() are ignored, so get(position) stays in range; rows that
        // are already read do nothing.
        if (position < activity.messages.size()) {
            if (activity.messages.get(position).getIsRead().equals("0")) {
                activity.readIds.add(activity.messages.get(position).getId());
                activity.messages.get(position).setIsRead("1");
                activity.markReadLocally();
                activity.messageAdapter.notifyDataSetChanged();
                // The summary reuses the unread and total counts saved in extraParams from the
                // last list reply; nothing here changes those counts.
                activity.updateSummary(activity.extraParams.get("unreadNumber"), activity.extraParams.get("totalNumber"));
            }
        }
    }

}
