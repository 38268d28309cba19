package com.zalmenia.adapter;

/**
 * 条目动作回调接口
 */
public interface ItemActionListener {

    /**
     * 点击事件
     *
     * @param id event id
     * @param title title
     * @param targetUrl target url
     * @param targetAddress target address
     */
    void onItemAction(String id, String title, String targetUrl, String targetAddress);

}
