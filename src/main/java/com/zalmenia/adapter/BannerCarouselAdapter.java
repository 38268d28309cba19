/*
 * Supplies image rows for a banner strip from BannerAppModel items, loading each picUrl into a
 * SmartImageView and playing a slide-in animation the first time a position is shown. Each bind
 * copies the item's link, skip address, title and flags into a BannerItemClickListener, which
 * calls back into handleItemClick on a tap. That method opens the common web screen for skip
 * address "0" with a link, with a login check first. Every other skip address goes to the
 * NavigationHandler. The SelectableListAdapter part reports position 1 as the only selectable row.
 */
package com.zalmenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.model.BannerAppModel;
import com.zalmenia.util.ImageLoaderUtil;
import com.zalmenia.util.NavigationHandler;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.SelectableListAdapter;
import com.zalmenia.view.SmartImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerCarouselAdapter extends BaseAdapter implements
		SelectableListAdapter {

	private List<BannerAppModel> banners;
	private Context context;
	/**
	 * Acts as a set of positions that have already animated, since key and value are both the
	 * position. It is never cleared, so banners swapped in through setBanners at a position
	 * already seen appear without animation.
	 */
	private Map<Integer, Integer> animatedPositions = new HashMap<Integer, Integer>();
	private NavigationHandler jumper;

	// constructor
	public BannerCarouselAdapter(Context context, List<BannerAppModel> banners) {
		this.banners = banners;
		this.context = context;
		// The context must be an Activity or construction throws a ClassCastException.
		jumper = new NavigationHandler((Activity) this.context);
	}

	/**
	 * skipAddress must be non-null. For "0" with a null hrefUrl the else branch runs, so
	 * setCurrentItemId(null) is followed by onResult("", 0). Any other non-numeric code throws
	 * NumberFormatException, while "22" becomes onResult("", 22).
	 */
	final void handleItemClick(String hrefUrl, String skipAddress, String title,
			int isLogin, int isShare, String shareWord) {
		if (skipAddress.equals("0") && hrefUrl != null) {
			// Any non-zero isLogin sends a logged-out user to the login screen, and the web page
			// is not opened from this call.
			if (isLogin != 0
					&& !UserSession.getInstance(this.context).isLogin()) {
				this.context.startActivity(new Intent(this.context,
						LoginActivity.class));
			} else {
				Intent in = new Intent(this.context,
						ShowCommonWebActivity.class);
				in.putExtra("url", hrefUrl);
				in.putExtra("title", title);
				in.putExtra("type", 2);
				// Share extras are added only when isShare is exactly 1; other non-zero values
				// open the page without them.
				if (isShare == 1) {
					in.putExtra("ISACTIVE", isShare);
					in.putExtra("SHAREWORD", shareWord);
				}
				this.context.startActivity(in);
			}
		} else {
			this.jumper.setCurrentItemId(hrefUrl);
			this.jumper.onResult("",
					Integer.parseInt(skipAddress));
		}
	}

	/**
	 * Does not call notifyDataSetChanged, so the view shows the new list only after that is
	 * called.
	 */
	public void setBanners(ArrayList<BannerAppModel> banners) {

		this.banners = banners;
	}

	@Override
	public boolean isSelectable(int position) {
		return position == 1;
	}

	@Override
	public int getCount() {

		// Requires a non-null list.
		return this.banners.size();
	}

	@Override
	public Object getItem(int position) {

		// An empty list gives null instead of an index exception; an out-of-range position on a
		// non-empty list still throws.
		return banners.size() == 0 ? null : banners.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		BannerCarouselHolder holder;

		if (convertView == null) {
			holder = new BannerCarouselHolder();
			// With a null parent, the root layout params declared in the XML are not applied.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.home_banner_small, null);
			holder.bannerImage = (SmartImageView) convertView
					.findViewById(R.id.banner_image);
			convertView.setTag(holder);

			// Loaded once per inflated view and kept in the holder, so recycled views reuse the
			// same animation object.
			holder.enterAnimation = (AnimationSet) AnimationUtils
					.loadAnimation(context, R.anim.slidein_from_right);
		} else {
			holder = (BannerCarouselHolder) convertView.getTag();
		}

		ImageLoaderUtil.displayImage(banners.get(position).getPicUrl(),
				holder.bannerImage);

		// Values are read at bind time, so the listener keeps a snapshot of this item rather than
		// a reference to the model.
		final String hrefUrl = banners.get(position).getHrefUrl();
		final String skipAddress = banners.get(position).getSkipAdress();
		final String title = banners.get(position).getTitle();
		final int isLogin = banners.get(position).getIsLogin();
		final int isShare = banners.get(position).getIsShare();
		final String shareWord = banners.get(position).getShareWord();
		holder.bannerImage.setOnClickListener(new BannerItemClickListener(
				this, hrefUrl, skipAddress, title, isLogin, isShare,
				shareWord));

		// Only the first bind of a position animates; scrolling back or refreshing binds it
		// without the slide-in.
		if (!animatedPositions.containsKey(position)) {
			animatedPositions.put(position, position);
			convertView.startAnimation(holder.enterAnimation);
		}

		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
}
