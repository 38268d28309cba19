/*
 * Runs the contact and feedback screen: three contact shortcuts open dial, chat and mail intents,
 * and a text field with a counter posts feedback to the server. initViews wires
 * FeedbackTextWatcher, FeedbackEditorActionListener and the click handler to the views, and each
 * of them reads or writes the package-private fields countText, contentEdit, submitButton and
 * currentLength. A submission shows the loading indicator and hands the reply to
 * FeedbackSubmitCallback, which clears the field and refreshes the button state.
 */
package com.zalmenia.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.base.BaseFragment;
import com.zalmenia.net.HttpClientManager;
import com.zalmenia.net.ServerConfig;
import com.zalmenia.util.CommonUtils;

import java.util.HashMap;

public class FeedbackFragment extends BaseFragment implements View.OnClickListener {

	private View rootView;

	TextView countText;
	EditText contentEdit;
	private ImageView phoneIcon;
	private ImageView qqIcon;
	private TextView mailView;
	Button submitButton;

	/**
	 * Character limit kept by FeedbackTextWatcher, which cuts longer text back to this length.
	 */
	int maxLength = 500;
	/**
	 * Length of the current text, written by FeedbackTextWatcher; over the limit it holds the
	 * excess until the cut text is set.
	 */
	int currentLength = 0;

	/**
	 * Disables the button and gives it the plain background whenever the field has no text; runs
	 * on setup, after each edit and in FeedbackSubmitCallback.onSuccess.
	 */
	final void updateSubmitState() {
		if (contentEdit.getText().toString().length() == 0
				|| TextUtils.isEmpty(contentEdit.getText().toString())) {
			submitButton.setEnabled(false);
			submitButton.setBackgroundResource(R.drawable.tracking_form_submit);
		} else {
			submitButton.setEnabled(true);
			submitButton
					.setBackgroundResource(R.drawable.tracking_form_submit_selected);
		}
	}

	/**
	 * The submit button calls this only after checking for text and login; the keyboard Go or
	 * Enter action presses the button. The fields go as one JSON string under "message".
	 */
	final void submitFeedback() {
		String feedContent = contentEdit.getText().toString();

		// FeedbackSubmitCallback dismisses this on both success and failure.
		showLoading();

		String url = ServerConfig.appUrl + "/user/addUserFeed.htm";
		RequestParams requestParams = new RequestParams();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", userSession.getUserId());
		params.put("userName", userSession.getUserName());
		params.put("feedContent", feedContent);

		requestParams.put("message", CommonUtils.buildMessage(params));

		HttpClientManager.getInstance().sendRequest(getActivity(), url,
				requestParams, new FeedbackSubmitCallback(this));
	}

	@Override
	protected void initViews() {
		countText = (TextView) rootView.findViewById(R.id.tv_count);
		contentEdit = (EditText) rootView.findViewById(R.id.et_content);
		// Makes the keyboard show Go, which FeedbackEditorActionListener turns into a press of the
		// submit button.
		contentEdit.setImeOptions(EditorInfo.IME_ACTION_GO);
		contentEdit.setHint(getResources().getString(R.string.feedback_hint));
		phoneIcon = (ImageView) rootView.findViewById(R.id.iv_phone);
		qqIcon = (ImageView) rootView.findViewById(R.id.iv_qq);
		mailView = (TextView) rootView.findViewById(R.id.tv_mail);
		submitButton = (Button) rootView.findViewById(R.id.product_button_buy);

		phoneIcon.setOnClickListener(this);
		mailView.setOnClickListener(this);
		qqIcon.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		contentEdit.setSelection(0);

		// The counter reads 0/500 until the watcher first updates it.
		countText.setText("字数:" + currentLength + "/" + maxLength);

		contentEdit.addTextChangedListener(new FeedbackTextWatcher(this));
		contentEdit
				.setOnEditorActionListener(new FeedbackEditorActionListener(this));

		// Applies the starting button state before any edit happens.
		updateSubmitState();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_feedback, container,
				false);
		// initViews looks up every view in rootView, so it can only run after inflation.
		initViews();
		return rootView;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause, so the analytics page covers the time this screen is
		// resumed.
		com.umeng.analytics.MobclickAgent.onPageStart("联系客服");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_phone:
			Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
					Uri.parse("tel:" + "400-000-0000"));
			startActivity(phoneIntent);
			break;
		case R.id.iv_qq:

			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")); // uin是发送过去的qq号码
			// The chat intent needs an app that handles its scheme; without one, the tap does
			// nothing.
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No app on this device handles the chat link.
			}

			break;
		case R.id.tv_mail:

			Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
			mailIntent.setData(Uri.parse("mailto:service@support.example"));
			mailIntent.putExtra(Intent.EXTRA_SUBJECT, "示例理财(来自示例理财APP)");
			mailIntent.putExtra(Intent.EXTRA_TEXT, "我想问示例理财");
			startActivity(mailIntent);
			break;
		case R.id.product_button_buy:
			// Empty text does nothing here. A logged-out user is sent to LoginActivity with
			// request code 11, and the typed text stays in the field.
			if (!TextUtils.isEmpty(contentEdit.getText().toString())) {

				if (userSession.isLogin()) {
					submitFeedback();
				} else {
					Intent loginIntent = new Intent(getActivity(),
							LoginActivity.class);
					startActivityForResult(loginIntent, 11);
				}
			}
			break;
		default:
			break;
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd("联系客服");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

}
