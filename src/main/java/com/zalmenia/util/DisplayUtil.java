/*
 * Reads the screen width in pixels from the default display and uses it to size bitmaps and
 * layouts. scaleBitmap fits a bitmap to that width minus a margin. resizeLayout splits a given
 * width evenly into count columns and sizes a view to keep the bitmap's aspect ratio.
 */
package com.zalmenia.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class DisplayUtil {

	/**
	 * 获取屏幕宽度(位像素)
	 */
	public final static int getScreenWidth(Activity context) {
		// An Activity argument selects this overload, as the most specific match; other Contexts
		// go through the system WindowManager below.
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = context.getWindowManager();
		Display display = wm.getDefaultDisplay();
		display.getMetrics(dm);
		return dm.widthPixels;
	}

	/**
	 * 获取屏幕宽度(位像素)
	 */
	public static int getScreenWidth(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.widthPixels;
	}

	/**
	 * 将图片按照屏幕宽度比例进行放大或缩小
	 * @param rightSize 从屏幕宽度中扣除的宽度
	 */
	public static Bitmap scaleBitmap(Context context, Bitmap bitmap, int rightSize) {
		// Example: a 1080 px screen with rightSize 40 gives 1040 px, so a 520x300 bitmap scales by
		// 2.0 to 1040x600. If createBitmap throws, the unscaled input bitmap is returned.
		int width = getScreenWidth(context) - rightSize;
		float scaleRatio = (float) width / bitmap.getWidth();
		Matrix matrix = new Matrix();
		matrix.postScale(scaleRatio, scaleRatio);
		try {
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		} catch (Exception e) {
		}
		return bitmap;
	}

	public static Bitmap resizeLayout(Context context, Bitmap bitmap, RelativeLayout view, int margin, int count,
			float screenWidth) {
		float scaleRatio = (float) bitmap.getWidth() / bitmap.getHeight();
		// The cast applies to screenWidth before the integer division, so count must be non-zero.
		// Example: 1000 / 3 gives width 333, and a 300x200 bitmap (ratio 1.5) gives height (1000 /
		// 3) / 1.5 = 222.
		int imageWidth = (int) screenWidth / count;
		int imageHeight = (int) ((screenWidth / count) / scaleRatio);
		// Writes into the view's existing LayoutParams object; the bitmap itself is returned
		// unchanged.
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.height = imageHeight;
		params.width = imageWidth;
		return bitmap;
	}
}
