/*
 * Caches a group row's title and arrow views in its tag, so ServiceAdapter can refill recycled
 * rows.
 */
package com.zalmenia.fragment;

import android.widget.ImageView;
import android.widget.TextView;

class GroupHolder {
    final ServiceFragment owner;
    ImageView arrowView;
    TextView titleView;

    GroupHolder(ServiceFragment servicefragment) {
        owner = servicefragment;
    }
}
