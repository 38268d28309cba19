/*
 * When a number is selected, builds a tel: URI from it and opens the system dialer with
 * ACTION_DIAL. The dialer fills in the number but leaves placing the call to the user.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.net.Uri;

import com.zalmenia.view.OnStringSelectedListener;

class DialPhoneListener implements OnStringSelectedListener {

    final ShowCommonWebActivity activity;

    DialPhoneListener(ShowCommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringSelected(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + number));
        activity.startActivity(intent);
    }
}
