// Stand-in for ShareSDK's entry point. Sharing here goes through Android's own share intent
// (see cn.sharesdk.onekeyshare.OnekeyShare), which needs no set-up; initSDK only notes that it ran.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    private static boolean initialized;

    public static synchronized void initSDK(Context context) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
