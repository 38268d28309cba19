package com.zalmenia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalmenia.model.CarolBrandModel;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ImageLoaderUtil;

import java.util.List;

/**
 * Grid of the tarot cards of one set: rowNum rows and columnNum columns filling a square of
 * gridWidth. A card the user has not collected yet (co null, empty or "0") is shown faded.
 */
public class CarolBrandAdapter extends BaseAdapter {

	private Context context;
	private List<CarolBrandModel> cards;
	private int cellWidth;
	private int cellHeight;

	public CarolBrandAdapter(Context context, List<CarolBrandModel> cards, int gridWidth, int rowNum, int columnNum) {
		this.context = context;
		this.cards = cards;
		this.cellWidth = gridWidth / Math.max(columnNum, 1);
		this.cellHeight = gridWidth / Math.max(rowNum, 1);
	}

	@Override
	public int getCount() {
		return cards == null ? 0 : cards.size();
	}

	@Override
	public Object getItem(int position) {
		return cards.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView card = (ImageView) convertView;
		if (card == null) {
			card = new ImageView(context);
			card.setLayoutParams(new AbsListView.LayoutParams(cellWidth, cellHeight));
			card.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		CarolBrandModel model = cards.get(position);
		String co = model.getCo();
		card.setAlpha(co == null || co.equals("") || co.equals("0") ? 0.3f : 1f);
		ImageLoaderUtil.displayImage(CommonUtils.getImageUrl(model.getCommodityNum(), 0), card);
		return card;
	}
}
