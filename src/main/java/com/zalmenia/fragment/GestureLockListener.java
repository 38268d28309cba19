/*
 * Answers the gesture-lock prompt shown by MainAccountFragment.checkGestureLock. Confirming opens
 * the gesture editor. Cancelling clears the prompt flag, the first-prompt flag and gesture unlock
 * in the shared user session, so checkGestureLock will not show the prompt again.
 */
package com.zalmenia.fragment;

import android.content.Intent;

import com.zalmenia.gesture.GestureEditActivity;
import com.zalmenia.util.PromptCallback;

class GestureLockListener implements PromptCallback {

    final MainAccountFragment fragment;

    GestureLockListener(MainAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(fragment.getActivity(),
                GestureEditActivity.class);

        fragment.startActivity(intent);
    }

    @Override
    public void onCancel() {
        fragment.userSession.setGesturePromptEnabled(false);
        fragment.userSession.setFirstGesturePrompt(false);
        fragment.userSession.setGestureEnabled(false);
    }
}
