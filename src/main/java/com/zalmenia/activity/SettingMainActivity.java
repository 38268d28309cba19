/*
 * Shows the signed-in user's account settings and routes each row to the matching screen or
 * action. Every onResume calls initViews, which re-queries the account's safety status, and then
 * queries the bound bank cards; each request's callback receives this activity. The phone, payment
 * password, login password, identity and bank rows do nothing until settingModel is non-null, and
 * their branches read its getMap() flags. An avatar image from the camera or a picker is cropped
 * in onActivityResult, saved as a JPEG in the cache directory and uploaded with an MD5 check code.
 */
package com.zalmenia.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kyleduo.switchbutton.SwitchButton;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soundcloud.android.crop.Crop;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.application.ZalmeniaAppliction;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.dialog.ThreeButtonDialog;
import com.zalmenia.gesture.GestureEditActivity;
import com.zalmenia.gesture.GestureVerifyActivity;
import com.zalmenia.model.SettingMainModel;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.IdentityVerifier;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.FileUtils;
import com.zalmenia.util.ImageUtils;
import com.zalmenia.util.TimestampUtils;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.CircleImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SettingMainActivity extends BaseSwipeBackActivity {

	TextView nicknameText, phoneText, idText, payPwdText,bankText;
	SwitchButton gestureSwitch;
	/**
	 * 头像状态
	 * */
	TextView avatarStatusText;
	/**
	 * 头像
	 * */
	CircleImageView avatarView;
	/**
	 * 修改手机号
	 * */
	private LinearLayout telItem;
	/**
	 * 修改认证身份信息
	 * */
	private LinearLayout identityItem;
	/**
	 * 修改登录密码
	 * */
	private LinearLayout loginPwdItem;
	/**
	 * 设置修改支付密码
	 * */
	private LinearLayout payPwdItem;
	/**
	 * 手势密码设置按钮，当手势密码已经设置时，响应修改手势密码，否则响应设置手势密码
	 * */
	LinearLayout gestureItem;
	/**
	 * 管理银行卡
	 * */
	private LinearLayout payCardItem;
	/**
	 * 配送地址管理
	 * */
	private LinearLayout deliveryAddressItem;
	/**
	 * 更改头像
	 * */
	private LinearLayout avatarItem;
	/**
	 * 退出登录
	 * */
	private TextView logoutButton;
	/**
	 * 手势引导提示内容
	 * */
	private TextView gestureHintText;
	
	/**
	 * Set from the session in onCreate and used by buildUserIdParams. requestBankList and the
	 * gesture request read the id from UserSession.getInstance instead.
	 */
	private String userId;
	/**
	 * 拼接包含用户ID的请求参数
	 * @return 返回包含用户ID请求参数
	 * */
	private String buildUserIdParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		return CommonUtils.buildMessage(params);
	}
	/**
	 * 显示更改头像弹出框
	 * */
	ThreeButtonDialog avatarDialog;
	/**
	 * 当前登录用户会话
	 * */
	UserSession session;

	/**
	 * 配置信息实体
	 * */
	SettingMainModel settingModel = null;

	/**
	 * 是否绑定银行卡
	 * */
	boolean hasPayCard;
	/**
	 * 标志页面是否需要刷新
	 * */
	boolean needsRefresh = false;

	/**
	 * 提示框
	 * */
	Dialog dialog;
	/**
	 * Inflated once in initAvatarDialog and installed as the alert dialog's window content each
	 * time onClick shows a prompt.
	 */
	View dialogView;
	/**
	 * 确认按钮
	 * */
	TextView dialogConfirmText;
	/**
	 * 提示框中的消息内容
	 * */
	TextView dialogMessageText;

	/**
	 * 相机拍摄头像的输出地址
	 */
	private Uri captureUri;

	/**
	 * 打开系统相机抓取头像
	 */
	final void openCamera() {
		// 用户使用相机拍摄头像
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The capture goes to a timestamped file in the public DCIM directory, such as
		// tmp_camera_crop_<millis>.jpg. captureUri keeps it so that onActivityResult can crop it
		// when request code 2 returns.
		File sDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		captureUri = Uri.fromFile(new File(sDir, "tmp_camera_crop_"
				+ String.valueOf(System.currentTimeMillis()) + ".jpg"));
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
		cameraIntent.putExtra("return-data", true);
		startActivityForResult(cameraIntent, 2);
	}

	/**
	 * 查询该用户所绑定的银行卡信息
	 */
	private void requestBankList() {
		showLoading();
		String url = ServerConfig.appUrl+"/user/queryUserBankList.htm";
		RequestParams params= new RequestParams();
		Map<String, String> map=new HashMap<String, String>();
		map.put("userId", UserSession.getInstance(this).getUserId());
		params.put("message", CommonUtils.buildMessage(map));
		// Runs right after initViews in onResume, so showLoading is called once for each of the
		// two requests.
		HttpClientManager.getInstance().sendRequest(SettingMainActivity.this, url, params, new BankBindStatusCallback(this));	
	}

	/**
	 * 用于修改手势密码或第一次设置手势密码
	 * */
	final void startGestureSetup() {

		Intent intent = new Intent(this, GestureEditActivity.class);

		// Logs a dev event, then opens the edit screen with isModify set to true.
		EventTracker.logEvent("dev", "startSetLockPattern");
		intent.putExtra("isModify", true);
		startActivity(intent);
	}

	/**
	 * 切换手势密码开关的状态
	 * */
	final void toggleGesture() {
		// When the session reports gestures disabled, this sends a close request with
		// isOpenGesturesPassword "0" and handles the reply with AccountRefreshCallback. Otherwise
		// it opens the verification screen with need_verify set.
		if (!UserSession.getInstance(this).isGestureEnabled()) {
			requestCloseGesture();
		} else {
			// 已设置手势密码时需先验证
			Intent intent = new Intent(this, GestureVerifyActivity.class);
			intent.putExtra("need_verify", true);
			startActivity(intent);
		}
	}

	/**
	 * 修改手势密码
	 * */
	private void modifyGesture() {
		// Without an active gesture password the edit screen opens directly. With one, the user
		// must first pass GestureVerifyActivity, flagged with "modify".
		if (!UserSession.getInstance(this).isGestureEnabled()) {
			Intent intent = new Intent(this, GestureEditActivity.class);
			intent.putExtra("isModify", true);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, GestureVerifyActivity.class);
			intent.putExtra("modify", true);
			startActivity(intent);
		}
	}

	/**
	 * 关闭手势密码
	 * */
	private void requestCloseGesture() {
		String url = ServerConfig.appUrl
				+ "/user/openOrCloseGesturesPassword.htm";
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", UserSession.getInstance(this).getUserId());
		map.put("isOpenGesturesPassword", "0");
		// 拼接请求参数
		String msg = CommonUtils.buildMessage(map);
		RequestParams params = HttpClientManager.getInstance().buildParams(url,
				msg);
		HttpClientManager.getInstance().sendRequest(this, url, params,
				new AccountRefreshCallback(this));
	}

	/**
	 * 将剪裁完成的头像存入本地用于上传服务器
	 * @param bitmap 用户剪裁后的头像文件
	 * */
	public File saveBitmapToCache(Bitmap bitmap) {
		// The name carries the current timestamp, so each save creates a new cache file, such as
		// crop_<timestamp>.jpg.
		File file = new File(getCacheDir(), "crop_" + TimestampUtils.currentTimestamp() + ".jpg");
		BufferedOutputStream out = null;
		try {
			out = new BufferedOutputStream(
					new FileOutputStream(file));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
		} catch (IOException ex) {
			ex.printStackTrace();
			// Any IOException, including failure to open the file, makes the method return null,
			// which uploadPortrait reports as an upload failure.
			file = null;
		} finally {
			// Closing in finally releases the stream on both paths. A close failure is only logged
			// and does not change the returned file.
			if (out != null) {
				try {
					out.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		return file;
	}

	/**
	 * 上传头像到服务器
	 * @param bitmap 上传的图片文件
	 * */
	public void uploadPortrait(Bitmap bitmap) {
		File file = saveBitmapToCache(bitmap);
		if (file == null) {
			Toast.makeText(this, "settings_avatar_fail_to_upload",
					Toast.LENGTH_SHORT).show();
			return;
		}
		String url = ServerConfig.appUrl + "/portrait/put.htm";
		RequestParams params = new RequestParams();

		Map<String, String> message = new HashMap<String, String>();
		try {
			message.put("userId", UserSession.getInstance(this).getUserId());
			// The server gets the file's MD5 digest as checkCode alongside the file part. Any
			// exception while hashing or attaching returns before showLoading, so no loading
			// indicator is left showing.
			message.put("checkCode", FileUtils.getMd5(file));
			message.put("checkAlgorithm", "MD5");

			params.put("message", CommonUtils.buildMessage(message));
			params.put("file", file);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "settings_avatar_fail_to_upload",
					Toast.LENGTH_SHORT).show();
			return;
		}

		showLoading();
		HttpClientManager.getInstance().sendRequest(this, url, params,
				new AvatarUploadCallback(this, file));
	}

	@Override
	protected void initViews() {
		// Runs on every resume, so the safety status is reloaded each time the screen returns.
		// gestureSwitch must already be bound, which onCreate does first.
		showLoading();

		String url = ServerConfig.appUrl + "/user/querySafety.htm";
		RequestParams params = HttpClientManager.getInstance().buildParams(url,
				buildUserIdParams());
		HttpClientManager.getInstance().sendRequest(this, url, params,
				new SettingMainLoadCallback(this));
		gestureSwitch
				.setOnCheckedChangeListener(new GestureSwitchListener(this));
	}

	@Override
	protected void initData() {

	}
	@Override
	protected void initListener() {

	}

	/**
	 * 初始化提示框和“更改头像”弹出框
	 * */
	@SuppressLint("InflateParams")
	public void initAvatarDialog() {
		// Inflated with a null parent, hence the InflateParams suppression; the view is attached
		// to the dialog window only when a prompt is shown.
		dialogView =  (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_special_number, null);
		dialog = new AlertDialog.Builder(this).create();
		dialogConfirmText = (TextView) dialogView.findViewById(R.id.confirm);
		dialogMessageText = (TextView) dialogView.findViewById(R.id.special_msg);
		dialog.setCanceledOnTouchOutside(true);
		dialogConfirmText.setOnClickListener(new PopupDismissListener(this));

		avatarDialog = new ThreeButtonDialog(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {
		super.onActivityResult(requestCode, resultCode, result);

		// The camera photo at captureUri is cropped to a square at a timestamped cache path. If
		// captureUri is null, cropping is skipped.
		if (requestCode == 2 && resultCode == RESULT_OK) {
			// User finish camera capture
			if (captureUri != null) {
				Uri outputUri = Uri.fromFile(new File(getCacheDir(), "crop_" + TimestampUtils.currentTimestamp()));
				new Crop(captureUri).output(outputUri).asSquare().start(this);
			}
		} else if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
			// User finish photo pick
			Uri outputUri = Uri.fromFile(new File(getCacheDir(), "crop_" + TimestampUtils.currentTimestamp()));
			// A picked image is cropped from the data URI the picker returns. This crop output
			// path has no file extension, unlike the file saved for upload.
			new Crop(result.getData()).output(outputUri).asSquare().start(this);
		} else if (requestCode == Crop.REQUEST_CROP) {
			if (resultCode == RESULT_OK) {
				// User finish the crop operation
				Uri croppedImageUri = Crop.getOutput(result);
				if (croppedImageUri != null) {
					try {
						// Decodes the cropped file with 512 and 512 passed as bounds, then uploads
						// it. A null bitmap skips the upload silently, while an exception shows
						// the failure toast.
						Bitmap croppedBitmap = ImageUtils.decodeOrientedBitmap(
								croppedImageUri.getPath(), 512, 512);
						if (croppedBitmap != null) {
							uploadPortrait(croppedBitmap);
						}
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(this, 
								"settings_avatar_fail_to_upload", 
								Toast.LENGTH_SHORT).show();
					}
				}
			} else if (resultCode == Crop.RESULT_ERROR) {
				// On a crop error the library's error message is shown. Any other non-OK result,
				// such as a cancelled crop, does nothing.
				Toast.makeText(this, Crop.getError(result).getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.set_gesture_pwd:
			modifyGesture();
			break;
		case R.id.back:
			this.finish();
			this.overridePendingTransition(R.anim.slide_in_from_left,
					R.anim.slide_out_to_right);
			break;
		case R.id.change_login_passwd:
			// Rows that depend on server state ignore taps until settingModel is set, for example
			// during the initial load.
			if (settingModel != null) {
				Intent intent = new Intent(this,
						SettingChangeLoginPasswdActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.logout:
			MobclickAgent.onEvent(this, "setting_main_logout");
			CommonUtils.logout(this);
			// Runs CommonUtils.logout and also sets the session's login flag to false before
			// closing with the slide-back animation.
			UserSession.getInstance(this).setLogin(false);
			this.finish();
			this.overridePendingTransition(R.anim.slide_in_from_left,
					R.anim.slide_out_to_right);
			break;
		case R.id.av_item:
			MobclickAgent.onEvent(this, "setting_set_avatar");
			// The dialog is shown first, and its three button listeners are created again on every
			// tap.
			avatarDialog.show();
			avatarDialog.setThirdButtonListener(new DialogDismissListener(this));
			avatarDialog.setFirstButtonListener(new ClearAndDismissListener(this));
			avatarDialog.setSecondButtonListener(new PickImageClickListener(this));
			break;
		case R.id.change_tel:
			if (settingModel != null) {
				// Three outcomes: with no bound phone the binding screen opens. A bound phone
				// without a payment password shows a prompt instead. With both, the phone-change
				// screen opens.
				if (!settingModel.getMap().isTel()) {// 绑定手机号码
					Intent intent = new Intent(this, TelIdSetActivity.class);
					startActivity(intent);
				} else {
					if (!settingModel.getMap().isPayPwd()) {// 提示设置支付密码
						dialogMessageText.setText(getResources().getString(
								R.string.alert_setting_pay_passwd));
						// show() comes before setContentView because AlertDialog builds its own
						// layout when it is first shown. The width is then set to the screen width
						// minus 100 pixels, such as 980 on a 1080-pixel display.
						dialog.show();
						dialog.getWindow().setContentView(
								(LinearLayout) dialogView);
						WindowManager.LayoutParams params = dialog.getWindow()
								.getAttributes();
						DisplayMetrics metrics = new DisplayMetrics();
						this.getWindowManager().getDefaultDisplay()
								.getMetrics(metrics);

						params.width = metrics.widthPixels - 100;
						dialog.getWindow().setAttributes(params);
					} else {
						Intent intent = new Intent(this,
								TelIdChangeActivity.class);
						startActivity(intent);
					}
				}
			}
			break;
		case R.id.change_paypwd:
			if (settingModel != null) {
				// A payment password can be set or changed only after a phone number is bound.
				// Otherwise the same prompt opens with a different message.
				if (!settingModel.getMap().isTel()) {
					dialogMessageText.setText(getResources().getString(
							R.string.alert_setting_bind_tel));
					dialog.show();
					dialog.getWindow().setContentView((LinearLayout) dialogView);
					WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
					DisplayMetrics metrics = new DisplayMetrics();
					this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
					params.width = metrics.widthPixels - 100;
					dialog.getWindow().setAttributes(params);
				} else {
					// 有支付密码，需要传递参数（是否有支付密码）
					Intent intent = new Intent(this,SettingChangePayPasswdActivity.class);
					// isPayPwd() becomes the "type" extra. A user who already has a payment
					// password gets change mode, and one without gets set mode.
					intent.putExtra("type", settingModel.getMap().isPayPwd());
					startActivity(intent);
				}
			}
			break;
		case R.id.delivery_address:
			Intent deliveryIntent = new Intent(this,
					DeliveryAddressManageActivity.class);
			startActivity(deliveryIntent);
			break;
		case R.id.change_id:
			if (settingModel != null) {
				// Opens identity authentication only when no identity is bound; with one already
				// bound, the tap does nothing.
				if (!settingModel.getMap().isIdentityCard()) {// 绑定身份
					startActivity(new Intent(this,AuthIdentificationActivity.class));
				}
			}
			break;
		case R.id.manage_bank:
			if (settingModel != null && settingModel.getMap() != null) {
				// hasPayCard starts false. Without a card, IdentityVerifier.checkIdentity is
				// called with 1 instead of opening card management.
				if (hasPayCard) {
					Intent manageIntent = new Intent(this,
							SettingManagePayCardActivity.class);
					startActivity(manageIntent);
				} else {
					IdentityVerifier.checkIdentity(this, 1);
				}
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZalmeniaAppliction.getInstance().addActivity(this);
		setContentView(R.layout.activity_setting_main);
		// A new UserSession is built here, while the other methods use UserSession.getInstance;
		// userId is taken from this new one.
		session = new UserSession(this);
		userId = session.getUserId();
		initTitleBar(R.string.personal_setting_title, "", 0);
		gestureHintText = (TextView) findViewById(R.id.gesture_hint_text);
		// 用户信息初始化
		nicknameText = (TextView) findViewById(R.id.nickname_text);
		phoneText = (TextView) findViewById(R.id.tel_text);
		idText = (TextView) findViewById(R.id.identity_text);
		payPwdText = (TextView) findViewById(R.id.paypwd_text);
		bankText = (TextView) findViewById(R.id.manage_bank_text);
		avatarStatusText = (TextView) findViewById(R.id.av_status);
		gestureSwitch = (SwitchButton) findViewById(R.id.gesture_switch);
		// 更改手势密码按钮
		gestureItem = (LinearLayout) findViewById(R.id.set_gesture_pwd);
		// 用户头像
		avatarView = (CircleImageView) findViewById(R.id.ue_avatar);
		// 点击更改手势密码
		gestureItem.setOnClickListener(this);
		// 更改支付密码
		payPwdItem = (LinearLayout) findViewById(R.id.change_paypwd);
		// 修改认证身份信息
		identityItem = (LinearLayout) findViewById(R.id.change_id);
		// 修改登录密码
		loginPwdItem = (LinearLayout) findViewById(R.id.change_login_passwd);
		// 管理银行卡
		payCardItem = (LinearLayout) findViewById(R.id.manage_bank);
		// 修改手机号
		telItem = (LinearLayout) findViewById(R.id.change_tel);
		// 配送地址管理
		deliveryAddressItem = (LinearLayout) findViewById(R.id.delivery_address);
		// 更改头像
		avatarItem = (LinearLayout) findViewById(R.id.av_item);
		// 初始化用户名
		((TextView) findViewById(R.id.ue_username)).setText(UserSession.getInstance(this).getUserName());
		// 加载头像和头像状态
		String avatarUrl = UserSession.getInstance(this).getAvatarUrl();
		System.out.println("avatarUrl:"+avatarUrl);
		// A null or empty avatar URL falls back to the default image and the not-set status text.
		// Otherwise ImageLoader loads the URL into the circle view.
		if (avatarUrl != null && !"".equals(avatarUrl)) {
			ImageLoader.getInstance().displayImage(avatarUrl, avatarView);
			avatarStatusText.setText(R.string.avatar_set_status);
		} else {
			avatarView.setImageResource(R.drawable.default_avatar);
			avatarStatusText.setText(R.string.avatar_not_set_status);
		}
		// 退出登录按钮
		logoutButton = (TextView) findViewById(R.id.logout);
		// 添加点击响应
		telItem.setOnClickListener(this);
		identityItem.setOnClickListener(this);
		loginPwdItem.setOnClickListener(this);
		payCardItem.setOnClickListener(this);
		payPwdItem.setOnClickListener(this);
		deliveryAddressItem.setOnClickListener(this);
		avatarItem.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		// Only the disabled case changes the hint text; with gestures enabled, the layout's own
		// text stays.
		if (!UserSession.getInstance(this).isGestureEnabled()) {
			gestureHintText.setText("立即设置");
		}
		// Must run before any prompt or avatar tap, because onClick uses dialog, dialogView,
		// dialogMessageText and avatarDialog without null checks.
		initAvatarDialog();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("个人设置");
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		EventTracker.logEvent("dev", "设置 onResume");
		MobclickAgent.onPageStart("个人设置");
		MobclickAgent.onResume(this);
		// Cleared on every resume, before the safety and bank-card queries are sent.
		needsRefresh = false;
		initViews();
		// 获取银行卡绑定信息
		requestBankList();
	}
}
