// Stand-in for the JPush push SDK's JPushInterface. There is no push service here: it keeps the tags
// it is given, and no push ever arrives.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    private static Set<String> tags = Collections.emptySet();

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
        Set<String> kept = newTags == null ? new HashSet<String>() : new HashSet<String>(newTags);
        synchronized (JPushInterface.class) {
            tags = Collections.unmodifiableSet(kept);
        }
        if (callback != null) {
            callback.gotResult(0, null, kept);
        }
    }

    public static void resumePush(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static synchronized Set<String> getTags() {
        return tags;
    }
}
