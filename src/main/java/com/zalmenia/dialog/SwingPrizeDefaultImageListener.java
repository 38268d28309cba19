/*
 * Fallback loader callback for SwingPrizeDialog's prize image: when a bitmap arrives, it shows the
 * bitmap scaled by DisplayUtil to a quarter of the screen width and starts no animation.
 */
package com.zalmenia.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.zalmenia.util.DisplayUtil;

class SwingPrizeDefaultImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final SwingPrizeDialog dialog;

    SwingPrizeDefaultImageListener(SwingPrizeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // A null bitmap or view leaves the image as it was.
        if (bitmap != null) {

            if (view != null) {

                ((ImageView) view).setImageBitmap(DisplayUtil
                        .scaleBitmap(dialog.context, bitmap,
                                DisplayUtil.getScreenWidth(dialog.context) / 4));

            }
        }
    }
}
