/*
 * Pauses banner auto-rotation while a finger is on the pager, using the autoScroll flag that
 * BannerHandler reads before each page change.
 */
package com.zalmenia.fragment;

import android.view.MotionEvent;
import android.view.View;

class BannerTouchListener
    implements View.OnTouchListener
{

    BannerTouchListener(InvestPageFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        switch(motionEvent.getAction())
        {
        default:
            break;

        case 1: // '\001'
            fragment.autoScroll = true;
            break;

        // Action codes 0 and 2 are ACTION_DOWN and ACTION_MOVE; code 1 above is ACTION_UP.
        case 0: // '\0'
        case 2: // '\002'
            fragment.autoScroll = false;
            break;
        }
        // Returns false so the pager still gets the touch and can be swiped.
        return false;
    }

    final InvestPageFragment fragment;
}
