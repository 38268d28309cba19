/*
 * Handler for the message center that reacts to every message, whatever its what code, by asking
 * the activity to mark all messages read.
 */
package com.zalmenia.activity;

import android.os.Handler;
import android.os.Message;

class MessageCenterHandler extends Handler {

    final MessageCenterActivity activity;

    MessageCenterHandler(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.markAllRead();
    }

}
