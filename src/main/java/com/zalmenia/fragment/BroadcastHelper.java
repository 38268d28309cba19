/*
 * Wraps a LocalBroadcastManager bound to the application instance, so receivers registered here
 * get only intents sent through sendBroadcast inside this app process.
 */
package com.zalmenia.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.zalmenia.application.ZalmeniaAppliction;

/** The app's local broadcasts, for code that has no context at hand. */
public class BroadcastHelper {

	/**
	 * Looked up on each call; getInstance returns one shared manager per process.
	 */
	private static LocalBroadcastManager manager() {
		return LocalBroadcastManager.getInstance(ZalmeniaAppliction.getInstance());
	}

	public static void register(BroadcastReceiver receiver, IntentFilter filter) {
		manager().registerReceiver(receiver, filter);
	}

	public static void unregister(BroadcastReceiver receiver) {
		manager().unregisterReceiver(receiver);
	}

	public static void sendBroadcast(Intent intent) {
		manager().sendBroadcast(intent);
	}
}
