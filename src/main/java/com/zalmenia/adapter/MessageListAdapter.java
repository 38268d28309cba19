/*
 * Shows messages as expandable rows: unread ones in bold with a green title, read ones in black
 * and grey. Each message model carries its own open flag, which MessageItemClickListener flips
 * before calling notifyDataSetChanged. getView then reads that flag to show either two lines or up
 * to a hundred. Until setMessages supplies a list, getCount reports zero rows.
 */
package com.zalmenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.MessageListModel;
import com.zalmenia.util.CommonUtils;

import java.util.List;

public class MessageListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Package-visible so MessageItemClickListener can toggle the entries' open flags.
	 */
	List<MessageListModel> messages;
	/**
	 * Optional; MessageItemClickListener calls it after each toggle.
	 */
	OnMessageItemClickListener itemClickListener;
	private MessageViewHolder holder;

	public MessageListAdapter(Context context) {
		this.context = context;
	}

	public void setItemClickListener(OnMessageItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void setMessages(List<MessageListModel> messages) {
		this.messages = messages;
	}

	@Override
	public int getCount() {
		if (messages != null) {
			return messages.size();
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
	public View getView(int position, View convertView, final ViewGroup parent) {
		if (convertView == null) {
			holder = new MessageViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_message_item, null);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.content_tv);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.date_tv);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.title_tv);
			holder.expandIcon = (ImageView) convertView
					.findViewById(R.id.expand_iv);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.container_layout);

			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder) convertView.getTag();
		}
		String isRead = messages.get(position).getIsRead();
		// Only an isRead value of exactly "0" counts as unread; any other string is shown as read.
		boolean isUnread = isRead.equals("0");

		holder.contentView.getPaint().setFakeBoldText(isUnread);
		holder.dateView.getPaint().setFakeBoldText(isUnread);
		holder.titleView.getPaint().setFakeBoldText(isUnread);

		// Lets the user tap links in the HTML content.
		holder.contentView.setMovementMethod(LinkMovementMethod.getInstance());

		holder.contentView
				.setText(Html.fromHtml(messages.get(position).getContent()));
		if (isUnread) {
			holder.titleView.setTextColor(context.getResources().getColor(
					R.color.themegreen));
			holder.contentView.setTextColor(context.getResources().getColor(
					R.color.black));
			holder.dateView.setTextColor(context.getResources().getColor(
					R.color.black));
		} else {
			holder.titleView.setTextColor(context.getResources().getColor(
					R.color.black));
			holder.contentView.setTextColor(context.getResources().getColor(
					R.color.gray));
			holder.dateView.setTextColor(context.getResources().getColor(
					R.color.gray));
		}

		// 显示展开箭头
		holder.expandIcon.setVisibility(View.VISIBLE);
		// 若当前内容不超过两行，则不显示展开图标
		int viewWidth = holder.contentView.getPaddingLeft() * 3
				+ holder.contentView.getPaddingRight() * 3;
		// The width passed is three times the sum of the content view's left and right padding, so
		// 10 px on each side gives 60. The icon stays visible only when the computed line count
		// exceeds 2.
		double contentLine = CommonUtils.getLineCount(context, holder.contentView
				.getText().toString(), context.getResources()
				.getDimensionPixelSize(R.dimen.text_height), viewWidth);
		if (contentLine <= 2) {
			holder.expandIcon.setVisibility(View.GONE);
		}
		// 判断展开或收起状态
		if (messages.get(position).isOpen()) {
			holder.expandIcon.setImageResource(R.drawable.arrow_up);
			// 100 lines serves as the expanded limit; collapsed rows cap at 2, which matches the
			// threshold above.
			holder.contentView.setMaxLines(100);
		} else {
			holder.contentView.setMaxLines(2);
			holder.expandIcon.setImageResource(R.drawable.arrow_down);
		}
		holder.dateView.setText(CommonUtils.formatDate(messages.get(position)
				.getCreateDate(), 0));
		holder.titleView.setText(messages.get(position).getTitle());

		// Each of the five views gets its own listener for the same position, so a tap anywhere on
		// the row toggles it.
		holder.expandIcon
				.setOnClickListener(new MessageItemClickListener(this, position));
		holder.titleView
				.setOnClickListener(new MessageItemClickListener(this, position));
		holder.dateView
				.setOnClickListener(new MessageItemClickListener(this, position));
		holder.contentView
				.setOnClickListener(new MessageItemClickListener(this, position));
		holder.container
				.setOnClickListener(new MessageItemClickListener(this, position));

		return convertView;
	}
}
