/*
 * Caches a child row's TextView in its view tag so ServiceAdapter can refill recycled rows.
 */
package com.zalmenia.fragment;

import android.widget.TextView;

class ChildHolder {
    final ServiceFragment owner;
    TextView contentView;

    ChildHolder(ServiceFragment servicefragment) {
        owner = servicefragment;
    }
}
