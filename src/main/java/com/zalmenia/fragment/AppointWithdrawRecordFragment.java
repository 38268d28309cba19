/*
 * Shows a pull-to-refresh list of appointment withdrawal records fetched page by page from the
 * server, and lets the user cancel one record after a confirmation prompt. onCreate reads the
 * filter arguments and builds the adapter over the records list. onCreateView queues one refresh,
 * which refreshIfPending runs once the fragment is both resumed and user-visible. loadRecords
 * posts the page, user, time and status filters and hands the reply to WithdrawRecordCallback.
 * updateHeader adds or removes an image header, and cancelAppointment posts the record id and
 * hands the reply to CancelCallback.
 */
package com.zalmenia.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.activity.AppointWithdrawRecordActivity;
import com.zalmenia.adapter.AppointWithdrawRecordAdapter;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.listview.PullToRefreshLayout;
import com.zalmenia.listview.PullableListView;
import com.zalmenia.listview.PullableListViewListener;
import com.zalmenia.model.AppointWithdrawRecordModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppointWithdrawRecordFragment extends BaseFragment implements
		PullableListViewListener{

	private View rootView;

	PullToRefreshLayout refreshLayout;
	PullableListView listView;
	AppointWithdrawRecordAdapter adapter;

	/**
	 * Handed to the adapter in onCreate, so it belongs to the fragment instance rather than to any
	 * one view.
	 */
	List<AppointWithdrawRecordModel> records = new ArrayList<AppointWithdrawRecordModel>();

	/**
	 * Set in onCreateView and consumed by refreshIfPending, so a load waits until the list view
	 * exists and the page is shown.
	 */
	private boolean pendingRefresh = false;

	private Bundle arguments;
	private String filterId = "";
	private String timeType = "all";

	private LinearLayout headerLayout;
	private ImageView headerImage;

	/**
	 * Page number sent with the next request; a reload in loadRecords resets it to 1.
	 */
	int page = 1;
	private boolean firstLoad = true;

	/**
	 * Sent as the status filter; updateHeader stores the shared header flag only while this is
	 * empty.
	 */
	String status = "";

	/**
	 * Builds the header anew on each onCreate: an image inside a full-size layout, pushed down by
	 * a quarter of CommonUtils.getScreenSize(..., 1) less 50 pixels, e.g. a value of 1920 gives
	 * 480 - 50 = 430. Only updateHeader attaches it to the list.
	 */
	private void initHeader(){
		headerLayout = new LinearLayout(getActivity());
		headerImage = new ImageView(getActivity());
		LayoutParams layoutParams = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		headerLayout.setLayoutParams(layoutParams);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		int screenHeight = CommonUtils.getScreenSize(getActivity(), 1);
		int margin = screenHeight/4-50;
		lp.setMargins(0, margin, 0, 0);
		headerImage.setLayoutParams(lp);
		headerImage.setImageResource(R.drawable.no_record);
		headerLayout.addView(headerImage);
	}

	/**
	 * Runs the queued refresh at most once, because the flag is cleared before loading, so
	 * whichever of setUserVisibleHint and onResume comes second does nothing. listView and
	 * refreshLayout are set here because the flag is only raised in onCreateView, which also runs
	 * initViews.
	 */
	private void refreshIfPending(){
		if(pendingRefresh){
			pendingRefresh = false;
			listView.setIscloseload(true);
			refreshLayout.showRefreshing();
			loadRecords(1);
		}
	}

	// type 1 reloads from the first page, 0 loads the next page
	void loadRecords(int type){
		// The page value from before any reset goes to the callback with type; e.g. reloading
		// while on page 3 requests page 1 and passes 3.
		int pageBefore = page;
		if(type == 1){
			page = 1;
		}
		String serverUrl = ServerConfig.appUrl+"/user/appointmentDepositList.htm";
		RequestParams params = new RequestParams();
		HashMap<String,String> map = new HashMap<String,String>();
		
		map.put("page", page+"");
		map.put("userId", userSession.getUserId());
		map.put("timeType", timeType);
		map.put("status", status);
		// All fields travel in one "message" parameter that CommonUtils.buildMessage builds from
		// the map.
		params.put("message", CommonUtils.buildMessage(map));

		HttpClientManager.getInstance().sendRequest(getActivity(), serverUrl, params, new WithdrawRecordCallback(this,type,pageBefore));
	}

	/**
	 * With no filter applied (filterId "0" and empty status), the result is saved in the user
	 * session under this class's simple name. Every other filter reuses that saved flag to choose
	 * between the two header images. The header is removed before it is re-added, so the list
	 * never holds it twice, and it stays attached only when result is true.
	 */
	void updateHeader(boolean result){
		if(filterId.equals("0") && status.equals("")){
			if(result)
				userSession.putBoolean(AppointWithdrawRecordFragment.class.getSimpleName(),true);
			else
				userSession.putBoolean(AppointWithdrawRecordFragment.class.getSimpleName(),false);	
		}

		if(userSession.getBoolean(AppointWithdrawRecordFragment.class.getSimpleName())){
			headerImage.setImageResource(R.drawable.no_record);
		}
		else{
			headerImage.setImageResource(R.drawable.record_no_available);
		}
		listView.removeHeaderView(headerLayout);
		if(result)
			listView.addHeaderView(headerLayout);
		else
			listView.removeHeaderView(headerLayout);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_pullable_listview, container, false);
		// firstLoad is set back to true in onCreate(...), so only the first view inflation after that
		// queues a refresh. Later re-inflations keep the current list.
		if(firstLoad){
			firstLoad = false;
			pendingRefresh = true;
		}
		initViews();
		return rootView;
	}

	@Override
	protected void initViews() {
		refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener(new BaseRefreshListener(this));
		listView = (PullableListView) rootView.findViewById(R.id.content_view);
		listView.setOnLoadListener(this);
		// The adapter and records list are created in onCreate(...) and outlive view re-creation, so the
		// rows survive.
		listView.setAdapter(adapter);		
	}

	@Override
	public void onListPull(PullableListView view) {
		// A page whose user-visible hint is false ignores load-more pulls; a visible one requests
		// the next page with loadRecords(0).
		if(!getUserVisibleHint()){
			return;
		}
		loadRecords(0);
	}

	/**
	 * The first coloured span runs from 4 to 14, the ten characters right after the four-character
	 * lead-in, so it matches the date exactly only when the date string is ten characters long.
	 */
	public void confirmCancel(AppointWithdrawRecordModel model){
		String date = model.getAppointmentDateStr();
		String amount = model.getAmountStr();
		SpannableString modifiedString = new SpannableString("确定取消"+date+"金额为"+amount+"元的预约提现申请？");
		modifiedString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_tab)), 4, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Starts at 17, which is 14 plus the three characters between date and amount, and ends
		// just past the first 元; e.g. amount "500.00" spans 17 up to 24, covering the amount and
		// the 元.
		modifiedString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_tab)), 17, modifiedString.toString().indexOf("元")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The listener is given this fragment and the record, the inputs cancelAppointment takes.
		PromptDialog.showPrompt(getActivity(), modifiedString, "取消", "确定", -1, new AppointConfirmListener(this, model));
	}

	public void cancelAppointment(AppointWithdrawRecordModel model){
		// The loading indicator appears before the request is sent; CancelCallback is given this
		// fragment.
		showLoading();
		String serverUrl = ServerConfig.appUrl+"/user/appointmentDepositCancel.htm";
		RequestParams params = new RequestParams();
		HashMap<String,String> map = new HashMap<String,String>();

		map.put("userId", userSession.getUserId());
		map.put("appointmentDepositId", model.getId());
		params.put("message", CommonUtils.buildMessage(map));

		HttpClientManager.getInstance().sendRequest(getActivity(), serverUrl, params, new CancelCallback(this));
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Runs any refresh queued by onCreateView as the page becomes visible; this check comes
		// before super stores the new hint.
		if (isVisibleToUser) {
			refreshIfPending();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the defaults "" and "all" stay in place; arguments are read before the
		// header and adapter are built.
		arguments = getArguments();
		if (arguments != null) {
			filterId = arguments.getString("id");
			timeType = arguments.getString("timeType");
		}
		firstLoad = true;
		initHeader();
		adapter = new AppointWithdrawRecordAdapter(getActivity(), this);
		adapter.setRecords(records);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The host must be an AppointWithdrawRecordActivity, or the cast fails; a
		// ValueSelectListener for this fragment is added to it each time the activity is created.
		super.onActivityCreated(savedInstanceState);
		((AppointWithdrawRecordActivity)getActivity()).addListener(new ValueSelectListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Covers a page that was already visible before it resumed, where setUserVisibleHint(true)
		// came too early to find a queued refresh.
		if(getUserVisibleHint()){
			refreshIfPending();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause(){
		super.onPause();
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
	}
	
}
