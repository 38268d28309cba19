/*
 * Fades an image in over 100 ms the first time each URL finishes loading. Every URL shown is
 * remembered in a process-wide synchronized list, so later loads of the same URL appear without
 * animation. A null bitmap is ignored and its URL is not recorded.
 */
package com.zalmenia.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 淡入一次动画
 * 
 */
class FadeInOnceListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    /**
     * Static, so every listener instance shares it; it grows by one entry per new URL, is never
     * cleared, and contains scans it linearly.
     */
    final static List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

    @Override
    public void onLoadingComplete(String url, View view, Bitmap loadedBitmap) {
        if (loadedBitmap != null) {
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !loadedUrls.contains(url);
            if (firstDisplay) {
                com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 100);
                loadedUrls.add(url);
            }
        }
    }

}
