/*
 * Pages through a caller-supplied list of ImageViews. Each view is attached to the pager when its
 * page is created and detached when the page is destroyed. The view itself serves as the page key,
 * so isViewFromObject compares by identity.
 */
package com.zalmenia.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 图片ViewPager的Adapter
 */
public class ImagePagerAdapter extends PagerAdapter {
	private Context context;
	private List<ImageView> images;

	public ImagePagerAdapter(Context context, List<ImageView> images) {
		this.context = context;
		this.images = images;
	}

	@Override
	public int getCount() {
		return images != null ? images.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(images.get(position));
		return images.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(images.get(position));
	}
}
