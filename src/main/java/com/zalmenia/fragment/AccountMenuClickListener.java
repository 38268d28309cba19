/*
 * Maps a tapped row of the account menu list to the screen it opens by comparing the row position
 * with the menu id fields of MainAccountFragment. Each branch starts a new activity from the
 * fragment with no extras. A position that matches none of the ids, such as 0, opens nothing.
 */
package com.zalmenia.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalmenia.activity.CouponCodeActivity;
import com.zalmenia.activity.DebtAssignmentActvity;
import com.zalmenia.activity.InvestManageActivity;
import com.zalmenia.activity.MyRateCouponActivity;
import com.zalmenia.activity.MyRedPacketActivity;
import com.zalmenia.activity.PointsDetailListActivity;
import com.zalmenia.activity.SettingMainActivity;
import com.zalmenia.activity.ShareForMoneyActivity;
import com.zalmenia.activity.TicketListActivity;

class AccountMenuClickListener implements AdapterView.OnItemClickListener {

    final MainAccountFragment fragment;

    AccountMenuClickListener(MainAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The ids are compared as list positions, so any change to the menu order must be matched
        // in MainAccountFragment's id fields. All nine ids are distinct, so the order of these
        // checks never decides which screen opens.
        if (position == fragment.investMenuId) {
            fragment.startActivity(new Intent(fragment.getActivity(),
                    InvestManageActivity.class));
        } else if (position == fragment.shareMenuId) {
            //分享赚钱
            fragment.startActivity(new Intent(fragment.getActivity(), ShareForMoneyActivity.class));
        } else if (position == fragment.redPacketMenuId) {
            //我的红包
            fragment.startActivity(new Intent(fragment.getActivity(), MyRedPacketActivity.class));
        } else if (position == fragment.pointsMenuId) {
            // The ids are not in position order here: settingMenuId is 8 and debtMenuId is 9, so
            // position 8 opens settings and position 9 opens the debt-assignment screen.
            fragment.startActivity(new Intent(fragment.getActivity(), PointsDetailListActivity.class));
        } else if (position == fragment.settingMenuId) {
            fragment.startActivity(new Intent(fragment.getActivity(), SettingMainActivity.class));
        } else if (position == fragment.ticketMenuId) {
            //优惠券管理
            fragment.startActivity(new Intent(fragment.getActivity(), TicketListActivity.class));
        } else if (position == fragment.couponMenuId) {
            //兑换码
            fragment.startActivity(new Intent(fragment.getActivity(), CouponCodeActivity.class));
        } else if (position == fragment.debtMenuId) {
            //债转
            fragment.startActivity(new Intent(fragment.getActivity(), DebtAssignmentActvity.class));
        } else if (position == fragment.rateCouponMenuId) {
            //加息券
            fragment.startActivity(new Intent(fragment.getActivity(), MyRateCouponActivity.class));
        }
    }
}
