/*
 * Returns the default display's width and height in pixels, width first, as read from the window
 * manager.
 */
package com.zalmenia.gesture;

import android.content.Context;
import android.view.WindowManager;

public class ScreenUtils {
	public static int[] getScreenSize(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		return new int[] { width, height };
	}
}
