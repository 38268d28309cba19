/*
 * Sets the visibility of the invest list fragment's ad area, reached through the
 * InvestMainCallback that started the ad picture load, from how that load ends. A completed load
 * shows the area, while a cancelled or failed one hides it.
 */
package com.zalmenia.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class AdImageLoadListener implements ImageLoadingListener {

    final InvestMainCallback parent;

    AdImageLoadListener(InvestMainCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        parent.fragment.adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        parent.fragment.adLayout.setVisibility(View.GONE);
    }

    /**
     * Starting a load leaves the visibility unchanged; only the end of the load decides it.
     */
    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        parent.fragment.adLayout.setVisibility(View.VISIBLE);
    }
}
