/*
 * Views of one user row, cached on a recycled view's tag by ShareUserMapAdapter.
 */
package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ShareUserMapHolder {
	public TextView userNameView;
	public TextView amountView;
	public TextView createDateView;
	public TextView lastOrderDateView;
	public TextView auditStatusView;
	public TextView firstCountView;
	public ImageView investIconView;
}
