package com.zalmenia.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;

import com.zalmenia.util.ToastUtil;
import com.zalmenia.util.UserSession;
import com.zalmenia.view.LoadingDialogHelper;

/**
 * Base of the app's fragments: the session and local broadcasts, the loading dialog, toasts and the
 * error and empty states over the root view given to bindRootView. onVisible is called each time
 * the fragment becomes visible with its view created; loadIfNeeded runs loadData once.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

	public UserSession userSession;
	public LocalBroadcastManager broadcastManager;

	private View rootView;
	private StateView stateView;
	private boolean dataLoaded;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		userSession = UserSession.getInstance(context);
		broadcastManager = LocalBroadcastManager.getInstance(context);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getUserVisibleHint()) {
			onVisible();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && getView() != null) {
			onVisible();
		}
	}

	/** Finds and fills the fragment's views; the fragment calls it. */
	protected void initViews() {
	}

	/** The fragment has become visible to the user. */
	protected void onVisible() {
	}

	protected void loadData() {
	}

	protected void loadIfNeeded() {
		if (!dataLoaded) {
			dataLoaded = true;
			loadData();
		}
	}

	/** A hook called just before the fragment starts another screen; nothing to do by default. */
	public void beforeStartActivity() {
	}

	/** Called when the user taps the error state to try again. */
	public void refresh() {
		loadData();
	}

	@Override
	public void onClick(View v) {
	}

	public boolean isVisibleToUser() {
		return getUserVisibleHint() && isAdded();
	}

	/** The root view the error and empty states are laid over. */
	public void bindRootView(View root) {
		rootView = root;
	}

	public void showToast(String message) {
		if (getActivity() != null) {
			ToastUtil.showToast(getActivity(), message, 0);
		}
	}

	public void showToast(int messageRes) {
		if (getActivity() != null) {
			ToastUtil.showToast(getActivity(), messageRes, 0);
		}
	}

	public void showLoading() {
		if (getActivity() != null) {
			LoadingDialogHelper.showLoading(getActivity());
		}
	}

	public void dismissLoading() {
		LoadingDialogHelper.dismissLoading();
	}

	public void showErrorView(boolean show) {
		showState(show ? StateView.ERROR : 0);
	}

	public void showEmptyView(boolean show) {
		showState(show ? StateView.EMPTY : 0);
	}

	private void showState(int state) {
		if (stateView == null && getActivity() != null) {
			stateView = new StateView(getActivity(), this);
		}
		if (stateView != null) {
			View root = rootView != null ? rootView : getView();
			stateView.show(state, root instanceof ViewGroup ? (ViewGroup) root : null, null);
		}
	}
}
