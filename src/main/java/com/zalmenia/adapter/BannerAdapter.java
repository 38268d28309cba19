/*
 * Binds BannerAppModel items into recycled cells that show a title and an icon, drawn from
 * built-in drawables keyed by the item's skip-address code or loaded by URL. getView reuses views
 * through BannerViewHolder, sizes the icon box from the screen width, paints the normal style,
 * then attaches a fresh BannerTouchListener and BannerCellClickListener for that item. The touch
 * listener switches between applyHighlightStyle and applyNormalStyle while a finger is down. The
 * click listener navigates through this adapter's package-visible context and jumper.
 */
package com.zalmenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalmenia.R;
import com.zalmenia.model.BannerAppModel;
import com.zalmenia.util.DisplayUtil;
import com.zalmenia.util.ImageOptions;
import com.zalmenia.util.NavigationHandler;

import java.util.List;

public class BannerAdapter extends BaseAdapter {

	/**
	 * May be null, in which case getCount reports zero rows.
	 */
	private List<BannerAppModel> banners;
	private LayoutInflater inflater;
	Context context;

	/**
	 * Written by BannerTouchListener with the coordinates of each finger-down event.
	 */
	float touchX;
	float touchY;

	/**
	 * One listener serves every image load, and its fade-once record is static, so the fade state
	 * is shared across adapters.
	 */
	private com.nostra13.universalimageloader.core.listener.ImageLoadingListener imageListener = new FadeInOnceListener();

	/**
	 * True draws fixed drawables chosen by skip address; false loads the model's picUrl or
	 * clickImgUrl into the image view instead.
	 */
	private boolean useIconStyle = true;

	private final float defaultSize = 200.0F;

	/**
	 * Shared with BannerCellClickListener, which uses it for every skip address other than "0" and
	 * "17".
	 */
	NavigationHandler jumper;
	private int screenWidth = 0;

	public BannerAdapter(Context context, List<BannerAppModel> banners,
			boolean useIconStyle) {
		this.context = context;
		this.banners = banners;
		this.useIconStyle = useIconStyle;
		// Read once, so cell size keeps following the width measured when the adapter was built.
		screenWidth = DisplayUtil.getScreenWidth(context);
		inflater = LayoutInflater.from(context);
		// The cast requires the context to be an Activity; any other Context fails here with a
		// ClassCastException.
		jumper = new NavigationHandler((Activity) this.context);
	}

	@Override
	public int getCount() {
		return banners == null ? 0 : banners.size();
	}

	@Override
	public Object getItem(int position) {
		// Assumes a non-null list and a position below getCount.
		return banners.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		BannerViewHolder holder;
		// Inflating against the parent with attach set to false keeps the parent's layout params
		// without adding the view; the list adds it itself.
		if (convertView == null) {
			holder = new BannerViewHolder();
			convertView = inflater.inflate(R.layout.item_homenew, parent, false);
			holder.image = (ImageView) convertView
					.findViewById(R.id.banner_item_image);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.earning_list_item_text);
			holder.itemLayout = (LinearLayout) convertView
					.findViewById(R.id.item_layout);
			holder.iconContainer = (LinearLayout) convertView
					.findViewById(R.id.icon_layout);
			convertView.setTag(holder);
		} else {
			holder = (BannerViewHolder) convertView.getTag();
		}

		// Done on every bind, new or recycled, and uses integer division: a 1080 px wide screen
		// gives 1080 / 4 - 6 = 264 px on each side.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iconContainer.getLayoutParams();
		layoutParams.height = screenWidth / 4 - 6;
		layoutParams.width = screenWidth / 4 - 6;
		
		final BannerAppModel model = banners.get(position);
		// A null entry returns the view without setting a title, image or listeners.
		if (model == null || holder == null)
			return convertView;

		holder.titleView.setText(model.getTitle());

		// Resetting to the normal style on each bind keeps a recycled cell from showing the
		// pressed look of its previous item.
		applyNormalStyle(model, holder.image, holder.titleView);

		// New listeners are built per bind so they capture this position's model, replacing any
		// left from the view's previous item.
		holder.itemLayout.setOnTouchListener(new BannerTouchListener(this,
				model, holder));

		holder.itemLayout.setOnClickListener(new BannerCellClickListener(this,
				model));

		return convertView;
	}

	/**
	 * Sets the pressed text color. In icon mode it picks the pressed drawable matching one of
	 * eight skip-address codes; any other code leaves the background unchanged. In image mode it
	 * loads clickImgUrl, and an empty or null URL leaves the current image in place.
	 */
	final void applyHighlightStyle(BannerAppModel model, ImageView image,
			TextView textView) {
		textView.setTextColor(context.getResources().getColor(
				R.color.index_icon_desc_pressd));
		if (useIconStyle) {
			if ("2".equals(model.getSkipAdress())) {
				image.setBackgroundResource(R.drawable.icon_special_pressed);
			} else if ("3".equals(model.getSkipAdress())) {
				image.setBackgroundResource(R.drawable.icon_active_pressed);
			} else if ("7".equals(model.getSkipAdress())) {
				image.setBackgroundResource(R.drawable.icon_guide_pressed);
			} else if ("5".equals(model.getSkipAdress())) {
				image.setBackgroundResource(R.drawable.icon_notice_pressed);
			} else if ("22".equals(model.getSkipAdress())) {
				image.setBackgroundResource(R.drawable.icon_cookbook_pressd);
			}else if("303".equals(model.getSkipAdress())){
				image.setBackgroundResource(R.drawable.icon_cookbook_send_flowers_pressd);
			}else if("15".equals(model.getSkipAdress())){
				image.setBackgroundResource(R.drawable.icon_cookbook_watering_pressd);
			}else if("17".equals(model.getSkipAdress())){
				image.setBackgroundResource(R.drawable.icon_cookbook_share_pressd);
			}
		} else {
			if (!TextUtils.isEmpty(model.getClickImgUrl())) {
				ImageLoader.getInstance().displayImage(model.getClickImgUrl(), image,
						ImageOptions.createImageOptions(), imageListener);
			}
		}
	}

	/**
	 * Mirror of applyHighlightStyle with the unpressed color, drawables and picUrl.
	 * BannerTouchListener calls it to undo a highlight, and getView calls it on each bind.
	 */
	final void applyNormalStyle(BannerAppModel model, ImageView image,
			TextView textView) {
		textView.setTextColor(context.getResources().getColor(
				R.color.index_icon_desc_normal));
		if (useIconStyle) {
			if ("2".equals(model.getSkipAdress())) {
				image.setBackgroundResource(R.drawable.icon_special);
			} else if ("3".equals(model.getSkipAdress())) {
				image.setBackgroundResource(R.drawable.icon_active);
			} else if ("7".equals(model.getSkipAdress())) {
				image.setBackgroundResource(R.drawable.icon_guide);
			} else if ("5".equals(model.getSkipAdress())) {
				image.setBackgroundResource(R.drawable.icon_notice);
			} else if ("22".equals(model.getSkipAdress())) {
				image.setBackgroundResource(R.drawable.icon_cookbook);
			}else if("303".equals(model.getSkipAdress())){
				image.setBackgroundResource(R.drawable.icon_cookbook_send_flowers);
			}else if("15".equals(model.getSkipAdress())){
				image.setBackgroundResource(R.drawable.icon_cookbook_watering);
			}else if("17".equals(model.getSkipAdress())){
				image.setBackgroundResource(R.drawable.icon_cookbook_share);
			}
		} else {
			if (!TextUtils.isEmpty(model.getPicUrl())) {
				ImageLoader.getInstance().displayImage(model.getPicUrl(), image,
						ImageOptions.createImageOptions(), imageListener);
			}
		}
	}
}
