/*
 * Binds NewsModel items to rows that show the title, the date and a description cut to a short
 * preview. Until setNews supplies a list, getCount reports no rows.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.NewsModel;

import java.util.List;

public class NewsListAdapter extends BaseAdapter {
	private Context context;
	private List<NewsModel> news;
	private NewsViewHolder holder;

	public NewsListAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Keeps at most 35 characters and appends "..." once the text reaches 35. A 40-character text
	 * becomes 38 characters, and a text of exactly 35 also gets the ellipsis. Null or empty input
	 * clears the view.
	 */
	public void setTruncatedText(TextView textView, String value2) {

		if (!TextUtils.isEmpty(value2)) {
			if (value2.length() >= 35) {
				value2 = value2.substring(0, 35) + "...";
			}
		} else {
			value2 = "";
		}
		textView.setText(value2);
	}

	public void setNews(List<NewsModel> news) {
		this.news = news;
	}

	@Override
	public int getCount() {
		if (news != null) {
			return news.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Views are looked up once per inflated row and reused through the tag.
			holder = new NewsViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_news_items, null);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.title_tv);
			holder.dateView = (TextView) convertView.findViewById(R.id.date_tv);
			holder.descriptionView = (TextView) convertView
					.findViewById(R.id.content_tv);
			holder.imageView = (ImageView)
			 convertView.findViewById(R.id.logo_iv);
			convertView.setTag(holder);
		} else {
			holder = (NewsViewHolder) convertView.getTag();
		}

		holder.titleView.setText(news.get(position).getTitle());
		holder.dateView.setText(news.get(position).getCreateDateStr());
		setTruncatedText(holder.descriptionView, news.get(position).getDescription());

		return convertView;
	}
}
