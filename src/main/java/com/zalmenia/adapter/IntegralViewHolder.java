/*
 * Four public text views of one integral list row, cached as the row's tag.
 */
package com.zalmenia.adapter;

import android.widget.TextView;

/*--
 * 积分视图持有者
 */
public class IntegralViewHolder
{
    
    public TextView name;
    
    public TextView time;
    
    public TextView extra;
    
    public TextView integral;
    
}
