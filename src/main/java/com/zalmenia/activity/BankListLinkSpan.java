/*
 * A clickable text span on the pay card screen that opens the supported-bank list page in the
 * shared web activity. The page address is built from ServerConfig.appUrl plus a fixed path, and a
 * title extra is passed along.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalmenia.R;
import com.zalmenia.net.ServerConfig;

class BankListLinkSpan extends ClickableSpan {

    final SettingManagePayCardActivity activity;

    BankListLinkSpan(SettingManagePayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(activity,
                ShowCommonWebActivity.class).putExtra("url",
                ServerConfig.appUrl + "/mobile/bank-list.html").putExtra("title", "银行列表"));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        // Keeps the default link styling from super and only replaces the text colour with the
        // app's main yellow.
        paint.setColor(activity.getResources().getColor(R.color.main_yellow));
    }
}
