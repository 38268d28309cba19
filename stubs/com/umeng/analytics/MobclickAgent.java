// Stand-in for the Umeng analytics SDK's MobclickAgent. There is no analytics service here: the page,
// session and event calls it gets are kept in memory (newest last, at most MAX_RECORDS) and nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {

    static final int MAX_RECORDS = 500;
    private static final List<String> records = new ArrayList<String>();
    private static boolean activityDurationTrack = true;

    private static synchronized void record(String kind, String name) {
        if (records.size() == MAX_RECORDS) {
            records.remove(0);
        }
        records.add(kind + ":" + name);
    }

    private static String nameOf(Context context) {
        return context == null ? "null" : context.getClass().getSimpleName();
    }

    public static void onResume(Context context) {
        record("resume", nameOf(context));
    }

    public static void onPause(Context context) {
        record("pause", nameOf(context));
    }

    public static void onPageStart(String page) {
        record("pageStart", page);
    }

    public static void onPageEnd(String page) {
        record("pageEnd", page);
    }

    public static void onEvent(Context context, String eventId) {
        record("event", eventId);
    }

    public static void onKillProcess(Context context) {
        record("kill", nameOf(context));
    }

    public static void openActivityDurationTrack(boolean track) {
        activityDurationTrack = track;
    }

    public static boolean isActivityDurationTrack() {
        return activityDurationTrack;
    }

    /** The calls kept so far, each as "kind:name" (for example "pageStart:Login", "event:daily_sign_play"). */
    public static synchronized List<String> getRecords() {
        return new ArrayList<String>(records);
    }
}
