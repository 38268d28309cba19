/*
 * Moves the message screen's pager to page 2 on click; NewMessagePageChangeListener then refreshes
 * the tabs when the page changes.
 */
package com.zalmenia.activity;

import android.view.View;

class NewMessageThirdTabListener implements View.OnClickListener
{
    final NewMessageActivity activity;

    NewMessageThirdTabListener(NewMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.pager.setCurrentItem(2);
    }
}
