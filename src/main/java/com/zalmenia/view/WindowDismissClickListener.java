/*
 * Click handler that closes its ShowTopCentorWindow. The window attaches it to the rl_empty area
 * around the list.
 */
package com.zalmenia.view;

import android.view.View;

class WindowDismissClickListener implements View.OnClickListener {
    final ShowTopCentorWindow window;

    WindowDismissClickListener(ShowTopCentorWindow window) {
        this.window = window;
    }

    public void onClick(View arg0) {
        window.dismiss();
    }
}
