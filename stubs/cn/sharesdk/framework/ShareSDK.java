// Stand-in for ShareSDK's entry point. Sharing here goes through Android's own share intent
// (see cn.sharesdk.onekeyshare.OnekeyShare), which needs no set-up: initSDK does nothing.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
