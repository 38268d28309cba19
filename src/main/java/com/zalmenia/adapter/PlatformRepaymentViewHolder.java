/*
 * Caches the four text views of one platform repayment row, filled by its adapter.
 */
package com.zalmenia.adapter;

import android.widget.TextView;

/*--
 * 平台还款项视图持有者
 */
public class PlatformRepaymentViewHolder
{
    
    public TextView title;
    
    public TextView rate;
    
    public TextView amount;
    
    public TextView investorInfo;
}
