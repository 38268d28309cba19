// Stand-in for ShareSDK's OnekeyShare. No share platform can be reached here: show() hands the
// title, text and link to Android's own share intent (an ACTION_SEND chooser). The chooser tells
// nothing back, so no success is ever reported; only a failure to start it reaches the listener.
package cn.sharesdk.onekeyshare;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {

    private String site, siteUrl, title, titleUrl, text, imagePath, url;
    private ShareContentCustomizeCallback customizeCallback;

    public void setSite(String site) { this.site = site; }

    public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }

    public void setTitle(String title) { this.title = title; }

    public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }

    public void setText(String text) { this.text = text; }

    public void setImagePath(String imagePath) { this.imagePath = imagePath; }

    public void setUrl(String url) { this.url = url; }

    // The system chooser has one look, no sign-in and always asks: these three change nothing.
    public void setDialogMode() { }

    public void disableSSOWhenAuthorize() { }

    public void setSilent(boolean silent) { }

    // The chooser lets the user pick the target, whichever platform is named.
    public void setPlatform(String platform) { }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void show(Context context) {
        Platform target = new Platform();
        Platform.ShareParams params = new Platform.ShareParams();
        params.title = title;
        params.text = text;
        params.url = url != null ? url : titleUrl != null ? titleUrl : siteUrl;
        params.imagePath = imagePath;
        if (customizeCallback != null) {
            customizeCallback.onShare(target, params);
        }
        StringBuilder body = new StringBuilder();
        if (params.text != null) {
            body.append(params.text);
        }
        if (params.url != null && (params.text == null || !params.text.contains(params.url))) {
            body.append(body.length() > 0 ? "\n" : "").append(params.url);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, body.toString());
        if (params.title != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, params.title);
        }
        Intent chooser = Intent.createChooser(send, site);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            PlatformActionListener listener = target.getPlatformActionListener();
            if (listener != null) {
                listener.onError(target, Platform.ACTION_SHARE, e);
            }
        }
    }
}
