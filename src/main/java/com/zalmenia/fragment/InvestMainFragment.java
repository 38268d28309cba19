/*
 * Shows one product category's investments in a pull-to-refresh list, with a closable ad banner
 * and a floating status bar above it. onCreate reads the type and title arguments and binds the
 * adapter to investList. onCreateView inflates the layout and wires the click, refresh and scroll
 * listeners. When the page becomes visible, onVisible hands off to loadIfNeeded; loadData shows
 * loading and posts a request whose InvestMainCallback receives loadType 1. The fields are
 * package-visible so that the helper classes given this fragment can read and update them.
 */
package com.zalmenia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.activity.InvestListActivity;
import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.adapter.InvestListAdapter;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.model.InvestAdModel;
import com.zalmenia.model.InvestModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One product category's page of the invest tab (arguments id, type, title): the products on sale,
 * coming soon, sold out and repaid, each group headed by its status, under a floating status bar
 * that leads to the list of that status, and the list's ad.
 */
public class InvestMainFragment extends BaseFragment {

	private View rootView;
	PullToRefreshLayout refreshLayout;
	PullableListView listView;
	InvestListAdapter adapter;
	List<InvestModel> investList = new ArrayList<InvestModel>();
	/**
	 * Starts as an empty model, so the more link sends whatever status an empty InvestModel
	 * returns until a helper sets one.
	 */
	InvestModel selectedInvest = new InvestModel();
	InvestAdModel adModel = new InvestAdModel();
	View adLayout;
	ImageView adImage;
	View floatingBar;
	TextView statusText;
	int[] floatingLocation = new int[2];
	int[] listLocation = new int[2];
	/**
	 * Stays empty when no arguments are given; loadInvestList calls type.equals, so it must never
	 * be null.
	 */
	String type = "";
	String title = "";

	/** loadType 1 replaces the rows (the list is not paged). */
	void loadInvestList(int loadType) {
		HashMap<String, String> map = new HashMap<String, String>();
		// "qyzx" asks for the products of the user's group company.
		map.put("categoryType", type.equals("qyzx") ? "" : type);
		// The group company id is sent for every type, not only for qyzx.
		map.put("groupCompanyId", userSession.getGroupCompanyId());
		RequestParams params = new RequestParams();
		// The whole map travels as one message parameter, packed by CommonUtils.buildMessage.
		params.put("message", CommonUtils.buildMessage(map));
		HttpClientManager.getInstance().sendRequest(getActivity(), ServerConfig.appUrl + "/investList.htm", params,
				new InvestMainCallback(this, loadType));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, type and title stay empty; getString with a default also returns ""
		// when a key is missing or holds null.
		if (getArguments() != null) {
			type = getArguments().getString("type", "");
			title = getArguments().getString("title", "");
		}
		adapter = new InvestListAdapter(getActivity());
		adapter.setItems(investList);
		adapter.setOnItemClickListener(new InvestItemClickHandler(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching, since the system adds the returned view to container.
		rootView = inflater.inflate(R.layout.fr_main_investpagetwo, container, false);
		bindRootView(rootView);
		initViews();
		return rootView;
	}

	@Override
	protected void initViews() {
		adLayout = rootView.findViewById(R.id.layout_tips);
		// The banner and the floating bar both start hidden, and this class never makes them
		// visible again, so only the helper classes can show them.
		adLayout.setVisibility(View.GONE);
		adImage = (ImageView) rootView.findViewById(R.id.imageView_ad);
		adImage.setOnClickListener(this);
		rootView.findViewById(R.id.imageButton_close).setOnClickListener(this);
		floatingBar = rootView.findViewById(R.id.layout_floating);
		floatingBar.setVisibility(View.GONE);
		statusText = (TextView) rootView.findViewById(R.id.textView_status);
		// This is the bar's first label; the more link copies the current text into the next
		// screen's title.
		statusText.setText("在售中");
		rootView.findViewById(R.id.textView_floatingmore).setOnClickListener(this);
		refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener(new InvestListRefreshListener(this));
		listView = (PullableListView) rootView.findViewById(R.id.listView_content);
		listView.setIscloseload(true);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new InvestListScrollListener(this));
	}

	@Override
	protected void onVisible() {
		loadIfNeeded();
	}

	@Override
	protected void loadData() {
		showLoading();
		loadInvestList(1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textView_floatingmore:
			// The title of the list screen is built from the category title and the status label,
			// e.g. title "A" with "在售中" gives "A（在售中）".
			startActivity(new Intent(getActivity(), InvestListActivity.class).putExtra("status", selectedInvest.getStatus())
					.putExtra("type", type).putExtra("title", title + "（" + statusText.getText() + "）"));
			break;
		case R.id.imageView_ad:
			// An ad whose link is null or empty ignores the tap.
			if (adModel.getHrefUrl() != null && adModel.getHrefUrl().length() > 0) {
				startActivity(new Intent(getActivity(), ShowCommonWebActivity.class).putExtra("url", adModel.getHrefUrl())
						.putExtra("title", adModel.getTitle()));
			}
			break;
		case R.id.imageButton_close:
			// Closing only hides the banner; nothing here records it.
			adLayout.setVisibility(View.GONE);
			break;
		}
	}
}
