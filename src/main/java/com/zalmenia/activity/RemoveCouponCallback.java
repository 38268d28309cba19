/*
 * Handles the reply to a coupon removal request sent from CouponCodeActivity. Both outcomes first
 * dismiss the loading indicator. On success the coupon at the captured position is removed from
 * the activity's list, the adapter is refreshed and the server message shown; otherwise the error
 * message or network-error text is shown.
 */
package com.zalmenia.activity;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class RemoveCouponCallback implements HttpCallback
{
    
    final CouponCodeActivity activity;
    
    private final int position;
    
    RemoveCouponCallback(CouponCodeActivity activity, int position)
    {
        this.activity = activity;
        // Position is fixed when the request is sent, so the list must not shift before the reply
        // arrives, or a different coupon is removed.
        this.position = position;
    }
    
    @Override
    public void onSuccess(String content)
    {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(content))
        {
            activity.couponList.remove(position);
            activity.adapter.notifyDataSetChanged();
            activity.showToast(DecodeJsonManage.getMsg(content));
        }
        else
        {
            activity.showToast(DecodeJsonManage.getErrorMsg(content));
        }
    }
    
    @Override
    public void onFailure(String errorMessage, int statusCode)
    {
        activity.dismissLoading();
        activity.showToast(R.string.network_error);
    }
    
}
