/*
 * Shows a pie chart that breaks down a user's account, either total assets or accumulated net
 * income, chosen by the "AccountTotalType" intent extra. onCreate sets the title, labels, icons
 * and colors for that mode. It then calls initViews, which binds the views and keeps the chart
 * hidden, and then loadData. loadData posts the userId to the endpoint for the mode and passes the
 * reply to AccountTotalAssetCallback. Through callShowChart, a callback can run showChart, which
 * styles and reveals the chart and has setPieData build the slices. onResume and onPause report
 * page start and end to the analytics library.
 */
package com.zalmenia.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.Highlight;
import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.InterestGainMapModel;
import com.zalmenia.model.UserTotalAccountMapModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.MostHeightListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 账户总资产 / 累计净收入页面
 * 
 */
public class AccountTotalAssetActivity extends BaseSwipeBackActivity implements
		com.github.mikephil.charting.listener.OnChartValueSelectedListener {

	private PieChart pieChart;

	/**
	 * Dot drawables per category in the same order as labels and colors: four for net income, five
	 * for total assets.
	 */
	int[] icons;
	int accountType;
	
	/**
	 * Slice colors in label order; in total-assets mode the first two slices share a color.
	 */
	private int[] colors;
	UserTotalAccountMapModel totalAccount;
	/**
	 * Category names from a string array; setPieData reads indices 0 to count, so the array needs
	 * at least count + 1 entries.
	 */
	String[] labels = null;
	private TextView titleView;
	private TextView valueView;
	/**
	 * Page title shown in the title bar and titleView, distinct from showChart's title parameter,
	 * which carries the amount text.
	 */
	private String title;
	private Typeface typeface;
	InterestGainMapModel interestGain;
	BaseAdapter adapter;
	MostHeightListView listView;

	/**
	 * count is the last slice index, not the slice count: with count 3 the loops read
	 * percentsArray[0..3] and labels[0..3] and build four slices, so both arrays must be that
	 * long.
	 */
	private void setPieData(int count, float percentsArray[], float range) {
		ArrayList<Entry> yVals1 = new ArrayList<Entry>();

		for (int i = 0; i < count + 1; i++) {
			yVals1.add(new Entry(percentsArray[i], i));
		}

		ArrayList<String> xVals = new ArrayList<String>();

		for (int i = 0; i < count + 1; i++) {
			xVals.add(labels[i]);
		}

		// create pie data set
		PieDataSet dataSet = new PieDataSet(
				yVals1, "Election Results");
		// Leaves a 3-unit gap between slices and pushes a selected slice out by 5.
		dataSet.setSliceSpace(3f);
		dataSet.setSelectionShift(5f);

		ArrayList<Integer> colors2 = new ArrayList<Integer>();

		for (int c : colors)
			colors2.add(c);

		dataSet.setColors(colors2);

		PieData data = new PieData(xVals, dataSet);

		// Value labels are suppressed by the zero text size and setDrawValues(false), so the
		// formatter and text settings only matter if drawing is turned back on.
		data.setValueFormatter(new com.github.mikephil.charting.utils.PercentFormatter());

		data.setValueTextSize(0f);
		data.setValueTextColor(2131296264);
		// Uses the typeface loaded in showChart, so showChart must assign it before it calls this
		// method.
		data.setValueTypeface(typeface);

		data.setDrawValues(false);

		pieChart.setData(data);

		// Clears any earlier highlight before the new data is redrawn.
		pieChart.highlightValues((Highlight[]) null);

		pieChart.invalidate();
	}

	/**
	 * 显示扇形图表
	 */
	private void showChart(int count, float percentsArray[], String title) {
		// Reveals the chart hidden in initViews.
		pieChart.setVisibility(View.VISIBLE);
		pieChart.setUsePercentValues(true);
		pieChart.setDescription("");

		pieChart.setDragDecelerationFrictionCoef(0.95f);

		// Loaded from assets on every call and later applied to the value text in setPieData.
		typeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");

		pieChart.setCenterTextTypeface(Typeface.createFromAsset(getAssets(),
				"OpenSans-Light.ttf"));

		pieChart.setDrawHoleEnabled(true);
		pieChart.setHoleColorTransparent(true);

		pieChart.setTransparentCircleColor(Color.WHITE);
		// Hole at 58 percent of the radius and translucent ring at 61 percent, leaving a 3 percent
		// band around the hole.
		pieChart.setHoleRadius(58f);
		pieChart.setTransparentCircleRadius(61f);

		// enable rotation of the chart by touch
		pieChart.setRotationAngle(0);
		pieChart.setRotationEnabled(true);

		// Selection callbacks go to this activity, whose handlers do nothing.
		pieChart.setOnChartValueSelectedListener(this);
		pieChart.setDrawCenterText(false);
		// The page title goes to titleView and the amount (the parameter title) to valueView.
		titleView.setText(this.title);

		valueView.setText(title);

		setPieData(count, percentsArray, 100);

		// Slices grow along Y over 1500 ms with ease-in-out.
		pieChart.animateY(1500,
				com.github.mikephil.charting.animation.Easing.EasingOption.EaseInOutQuad);

		pieChart.getLegend().setEnabled(false);
	}

	// 供同包的回调类访问私有的 showChart
	static void callShowChart(AccountTotalAssetActivity activity, int count,
			float[] percentsArray, String title) {
		activity.showChart(count, percentsArray, title);
	}
	
	/**
	 * 加载账户数据
	 */
	protected void loadData() {
		// Only 0 and 1 map to an endpoint; onCreate, by contrast, treats every value other than 1
		// as total assets.
		this.showLoading();

		String urlString = "";
		if (accountType == 0) {
			// 账户总资产
			urlString = ServerConfig.appUrl + "/user/queryUserTotalAccount.htm";
		} else if (accountType == 1) {
			// 累计净收入
			urlString = ServerConfig.appUrl + "/user/queryUserInterestGainInfo.htm";
		}

		RequestParams params = new RequestParams();
		HashMap<String, String> requestMap = new HashMap<String, String>();
		requestMap.put("userId", UserSession.getInstance(this).getUserId());
		// The request map is packed by CommonUtils.buildMessage into a single "message" parameter.
		params.put("message", CommonUtils.buildMessage(requestMap));

		HttpClientManager.getInstance().sendRequest(this, urlString, params,
				new AccountTotalAssetCallback(this));
	}

	@Override
	protected void initViews() {
		pieChart = (PieChart) findViewById(R.id.account_total_chart);
		// Stays invisible until showChart runs with the loaded data.
		pieChart.setVisibility(View.INVISIBLE);
		titleView = (TextView) findViewById(R.id.account_chart_title);
		valueView = (TextView) findViewById(R.id.account_chart_total_value);

		// Reads this.title, so onCreate must set the title before calling initViews.
		initTitleBar(title, null, 0);
		listView = (MostHeightListView) findViewById(R.id.account_total_list_view);

	}

	@Override
	protected void initData() {
	}

	@Override
	protected void goBack() {
		finish();
		// The slide-left transition replaces the default exit animation after finish.
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.ib_base_back:
			goBack();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.account_total_asset_activity);
		// A missing extra defaults to 0, the total-assets mode.
		accountType = getIntent().getIntExtra("AccountTotalType", 0);
		// The net-income arrays hold four entries and the total-assets arrays hold five, matching
		// the expected slice counts.
		if (1 == accountType) {
			this.title = "累计净收入";
			labels = this.getResources().getStringArray(
					R.array.AccountGainArray);
			icons = new int[] { R.drawable.account_green_point,
					R.drawable.account_orange_point,
					R.drawable.account_yellow_point,
					R.drawable.account_red_point

			};
			colors = new int[] {
					getResources().getColor(R.color.pie_chart_color1),
					getResources().getColor(R.color.pie_chart_color2),
					getResources().getColor(R.color.pie_chart_color3),
					getResources().getColor(R.color.pie_chart_color4) };
			
		} else {
			this.title = "账户总资产";
			labels = this.getResources().getStringArray(
					R.array.AccountTotalArray);

			icons = new int[] { R.drawable.account_green_point,
					R.drawable.account_green_point,
					R.drawable.account_orange_point,
					R.drawable.account_yellow_point,
					R.drawable.account_red_point

			};
			colors = new int[] {
					getResources().getColor(R.color.pie_chart_color1),
					getResources().getColor(R.color.pie_chart_color1),
					getResources().getColor(R.color.pie_chart_color2),
					getResources().getColor(R.color.pie_chart_color3),
					getResources().getColor(R.color.pie_chart_color4) };
		}
		// Views are bound only after the mode arrays are ready, and loading starts last so the
		// chart views exist when the reply arrives.
		initViews();
		this.loadData();
	}

	@Override
	public void onNothingSelected() {

	}

	@Override
	public void onValueSelected(Entry e, int dataSetIndex,
			Highlight h) {
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Ends the page tracked in onResume; the two page-name strings must match.
		com.umeng.analytics.MobclickAgent.onPageEnd("AccountTotalAssetActivity");
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		com.umeng.analytics.MobclickAgent.onPageStart("AccountTotalAssetActivity");
		com.umeng.analytics.MobclickAgent.onResume(this);

	}

}
