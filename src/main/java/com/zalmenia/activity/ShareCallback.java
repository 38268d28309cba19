/*
 * Loads share content for the swing screen and opens the share popup at shareAnchorView. Every
 * successful HTTP reply records the everyday_swing_share analytics event before the server result
 * is checked. On success map.shareMessageMap is stored in swing.result and shown through
 * swing.dialog. Error replies and network failures show toasts.
 */
package com.zalmenia.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.view.LoadingDialogHelper;
import com.zalmenia.view.SharePopupWindow;

import org.json.JSONException;
import org.json.JSONObject;

class ShareCallback implements HttpCallback
{
    final NewEveryDaySwing swing;
    /**
     * View passed to showAtBottom as the popup's anchor.
     */
    private final View shareAnchorView;

    ShareCallback(NewEveryDaySwing swing, View shareAnchorView)
    {
        this.swing = swing;
        this.shareAnchorView = shareAnchorView;
    }

    @Override
    public void onSuccess(String response)
    {
        LoadingDialogHelper.dismissLoading();
        MobclickAgent.onEvent(swing, "everyday_swing_share");
        String msg = DecodeJsonManage.getErrorMsg(response);
        if (DecodeJsonManage.isSuccess(response))
        {
            try
            {
                JSONObject object = new JSONObject(response);
                JSONObject map = object.optJSONObject("map");
                swing.result = map.optJSONObject("shareMessageMap");

                EventTracker.logEvent("dev", "shareMessageMapObject=" + swing.result.toString());

                // The popup is built once, from the first result, and reused on later calls, so
                // later replies do not rebuild it.
                if (swing.dialog == null)
                {
                    swing.dialog = new SharePopupWindow(swing, swing.result, "每邀请1位好友注册，获取1次摇奖机会");
                }
                
                swing.dialog.showAtBottom(shareAnchorView);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // A missing or empty error message falls back to a generic toast.
            if (msg != null && msg.length() > 0)
            {
                CommonUtils.showToast(msg);

            }
            else
            {
                CommonUtils.showToast("哎呀，出错了~");
            }
        }
    }

    @Override
    public void onFailure(String response, int statusCode)
    {
        LoadingDialogHelper.dismissLoading();
        CommonUtils.showToast("亲，网络开小差了~");
    }
}
