// Stand-in for the JPush push SDK's JPushInterface. There is no push service here: it keeps the
// init, debug, tag and resumed/stopped state it is given, and no push ever arrives.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    private static boolean initialized;
    private static boolean debugMode;
    private static boolean pushStopped = true;
    private static boolean resumed;
    private static Set<String> tags = Collections.emptySet();

    public static synchronized void init(Context context) {
        initialized = true;
        pushStopped = false;
    }

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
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

    public static synchronized void resumePush(Context context) {
        pushStopped = false;
    }

    public static synchronized void onResume(Context context) {
        resumed = true;
    }

    public static synchronized void onPause(Context context) {
        resumed = false;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized boolean isDebugMode() {
        return debugMode;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static synchronized boolean isResumed() {
        return resumed;
    }

    public static synchronized Set<String> getTags() {
        return tags;
    }
}
