/*
 * Click handler that starts the target activity with the extra AccountTotalType set to 0. It
 * matches OpenActivityTypeOneListener except for that value.
 */
package com.zalmenia.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class OpenActivityTypeZeroListener implements View.OnClickListener {
    final PullToZoomListView view;
    private final Context context;
    private final Class target;

    OpenActivityTypeZeroListener(PullToZoomListView listView, Context context, Class target) {
        view = listView;
        this.context = context;
        this.target = target;
    }

    public void onClick(View paramView) {
        // A new Intent is built on each click, so every tap launches the target again.
        context.startActivity(new Intent(context, target).putExtra("AccountTotalType", 0));
    }
}
