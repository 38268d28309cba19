/*
 * Shows a user's earnings calendar: a three-page month view (previous, current, next) with days
 * marked from server data, plus a detail area for one chosen day. Every server call goes through
 * requestIncomeCalendar, and handleResponse processes the reply according to a STATE_* value; for
 * single days, the requestMode field decides between daily earnings and orders due that day. The
 * first reply fixes currentDate, a snapshot of that day's earnings in dayEarningsList, and
 * interestAmount, all of which the reset button later restores. Marked days are cached per
 * calendar page, so paging back and forth reuses them instead of asking the server again.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.adapter.EarningsAdapter;
import com.zalmenia.adapter.InvestManageAdapter;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.model.CalendarOrderModel;
import com.zalmenia.model.EarningsModel;
import com.zalmenia.model.InvestManageModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.view.CalendarView;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.MostHeightGridView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 收益日历界面
 */
public class EarningsCalendarActivity extends BaseSwipeBackActivity
{

	private static final String tag = "EarningsCalendar";
	/**
	 * MODE_* values are stored in the requestMode field and pick which single-day branch of
	 * handleResponse runs; they are never sent to the server.
	 */
	final int MODE_ORDER = 100; // 查询当日收益
	final int MODE_MONTH = 101; // 查询当日到期订单
	/**
	 * REQUEST_* values are only inputs to requestCalendarData, which maps them onto STATE_*
	 * values.
	 */
	private final int REQUEST_PREV_MONTH = 50;
	private final int REQUEST_NEXT_MONTH = 51;
	final int REQUEST_DAY = 52;
	/**
	 * STATE_* values are passed to requestIncomeCalendar and come back as the requestMode argument
	 * of handleResponse; STATE_ALL is not used in this class.
	 */
	private final int STATE_INITIAL = 0; // 初始化
	private final int STATE_MONTH = 1; // 按月查询
	private final int STATE_DAY = 2;
	private final int STATE_ALL = 3;
	LinearLayout contentLayout;
	LinearLayout emptyLayout;
	ImageView emptyImage;
	private TextView selectedDateText;
	LinearLayout calendarPanel;
	LinearLayout detailPanel;

	private CalendarView calendarView;
	private ImageButton prevMonthButton;
	private TextView monthTitleText;
	private TextView resetDateButton;
	private MostHeightGridView earningsGridView;
	private EarningsAdapter earningsGridAdapter;

	private TextView dayInterestTitleText;
	private TextView dayInterestAmountText;
	private TextView dueDateText;
	private TextView summaryText;
	private ImageButton nextMonthButton;
	List<InvestManageModel> investList = new ArrayList<InvestManageModel>();
	private ListView investListView;
	InvestManageAdapter investListAdapter;
	List<EarningsModel> earningsList = new ArrayList<EarningsModel>();
	List<EarningsModel> dayEarningsList = new ArrayList<EarningsModel>();
	private List<CalendarOrderModel> orderList = new ArrayList<CalendarOrderModel>();

	// 日历页：1 上月，2 当前月，3 下月
	private int calendarMode = 2;
	/**
	 * Fallback date for resolveCurrentDate when the server date cannot be parsed.
	 */
	private long createTime = System.currentTimeMillis();
	/**
	 * Set only by resolveCurrentDate from the initial reply; it stays null until then, which is
	 * why the reset button checks it.
	 */
	Date currentDate = null;
	private String currentDayStr = "";
	SimpleDateFormat dateFormat;
	/**
	 * The calendar view is given this list in initViews, so the code only clears and refills it
	 * and never reassigns it, then invalidates the view.
	 */
	List<String> markedDays = new ArrayList<String>();
	/**
	 * Parallel to earningsValues: index i pairs a label with the amount filled from the reply,
	 * five entries each.
	 */
	private String[] earningsLabels = { "零活投:", "理财收益:", "红包抵扣:", "积分抵扣:",
			"分享奖励:" };
	private String[] earningsValues = { "", "", "", "", "" };
	boolean hasDayData = false;

	private boolean hasMonthData = false;
	int requestMode = MODE_ORDER;
	/**
	 * One cache per calendar page (1, 2, 3); null means that page's marks were never loaded.
	 */
	private List<String> cachedMarkedDaysMode1 = null;
	private List<String> cachedMarkedDaysMode2 = null;
	private List<String> cachedMarkedDaysMode3 = null;
	/**
	 * Selected day as a yyyy-MM-dd string; showSummary, showSelectedDate and showDayInterest all
	 * read it for their titles.
	 */
	String selectedDay = "";
	/**
	 * Today's total interest from the initial reply, kept so the reset button can show it again.
	 */
	String interestAmount = "";

	/**
	 * 服务请求返回数据进行处理
	 * 
	 * @param result 服务器返回的数据
	 * @param requestMode 请求类型
	 */
	void handleResponse(String result, int requestMode) {
		// The parameter requestMode holds a STATE_* value and shadows the field of the same name,
		// which holds a MODE_* value; the later branches read the field explicitly through
		// this.requestMode.
		if (requestMode == STATE_MONTH || requestMode == STATE_INITIAL) { // 按月查询或初始化：更新日历标记
			try {
				JSONObject jsonObject = new JSONObject(result);
				JSONObject map = jsonObject.optJSONObject("map");
				// The reply is expected under a "map" object; if it is missing, the null
				// dereference lands in the catch below and the calendar is only redrawn.
				currentDayStr = map.optString("currentDate"); // 服务器时间
				JSONArray dataList = map.optJSONArray("orderCalendarVOList");
				if (requestMode == STATE_INITIAL) {
					if (currentDayStr != null && currentDayStr.length() > 0) {
						EventTracker.logEvent(tag, "mCurrentDayStr = " + currentDayStr);
						// Must run before setCalendarData, because it sets currentDate, which that
						// call and the date formatting below both use.
						resolveCurrentDate(currentDayStr);
						calendarView.setCalendarData(currentDate);
						String dateVal = calendarView.getYearAndMonthDay();
						String[] datas = dateVal.split("-");
						monthTitleText.setText(datas[0] + "年" + datas[1] + "月");
					}
				}
				if (dataList != null && dataList.length() != 0) {
					orderList.clear();
					for (int j = 0; j < dataList.length(); j++) {
						JSONObject tempObject = dataList.optJSONObject(j);
						CalendarOrderModel temp = new Gson().fromJson(
								tempObject.toString(), CalendarOrderModel.class);
						orderList.add(temp);
					}
				} else {
					orderList.clear();
				}
				// Marks are rebuilt from scratch on every month or initial reply, so days from a
				// previously shown month do not carry over.
				markedDays.clear();
				// Days are marked only when there are orders and the calendar's
				// getLastDayOfMonth() string differs from currentDate formatted as yyyy-MM-dd;
				// otherwise the page is cached with no marks.
				if (!calendarView.getLastDayOfMonth().equals(
						dateFormat.format(currentDate)) && orderList.size() > 0) {
					for (int i = 0; i < orderList.size(); i++) {
						String day = orderList.get(i).getInterestDay();
						markedDays.add(day);
						// Sorting after each add leaves the list in lexicographic order once the
						// loop ends.
						Collections.sort(markedDays);
					}

				}
				// Stores a copy under the current calendarMode page, so restoreMarkedDays can
				// bring it back without a request.
				cacheMarkedDays(markedDays);
				if (requestMode == STATE_INITIAL) { // 仅初始化时更新当日收益
					JSONObject appOrderVO = map.optJSONObject("appOrderVO");
					if (appOrderVO != null) {
						CalendarOrderModel result2 = new Gson().fromJson(
								appOrderVO.toString(), CalendarOrderModel.class);
						// dayEarningsList and earningsList receive the same EarningsModel objects;
						// dayEarningsList is the snapshot the reset button copies back later.
						dayEarningsList.clear();
						earningsList.clear();
						earningsValues[0] = result2.getLhtInterestByDayStr();
						earningsValues[1] = result2.getInvestInterestsByDayStr();
						earningsValues[2] = result2.getInvestUseRedAmountByDayStr();
						earningsValues[3] = result2.getInvestUseIntegralByDayStr();
						earningsValues[4] = result2.getShareAmountByDayStr();
						for (int idx = 0; idx < earningsValues.length; ++idx) {
							EarningsModel temp = new EarningsModel();
							if (earningsLabels[idx] != null) {
								temp.setName(earningsLabels[idx]);
							}
							if (earningsValues[idx] != null) {
								temp.setMoney(earningsValues[idx]);
							}
							dayEarningsList.add(temp);
							earningsList.add(temp);
						}
						// The initial reply always describes currentDate, so it becomes the
						// selected day before the title is drawn.
						selectedDay = dateFormat.format(currentDate);
						interestAmount = result2.getInterestAmountStr();
						showDayInterest(interestAmount);
						hasDayData = true;
						emptyLayout.setVisibility(View.GONE);
						contentLayout.setVisibility(View.VISIBLE);
						earningsGridAdapter.notifyDataSetChanged();
					} else {
						hasDayData = false;
						selectedDay = dateFormat.format(currentDate);
						showSelectedDate(dateFormat.format(currentDate));
						emptyImage.setImageDrawable(getResources().getDrawable(
								2130837596));
						emptyLayout.setVisibility(View.VISIBLE);
						contentLayout.setVisibility(View.GONE);
					}
				}
			} catch (Exception e) {

			}
			calendarView.invalidate();
		} else if (requestMode == STATE_DAY && this.requestMode == MODE_MONTH) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				JSONObject map = jsonObject.optJSONObject("map");
				JSONArray dataList = map.optJSONArray("listByExpDate");
				int splitInterests = map.optInt("orderCountByDate");
				String totalAmounts = map.optString("totalAmount");
				if (dataList != null && dataList.length() != 0) {
					// The list is cleared only when new rows arrive; on an empty reply the old
					// rows stay in the adapter but the content layout is hidden.
					investList.clear();
					for (int idx = 0; idx < dataList.length(); ++idx) {
						JSONObject tempObject = dataList.optJSONObject(idx);
						InvestManageModel temp = new Gson().fromJson(
								tempObject.toString(), InvestManageModel.class);
						// Each row is forced to 0 for setIsSendRed before it is shown.
						temp.setIsSendRed(0);
						investList.add(temp);
					}
					investListAdapter.notifyDataSetChanged();
					showSummary(splitInterests + "", totalAmounts);
					hasMonthData = true;
					emptyLayout.setVisibility(View.GONE);
					contentLayout.setVisibility(View.VISIBLE);
				} else {
					hasMonthData = false;
					showSelectedDate(selectedDay);
					emptyImage.setImageDrawable(getResources().getDrawable(
							2130837595));
					emptyLayout.setVisibility(View.VISIBLE);
					contentLayout.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			calendarView.invalidate();
		} else if (requestMode == STATE_DAY && this.requestMode == MODE_ORDER) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				JSONObject map = jsonObject.optJSONObject("map");
				JSONObject appOrderVO = map.optJSONObject("appOrderVO");
				if (appOrderVO != null) {
					CalendarOrderModel result2 = new Gson().fromJson(
							appOrderVO.toString(), CalendarOrderModel.class);
					earningsList.clear();
					earningsValues[0] = result2.getLhtInterestByDayStr();
					earningsValues[1] = result2.getInvestInterestsByDayStr();
					earningsValues[2] = result2.getInvestUseRedAmountByDayStr();
					earningsValues[3] = result2.getInvestUseIntegralByDayStr();
					earningsValues[4] = result2.getShareAmountByDayStr();
					for (int idx = 0; idx < earningsValues.length; ++idx) {
						EarningsModel temp = new EarningsModel();
						if (earningsLabels[idx] != null) {
							temp.setName(earningsLabels[idx]);
						}
						if (earningsValues[idx] != null) {
							temp.setMoney(earningsValues[idx]);
						}
						earningsList.add(temp);
					}
					showDayInterest(result2.getInterestAmountStr());
					hasDayData = true;
					emptyLayout.setVisibility(View.GONE);
					contentLayout.setVisibility(View.VISIBLE);
					earningsGridAdapter.notifyDataSetChanged();
				} else {
					hasDayData = false;
					showSelectedDate(selectedDay);
					emptyImage.setImageDrawable(getResources().getDrawable(
							2130837596));
					emptyLayout.setVisibility(View.VISIBLE);
					contentLayout.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			calendarView.invalidate();
		}
	}

	/**
	 * 按请求类型加载日历数据
	 * 
	 * @param requestMode 请求类型
	 * @param currentDay 查询的日期或月份
	 */
	void requestCalendarData(int requestMode, String currentDay) {
		// Both month directions become a month request and a day becomes a day request; any other
		// code is ignored.
		switch (requestMode) {
		case REQUEST_NEXT_MONTH:
		case REQUEST_PREV_MONTH:
			requestIncomeCalendar(STATE_MONTH, currentDay);
			break;
		case REQUEST_DAY:
			requestIncomeCalendar(STATE_DAY, currentDay);
			break;
		default:
			break;
		}
	}

	/**
	 * 选中日期后的提示文案
	 * 
	 * @param totalDeals 订单数量
	 * @param totalAmounts 本息金额
	 */
	private void showSummary(String totalDeals, String totalAmounts) {
		// selectedDay must be yyyy-MM-dd. parseInt drops leading zeros, so "xxxx-03-05" gives
		// "3月5日到期"; any other shape leaves the text empty.
		String[] splitStrs = selectedDay.split("-");
		String dueStr = "";
		if (splitStrs.length == 3) {
			int month = Integer.parseInt(splitStrs[1]);
			int day = Integer.parseInt(splitStrs[2]);
			dueStr = "" + month + "月" + day + "日" + "到期";
		}
		if (dueStr != null) {
			dueDateText.setText(dueStr);
		}
		// Both numbers get the same size and colour spans, then are joined as "订单数量：N
		// 本息金额：X元".
		if (totalAmounts != null && totalDeals != null) {
			int textSizeNumber = getResources().getDimensionPixelSize(2131361855);
			Spannable span1 = new SpannableString(totalDeals);
			span1.setSpan(new AbsoluteSizeSpan(textSizeNumber), 0,
					totalDeals.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			int redColor = 0xFFFF5500;
			span1.setSpan(new ForegroundColorSpan(redColor), 0,
					totalDeals.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			Spannable span2 = new SpannableString(totalAmounts);
			span2.setSpan(new AbsoluteSizeSpan(textSizeNumber), 0,
					totalAmounts.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			span2.setSpan(new ForegroundColorSpan(redColor), 0,
					totalAmounts.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			SpannableStringBuilder spanTotal = new SpannableStringBuilder();
			spanTotal.append("订单数量：");
			spanTotal.append(span1);
			spanTotal.append("        本息金额：");
			spanTotal.append(span2);
			spanTotal.append("元");
			summaryText.setText(spanTotal);
		}
	}

	/**
	 * Copies the list element by element rather than keeping a reference, because markedDays
	 * itself is cleared and refilled on later replies.
	 */
	private void cacheMarkedDays(List<String> markedDays2) {
		if (markedDays2 != null) {
			switch (calendarMode) {
			case 1:
				if (cachedMarkedDaysMode1 == null) {
					cachedMarkedDaysMode1 = new ArrayList<String>();
				}
				cachedMarkedDaysMode1.clear();
				for (int idx = 0; idx < markedDays2.size(); ++idx) {
					String d = markedDays2.get(idx);
					cachedMarkedDaysMode1.add(d);
				}
				break;
			case 2:
				if (cachedMarkedDaysMode2 == null) {
					cachedMarkedDaysMode2 = new ArrayList<String>();
				}
				cachedMarkedDaysMode2.clear();
				for (int idx = 0; idx < markedDays2.size(); ++idx) {
					String d = markedDays2.get(idx);
					cachedMarkedDaysMode2.add(d);
				}
				break;
			case 3:
				if (cachedMarkedDaysMode3 == null) {
					cachedMarkedDaysMode3 = new ArrayList<String>();
				}
				cachedMarkedDaysMode3.clear();
				for (int idx = 0; idx < markedDays2.size(); ++idx) {
					String d = markedDays2.get(idx);
					cachedMarkedDaysMode3.add(d);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 请求收益日历数据
	 * 
	 * @param requestMode 请求类型
	 * @param currentDay 查询的日期或月份
	 */
	private void requestIncomeCalendar(final int requestMode, String currentDay) {
		// The loading dialog is shown before the request is sent; the callback object receives
		// this activity and the STATE_* value, and the reply is routed back to handleResponse with
		// that value.
		LoadingDialogHelper.showLoading(this);
		String url = ServerConfig.appUrl + "/user/incomeCalendar.htm";
		RequestParams params = new RequestParams();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userId", userSession.getUserId());
		// STATE_INITIAL sends only userId, with no day or month, so the server decides which day
		// the reply describes.
		if (requestMode == STATE_DAY) {
			map.put("searchDay", currentDay);
		} else if (requestMode == STATE_MONTH) {
			map.put("searchMonth", currentDay);
		}
		// The parameters are packed by CommonUtils.buildMessage into a single "message" form
		// field.
		String dataParam = CommonUtils.buildMessage(map);
		params.put("message", dataParam);
		HttpClientManager.getInstance().sendRequest(this, url, params,
				new EarningsCalendarLoadCallback(this, requestMode));
	}

	/**
	 * 显示选中日期的月日
	 * 
	 * @param day 日期（显示内容取自 selectedDay）
	 */
	void showSelectedDate(String day) {
		// The text comes from selectedDay, not from the argument; callers set selectedDay first.
		// For "xxxx-11-07" it shows "11月7日".
		String[] splitStrs = selectedDay.split("-");
		String centerStr = "";
		if (splitStrs.length == 3) {
			int month = Integer.parseInt(splitStrs[1]);
			int day2 = Integer.parseInt(splitStrs[2]);
			centerStr = "" + month + "月" + day2 + "日";
		}
		if (centerStr != null) {
			selectedDateText.setText(centerStr);
		}
	}

	/**
	 * Parses the server date and steps back one day. For example, a server day 15 gives
	 * currentDate on day 14, and day 1 rolls into the last day of the previous month through
	 * Calendar.add.
	 */
	private void resolveCurrentDate(String currentDayStr2) {
		Date currentDate = null;
		Date createDate = new Date(createTime);
		try {
			currentDate = dateFormat.parse(currentDayStr2);
		} catch (ParseException e) {
			e.printStackTrace();
			// On a parse failure the activity creation time is used instead, and it is still
			// shifted back one day.
			currentDate = createDate;
		}
		Calendar cl = Calendar.getInstance();
		cl.setTime(currentDate);
		cl.add(Calendar.DATE, -1);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String newVal = sdf.format(cl.getTime());
		try {
			currentDate = dateFormat.parse(newVal);
		} catch (ParseException e) {
			e.printStackTrace();
			currentDate = createDate;
		}
		// Assigns the field only at the end; the local of the same name shadows it until then.
		this.currentDate = currentDate;
	}

	/**
	 * 显示选中日期的收益金额
	 * 
	 * @param interestAmountStr 收益金额
	 */
	final void showDayInterest(String interestAmountStr) {
		String[] splitStrs = selectedDay.split("-");
		String dayInterestDateStr = "";
		if (splitStrs.length == 3) {
			int month = Integer.parseInt(splitStrs[1]);
			int day = Integer.parseInt(splitStrs[2]);
			dayInterestDateStr = "" + month + "月" + day + "日" + "收益(元)";
		}
		if (dayInterestDateStr != null) {
			dayInterestTitleText.setText(dayInterestDateStr);
		}
		if (interestAmountStr != null) {
			int textSizeNumber = getResources().getDimensionPixelSize(2131361853);
			// Only the integer part is enlarged: for "12.34", indexOf returns 2 and the span
			// covers "12"; with no dot, the whole string is enlarged.
			int endIndex = interestAmountStr.indexOf(".");
			if (endIndex < 0) {
				endIndex = interestAmountStr.length();
			}

			Spannable span1 = new SpannableString(interestAmountStr);
			span1.setSpan(new AbsoluteSizeSpan(textSizeNumber), 0,
					endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			dayInterestAmountText.setText(span1);
		}
	}

	/**
	 * 加载初始数据
	 */
	private void loadInitialData() {
		// Sends no date, so the reply sets up the current month, its marks and today's earnings
		// through the STATE_INITIAL branch.
		requestIncomeCalendar(STATE_INITIAL, null);
	}

	/**
	 * 翻页时从缓存恢复日历标记，无缓存时返回 false
	 * 
	 * @return 是否已从缓存恢复
	 */
	private boolean restoreMarkedDays() {
		// Returns false without touching markedDays when the current page has never been cached,
		// so the caller can fall back to a request.
		List<String> cachedList = null;
		switch (calendarMode) {
		case 1:
			if (cachedMarkedDaysMode1 != null) {
				cachedList = cachedMarkedDaysMode1;
			} else {
				return false;
			}
			break;
		case 2:
			if (cachedMarkedDaysMode2 != null) {
				cachedList = cachedMarkedDaysMode2;
			} else {
				return false;
			}
			break;
		case 3:
			if (cachedMarkedDaysMode3 != null) {
				cachedList = cachedMarkedDaysMode3;
			} else {
				return false;
			}
			break;
		default:
			cachedList = null;
			break;
		}
		markedDays.clear();
		for (int idx = 0; idx < cachedList.size(); ++idx) {
			String d = cachedList.get(idx);
			markedDays.add(d);
		}
		calendarView.invalidate();
		return true;
	}

	/**
	 * 进入下一页，更新日历状态
	 */
	private void goNextMonth() {

		// calendarMode is incremented before the bound check; from page 3 it becomes 4, fails the
		// check and is put back to 3 with nothing else changed.
		++calendarMode;
		if (calendarMode < 4) {
			String dateVal = calendarView.nextMonth();
			String[] datas = dateVal.split("-");
			monthTitleText.setText(datas[0] + "年" + datas[1] + "月");
			// A request is sent only when no cache exists for the new page; a page already loaded
			// is redrawn from its cache.
			if (!restoreMarkedDays()) {
				requestCalendarData(REQUEST_NEXT_MONTH, dateVal);
			}
			// The next button takes a different image on the last page (3) to show it cannot go
			// further.
			if (calendarMode != 3) {
				nextMonthButton.setImageDrawable(getResources().getDrawable(
						2130837599));
			} else {
				nextMonthButton.setImageDrawable(getResources().getDrawable(
						2130837600));
			}
			prevMonthButton.setImageDrawable(getResources().getDrawable(
					2130837597));
		} else {
			calendarMode = 3;
		}
	}

	/**
	 * 进入上一页，更新日历状态
	 */
	private void goPrevMonth() {

		// Same as goNextMonth in the other direction: from page 1 the mode drops to 0 and is put
		// back to 1.
		--calendarMode;
		if (calendarMode > 0) {
			String dateVal = calendarView.prevMonth();
			String[] datas = dateVal.split("-");
			monthTitleText.setText(datas[0] + "年" + datas[1] + "月");
			if (!restoreMarkedDays()) {
				// Page 1 is never requested from the server; with no cache there, its marks are
				// simply cleared.
				if (calendarMode != 1) {
					requestCalendarData(REQUEST_PREV_MONTH, dateVal);
				} else {
					markedDays.clear();
					calendarView.invalidate();
				}
			}
			if (calendarMode == 1) {
				prevMonthButton.setImageDrawable(getResources().getDrawable(
						2130837598));
			} else {
				prevMonthButton.setImageDrawable(getResources().getDrawable(
						2130837597));
			}
			nextMonthButton.setImageDrawable(getResources().getDrawable(
					2130837599));
		} else {
			calendarMode = 1;
		}
	}

	@Override
	protected void initViews() {
		// The title bar's right-hand text opens the total assets screen, handled as
		// R.id.right_text in onClick.
		initTitleBar("收益日历",
				"累计收益", 1);
		contentLayout = (LinearLayout) findViewById(R.id.earnings_content);
		emptyLayout = (LinearLayout) findViewById(R.id.invest_list_empty);
		emptyImage = (ImageView) findViewById(R.id.invest_list_empty_image);
		selectedDateText = (TextView) findViewById(R.id.earnings_selected_date);
		calendarPanel = (LinearLayout) findViewById(R.id.earnings_calendar_panel);
		detailPanel = (LinearLayout) findViewById(R.id.earnings_detail_panel);

		calendarView = (CalendarView) findViewById(R.id.earnings_calendar_view);

		prevMonthButton = (ImageButton) findViewById(R.id.earnings_prev_month);
		monthTitleText = (TextView) findViewById(R.id.earnings_month_text);
		resetDateButton = (TextView) findViewById(R.id.earnings_reset_date);
		dayInterestTitleText = (TextView) findViewById(R.id.earnings_detail_title);
		dayInterestAmountText = (TextView) findViewById(R.id.earnings_day_interest_amount);

		dueDateText = (TextView) findViewById(R.id.earnings_detail_due_date);
		summaryText = (TextView) findViewById(R.id.earnings_detail_summary);
		nextMonthButton = (ImageButton) findViewById(R.id.earnings_next_month);
		earningsGridView = (MostHeightGridView) findViewById(R.id.profit_gridview);
		// The adapters keep earningsList and investList, which are later refilled in place and
		// followed by notifyDataSetChanged.
		earningsGridAdapter = new EarningsAdapter(this, earningsList);
		earningsGridView.setAdapter(earningsGridAdapter);
		investListView = (ListView) findViewById(R.id.earnings_invest_list);
		investListAdapter = new InvestManageAdapter(this);
		investListView.setAdapter(investListAdapter);
		investListAdapter.setModels(investList);
		investListView
				.setOnItemClickListener(new EarningsItemClickListener(this));

		// Starts on the middle page with the empty layout showing until the first reply arrives.
		calendarMode = 2;
		calendarPanel.setVisibility(View.VISIBLE);
		detailPanel.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
		prevMonthButton.setOnClickListener(this);
		nextMonthButton.setOnClickListener(this);
		resetDateButton.setOnClickListener(this);

		calendarView
				.setOnItemClickListener(new EarningsDateSelectListener(this));

		markedDays.clear();
		// Hands the shared marks list to the calendar so later changes to markedDays are drawn
		// after each invalidate.
		calendarView.setMutiIemList(markedDays);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews looks up views, and dateFormat must exist before
		// any reply reaches handleResponse, which uses it.
		setContentView(2130903056);
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		initViews();
		loadInitialData();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_img:
			finish();
			break;
		case R.id.right_text:
			startActivity(new Intent(this, AccountTotalAssetActivity.class).putExtra("AccountTotalType", 1));
			break;
		case R.id.earnings_prev_month:
			EventTracker.logEvent(tag, "LeftCalendar");
			goPrevMonth();
			break;
		case R.id.earnings_next_month:
			EventTracker.logEvent(tag, "RightCalendar");
			goNextMonth();
			break;
		case R.id.earnings_reset_date:
			// currentDate is null until the initial reply has been parsed, so reset does nothing
			// before then.
			if (currentDate != null) {
				calendarView.setCalendarData(currentDate);
				String dateVal = calendarView.getYearAndMonthDay();
				String[] datas = dateVal.split("-");
				monthTitleText.setText(datas[0] + "年" + datas[1] + "月");
				calendarMode = 2;
				prevMonthButton.setImageDrawable(getResources().getDrawable(
						2130837597));
				nextMonthButton.setImageDrawable(getResources().getDrawable(
						2130837599));
				// Page 2's cache was filled by the initial reply, so this restores the current
				// month's marks; if none exist, the marks shown stay as they are.
				restoreMarkedDays();
				// Rebuilds the earnings grid from the snapshot taken at load time, discarding
				// figures from any other day viewed since.
				earningsList.clear();
				for (int idx = 0; idx < dayEarningsList.size(); ++idx) {
					EarningsModel temp = dayEarningsList.get(idx);
					earningsList.add(temp);
				}
				earningsGridAdapter.notifyDataSetChanged();
				// Reset also makes today the selected day, so showDayInterest titles the stored
				// amount with today's month and day.
				selectedDay = dateFormat.format(currentDate);
				showDayInterest(interestAmount);
				if (dayEarningsList.size() == 0) {
					hasDayData = false;
					emptyLayout.setVisibility(View.VISIBLE);
					contentLayout.setVisibility(View.GONE);
				} else {
					hasDayData = true;
					emptyLayout.setVisibility(View.GONE);
					contentLayout.setVisibility(View.VISIBLE);
				}
				calendarPanel.setVisibility(View.VISIBLE);
				detailPanel.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPause() {
	    super.onPause();
	    // Page-end and pause are paired with page-start and resume in onResume, under the same
	    // page name.
	    MobclickAgent.onPageEnd("收益日历");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
	    super.onResume();
	    MobclickAgent.onPageStart("收益日历");
		MobclickAgent.onResume(this);
	}
}
