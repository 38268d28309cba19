/*
 * Caches the eight child views of one gallery row, so InstantKillAdapter.getView looks them up
 * once per inflated view and then reuses them from the view's tag.
 */
package com.zalmenia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class InstantKillViewHolder {
    public RelativeLayout container;
    public ImageView icon;
    public TextView number;
    public TextView badge;
    public TextView statusText;
    public TextView participantsText;
    public View leftBar;
    public View rightBar;
}
