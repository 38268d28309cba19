/*
 * Keeps the banner rotating: message 1 moves the fragment's bannerPager forward one page and posts
 * itself again five seconds later, so one posted message keeps the loop going until the fragment
 * removes it.
 */
package com.zalmenia.fragment;

import android.os.Handler;
import android.os.Message;

class BannerHandler extends Handler
{

    BannerHandler(InvestPageFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        switch(msg.what)
        {
        default:
            break;

        case 1: // '\001'
            if(fragment.bannerPager != null && fragment.autoScroll)
            {
                int size = fragment.banners.size();
                int currentItem = fragment.bannerPager.getCurrentItem();
                // Wraps past the last banner; for example, with 3 banners item 2 goes back to 0.
                if(currentItem + 1 >= size)
                    currentItem = 0;
                else
                    currentItem++;
                fragment.bannerPager.setCurrentItem(currentItem);
            }
            sendEmptyMessageDelayed(1, 5000L);
            break;
        }
    }

    final InvestPageFragment fragment;
}
