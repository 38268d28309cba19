/*
 * Shows the points-input layout when its switch is checked and hides it with GONE otherwise. It
 * then recalculates the pay amount, so the change shows at once.
 */
package com.zalmenia.activity;

import android.view.View;
import android.widget.CompoundButton;

/**
 * 积分设置视图显示隐藏切换监听器
 */
class OrderCommitVisibilityListener implements CompoundButton.OnCheckedChangeListener
{
    final OrderCommitActivity activity;

    OrderCommitVisibilityListener(OrderCommitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton view, final boolean isChecked)
    {
        if (isChecked)
        {
            activity.integralLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            activity.integralLayout.setVisibility(View.GONE);
        }
        activity.refreshPayAmount();
    }
}
