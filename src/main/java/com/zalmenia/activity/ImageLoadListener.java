/*
 * Scales each image loaded for WinningDetailsActivity before showing it. The bitmap is resized
 * with DisplayUtil to a third of the screen width when the detail's prize number contains one
 * fixed code, and to a fifth of the width otherwise.
 */
package com.zalmenia.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zalmenia.util.DisplayUtil;

class ImageLoadListener extends SimpleImageLoadingListener {
    final WinningDetailsActivity activity;

    ImageLoadListener(WinningDetailsActivity winningDetailsActivity) {
        this.activity = winningDetailsActivity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Nothing is set when either the bitmap or the target view is null.
        if (loadedImage != null && view != null) {
            // Integer division sets the width; for example, a 1080-pixel screen gives 360 in the
            // first case and 216 in the second.
            if (activity.detailModel.getPrizeNum().contains("PRZ201509010001")) {
                ((ImageView) view).setImageBitmap(DisplayUtil
                        .scaleBitmap(activity.context, loadedImage,
                                DisplayUtil.getScreenWidth(activity.context) / 3));
            } else {
                ((ImageView) view).setImageBitmap(DisplayUtil
                        .scaleBitmap(activity.context, loadedImage,
                                DisplayUtil.getScreenWidth(activity.context) / 5));
            }
        }
    }
}
