/*
 * Pages through a fixed list of views. Once added, a view stays attached to the pager, because
 * destroyItem does nothing.
 */
package com.zalmenia.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/***
 * 自定义ViewPagerAdapter
 */
public class ViewPagerAdapter extends PagerAdapter {
	private Context context;
	private List<View> views;

	public ViewPagerAdapter(Context context, List<View> views) {
		this.context = context;
		this.views = views;
	}

	/**
	 * 销毁页卡（页卡视图保留在ViewPager中）
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

	/**
	 * 页卡的数量
	 */
	@Override
	public int getCount() {
		return views.size();
	}

	/**
	 * 实例化页卡
	 */
	@Override
	public Object instantiateItem(View view, int position) {
		// If the view is already attached, addView throws; the exception is ignored and the same
		// view is still returned as the page key.
		try {
			((ViewPager) view).addView(views.get(position));
		} catch (Exception e) {
		}
		return views.get(position);
	}

	/**
	 * 判断页卡视图是否与对象对应
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
