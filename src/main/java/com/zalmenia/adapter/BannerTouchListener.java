/*
 * Gives BannerAdapter cells pressed feedback. On finger down it stores the touch point in the
 * adapter and paints the highlight style. On move, up or cancel it restores the normal style using
 * the model and holder captured at bind time.
 */
package com.zalmenia.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.zalmenia.model.BannerAppModel;

class BannerTouchListener implements View.OnTouchListener {
    final BannerAdapter owner;
    private final BannerAppModel model;
    private final BannerViewHolder holder;

    BannerTouchListener(BannerAdapter bannerAdapter, BannerAppModel model,
            BannerViewHolder holder) {
        this.owner = bannerAdapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // getAction is not masked, so pointer events from a second finger carry extra bits, match
        // no case and change nothing.
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            this.owner.touchX = event.getX();
            this.owner.touchY = event.getY();

            // 表示按下
            this.owner.applyHighlightStyle(this.model, this.holder.image,
                    this.holder.titleView);

            break;

        case MotionEvent.ACTION_MOVE:
            // Any movement, however small, drops the highlight even though the finger is still
            // down.
            this.owner.applyNormalStyle(this.model, this.holder.image,
                    this.holder.titleView);
            break;

        case MotionEvent.ACTION_UP:
            this.owner.applyNormalStyle(this.model, this.holder.image,
                    this.holder.titleView);
            break;

        case MotionEvent.ACTION_CANCEL:
            this.owner.applyNormalStyle(this.model, this.holder.image,
                    this.holder.titleView);
            break;
        }
        // Returning false leaves the event unconsumed, so the cell's click listener still receives
        // the tap.
        return false;
    }
}
