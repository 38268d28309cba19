/*
 * Caches the six text views of one recharge row, including a status view that gets only a
 * background.
 */
package com.zalmenia.adapter;

import android.widget.TextView;

/*--
 * 充值记录视图持有类
 */
public class RechargeViewHolder
{
    
    public TextView rechargeId;
    
    public TextView amount;
    
    public TextView createTime;
    
    public TextView bankNum;
    
    public TextView statusIcon;
    
    public TextView memo;
    
}
