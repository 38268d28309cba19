/*
 * A clickable span that opens the bank list page in the shared web activity with a title extra.
 * The address is a fixed absolute one, not built from ServerConfig the way BankListLinkSpan builds
 * it.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalmenia.R;

class BankListTipSpan extends ClickableSpan {

    final SettingManagePayCardActivity activity;

    BankListTipSpan(SettingManagePayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(activity,
                ShowCommonWebActivity.class).putExtra("url",
                "http://www.lender.example/mobile/bank-list.html").putExtra("title", "银行列表"));
    }

    @Override
    public void updateDrawState(TextPaint paint) {

        // The default link styling is kept, and only the colour changes to the main yellow.
        super.updateDrawState(paint);
        paint.setColor(activity.getResources().getColor(R.color.main_yellow));
    }
}
