/*
 * Unlock screen that checks a drawn gesture and decides where to go next. onCreate reads three
 * intent flags, start_main, need_verify and modify. initViews uses them for the hint and cancel
 * texts. After a correct drawing, finishVerify uses them to either switch the gesture off at the
 * server, open GestureEditActivity for a new gesture, open MainActivity, or just close. The grid
 * runs in edit mode with a GestureCheckListener, and finishVerify, onWrongPattern and
 * buildVerifyParams are package-private for use by other classes in the package. Wrong drawings
 * count down from five attempts; at zero the local gesture flags are cleared and the login screen
 * opens.
 */
package com.zalmenia.gesture;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.MainActivity;
import com.zalmenia.fragment.HomeFragment;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.PromptDialog;
import com.zalmenia.util.UserSession;
import com.zalmenia.util.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

public class GestureVerifyActivity extends Activity implements View.OnClickListener {
	private RelativeLayout rootLayout;
	private TextView titleView;
	private TextView backButton;
	private TextView welcomeText;
	private TextView hintText;
	private FrameLayout patternContainer;
	PatternGridLayout patternView;
	private TextView forgetButton;
	private TextView cancelButton;

    private int intentCode;
    private String phoneNumber;
    private String inputBuffer = "";

    private long lastTime = 0;

    /**
     * Builds the message body from the current user id and the drawn gesture string, using the
     * same map keys the edit screen uses to save a gesture.
     */
    final String buildVerifyParams(String gesture) {
        Map<String, String> map = new HashMap<String, String>();
        String userId = UserSession.getInstance(this).getUserId();
        map.put("userId", userId);
        map.put("gesturesPassword", gesture);
        return CommonUtils.buildMessage(map);
    }

    /**
     * A missing PARAM_INTENT_CODE extra leaves intentCode at 0, and a missing phone extra leaves
     * phoneNumber null.
     */
    private void readIntentExtras() {
        phoneNumber = getIntent().getStringExtra("PARAM_PHONE_NUMBER");
        intentCode = getIntent().getIntExtra("PARAM_INTENT_CODE", 0);
    }

    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
        titleView = (TextView) findViewById(R.id.tv_title_name);
        backButton = (TextView) findViewById(R.id.tv_back);
        welcomeText = (TextView) findViewById(R.id.tv_welcome);
        String account = UserSession.getInstance(this).getTel();
        // Mask the middle of the account name for display
        String showText = "";
        // Uses the same masking as the edit screen: 13812345678 becomes 138****5678 and alice
        // becomes al***ce. A null or one-character account leaves only the greeting suffix.
        if (account != null && ValidationUtil.isMobileNumber(account)
                && account.length() == 11) {
            showText = account.substring(0, 3) + "****"
                    + account.substring(account.length() - 4);
        } else if (account != null && account.length() >= 2) {
            showText = account.substring(0, 2) + "***"
                    + account.substring(account.length() - 2);
        }
        welcomeText.setText(showText + ", 欢迎回来！");
        hintText = (TextView) findViewById(R.id.tv_hint);
        hintText.setText("请输入锁屏密码");
        // Reads isModify and needVerify, so onCreate must set them before calling initViews. When
        // either flag is set, the hint asks for the existing gesture instead of showing the plain
        // unlock prompt.
        if(isModify||needVerify){
            hintText.setText("请输入原锁屏密码");
        }
        patternContainer = (FrameLayout) findViewById(R.id.gesturePatternContainer);
        forgetButton = (TextView) findViewById(R.id.tv_forget_gesture);
        
        cancelButton= (TextView) findViewById(R.id.tv_cancal);
        // In these two modes the cancel button only closes the screen (see onClick), so its label
        // is changed to a cancel text.
        if(needVerify||isModify){
        	cancelButton.setText("取消");
        }
        
        // Edit mode (false) with an empty expected pattern, so the view reports each drawing
        // through onPatternDrawn rather than onMatch or onMismatch.
        patternView = new PatternGridLayout(this, false, "",
                new GestureCheckListener(this));
        patternView.setParentView(patternContainer);
    }

    /**
     * Drops by one on each wrong drawing; reaching zero sends the user to login.
     */
    private int remainingAttempts = 5;

    /**
     * onCreate sets the defaults (startMain true, needVerify and isModify false), then overrides
     * them from the start_main, need_verify and modify extras.
     */
    boolean startMain;
    boolean needVerify;
    boolean isModify;

    /**
     * Clears the path at once, since a delay of 0 skips the error display, and sets the home
     * screen's autoRefresh flag to false. The branches are checked in order, so needVerify wins
     * over isModify and isModify wins over startMain. For example, with need_verify and modify
     * both true only disableGesture runs, and this method does not finish the activity itself.
     */
    final void finishVerify() {
        patternView.clearPathAfter(0L);
        EventTracker.logEvent("hjb", "111111111modifyGesture=  "+isModify);
        HomeFragment.autoRefresh = false;
        if (needVerify) {
            disableGesture();
        }else if(isModify){
            EventTracker.logEvent("hjb", "modifyGesture");
            Intent intent = new Intent(this,GestureEditActivity.class);
            intent.putExtra("isModify", true);
            startActivity(intent);
            finish();
        } else if (startMain) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * The first wrong drawing leaves 4 and shows 4 in the hint; the fifth leaves 0, which turns
     * gesture verify and gesture enabled off locally and opens LoginActivity with forgetGesture
     * true. Before that point, the error path stays visible and input is blocked for 1300 ms while
     * the hint shakes.
     */
    final void onWrongPattern() {
        remainingAttempts--;

        if (remainingAttempts <= 0) {
            UserSession.getInstance(this).setGestureVerify(false);
            UserSession.getInstance(this).setGestureEnabled(false);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("forgetGesture", true);
            startActivity(intent);
            finish();
        } else {
            patternView.clearPathAfter(1300L);
            hintText.setVisibility(View.VISIBLE);
            hintText.setText("密码错误，您还能输入" + remainingAttempts + "次");
            Animation animation = AnimationUtils.loadAnimation(this,
                    R.anim.gesture_error_shake);
            hintText.startAnimation(animation);
        }
    }

    /**
     * Sends isOpenGesturesPassword set to 0 for the current user, the opposite of enableGesture in
     * the edit screen; GestureClearCallback handles the reply.
     */
    private void disableGesture() {
        String s = ServerConfig.appUrl + "/user/openOrCloseGesturesPassword.htm";
        Map<String, String> map = new HashMap<String, String>();
        String userId = UserSession.getInstance(this).getUserId();
        map.put("userId", userId);
        map.put("isOpenGesturesPassword", "0");
        String gesturePswd = CommonUtils.buildMessage(map);
        RequestParams requestparams = HttpClientManager.getInstance().buildParams(
                s, gesturePswd);
        HttpClientManager.getInstance().sendRequest(this, s, requestparams,
                new GestureClearCallback(this));
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        forgetButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_forget_gesture:
                // Opens a confirm dialog with the forget-password texts; ForgetGestureListener
                // handles the choice.
                PromptDialog
                        .showPrompt(this, getString(R.string.forget_password_hint),
                                getString(R.string.forget_password_title),
                                getString(R.string.forget_password_reset_gesture), -1,
                                new ForgetGestureListener(this));
				break;
			case R.id.tv_cancal:
				// When verifying to turn the gesture off or to change it, cancelling only closes
				// this screen.
				if(needVerify||isModify){
					GestureVerifyActivity.this.finish();
				}
				else{
					// Otherwise, cancelling the unlock gives up the gesture: it is disabled, its
					// stored password emptied and verify turned off before LoginActivity opens
					// with fromGesture set.
					UserSession.getInstance(GestureVerifyActivity.this).setGestureEnabled(false);
					UserSession.getInstance(GestureVerifyActivity.this).setGesturePassword("");
					UserSession.getInstance(GestureVerifyActivity.this).setGestureVerify(false);
					finish();
					Intent loginIntent = new Intent(GestureVerifyActivity.this, LoginActivity.class);
					loginIntent.putExtra("fromGesture", true);
					startActivity(loginIntent);
				}
				break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_gesture);
        // These defaults apply when there is no intent or an extra is missing.
        startMain = true;
        needVerify = false;
        isModify = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Intent intent = getIntent();
        if(intent!=null){
            startMain = intent.getBooleanExtra("start_main", true);
            needVerify = intent.getBooleanExtra("need_verify", false);
            isModify = intent.getBooleanExtra("modify", false);
            EventTracker.logEvent("hjb", "closeGesture= "+needVerify);
            EventTracker.logEvent("hjb", "modifyGesture= "+isModify);
        }
        // Runs after the flags are set, so readIntentExtras, initViews and bindListeners all see
        // the final values; bindListeners also needs the views that initViews finds.
        readIntentExtras();
        initViews();
        bindListeners();
    }
 
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean rtn = false;

        // Back is swallowed when the lock screen guards app start
        if (KeyEvent.KEYCODE_BACK == keyCode && !needVerify && !isModify && startMain) {
            return rtn;
        }

        // Back and every other key reach the default handling when needVerify or isModify is set,
        // or when startMain is false.
        EventTracker.logEvent("hjb", "onKeyDown = "+super.onKeyDown(keyCode, event));
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page timer that onResume started under the same page name.
        MobclickAgent.onPageEnd("手势解锁");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("手势解锁");
        MobclickAgent.onResume(this);
    }
}
