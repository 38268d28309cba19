/*
 * One-method callback interface that receives the PullToRefreshLayout as its argument.
 */
package com.zalmenia.listview;

/**
 * 下拉刷新监听器
 */
public interface PullToRefreshListener {
	
	public abstract void onPullToRefresh(PullToRefreshLayout layout);
	
}
