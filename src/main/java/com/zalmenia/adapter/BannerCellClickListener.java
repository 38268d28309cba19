/*
 * Routes a tap on a BannerAdapter cell by the model's skip address. "17" opens
 * ShareForMoneyActivity. "0" with a non-null picUrl opens the common web screen, or the login
 * screen when login is required and no user is logged in. Every other case hands hrefUrl and the
 * numeric code to the adapter's NavigationHandler.
 */
package com.zalmenia.adapter;

import android.content.Intent;
import android.view.View;

import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.ShareForMoneyActivity;
import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.model.BannerAppModel;
import com.zalmenia.util.UserSession;

class BannerCellClickListener implements View.OnClickListener {
    final BannerAdapter owner;
    private final BannerAppModel model;

    BannerCellClickListener(BannerAdapter bannerAdapter, BannerAppModel model) {
        this.owner = bannerAdapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {

        // getSkipAdress must return non-null or this comparison throws.
        if(model.getSkipAdress().equals("17")){
            this.owner.context.startActivity(new Intent(this.owner.context,ShareForMoneyActivity.class));
            return;
        }else if (model.getSkipAdress().equals("0")
                && model.getPicUrl() != null) {

            // A non-zero isLogin opens the login screen first for a logged-out user.
            if (model.getIsLogin() != 0 && !UserSession.getInstance(owner.context).isLogin()) {
                this.owner.context.startActivity(new Intent(this.owner.context,
                        LoginActivity.class));
            } else {
                // Unlike the carousel's handler, the share flag and share word are always passed,
                // whatever the isShare value.
                this.owner.context.startActivity(new Intent(this.owner.context,
                        ShowCommonWebActivity.class)
                        .putExtra("url",
                                model.getHrefUrl())
                        .putExtra("title",model.getTitle())
                        .putExtra("type", 2)
                        .putExtra("ISACTIVE", model.getIsShare())
                        .putExtra("SHAREWORD",
                                model.getShareWord()));
            }
        } else {
            // Also reached for "0" with a null picUrl, which sends code 0; a non-numeric skip
            // address throws NumberFormatException here.
            this.owner.jumper.setCurrentItemId(model.getHrefUrl());
            this.owner.jumper.onResult("", Integer.parseInt(model.getSkipAdress()));
        }
    }
}
