/*
 * Pages banner image views through a pager. Each page is the image view carried by its
 * BannerModel: it is added to the container on instantiate and removed on destroy. A click
 * listener is attached only when the banner has both an image URL and an action. openBanner then
 * sends the user to login, opens a web page, or hands the parsed action and the link to
 * NavigationHandler.
 */
package com.zalmenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.model.BannerModel;
import com.zalmenia.util.NavigationHandler;
import com.zalmenia.util.UserSession;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter{
	private Context context;
	private NavigationHandler navigationHelper;
	private List<BannerModel> banners = new ArrayList<BannerModel>();

	/**
	 * The context must be an Activity, because NavigationHandler is built from it by a cast; any
	 * other context throws ClassCastException here.
	 */
	public BannerPagerAdapter(Context context) {
		this.context = context;
		navigationHelper = new NavigationHandler((Activity)this.context);
	}
	
	/**
	 * Replaces the list reference only; a null list yields a count of zero.
	 */
	public void setBanners(List<BannerModel> banners) {
		this.banners = banners;
	}
	
	@Override
	public int getCount() {
		return banners != null ? banners.size() : 0;
	}
	
	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are keyed by the image view itself, which is what instantiateItem returns.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		String imgUrl = banners.get(position).getPicUrl();
		String linkUrl = banners.get(position).getHrefUrl();
		String action =banners.get(position).getSkipAdress();
		int islogin=banners.get(position).getIsLogin();
		String title=banners.get(position).getTitle();
		
		// Both the image URL and the action must be non-empty; otherwise no click listener is set
		// on this bind.
		if(imgUrl != null && imgUrl.length() > 0 && action!= null && action.length() > 0) {
			banners.get(position).getImageView().setOnClickListener(new BannerPageClickListener(this, title, linkUrl, action,islogin));
		}
		container.addView(banners.get(position).getImageView());
		return banners.get(position).getImageView();
	}
	
	/**
	 * A login flag above zero opens only the login screen while no user is logged in. Action
	 * "0" with a non-empty link opens the web page. Any other action must parse as an int, or
	 * parseInt throws. A null action throws.
	 */
	final void openBanner(String title, String linkUrl, String action,int islogin) {
		// A null title becomes empty so the web activity's title extra is never null.
		if(title==null)
		{
			title="";
		}
		if(islogin>0&&!UserSession.getInstance(context).isLogin())
		{
			context.startActivity(new Intent(context,LoginActivity.class));
			return;
		}
		if(action.equals("0")&&linkUrl!=null&&linkUrl.length()>0)
		{
		 context.startActivity(new Intent(context, ShowCommonWebActivity.class).putExtra("url", linkUrl).putExtra("title", title).putExtra("type", 2).putExtra("ISACTIVE", 1));
		}
		else{
			// The link is stored on the navigation helper as the current item id before the action
			// code is dispatched with an empty first argument.
			navigationHelper.setCurrentItemId(linkUrl);
			navigationHelper.onResult("", Integer.parseInt(action));
		}
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(banners.get(position).getImageView());
	}
}
