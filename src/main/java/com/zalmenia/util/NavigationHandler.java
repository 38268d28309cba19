/*
 * Turns a numeric action type plus an optional string extra, delivered through onResult, into
 * navigation. An action may start an activity, switch tabs in MainActivity by local broadcast, or
 * send a server request whose callback receives this handler. Many actions first check the shared
 * UserSession and open LoginActivity when no user is logged in; a few also consult
 * moneyAccountOpen and otherwise hand the Activity to IdentityVerifier. Item actions fall back to
 * currentItemId, which callers set beforehand, when the extra is empty. Request helpers encode
 * key–value maps with CommonUtils.buildMessage and send them through HttpClientManager.
 */
package com.zalmenia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.activity.AccountTotalAssetActivity;
import com.zalmenia.activity.AppointWithdrawRecordActivity;
import com.zalmenia.activity.CouponCodeActivity;
import com.zalmenia.activity.DailySignActivity;
import com.zalmenia.activity.DebtAssignmentActvity;
import com.zalmenia.activity.DebtDetailsActivity;
import com.zalmenia.activity.DebtToTransferActivity;
import com.zalmenia.activity.DeliveryAddressManageActivity;
import com.zalmenia.activity.EveryDaySwing;
import com.zalmenia.activity.ForgetPasswdStepOneActivity;
import com.zalmenia.activity.GetcashListActivity;
import com.zalmenia.activity.InstantKillActivity;
import com.zalmenia.activity.InstantRecordActivity;
import com.zalmenia.activity.InvestDetailsActivity;
import com.zalmenia.activity.InvestManageActivity;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.activity.MessageCenterActivity;
import com.zalmenia.activity.MyPointsActivity;
import com.zalmenia.activity.MyRateCouponActivity;
import com.zalmenia.activity.MyRedPacketActivity;
import com.zalmenia.activity.MyShareRewardActivity;
import com.zalmenia.activity.MyShareUserActivity;
import com.zalmenia.activity.NewMessageActivity;
import com.zalmenia.activity.PlatformRepaymentActivity;
import com.zalmenia.activity.PointsDetailListActivity;
import com.zalmenia.activity.RechargeListActivity;
import com.zalmenia.activity.RegisterActivity;
import com.zalmenia.activity.RongGoInvestActivity;
import com.zalmenia.activity.RongHomeActivity;
import com.zalmenia.activity.RongTransferMoneyActivity;
import com.zalmenia.activity.ServiceCenterActivity;
import com.zalmenia.activity.SettingMainActivity;
import com.zalmenia.activity.ShareForMoneyActivity;
import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.activity.SystemSettingActivity;
import com.zalmenia.activity.TicketListActivity;
import com.zalmenia.activity.UserMoneyActivity;
import com.zalmenia.activity.WinningRecordActivity;
import com.zalmenia.model.InvestDetailModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.IdentityVerifier;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.view.LoadingDialogHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ResultCallback so callers can route actions to onResult; each request callback
 * created here also receives this instance.
 */
public class NavigationHandler implements ResultCallback {

	/**
	 * Used for every activity start, dialog, toast and request; the identity-check branches of
	 * onResult cast it to Activity, so there it must be one.
	 */
	Context context;

	private UserSession userInfo;

	/**
	 * Delivers the tab-switch broadcasts within this app process only.
	 */
	private LocalBroadcastManager localBroadcastManager;

	/**
	 * Fallback item id for actions whose extra is empty; it starts empty, so an unset fallback
	 * sends an empty id.
	 */
	private String currentItemId = "";

	/**
	 * Read only by action types 11, 13 and 331: when true they open UserMoneyActivity directly,
	 * when false they run an identity check.
	 */
	private boolean moneyAccountOpen = false;

	/**
	 * showSecurityDialog, confirmInvest, showItemDetail and onResult read the session through the
	 * userInfo field set here.
	 */
	public NavigationHandler(Context context) {
		this.context = context;
		userInfo = UserSession.getInstance(context);
		localBroadcastManager = LocalBroadcastManager
				.getInstance(context);
	}


	/**
	 * Same as the other constructor but presets moneyAccountOpen; the setter only writes a field,
	 * so it does not depend on context being set yet.
	 */
	public NavigationHandler(Context context, boolean moneyAccountOpen) {
		setMoneyAccountOpen(moneyAccountOpen);
		this.context = context;
		userInfo = UserSession.getInstance(context);
		localBroadcastManager = LocalBroadcastManager
				.getInstance(context);
	}

	/**
	 * 展示安全认证提示框
	 * 
	 * @param checkType
	 *            需要验证的元素类型
	 */
	private void showSecurityDialog(int checkType) {
		// Builds, but does not show, a dialog; SettingCheckCallback receives this handler,
		// checkType, the content TextView, the dialog and the inflated layout once the safety
		// query for the current user returns.
		final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(
				context).inflate(R.layout.layout_check_identity_prompt, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		final Dialog dialog = builder.create();
		TextView txtOk = (TextView) linearLayout
				.findViewById(R.id.txt_ok_dialog);
		TextView txtContent = (TextView) linearLayout
				.findViewById(R.id.txt_dialog_content);
		dialog.setCanceledOnTouchOutside(true);
		txtOk.setOnClickListener(new DialogDismissListener(this, dialog));

		String requestUrl = ServerConfig.appUrl + "/user/querySafety.htm";
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userInfo.getUserId());
		// buildParams takes the URL and the encoded userId map, whereas confirmInvest and
		// showItemDetail put the encoded map under the message key themselves.
		RequestParams requestParams = HttpClientManager.getInstance()
				.buildParams(requestUrl, CommonUtils.buildMessage(params));

		HttpClientManager.getInstance().sendRequest(context, requestUrl,
				requestParams,
				new SettingCheckCallback(this, checkType, txtContent, dialog, linearLayout));
	}

	/**
	 * 确认投资
	 */
	void confirmInvest(final InvestDetailModel investDetailModel, String investType) {
		// Defaults to the plain confirm URL with amount "0"; only the "zqzr" type switches to the
		// transfer confirm URL, adds orderId and computes an amount.
		String requestUrl = ServerConfig.appUrl + "/confirmInvestVersion2.htm";
		String itemId = investDetailModel.getId();
		String amount = "0";

		LoadingDialogHelper.showLoading(context);

		RequestParams requestParams = new RequestParams();

		Map<String, String> paramsMap = new HashMap<String, String>();

		// investType is dereferenced here, so it must not be null.
		if (investType.equals("zqzr")) {

			try {
				// Integer division runs before the string join: priceAmount "12345" gives 12345 /
				// 100 = 123, then 0 + 123 = 123, then "123". A non-numeric or null priceAmount
				// throws NumberFormatException, which is caught, so amount stays "0".
				amount = 0 + Integer.parseInt(investDetailModel.getPriceAmount()) / 100
						+ "";
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}

			paramsMap.put("orderId", investDetailModel.getOrderId());
			requestUrl = ServerConfig.appUrl
					+ "/transferConfirmInvestPage.htm";
		}

		// These four keys go out for every invest type; for "zqzr" they join orderId in the same
		// map.
		paramsMap.put("itemId", itemId);
		paramsMap.put("userId", userInfo.getUserId());
		paramsMap.put("queryItemType", "0");
		paramsMap.put("amount", amount);
		String requestParam = CommonUtils.buildMessage(paramsMap);

		// The whole encoded map travels under the single key message, to whichever URL was chosen
		// above.
		requestParams.put("message", requestParam);

		HttpClientManager.getInstance().sendRequest(context, requestUrl,
				requestParams,
				new OrderConfirmCallback(this, investDetailModel, investType));
	}

	/**
	 * 展示投资详情
	 */
	private void showItemDetail(String itemId, final String investType) {
		// An empty itemId is replaced by currentItemId, so callers passing "" must have called
		// setCurrentItemId first.
		String currentItem = getCurrentItemId();
		// 如果未传itemId,则用当前的itemId
		if ("".equals(itemId)) {
			itemId = currentItem;
		}

		LoadingDialogHelper.showLoading(context);

		String requestUrl = ServerConfig.appUrl + "/itemStatic.htm";
		RequestParams requestParams = new RequestParams();
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("userId", userInfo.getUserId());
		paramsMap.put("itemId", itemId);

		// For "zqzr" the id goes out twice, under itemId and under tranferId, to the transfer
		// detail URL; InvestDetailCallback also receives investType.
		if (investType.equals("zqzr")) {
			requestUrl = ServerConfig.appUrl + "/transferItemDetail.htm";
			paramsMap.put("tranferId", itemId);
		}

		String params = CommonUtils.buildMessage(paramsMap);
		requestParams.put("message", params);

		HttpClientManager.getInstance().sendRequest(context, requestUrl,
				requestParams, new InvestDetailCallback(this, investType));
	}

	/**
	 * 检查更新
	 */
	private void checkUpdate() {
		// Keep these calls in this order. UpdateResultListener is passed in before the final call
		// that takes the context.
		com.umeng.update.UmengUpdateAgent.setDefault();
		com.umeng.update.UmengUpdateAgent.setUpdateOnlyWifi(false);
		Toast.makeText(context, "\u68c0\u67e5\u66f4\u65b0\u4e2d", Toast.LENGTH_SHORT).show();
		com.umeng.update.UmengUpdateAgent.setUpdateListener(new UpdateResultListener(this));
		com.umeng.update.UmengUpdateAgent.update(context);
	}

	private void openShareMessages(String scene) {

		// Action type 20 passes its extra here as the scene; the loading indicator goes up before
		// the request, and ShareMessageCallback gets this handler.
		LoadingDialogHelper.showLoading(context);

		String requestUrl = ServerConfig.appUrl
				+ "/shareMessage/getMessages.htm";

		RequestParams requestParams = HttpClientManager.getInstance()
				.buildParams(requestUrl, buildSceneParams(scene));

		HttpClientManager.getInstance()
				.sendRequest(context, requestUrl, requestParams,
						new ShareMessageCallback(this));
	}

	/**
	 * 跳转到原生投资详情
	 * 
	 * @param itemId
	 *            为空时使用当前的itemId
	 */
	private void openInvestDetails(String itemId, int invstType) {
		// Same empty-itemId fallback as showItemDetail.
		String currentItem = getCurrentItemId();
		if ("".equals(itemId)) {
			itemId = currentItem;
		}

		// invstType indexes this array, so it must be 0 to 5, or ArrayIndexOutOfBoundsException is
		// thrown; onResult passes 0 ("qyzx") for type 108 and 4 ("rxl") for type 111.
		String[] typeNames = new String[] { "qyzx", "lht", "sjzx", "xszx",
				"rxl", "jky" };

		Intent intent = new Intent(context,
				InvestDetailsActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtra("itemId", itemId).putExtra("type", typeNames[invstType]);

		context.startActivity(intent);
	}

	/**
	 * 构造含有场景参数的请求参数
	 */
	private String buildSceneParams(String scene) {
		Map<String, String> paramsMap = new HashMap<String, String>();
		// A non-null user id sends both regCode and userId; without one the map carries userId "1"
		// and no regCode. scene is added in both cases.
		if (UserSession.getInstance(context).getUserId() != null) {
			paramsMap.put("regCode", UserSession.getInstance(context).getRegCode());
			paramsMap.put("userId", UserSession.getInstance(context).getUserId());
		} else {
			paramsMap.put("userId", "1");
		}
		paramsMap.put("scene", scene);
		return CommonUtils.buildMessage(paramsMap);
	}

	public String getCurrentItemId() {
		return currentItemId;
	}

	/**
	 * Set this before calling onResult with an empty extra for types 108, 111, 114, 117, 121 or
	 * 330, which fall back to it.
	 */
	public void setCurrentItemId(String currentItemId) {
		this.currentItemId = currentItemId;
	}

	@Override
	public void onResult(String extra, int type) {
		// extra is a URL for type 0, a scene for 20 and an item id for the detail types, and is
		// unused elsewhere. A type with no case, such as 16, matches nothing and does nothing.
		switch (type) {
		case 0:
			// extra serves as both the page URL and the title.
			context.startActivity(new Intent(context,
					ShowCommonWebActivity.class).putExtra("url", extra)
					.putExtra("title", extra).addFlags(
							Intent.FLAG_ACTIVITY_NEW_TASK));
			break;
		case 1:
			this.context.startActivity(new Intent(context,
					MainActivity.class)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(
							Intent.FLAG_ACTIVITY_NEW_TASK));
			// The RECEIVER_ISFORCHECKTAB action carries type 1 here; later cases send 2, 3 or 4 on
			// it. LocalBroadcastManager delivers only to receivers registered at send time.
			localBroadcastManager.sendBroadcast(new Intent(
					"com.zalmenia.RECEIVER_ISFORCHECKTAB").putExtra("type", 1));
			break;
		case 2:
			this.context.startActivity(new Intent(context,
					PlatformRepaymentActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			break;
		case 3:
			// Types 2 to 8 and 15 start their screens with no login check.
			this.context.startActivity(new Intent(context,
					EveryDaySwing.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			break;
		case 4:
			this.context.startActivity(new Intent(context,
					WinningRecordActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			break;
		case 5:
			this.context.startActivity(new Intent(context,
					InstantKillActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			break;
		case 6:
			this.context.startActivity(new Intent(context,
					InstantRecordActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			break;
		case 7:
			this.context.startActivity(new Intent(context,
					MyPointsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			break;
		case 8:
			this.context.startActivity(new Intent(context,
					DailySignActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			break;
		case 9:
			// From here on, many cases share one pattern: a logged-out user is sent to
			// LoginActivity instead of the target screen.
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						DailySignActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 10:
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						PointsDetailListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 11:
			if (userInfo.isLogin()) {
				// With moneyAccountOpen false, the user goes to IdentityVerifier with argument 1;
				// type 13 uses 0 and type 331 uses 2. The cast throws ClassCastException unless
				// context is an Activity.
				if (moneyAccountOpen) {
					this.context.startActivity(new Intent(context,
							UserMoneyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				} else {
					IdentityVerifier
							.checkIdentity((Activity) context, 1);
				}
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 12:
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						RechargeListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 13:
			if (userInfo.isLogin()) {
				if (moneyAccountOpen) {
					this.context.startActivity(new Intent(context,
							UserMoneyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				} else {
					IdentityVerifier.checkIdentity(
							(Activity) context, 0);
				}
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 14:
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						GetcashListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 15:
			this.context.startActivity(new Intent(context,
					ServiceCenterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			break;
		case 17:
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						ShareForMoneyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 18:
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						MyShareRewardActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 19:
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						MyShareUserActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 20:
			// The event is logged before the share request, and extra is passed on as the scene.
			EventTracker.logEvent("hjb", "FENXIANG_TIANCHUKUANG");
			openShareMessages(extra);
			break;
		case 21:
			// Types 21, 22 and 23 open the same activity and differ only in the flag string.
			this.context.startActivity(new Intent(context,
					NewMessageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					.putExtra("flag", "\u52a8\u6001"));
			break;
		case 22:
			this.context.startActivity(new Intent(context,
					NewMessageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					.putExtra("flag", "\u516c\u544a"));
			break;
		case 23:
			this.context.startActivity(new Intent(context,
					NewMessageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					.putExtra("flag", "\u62a5\u9053"));
			break;
		case 101:
			// Types 101, 104 and 119 all send type 2 on RECEIVER_ISFORCHECKTAB plus a type on
			// RECEIVER_ISFORCHECKTAB_INVEST; 101 and 104 differ only in investCheck (0 or 1) and
			// the INVEST_ONE type (0 or 1).
			this.context.startActivity(new Intent(context,
					MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			localBroadcastManager.sendBroadcast(new Intent(
					"com.zalmenia.RECEIVER_ISFORCHECKTAB").putExtra("type", 2)
							.putExtra("investCheck", 0));
			localBroadcastManager.sendBroadcast(new Intent(
					"com.zalmenia.RECEIVER_ISFORCHECKTAB_INVEST")
					.putExtra("type", 1));
			localBroadcastManager
					.sendBroadcast(new Intent(
							"com.zalmenia.RECEIVER_ISFORCHECKTAB_INVEST_ONE")
							.putExtra("type", 0));
			break;
		case 104:
			this.context.startActivity(new Intent(context,
					MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			localBroadcastManager.sendBroadcast(new Intent(
					"com.zalmenia.RECEIVER_ISFORCHECKTAB").putExtra("type", 2)
							.putExtra("investCheck", 1));
			localBroadcastManager.sendBroadcast(new Intent(
					"com.zalmenia.RECEIVER_ISFORCHECKTAB_INVEST").putExtra(
					"type", 1));
			localBroadcastManager
					.sendBroadcast(new Intent(
							"com.zalmenia.RECEIVER_ISFORCHECKTAB_INVEST_ONE")
							.putExtra("type", 1));
			break;
		case 119:
			this.context.startActivity(new Intent(context,
					MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			// Unlike 101 and 104, no INVEST_ONE broadcast is sent, and the INVEST type is 2.
			localBroadcastManager.sendBroadcast(new Intent(
					"com.zalmenia.RECEIVER_ISFORCHECKTAB").putExtra("type", 2)
							.putExtra("investCheck", 0));
			localBroadcastManager.sendBroadcast(new Intent(
					"com.zalmenia.RECEIVER_ISFORCHECKTAB_INVEST").putExtra(
					"type", 2));
			break;
		case 201:
			// Starts MainActivity and sends type 3 with no login check.
			this.context.startActivity(new Intent(context,
					MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			// 通过广播进行切换页面
			localBroadcastManager.sendBroadcast(new Intent(
					"com.zalmenia.RECEIVER_ISFORCHECKTAB").putExtra("type", 3));
			break;
		case 301:
			// Same tab switch as 201 but with type 4, and only for a logged-in user.
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				// 通过广播进行切换页面
				localBroadcastManager.sendBroadcast(new Intent(
						"com.zalmenia.RECEIVER_ISFORCHECKTAB").putExtra("type", 4));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 302:
			if (userInfo.isLogin()) {
				// Types 302 and 304 open the same activity with AccountTotalType 1 and 0.
				this.context.startActivity(new Intent(context,
						AccountTotalAssetActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						.putExtra("AccountTotalType", 1));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 303:
			if (userInfo.isLogin()) {
				// Unlike 11, 13 and 331, this opens UserMoneyActivity without looking at
				// moneyAccountOpen.
				this.context.startActivity(new Intent(context,
						UserMoneyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 304:
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						AccountTotalAssetActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						.putExtra("AccountTotalType", 0));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 105:
			// Fixed URL on the app server; the title comes from a string resource.
			this.context.startActivity(new Intent(context,
					ShowCommonWebActivity.class).addFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK)
					.putExtra(
							"url",
							ServerConfig.appUrl + "/safeIndexTwo.htm")
					.putExtra("title",
							context.getString(R.string.account_safety)));
			break;
		case 114:
			// 114, 117 and 121 fetch item details from the server with type codes qyzx, rxl and
			// zqzr; only zqzr changes the URL.
			showItemDetail(extra, "qyzx");
			break;
		case 117:
			showItemDetail(extra, "rxl");
			break;
		case 121:
			showItemDetail(extra, "zqzr");
			break;
		case 108:
			// Opens the details screen directly: index 0 puts type qyzx in the intent, and index 4
			// puts rxl.
			openInvestDetails(extra, 0);
			break;
		case 111:
			openInvestDetails(extra, 4);
			break;
		case 120:
			// This start, and those for 322 to 330 except 325, add no FLAG_ACTIVITY_NEW_TASK,
			// which Android requires when the context is not an Activity.
			context.startActivity(new Intent(context,
					DebtDetailsActivity.class).putExtra("itemId", extra));
			break;
		case 305: // 投资管理
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						InvestManageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;

		case 306: // 我的红包
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						MyRedPacketActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 333: // 收货地址管理
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						DeliveryAddressManageActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;

		case 307: // 我的设置
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						SettingMainActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 334: // 我的加息券
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						MyRateCouponActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 308: // 系统设置
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						SystemSettingActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 309: // 消息推送中心
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						MessageCenterActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}

			break;
		case 310:
			// 310, 311, 312 and 316 differ only in the constant handed to showSecurityDialog as
			// checkType.
			showSecurityDialog(2131231286);
			break;
		case 311:
			showSecurityDialog(2131231288);
			break;
		case 312:
			showSecurityDialog(2131231273);
			break;

		case 313:
			// 313 and 314 open password recovery and registration without a login check.
			context.startActivity(new Intent(context, ForgetPasswdStepOneActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			break;
		case 314:
			context.startActivity(new Intent(context, RegisterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			break;

		case 315:
			// Only a logged-out user is sent to LoginActivity; a logged-in user gets no action.
			if (!userInfo.isLogin()) {
				context.startActivity(new Intent(context, LoginActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;

		case 316:
			showSecurityDialog(2131231291);
			break;

		case 317:
			if (userInfo.isLogin()) {
				// Runs the identity check with argument 1 for every logged-in user, ignoring
				// moneyAccountOpen, unlike type 11.
				IdentityVerifier
						.checkIdentity((Activity) context, 1);
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}

			break;
		case 318:
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						TicketListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 319:
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						CouponCodeActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 320:

			// 320 and 321 load fixed pages from the app server, with titles from string resources.
			this.context.startActivity(new Intent(context,
					ShowCommonWebActivity.class)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					.putExtra("url", ServerConfig.appUrl + "/about2.htm")
					.putExtra("title", context.getString(R.string.about_us)));

			break;

		case 321:
			this.context.startActivity(new Intent(context,
					ShowCommonWebActivity.class)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					.putExtra("url", ServerConfig.appUrl + "/partners2.htm")
					.putExtra("title", context.getString(R.string.corporation)));

			break;
		case 322:
			// 322 to 324 start their screens with no flags and no login check.
			this.context.startActivity(new Intent(context,
					RongHomeActivity.class));
			break;
		case 323:
			this.context.startActivity(new Intent(context,
					RongGoInvestActivity.class));
			break;
		case 324:
			this.context.startActivity(new Intent(context,
					RongTransferMoneyActivity.class));
			break;
		case 325:
			// Starts the update check; checkUpdate keeps the required call order.
			checkUpdate();
			break;
		case 326: // 债权转让列表
			// 326 to 329 open the same list and differ only in the Currentitem extra: empty, 1001,
			// 1000 or 1002.
			this.context.startActivity(new Intent(context,
					DebtAssignmentActvity.class).putExtra("Currentitem", ""));
			break;
		case 327:
			this.context.startActivity(new Intent(context,
					DebtAssignmentActvity.class).putExtra("Currentitem",
					"1001"));
			break;
		case 328:
			this.context.startActivity(new Intent(context,
					DebtAssignmentActvity.class).putExtra("Currentitem",
					"1000"));
			break;
		case 329:
			this.context.startActivity(new Intent(context,
					DebtAssignmentActvity.class).putExtra("Currentitem",
					"1002"));
			break;
		case 330: // 去转让页
			// An empty extra is replaced by currentItemId before it goes out as tranferId.
			String itemId = getCurrentItemId();
			if ("".equals(extra)) {
				extra = itemId;
			}
			this.context.startActivity(new Intent(context,
					DebtToTransferActivity.class).putExtra("tranferId", extra));
			break;
		case 332:
			if (userInfo.isLogin()) {
				this.context.startActivity(new Intent(context,
						AppointWithdrawRecordActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		case 331:
			if (userInfo.isLogin()) {
				// Identity check argument 2 here, against 1 for type 11 and 0 for type 13.
				if (moneyAccountOpen) {
					this.context.startActivity(new Intent(context,
							UserMoneyActivity.class)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				} else {
					IdentityVerifier
							.checkIdentity((Activity) context, 2);
				}
			} else {
				this.context.startActivity(new Intent(context,
						LoginActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			break;
		}
	}

	/**
	 * Affects only later onResult calls for types 11, 13 and 331.
	 */
	public void setMoneyAccountOpen(boolean moneyAccountOpen) {
		this.moneyAccountOpen = moneyAccountOpen;
	}

}
