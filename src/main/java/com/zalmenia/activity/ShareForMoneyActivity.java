/*
 * Runs the share-to-earn screen for a logged-in user. onResume loads the share messages from the
 * server. showRewardSummary and showShareUserCount fill the reward total, the invited-user total
 * and up to three reward rows from parsed models. Each share button passes a numeric type code
 * through onClick, and shareTo turns that code into a key of messagesJson, copies the entry into a
 * reused ShareSDKModel and hands it to ShareHelper. A logged-out user is sent once to a web page
 * on the first resume, and the activity finishes on a later resume if the user is still logged
 * out.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.MyRewardMapPageInfoRowModel;
import com.zalmenia.model.MyRewardModel;
import com.zalmenia.model.MyShareUserModel;
import com.zalmenia.model.ShareContentModel;
import com.zalmenia.model.ShareSDKModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ShareHelper;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareForMoneyActivity extends BaseSwipeBackActivity {
	
	private TextView inviteLinkText;
	private TextView shareUserCountText;
	private TextView regCodeText;
	
	private TextView shareToMobileText;
	private TextView shareToWeiboText;
	private TextView shareToWeixinFriendText;
	private TextView shareToWeixinMomentText;
	private TextView shareToMailText;
	private TextView shareToQzoneText;
	private TextView shareToQqText;
	private TextView shareToQrcodeText;
	
	private TextView rewardSumText;
	
	private TableLayout rewardTable;
	private LinearLayout emptyStateLayout;
	
	private TextView firstPhoneText;
	private TextView firstInviteCountText;
	private TextView firstInviteAmountText;
	
	private TextView secondPhoneText;
	private TextView secondInviteCountText;
	private TextView secondInviteAmountText;
	
	private TextView thirdPhoneText;
	private TextView thirdInviteCountText;
	private TextView thirdInviteAmountText;
	
	/**
	 * Holds true only between onCreate and the first onResume that finds the user logged out. It
	 * decides whether that resume opens the web page or finishes the activity.
	 */
	private boolean resumed = false;
	
	/**
	 * Builds "分享奖励<amount>元" and enlarges and colours just the amount. The span runs from
	 * length-1-amountLen to length-1, which skips the final 元. For sumMoney "12.5" the text is 9
	 * characters and the span is 4..8. For a null or empty sum the text is "分享奖励0元" with amountLen
	 * 1, so 4..5 covers the "0".
	 */
	void showRewardSummary(MyRewardModel rewardModel) {
		// 设置分享赚钱总数
		int amountLen = 1;
		int index = 0;
		String strSumText = null;
		if (rewardModel.getAwards().getSumMoney() == null || rewardModel.getAwards().getSumMoney().length()  <= 0) {
			strSumText = "分享奖励0元";
		}
		else {
			strSumText = "分享奖励" + rewardModel.getAwards().getSumMoney() + "元";
			amountLen = rewardModel.getAwards().getSumMoney().length();
		}
		// 设置收益中的数字字体大小
		int sizeXXL = getResources().getDimensionPixelSize(R.dimen.zalmenia_text_font_size_xxl);
		Spannable sp = new SpannableString(strSumText);
    	sp.setSpan(new AbsoluteSizeSpan(sizeXXL),strSumText.length() - 1 - amountLen , strSumText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    	sp.setSpan(new ForegroundColorSpan(0xFF977D63), strSumText.length() - 1 - amountLen, strSumText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    	rewardSumText.setText(sp);
    	
    	// When there is no page info, no row list or an empty row list, the empty layout is shown
    	// instead of the table.
    	if (rewardModel.getAwards().getPageInfo() == null || rewardModel.getAwards().getPageInfo().getRows() == null || rewardModel.getAwards().getPageInfo().getRows().size() == 0) {
    		// 没有分享奖励记录
    		showEmptyState();
    	}
    	else {
    		// The table has three fixed slots, so only the first three rows are shown. index names
    		// the row for the next slot, which makes the second slot read row 1 and the third slot
    		// read row 2.
    		int totalSubGridNum = rewardModel.getAwards().getPageInfo().getRows().size();
    		// 设置第一条记录
    		if (totalSubGridNum > 0) {
    			// 显示奖励列表
    			showRewardList();
    			String telNum;
    			// The slot shows the registration phone when it is non-empty, and the user name
    			// otherwise.
    			if (rewardModel.getAwards().getPageInfo().getRows().get(0).getRegTel().length() > 0) {
    				telNum = rewardModel.getAwards().getPageInfo().getRows().get(0).getRegTel();
    			}
    			else {
    				telNum = rewardModel.getAwards().getPageInfo().getRows().get(0).getRegUserName();
    			}
    			// For a row whose level is "二级分享", the second-level suffix is appended when it is
    			// present and the base value is not null.
    			if (telNum != null && rewardModel.getAwards().getPageInfo().getRows().get(0).getDistributionLevl().equals("二级分享") && rewardModel.getAwards().getPageInfo().getRows().get(0).getSecondLevelRegTelSuffix() != null) {
    				telNum += rewardModel.getAwards().getPageInfo().getRows().get(0).getSecondLevelRegTelSuffix();
    			}
    			
    			firstPhoneText.setText(telNum);
    			// Concatenating with "" sends a String to setText, which would treat a bare int as
    			// a string resource id.
    			firstInviteCountText.setText("" + rewardModel.getAwards().getPageInfo().getRows().get(0).getRegFirstInvitationNum());
    			firstInviteAmountText.setText(rewardModel.getAwards().getPageInfo().getRows().get(0).getOperateAmountStr());
    			index = 1;
    		}
    		// 设置第二条记录
    		if (totalSubGridNum > 1) {
    			// The second slot applies the same phone, suffix, count and amount rules to the
    			// row at index.
    			String telNum;
    			if (rewardModel.getAwards().getPageInfo().getRows().get(index).getRegTel().length() > 0) {
    				telNum = rewardModel.getAwards().getPageInfo().getRows().get(index).getRegTel();
    			}
    			else {
    				telNum = rewardModel.getAwards().getPageInfo().getRows().get(index).getRegUserName();
    			}
    			if (telNum != null && rewardModel.getAwards().getPageInfo().getRows().get(index).getDistributionLevl().equals("二级分享") && rewardModel.getAwards().getPageInfo().getRows().get(index).getSecondLevelRegTelSuffix() != null) {
    				telNum += rewardModel.getAwards().getPageInfo().getRows().get(index).getSecondLevelRegTelSuffix();
    			}
    			
    			secondPhoneText.setText(telNum);
    			secondInviteCountText.setText("" + rewardModel.getAwards().getPageInfo().getRows().get(index).getRegFirstInvitationNum());
    			secondInviteAmountText.setText(rewardModel.getAwards().getPageInfo().getRows().get(index).getOperateAmountStr());
    			index += 1;
    		}
    		// 设置第三条记录
    		if (totalSubGridNum > 2) {
    			// The third slot applies the same rules again; index is not advanced afterwards
    			// because no slot follows.
    			String telNum;
    			if (rewardModel.getAwards().getPageInfo().getRows().get(index).getRegTel().length() > 0) {
    				telNum = rewardModel.getAwards().getPageInfo().getRows().get(index).getRegTel();
    			}
    			else {
    				telNum = rewardModel.getAwards().getPageInfo().getRows().get(index).getRegUserName();
    			}
    			if (telNum != null && rewardModel.getAwards().getPageInfo().getRows().get(index).getDistributionLevl().equals("二级分享") && rewardModel.getAwards().getPageInfo().getRows().get(index).getSecondLevelRegTelSuffix() != null) {
    				telNum += rewardModel.getAwards().getPageInfo().getRows().get(index).getSecondLevelRegTelSuffix();
    			}
    			
    			thirdPhoneText.setText(telNum);
    			thirdInviteCountText.setText("" + rewardModel.getAwards().getPageInfo().getRows().get(index).getRegFirstInvitationNum());
    			thirdInviteAmountText.setText(rewardModel.getAwards().getPageInfo().getRows().get(index).getOperateAmountStr());
    		}
    	}
	}
	
	/**
	 * Sums the first- and second-level counts and enlarges the total at the end of the label. The
	 * two ints are added before "" is appended, so "3" and "4" give "7", not "34". A count that
	 * does not parse throws inside the try, and the text is left as it was.
	 */
	void showShareUserCount(MyShareUserModel shareUserModel) {
		// 设置分享用户总数
		int sizeXXL = getResources().getDimensionPixelSize(R.dimen.zalmenia_text_font_size_xxl);
		try {
			int firstCount = Integer.parseInt(shareUserModel.getUserMap().getFirstCount());
			int secondCount = Integer.parseInt(shareUserModel.getUserMap().getSecondCount());
			
			String sumCount = firstCount + secondCount + "";
			String strSumText = getResources().getString(R.string.text_share_user_count) + sumCount;
			Spannable sp = new SpannableString(strSumText);
	    	// Starting at length minus sumCount.length() makes the span cover exactly the digits
	    	// of the total and nothing of the label.
	    	sp.setSpan(new AbsoluteSizeSpan(sizeXXL),strSumText.length() - sumCount.length(), strSumText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	    	sp.setSpan(new ForegroundColorSpan(0xFF977D63), strSumText.length() - sumCount.length(), strSumText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	    	
	    	shareUserCountText.setText(sp);
		}
		catch (Exception ex) {
			
		}
	}
	
	/**
	 * Requests page 0 with empty start and end dates, tagged with the scene and the session's
	 * registration code. The result is packed by CommonUtils.buildMessage.
	 */
	private String buildShareParams() {
		Map<String, String> strMap = new HashMap<String, String>();
        strMap.put("userId", UserSession.getInstance(this).getUserId());
        strMap.put("page", "0");
        strMap.put("startDate", "");
        strMap.put("endDate", "");
        // 该查询来自哪一个页面
        strMap.put("scene", "share_to_earn");
        strMap.put("regCode", UserSession.getInstance(ShareForMoneyActivity.this).getRegCode());
        
        return CommonUtils.buildMessage(strMap);
	}
	
	/**
	 * Shows the loading dialog before sending, and ShareForMoneyCallback receives the reply.
	 * onResume calls this only while messagesJson is null.
	 */
	private void loadShareMessages() {
		// 显示加载框
        LoadingDialogHelper.showLoading(this);
        
        String url = ServerConfig.appUrl + "/shareMessage/getMessages.htm";
        RequestParams p = HttpClientManager.getInstance().buildParams(url, buildShareParams());
        
        HttpClientManager.getInstance().sendRequest(this, url, p, new ShareForMoneyCallback(this));
	}
	
	/**
	 * messagesJson is read by shareTo and onResume. While it is null, shareTo only shows a toast,
	 * and each onResume of a logged-in user requests the messages again.
	 */
	JSONObject awardsJson = null;
	JSONObject userJson = null;
	JSONObject messagesJson = null;
	
	/**
	 * The table and the empty layout are toggled as a pair, so exactly one of the two is visible.
	 */
	final void showEmptyState() {
		rewardTable.setVisibility(View.GONE);
		emptyStateLayout.setVisibility(View.VISIBLE);
	}
	
	private void showRewardList() {
		emptyStateLayout.setVisibility(View.GONE);
		rewardTable.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Created on the first share attempt and reused after that. It is set back to null when the
	 * message entry fails to parse, so the next call builds a fresh one.
	 */
	private ShareSDKModel shareModel = null;
	
	/**
	 * The codes 11 to 18 are the ones onClick passes, and each maps to one key of messagesJson.
	 * That entry is parsed into a ShareContentModel, and its content, image address, share URL and
	 * title are copied onto the field before ShareHelper shares it. A failure in parsing or in
	 * sharing ends in a toast rather than an exception.
	 */
	public void shareTo(int shareType) {
		String keyString = null;
		if (this.messagesJson == null) {
			CommonUtils.showToast("没有获取到内容，请取消重试");
		}
		else {
			switch(shareType) {
			case 13:
				keyString = "weixin_friend";
				break;
			case 14:
				keyString = "weixin_moment";
				break;
			case 17:
				keyString = "qq_friend";
				break;
			case 16:
				keyString = "qq_zone";
				break;
			case 12:
				keyString = "sina_weibo";
				break;
			case 15:
				keyString = "mail";
				break;
			case 11:
				keyString = "mobile_message";
				break;
			case 18:
				keyString = "qrcode";
				break;
			}
			// The field is created once and reused. A JSONException clears it, so no earlier
			// content is shared.
			if (shareModel == null) {
				shareModel = new ShareSDKModel();
			}
			try {
				// Parsing a copy from the string leaves messagesJson itself untouched. The local
				// shareModel below shadows the field, which is reached here as this.shareModel.
				JSONObject json = new JSONObject(this.messagesJson.toString());
				JSONObject infoJson = json.getJSONObject(keyString);
				ShareContentModel shareModel = DecodeJsonManage.getShareContentModel(infoJson.toString());
				this.shareModel.setContent(shareModel.getContent());
				this.shareModel.setImageUrl(shareModel.getImageAdress());
				this.shareModel.setShareUrl(shareModel.getShareUrl());
				this.shareModel.setTitle(shareModel.geTtitle());
				
			} catch (JSONException e) {
				e.printStackTrace();
				this.shareModel = null;
				CommonUtils.showToast("分享君累了，稍后再试吧~");
			}
			// 开始分享
			if (this.shareModel != null) {
				try {
					ShareHelper.getInstance(ShareForMoneyActivity.this).share(shareType, this.shareModel);
				}
				catch (Exception ex) {
					CommonUtils.showToast("分享君累了，稍后再试吧~");
				}
			}
			else {
				CommonUtils.showToast("没有获取到内容，请取消重试");
			}
		}
	}

	@Override
	protected void initViews() {
		// 设置分享赚钱总数
		rewardSumText = (TextView) findViewById(R.id.shareToEarnSumText);
		// 设置分享的用户数量
		shareUserCountText = (TextView) findViewById(R.id.shareUserCountTextView);
		//邀请链接
		inviteLinkText = (TextView) findViewById(R.id.inviteLinkText);
		regCodeText = (TextView) findViewById(R.id.regCodeText);
		// The code is shown from the session here at setup, and onResume sets it again before each
		// reload.
		regCodeText.setText(UserSession.getInstance(this).getRegCode());
		// 一键分享
		shareToMobileText = (TextView) findViewById(R.id.shareToMobileTextView);
		shareToWeiboText = (TextView) findViewById(R.id.shareToWeiboTextView);
		shareToWeixinFriendText = (TextView) findViewById(R.id.shareToWeixinFriendTextView);
		shareToWeixinMomentText = (TextView) findViewById(R.id.shareToWeixinMomentTextView);
		shareToMailText = (TextView) findViewById(R.id.shareToMailTextView);
		shareToQzoneText = (TextView) findViewById(R.id.shareToQzoneTextView);
		shareToQqText = (TextView) findViewById(R.id.shareToQqTextView);
		shareToQrcodeText = (TextView) findViewById(R.id.shareToQrcodeTextView);
		// 分享历史详述
		firstPhoneText = (TextView) findViewById(R.id.firstSharePhoneTextView);
		firstInviteCountText = (TextView) findViewById(R.id.firstShareInviteCountTextView);
		firstInviteAmountText = (TextView) findViewById(R.id.firstShareInviteAmountTextView);
		
		secondPhoneText = (TextView) findViewById(R.id.secondSharePhoneTextView);
		secondInviteCountText = (TextView) findViewById(R.id.secondShareInviteCountTextView);
		secondInviteAmountText = (TextView) findViewById(R.id.secondShareInviteAmountTextView);
		
		thirdPhoneText = (TextView) findViewById(R.id.thirdSharePhoneTextView);
		thirdInviteCountText = (TextView) findViewById(R.id.thirdShareInviteCountTextView);
		thirdInviteAmountText = (TextView) findViewById(R.id.thirdShareInviteAmountTextView);
		rewardTable = (TableLayout) findViewById(R.id.rewardListTableLayout);
		emptyStateLayout = (LinearLayout) findViewById(R.id.emptyStateLayout);
		
		// Every share view, the invite link and the two summary texts send their clicks to
		// onClick.
		shareToMobileText.setOnClickListener(this);
		shareToWeiboText.setOnClickListener(this);
		shareToWeixinFriendText.setOnClickListener(this);
		shareToWeixinMomentText.setOnClickListener(this);
		shareToMailText.setOnClickListener(this);
		shareToQzoneText.setOnClickListener(this);
		shareToQqText.setOnClickListener(this);
		shareToQrcodeText.setOnClickListener(this);
		inviteLinkText.setOnClickListener(this);
		rewardSumText.setOnClickListener(this);
		shareUserCountText.setOnClickListener(this);
	}

	@Override
	protected void onTitleRightClick() {
		// 跳转到分享规则
		String webUrl = ServerConfig.appUrl + "/shareRules2.htm";
		// Opens the rules page in the common web activity, passing the title and a type of 2 as
		// extras.
		startActivity(new Intent(this, ShowCommonWebActivity.class).putExtra("url", webUrl).putExtra("title", "分享说明").putExtra("type", 2));
	}

	@Override
	protected void goBack() {
		// 返回
        finish();
        overridePendingTransition(R.anim.zoom_enter, R.anim.push_right_out);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.main_left_button_layout:
			// 返回
			goBack();
			break;
		case R.id.main_right_rules_txt:
			// 说明
            onTitleRightClick();
			break;
		case R.id.inviteLinkText:
			// 复制邀请链接
			CommonUtils.copyToClipboard("http://www.zalmenia.com/communityRegister.htm?regCode=" + regCodeText.getText().toString(), this);
			break;
		case R.id.shareToMobileTextView:
			// 发送短信
			shareTo(11);
			break;
		case R.id.shareToWeiboTextView:
			// 发送微博
			shareTo(12);
			break;
		case R.id.shareToWeixinFriendTextView:
			// 发送微信好友
			shareTo(13);
			break;
		case R.id.shareToWeixinMomentTextView:
			// 微信朋友圈
			shareTo(14);
			break;
		case R.id.shareToMailTextView:
			// 发送邮件
			shareTo(15);
			break;
		case R.id.shareToQzoneTextView:
			// 发送qq空间
			shareTo(16);
			break;
		case R.id.shareToQqTextView:
			// qq好友
			shareTo(17);
			break;
		case R.id.shareToQrcodeTextView:
			// 二维码
			shareTo(18);
			break;
		case R.id.shareToEarnSumText:
			startActivity(new Intent(this, MyShareRewardActivity.class));
			break;
		case R.id.shareUserCountTextView:
			startActivity(new Intent(this, MyShareUserActivity.class));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_money);
		initTitleBar(getString(R.string.shareToEarnTitle), getString(R.string.shareRules), 1);
		initViews();
		// Marks that the next onResume is the first one after creation.
		resumed = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The page name is chosen by the login state at pause time, matching the two names used in
		// onResume.
		if (UserSession.getInstance(this).isLogin()) {
			// 已登录
	        com.umeng.analytics.MobclickAgent.onPageEnd("分享已登");
	        com.umeng.analytics.MobclickAgent.onPause(this);
		}
		else {
			// 未登录
	        com.umeng.analytics.MobclickAgent.onPageEnd("分享登前");
	        com.umeng.analytics.MobclickAgent.onPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		String url = ServerConfig.appUrl + "/share2.htm";
		// For a logged-out user, the first resume after onCreate clears resumed and opens the
		// share web page with fromshare set. Any later resume while the user is still logged out
		// finishes this activity, for example on returning from that page without logging in.
		if (!UserSession.getInstance(this).isLogin()) {
			// 未登录
	        com.umeng.analytics.MobclickAgent.onPageStart("分享登前");
	        com.umeng.analytics.MobclickAgent.onResume(this);
	        if (resumed) {
	        	resumed = false;
	        	startActivity(new Intent(this, ShowCommonWebActivity.class).putExtra("fromshare", true).putExtra("url", url).putExtra("title", "分享有赚").putExtra("type", 2));
	        }
	        else {
	        	finish();
	        }
		}
		else {
			// 已登录
	        com.umeng.analytics.MobclickAgent.onPageStart("分享已登");
	        com.umeng.analytics.MobclickAgent.onResume(this);
	        
	        // 加载分享信息
			if (messagesJson == null) {
				regCodeText.setText(UserSession.getInstance(this).getRegCode());
				loadShareMessages();
			}
		}
	}
}
