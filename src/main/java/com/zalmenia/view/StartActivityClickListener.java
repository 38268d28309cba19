/*
 * Click handler that starts the given activity class from the stored context, with no extras.
 */
package com.zalmenia.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class StartActivityClickListener implements View.OnClickListener {
    final PullToZoomListView view;
    private final Context context;
    private final Class target;

    StartActivityClickListener(PullToZoomListView listView,Context context, Class target) {
        view = listView;
        this.context = context;
        this.target = target;
    }
    public void onClick(View v) {
        context.startActivity(new Intent(context, target));
    }
}
