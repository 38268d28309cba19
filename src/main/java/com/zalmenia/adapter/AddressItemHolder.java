package com.zalmenia.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 地址单项内容容器
 */
class AddressItemHolder {

    /**
     * 左边布局
     */
    LinearLayout leftLayout;
    /**
     * 右边布局
     */
    LinearLayout rightLayout;
    /**
     * 上部布局
     */
    LinearLayout topLayout;

    /**
     * 标题
     */
    TextView titleText;
    /**
     * 副标题
     */
    TextView subtitleText;
    /**
     * 价格
     */
    TextView priceText;

    /**
     * 图标
     */
    ImageView iconImage;
}
