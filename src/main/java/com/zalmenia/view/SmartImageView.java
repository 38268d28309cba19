/*
 * ImageView that keeps a width-to-height ratio, 2.15 by default. When the parent fixes exactly one
 * dimension, onMeasure derives the other from it and passes both on as exact.
 */
package com.zalmenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SmartImageView extends ImageView {
    private float ratio = 2.15f;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wmode = MeasureSpec.getMode(widthMeasureSpec);
        int hmode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft()
                - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop()
                - getPaddingBottom();

        // Padding is left out of the ratio and added back. For example, an exact width of 430 with
        // no padding gives a height of (int)(430 / 2.15 + 0.5) = 200.
        if ((wmode == MeasureSpec.EXACTLY) && (hmode != MeasureSpec.EXACTLY)
                && (ratio != 0f)) {
            height = (int) (width / ratio + 0.5f);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop()
                    + getPaddingBottom(), MeasureSpec.EXACTLY);

        } else if ((wmode != MeasureSpec.EXACTLY)
                && (hmode == MeasureSpec.EXACTLY) && (ratio != 0f)) {
            // For example, an exact height of 100 gives a width of (int)(100 * 2.15 + 0.5) = 215.
            width = (int) (height * ratio + 0.5f);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width + getPaddingLeft()
                    + getPaddingRight(), MeasureSpec.EXACTLY);
        }
        // When both or neither dimensions are exact, or ratio is 0, the specs reach ImageView
        // unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        // Used at the next measure. This setter does not request a layout itself.
        this.ratio = ratio;
    }
}
