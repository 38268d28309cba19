/*
 * Shows one discover list whose mode argument selects in-progress (0) or ended (1) items.
 * requestDiscover sends the mode as an expires value, and DiscoverCallback writes the parsed
 * model, the placeholders and the list state back into these package-visible fields. Initial
 * requests show a loading dialog and the refresh spinner, while pull refreshes skip the dialog. An
 * in-progress fragment loads as soon as its view is created, an ended one waits until it first
 * becomes visible, and page analytics use a name chosen by mode.
 */
package com.zalmenia.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.DiscoverAdapter;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.model.DiscoverModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.view.LoadingDialogHelper;

import java.util.HashMap;
import java.util.Map;

public class DiscoverFragment extends BaseFragment {

	private View rootView;
	private FrameLayout emptyContainer;
	PullableListView listView;
	PullToRefreshLayout refreshLayout;
	DiscoverAdapter adapter;

	/**
	 * Request codes passed on to DiscoverCallback; REFRESH_INITIAL also controls the loading
	 * dialog and the list animation.
	 */
	final int REFRESH_PULL = 101;
	final int REFRESH_INITIAL = 100;

	/**
	 * Mode values match the type argument of buildExpiresMessage: 0 becomes processDate and 1
	 * becomes outDate.
	 */
	private final int MODE_IN_PROGRESS = 0;
	private final int MODE_ENDED = 1;

	TextView emptyText;

	DiscoverModel model = null;

	int mode = MODE_IN_PROGRESS;

	private boolean firstVisit = true;

	/**
	 * Set on the first onCreateView and used up by setUserVisibleHint; the in-progress mode clears
	 * it right away because it has already loaded.
	 */
	private boolean reloadOnVisible = false;

	private boolean loadScheduled = false;

	/**
	 * Placeholder for a failed load. Tapping the text sends a new initial request in the current
	 * mode, with the dialog.
	 */
	void showNetworkError() {
		emptyText.setVisibility(View.VISIBLE);
		Drawable drawable = getResources().getDrawable(
				R.drawable.wzp);
		emptyText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null,
				null);
		emptyText.setText("请检查您的网络设置\n或点击页面刷新");
		emptyText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				refreshLayout.showRefreshing();
				requestDiscover(REFRESH_INITIAL, mode);
			}
		});
	}

	void showWaiting() {
		emptyText.setVisibility(View.VISIBLE);
		Drawable drawable = getResources().getDrawable(
				R.drawable.dqdpt);
		emptyText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null,
				null);
		emptyText.setText("敬请期待");
	}

	void requestDiscover(int requestCode, int type) {
		if (requestCode == REFRESH_INITIAL) {
			LoadingDialogHelper.showLoading(getContext());
		}
		String url = ServerConfig.appUrl + "/appFind.htm";
		RequestParams params = HttpClientManager.getInstance().buildParams(url,
				buildExpiresMessage(type));
		HttpClientManager.getInstance().sendRequest(getContext(), url, params,
				new DiscoverCallback(this, requestCode));
	}

	private String buildExpiresMessage(int type) {
		Map<String, String> map = new HashMap<String, String>();
		// A type other than 0 or 1 leaves the map empty, so the message carries no expires entry.
		if (type == 0) {
			map.put("expires", "processDate");
		} else if (type == 1) {
			map.put("expires", "outDate");
		}
		return CommonUtils.buildMessage(map);
	}

	@Override
	protected void initViews() {
		refreshLayout = (PullToRefreshLayout) rootView
				.findViewById(R.id.refresh_view);
		listView = (PullableListView) rootView
				.findViewById(R.id.content_view);
		emptyContainer = (FrameLayout) rootView
				.findViewById(R.id.layout_empty);
		emptyText = (TextView) rootView.findViewById(R.id.empty_text);
		// model may still be null here; DiscoverCallback later hands the parsed model to setModel.
		adapter = new DiscoverAdapter(getContext(), model);

		listView.setAdapter(adapter);
		listView.setOnLoadListener(new DiscoverLoadMoreListener(this));

		refreshLayout.setOnRefreshListener(new DiscoverRefreshListener(this));
	}

	@Override
	protected void onVisible() {
		super.onVisible();
		// Each call sends a full initial request with the dialog, whatever reloadOnVisible holds.
		refreshLayout.showRefreshing();
		requestDiscover(REFRESH_INITIAL, mode);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater
				.inflate(R.layout.fragment_discover, container, false);
		if (firstVisit) {
			firstVisit = false;
			reloadOnVisible = true;
		}
		bindRootView(rootView);
		initViews();
		// Clearing reloadOnVisible here stops setUserVisibleHint from sending a second request for
		// the same view.
		if (mode == MODE_IN_PROGRESS) {
			reloadOnVisible =false;
			refreshLayout.showRefreshing();
			requestDiscover(REFRESH_INITIAL, mode);
		}
		return rootView;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// refreshLayout is touched only when this flag is set, and onCreateView sets it only
			// after the views exist.
			if (reloadOnVisible) {
				reloadOnVisible = false;
				refreshLayout.showRefreshing();
				requestDiscover(REFRESH_INITIAL, mode);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Arguments are read before super.onCreate. A bundle without a mode entry gives 0 from
		// getInt, the same as MODE_IN_PROGRESS.
		Bundle arguments = getArguments();
		super.onCreate(savedInstanceState);
		if (arguments != null) {
			mode = arguments.getInt("mode");
		}
		// Reset on each onCreate, so the next onCreateView marks a reload as pending again.
		firstVisit = true;

	}

	@Override
	public void onResume() {
		super.onResume();

		// onPageStart and onPageEnd use the same mode-chosen name, so each start is paired with
		// its end.
		if (mode == MODE_IN_PROGRESS) {
			MobclickAgent.onPageStart("发现进行");
		} else {

			MobclickAgent.onPageStart("发现结束");
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mode == MODE_IN_PROGRESS) {
			MobclickAgent.onPageEnd("发现进行");
		} else {
			MobclickAgent.onPageEnd("发现结束");
		}
	}

}
