/*
 * Lists exchangeable prizes and drives the exchange flow. getView binds each GoodsModel to a row
 * and attaches an ExchangeClickListener. That listener and its dialog listeners reach back into
 * this adapter's package-visible fields (goods, the quantity dialog, the phone flag and the
 * exchange listener). They finally call exchangeGoods, whose reply goes to ExchangeCallback.
 */
package com.zalmenia.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.model.GoodsModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ImageLoaderUtil;
import com.zalmenia.util.JsonUtil;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.QuantityDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 奖品列表的Adapter
 */
public class GoodsListAdapter extends BaseAdapter {
	public Context context;
	List<GoodsModel> goods;
	/**
	 * Set by ExchangeClickListener for quantity-based exchanges; ExchangeCountListener reads it
	 * and ExchangeCallback dismisses it.
	 */
	QuantityDialog exchangeDialog;
	ExchangeListener exchangeListener;
	/**
	 * A single holder field is reused across getView calls and refers only to the row currently
	 * being bound.
	 */
	private GoodsViewHolder holder;
	private final String prizeTypeCodeFirst = "PRZ201509010001";
	private final String prizeTypeCodeSecond = "PRZ201509010002";
	/**
	 * Holds the same code that ExchangeClickListener checks to choose the phone-confirmation
	 * dialog.
	 */
	private final String prizeTypeCodeThird = "PRZ201509010004";
	/**
	 * Written by ExchangeClickListener when it opens the phone dialog and read by
	 * ExchangeConfirmListener on confirm.
	 */
	boolean phoneEmpty = false;

	public GoodsListAdapter(Context context, List<GoodsModel> goods) {
		this.context = context;
		this.goods = goods;
	}

	/**
	 * 发送兑换奖品的请求
	 * 
	 * @param quantity
	 */
	final void exchangeGoods(String quantity, String commodityId,
			String goodsId, String type, String prizeName, int isSelfCommodity) {
		// ExchangeCallback dismisses this loading indicator on success and on failure.
		LoadingDialogHelper.showLoading(context);
		// The request format takes a list of exchange entries; this call always sends exactly one,
		// serialized to JSON under exchangeList.
		List<HashMap<String, Object>> params = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("exchangeCount", quantity);
		map.put("commodityId", commodityId);
		map.put("goodsId", goodsId);
		params.add(map);

		String url = ServerConfig.appUrl + "/exchangeGoods.htm";
		RequestParams requestParams = new RequestParams();
		HashMap<String, String> paramList = new HashMap<String, String>();
		paramList.put("userId", UserSession.getInstance(context).getUserId());
		paramList.put("activitiesChannel", "ANDROID");
		paramList.put("exchangeList", JsonUtil.toJson(params));
		// The user id, channel and exchange list travel together as a single message parameter
		// built by CommonUtils.buildMessage.
		requestParams.put("message", CommonUtils.buildMessage(paramList));

		HttpClientManager.getInstance().sendRequest(context, url, requestParams,
				new ExchangeCallback(this, type, prizeName, isSelfCommodity));
	}

	public void setExchangeListener(ExchangeListener exchangeListener) {
		this.exchangeListener = exchangeListener;
	}

	@Override
	public int getCount() {
		if (goods != null) {
			return goods.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		// Rows are read from goods by position, not through getItem.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new GoodsViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_goods_item, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.name_tv);
			holder.consumeView = (TextView) convertView
					.findViewById(R.id.consume_tv);
			holder.countView = (TextView) convertView
					.findViewById(R.id.count_tv);
			holder.prizeImage = (ImageView) convertView
					.findViewById(R.id.prize_iv);
			holder.exchangeButton = (TextView) convertView
					.findViewById(R.id.exchange_btn);
			// The button's own background is kept in a tag when the row is inflated, so a recycled
			// row that was greyed out earlier can be restored below.
			holder.exchangeButton.setTag(R.id.exchange_btn,
					holder.exchangeButton.getBackground());
			convertView.setTag(holder);
		} else {
			holder = (GoodsViewHolder) convertView.getTag();
		}

		if (goods != null && goods.get(position) != null) {
			// Reset first, because convertView may be a recycled row that was left disabled and
			// grey.
			holder.exchangeButton.setEnabled(true);
			holder.exchangeButton.setBackgroundDrawable((Drawable) holder.exchangeButton
					.getTag(R.id.exchange_btn));
			// Buttons are greyed only for a logged-in user; for a logged-out user they stay
			// enabled, so a tap leads to login.
			if (UserSession.getInstance(context).isLogin()) {
				// Zero stock is checked first, then points below the per-item consume. For
				// example, 150 points against a consume of 200 greys the button, while 200 points
				// do not.
				if (goods.get(position).getCount() == 0) {
					// 剩余数量为零时不能够兑换,灰色
					holder.exchangeButton.setEnabled(false);
					holder.exchangeButton.setBackgroundResource(R.drawable.border_gray);
				} else if (goods.get(position).getUserIntegral().intValue() < goods
						.get(position).getConsume()) {
					// 积分不足时不能够兑换,灰色
					holder.exchangeButton.setEnabled(false);
					holder.exchangeButton.setBackgroundResource(R.drawable.border_gray);
				}
			}

			holder.nameView.setText(goods.get(position).getPrizeName());
			holder.consumeView.setText(goods.get(position).getConsume() + "");
			holder.countView.setText(goods.get(position).getCount() + "");

			String goodsImageUrl = CommonUtils.getImageUrl(goods.get(position)
					.getId(), 0);
			ImageLoaderUtil.displayImage(goodsImageUrl, holder.prizeImage);

			// A new listener on each bind captures this row's position, so a recycled view never
			// keeps an earlier row's position.
			holder.exchangeButton
					.setOnClickListener(new ExchangeClickListener(this,
							position));
		}
		return convertView;
	}
}
