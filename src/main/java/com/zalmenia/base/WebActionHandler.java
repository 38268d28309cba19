/*
 * Maps web-page action ids to work on the host BaseWebFragment: opening login for a result with
 * request code 11, clearing the session, or toggling pull-to-refresh. Unknown ids are ignored.
 */
package com.zalmenia.base;

import android.content.Intent;

import com.zalmenia.activity.LoginActivity;
import com.zalmenia.util.ResultCallback;

/*
* 网页动作回调：注销、登录、下拉刷新开关
*/
class WebActionHandler implements ResultCallback {
	final BaseWebFragment host;
	
	WebActionHandler(BaseWebFragment host) {
		this.host = host;
	}

	@Override
	public void onResult(String msg, int actionId) {
		Intent intent;
		switch (actionId) {
		case 90003: // 登录
			intent = new Intent(host.getActivity(), LoginActivity.class);
			host.startActivityForResult(intent, 11);
			break;
		case 90002: // 注销
			host.userSession.setUserId("");
			host.userSession.setLogin(false);
			break;
		case 90008: // 下拉刷新开关
			// Only the exact text "false" disables pull-to-refresh; any other message, including
			// an empty one, enables it.
			host.pullWebView.setEnablePullTorefresh(!msg.equals("false"));
			break;
		}
	}

}
