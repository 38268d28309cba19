/*
 * Provides a clickable text span that opens the phone dialer prefilled with the service number,
 * starting it from the identification activity it holds.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

class DialServiceSpan extends ClickableSpan {

	final AuthIdentificationActivity activity;

	DialServiceSpan(AuthIdentificationActivity authIdentificationActivity) {
		activity = authIdentificationActivity;
	}

	@Override
	public void onClick(View widget) {		
		// Acts only when the clicked widget is a TextView; ACTION_DIAL fills in the number without
		// placing the call.
		if (widget instanceof TextView) {
			Uri uri = Uri.parse("tel:4000000000");
			Intent intent = new Intent(Intent.ACTION_DIAL, uri);
			activity.startActivity(intent);
		}
	}
	
}
