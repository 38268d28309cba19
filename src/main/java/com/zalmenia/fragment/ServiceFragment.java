/*
 * Shows one of two bundled asset XML files as an accordion of titled entries, chosen by the
 * "verifyName" argument. onCreate stores the argument in titleKey. onCreateView then loads the
 * items and builds the list. The adapter, the expand listener and the holders read the fields
 * items, inflater, adapter and listView directly. onResume and onPause report the start and end of
 * an analytics page named after the same choice.
 */
package com.zalmenia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.zalmenia.R;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.data.ServiceParserGain;
import com.zalmenia.model.ServiceItem;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment {

	private View rootView;

	private String titleKey = ""; // 标题数据KEY值

	ExpandableListView listView;
	LayoutInflater inflater;
	ServiceAdapter adapter;
	List<ServiceItem> items = new ArrayList<ServiceItem>();

	private void loadServiceItems() {
		items.clear();
		try {
			// Only the exact key compared here selects service_introduce.xml; any other key loads
			// service_investabout.xml.
			if (titleKey.equals("产品介绍")) {
				items = ServiceParserGain.getDataParse(getActivity().getAssets()
						.open("service_introduce.xml"));
			} else {
				items = ServiceParserGain.getDataParse(getActivity().getAssets()
						.open("service_investabout.xml"));
			}

		} catch (Exception e) {
			// If opening or parsing fails, items stays the cleared list, and the list shows no
			// groups.
			e.printStackTrace();
		}
	}

	private void setupAdapter() {
		adapter = new ServiceAdapter(this);
		listView.setAdapter(adapter);
		// Group 0 starts open; later expansions go through ServiceGroupExpandListener, which
		// collapses the other groups.
		listView.expandGroup(0);
		listView.setOnGroupExpandListener(new ServiceGroupExpandListener(this));
	}

	@Override
	protected void initViews() {
		listView = (ExpandableListView) rootView.findViewById(R.id.el_bid_reg);

		// 禁用ExpandableListView 自带的折叠样式
		listView.setGroupIndicator(null);

		setupAdapter();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_service, container,
				false);

		// Set before the items load and the views are built, because the adapter inflates its rows
		// through this field.
		this.inflater = getActivity().getLayoutInflater();

		loadServiceItems();

		initViews();
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle localBundle = getArguments();
		if (localBundle != null) {
			titleKey = localBundle.getString("verifyName");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		if ("产品介绍".equals(titleKey)) {
			com.umeng.analytics.MobclickAgent.onPageStart("产品介绍");
		} else {
			com.umeng.analytics.MobclickAgent.onPageStart("投资相关");
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		if ("产品介绍".equals(titleKey)) {
			com.umeng.analytics.MobclickAgent.onPageEnd("产品介绍");
		} else {
			com.umeng.analytics.MobclickAgent.onPageEnd("投资相关");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
