/*
 * Message list screen with pull-to-refresh, paged loading and a date-range filter. loadMessages
 * posts the page, user name and dateRange to the message list endpoint. It hands the reply to
 * MessageListCallback along with the page held before any reset. markReadLocally marks the listed
 * messages whose ids are in readIds as read and records how many ids there are, and updateSummary
 * subtracts that count from the server's unread total. The filter window offers four ranges, and a
 * choice is handled by MessageRightCornerListener.
 */
package com.zalmenia.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.adapter.MessageListAdapter;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.MessageListModel;
import com.zalmenia.model.RightCornerModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.view.ShowRightCornerWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressLint("HandlerLeak")
public class MessageCenterActivity extends BaseSwipeBackActivity implements
		PullableListViewListener {
	private TextView summaryText;
	PullableListView listView;

	HashMap<String, String> extraParams;

	private ShowRightCornerWindow filterWindow;

	MessageListAdapter messageAdapter;
	List<MessageListModel> messages = new ArrayList<MessageListModel>();
	PullToRefreshLayout refreshLayout;

	/**
	 * Current page, starting at 1; an isAuto of 1 resets it before the request.
	 */
	int pageNo = 1;
	String dateRange = "";

	HashSet<String> readIds = new HashSet<String>();
	private int readCount = 0;
	private List<RightCornerModel> filterItems = new ArrayList<RightCornerModel>();

	private void loadMessages(int isAuto) {
		// Saved before the reset, so MessageListCallback receives the page that was in use before
		// this call.
		int pageBefore = pageNo;
		if (isAuto == 1) {
			pageNo = 1;
		}

		String url = ServerConfig.appUrl + "/user/userMessageList.htm";
		RequestParams mParams = new RequestParams();

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("page", "" + pageNo);
		map.put("userName", userSession.getUserName());
		map.put("dateRange", dateRange);

		mParams.put("message", CommonUtils.buildMessage(map));

		HttpClientManager.getInstance().sendRequest(this, url, mParams,
				new MessageListCallback(this, isAuto, pageBefore));
	}

	static void requestMessages(MessageCenterActivity activity, int isAuto) {
		activity.loadMessages(isAuto);
	}

	/**
	 * Unread is the server count minus readCount, floored at 0, and read is the total minus that.
	 * For example, "5" unread, "12" total and readCount 2 give 3 unread and 9 read. Both strings
	 * are parsed before the view is cleared, so bad input leaves the old summary; the first two
	 * and last four characters are coloured orange.
	 */
	final void updateSummary(String strMessageNum, String strMessageCount) {
		try {
			int messageNum = Integer.parseInt(strMessageNum) - readCount;
			if (messageNum < 0) {
				messageNum = 0;
			}

			int messageCount = Integer.parseInt(strMessageCount) - messageNum;

			EventTracker.logEvent("read_num", readCount);

			summaryText.setText("");

			SpannableString span1 = new SpannableString("共有" + messageNum
					+ "条未读，" + messageCount + "已读站内消息");
			span1.setSpan(new ForegroundColorSpan(getResources().getColor(
					R.color.orange)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			span1.setSpan(new ForegroundColorSpan(getResources().getColor(
					R.color.orange)), span1.length() - 4, span1.length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			summaryText.append(span1);

		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

	}

	private void initListView() {
		listView = (PullableListView) findViewById(R.id.message_list_view);
		listView.setOnLoadListener(this);
		messageAdapter = new MessageListAdapter(this);
		messageAdapter.setMessages(messages);
		listView.setAdapter(messageAdapter);
		messageAdapter.setItemClickListener(new MessageItemClickListener(this));
		listView.setIscloseload(true);
		// Shows the spinner and loads page 1. refreshLayout must already be found, and initViews
		// does that before calling here.
		refreshLayout.showRefreshing();
		loadMessages(1);
	}

	/**
	 * Sets isRead to "1" for each message whose id is in readIds and is still marked "0".
	 * readCount then becomes the size of readIds, which updateSummary subtracts. The work grows as
	 * messages times readIds.
	 */
	final void markReadLocally() {
		readCount = 0;
		for (int i = 0; i < messages.size(); i++) {
			for (Iterator<String> iterator = readIds.iterator(); iterator
					.hasNext();) {

				String element = iterator.next();

				if (messages.get(i).getId().equals(element)
						&& messages.get(i).getIsRead().equals("0")) {
					messages.get(i).setIsRead("1");
				}

				EventTracker.logEvent("read_num", readCount);
			}
		}

		readCount = readIds.size();
	}

	private void initFilterWindow() {
		// Cleared first so a repeated call does not duplicate the four entries; the second value
		// of each item ("", "1", "2", "3") is the range option.
		filterItems.clear();
		filterItems.add(new RightCornerModel("不限", ""));
		filterItems.add(new RightCornerModel("近1周", "1"));
		filterItems.add(new RightCornerModel("近1个月", "2"));
		filterItems.add(new RightCornerModel("近3个月", "3"));
		filterWindow = new ShowRightCornerWindow(this, filterItems,
				new MessageRightCornerListener(this));
	}
	
	final void markAllRead() {
		String url = ServerConfig.appUrl + "/user/markReadUserMessage.htm";
		RequestParams params = new RequestParams();

		Map<String, String> map = new HashMap<String, String>();
		// Sends an empty ids value with the user name; the reply goes to
		// MessageCenterErrorCallback.
		map.put("ids", "");
		map.put("userName", userSession.getUserName());
		params.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(this, url, params,
				new MessageCenterErrorCallback(this));
	}
	
	@Override
	public void onListPull(PullableListView listView) {
		// Passes 0, so pageNo is not reset and the request uses whatever page pageNo holds.
		loadMessages(0);
	}
	@Override
	protected void initViews() {
		// refresh layout view
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_layout);
		refreshLayout.setOnRefreshListener(new MessageCenterRefreshListener(
				this));

		summaryText = (TextView) findViewById(R.id.summary_text);
		summaryText.setText("");

		initTitleBar(R.string.message, "", 0);

		initListView();
		initFilterWindow();
	}

	protected void showFilterWindow() {
		// Needs initFilterWindow to have run first; the window drops down under the title bar's
		// right view.
		filterWindow.showAsDropDown(titleRightView, 0, 0);
	}

	@Override
	protected void goBack() {
		// Sends message 0 to a new MessageCenterHandler before the activity finishes.
		Handler handler = new MessageCenterHandler(this);
		handler.sendEmptyMessage(0);
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	protected void refresh() {
		super.refresh();
		// Hides the error view and reloads from page 1.
		showErrorView(false);
		loadMessages(1);
	}

	

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back_btn:
			goBack();
			break;
		case R.id.right_btn:
		case R.id.right_text:
			showFilterWindow();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.activity_message_center);
		// Order matters: the content view comes first, then the base views, then initViews, which
		// builds the title bar and loads page 1.
		initBaseViews();
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd("MessageCenterActivity");
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart("MessageCenterActivity");
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
