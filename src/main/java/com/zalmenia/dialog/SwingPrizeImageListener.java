/*
 * Main loader callback for SwingPrizeDialog's prize icon: it keeps the real bitmap on the dialog,
 * shows a placeholder drawable in its place and starts the reveal animation.
 */
package com.zalmenia.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.zalmenia.R;
import com.zalmenia.util.DisplayUtil;

class SwingPrizeImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final SwingPrizeDialog dialog;

    SwingPrizeImageListener(SwingPrizeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {

        // A null bitmap or view stops here, so neither the placeholder nor the reveal appears.
        if (bitmap != null) {

            if (view != null) {

                dialog.prizeBitmap = bitmap;

                // The placeholder is resized to the icon's pixel size (a 200×150 icon gives a
                // 200×150 placeholder) before DisplayUtil scales it the same way as the real icon.
                Bitmap newBitmap = Bitmap.createScaledBitmap(BitmapFactory
                                .decodeResource(dialog.context.getResources(), R.drawable.box_6),
                        bitmap.getWidth(), bitmap.getHeight(), true);

                ((ImageView) view).setImageBitmap(DisplayUtil.scaleBitmap(
                        dialog.context, newBitmap,
                        DisplayUtil.getScreenWidth(dialog.context) / 4));

                dialog.playRevealAnimation(dialog.swingModel
                        .getSwingDOModel().getSwingCommodityDOModel()
                        .getPrizeNum().contains("PRZ201509010001"));
            }
        }
    }
}
