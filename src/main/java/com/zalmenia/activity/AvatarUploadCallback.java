/*
 * Finishes an avatar upload for the settings screen. On a success reply it reads map.url from the
 * JSON, stores it in the user session, shows the uploaded local file in the avatar view and marks
 * the avatar as under review. Otherwise it shows the server's error or a generic request-failed
 * text.
 */
package com.zalmenia.activity;

import android.net.Uri;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;
import com.zalmenia.util.UserSession;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarUploadCallback implements HttpCallback {

    final SettingMainActivity activity;
    private final File file;

    AvatarUploadCallback(SettingMainActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onSuccess(String jsonData) {
        activity.dismissLoading();
        if (DecodeJsonManage.isSuccess(jsonData)) {
            // Stays empty when the reply has no map object or the JSON fails to parse, so an empty
            // URL is then saved to the session.
            String url = "";
            try {
                JSONObject json = new JSONObject(jsonData);
                JSONObject obj = json.optJSONObject("map");
                if (obj != null) {
                    url = obj.optString("url");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 显示头像 并保存
            UserSession.getInstance(activity).setAvatarUrl(url);

            // The picture comes from the local file passed in at construction rather than from the
            // returned URL, so it shows without a download.
            activity.avatarView.setImageURI(Uri.fromFile(file));
            activity.avatarStatusText.setText(R.string.under_review);
            activity.showToast("头像上传完成！");
        } else {
            activity.showToast(DecodeJsonManage.getErrorMsg(jsonData));
        }
    }

    @Override
    public void onFailure(String error, int responseCode) {
        activity.dismissLoading();
        activity.showToast(R.string.request_failed);
    }

}
