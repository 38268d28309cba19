/*
 * Holds one discover row's views: the banner image, up to three child slots each with title, image
 * and clickable layout, the row container and the row's entry animation.
 */
package com.zalmenia.adapter;

import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DiscoverItemHolder {
    public ImageView bannerImage;

    public TextView firstTitle;
    public TextView secondTitle;
    public TextView thirdTitle;

    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;

    public LinearLayout rowContainer;

    public LinearLayout firstChildLayout;
    public LinearLayout secondChildLayout;
    public LinearLayout thirdChildLayout;

    public AnimationSet animation;
}
