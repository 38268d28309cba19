/*
 * Fetches the splash advertisement. On a success reply it shows the image from the first
 * start_page_app entry's picUrl in the splash logo view through ImageLoader. Failures leave the
 * view unchanged.
 */
package com.zalmenia.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SplashAdCallback implements HttpCallback {

    final SplashActivity activity;

    SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String jsonData) {
        if (DecodeJsonManage.isSuccess(jsonData)) {
            try {
                JSONObject object = new JSONObject(jsonData);
                // getJSONObject and getJSONArray throw when a key is missing, and getJSONObject(0)
                // throws on an empty array, so each of these cases ends in the catch.
                JSONObject mapObject = object.getJSONObject("map");
                JSONArray array = mapObject.getJSONArray("start_page_app");
                JSONObject path = array.getJSONObject(0);
                String picurl = path.optString("picUrl");
                // optString returns an empty string for a missing key, so the length check skips
                // loading when there is no picture.
                if (picurl != null && picurl.length() > 0) {
                    ImageLoader.getInstance().displayImage(picurl, activity.logoView);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onFailure(String error, int responseCode) {
    }

}
