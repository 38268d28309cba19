/*
 * Caches the box icon, amount and validity views of one red packet row.
 */
package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class RedbagPickViewHolder
{

    ImageView icon;
    TextView amountText;
    TextView validText;
}
