package com.zalmenia.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;
import android.view.animation.AlphaAnimation;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import com.zalmenia.model.DebtDetailsModel;
import com.zalmenia.model.InvestDetailModel;
import com.zalmenia.net.ServerConfig;

import java.io.Closeable;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers shared by the screens. init must run first (the application does it), since the
 * toasts use the context stored there.
 */
public class CommonUtils {

	/** formatDate patterns, by index. */
	private static final String[] DATE_PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd",
			"yyyy-MM-dd HH:mm", "MM-dd HH:mm" };

	private static Context appContext;

	public static void init(Context context) {
		appContext = context.getApplicationContext();
	}

	public static void showToast(String message) {
		ToastUtil.showToast(appContext, message, 0);
	}

	/** The request parameters as the JSON text sent in the "message" field. */
	public static String buildMessage(Map<String, ?> params) {
		return JsonUtil.toJson(params);
	}

	// screen

	/** which 0 gives the screen width in pixels, 1 the height. */
	public static int getScreenSize(Context context, int which) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return which == 0 ? metrics.widthPixels : metrics.heightPixels;
	}

	/** Height of a full-width picture that is parts times as wide as it is high. */
	public static int getImageHeight(Context context, int parts) {
		return getScreenSize(context, 0) / parts;
	}

	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** Lines the text takes at the given text size in a view of the given width. */
	public static double getLineCount(Context context, String text, int textSizePx, int viewWidthPx) {
		Paint paint = new Paint();
		paint.setTextSize(textSizePx);
		return viewWidthPx <= 0 ? 0 : paint.measureText(text) / viewWidthPx;
	}

	// numbers

	/** The number in the text ("1,200.50" included), or 0 when there is none. */
	public static double parseDouble(String text) {
		try {
			return Double.parseDouble(text.replace(",", "").trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static float parseFloat(String text) {
		return (float) parseDouble(text);
	}

	/** Rounded half up to two decimals. */
	public static double round(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return 0;
		}
		return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	/** A percentage as shown, e.g. 25.5 gives "25.50%". */
	public static String formatPercent(double percent) {
		return String.format(Locale.US, "%.2f%%", percent);
	}

	public static String formatNumber(float value, String pattern) {
		return new DecimalFormat(pattern).format(value);
	}

	public static boolean isNumeric(String text) {
		return text != null && text.matches("[0-9]+");
	}

	/** Only the digits of the text, "0" when it has none. */
	public static String toNumberString(String text) {
		String digits = text.replaceAll("[^0-9]", "");
		return digits.length() == 0 ? "0" : digits;
	}

	// dates

	/** A server date: milliseconds since 1970, or "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd". */
	public static Date parseDate(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		text = text.trim();
		if (text.matches("[0-9]+")) {
			return new Date(Long.parseLong(text));
		}
		for (int i = 0; i < 2; i++) {
			try {
				return new SimpleDateFormat(DATE_PATTERNS[i], Locale.CHINA).parse(text);
			} catch (Exception e) {
				// try the next pattern
			}
		}
		return null;
	}

	public static String formatDate(Date date, int pattern) {
		return date == null ? "" : new SimpleDateFormat(DATE_PATTERNS[pattern], Locale.CHINA).format(date);
	}

	/** The server date in pattern 0 (date and time), 1 (date), 2 (no seconds) or 3 (month, day, time). */
	public static String formatDate(String date, int pattern) {
		Date parsed = parseDate(date);
		return parsed == null ? (date == null ? "" : date) : formatDate(parsed, pattern);
	}

	// urls and images

	/** Picture of a commodity by its number; size 0 is the large picture, 1 the icon. */
	public static String getImageUrl(String commodityNum, int size) {
		if (commodityNum == null || commodityNum.length() == 0) {
			return "";
		}
		return ServerConfig.appUrl + "/commodityImage.htm?commodityNum=" + commodityNum + "&size=" + size;
	}

	public static Bitmap toRoundCorner(Bitmap bitmap, int radius) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/** Saves the picture as a JPEG under Zalmenia/ on the external storage. */
	public static void saveBitmap(Context context, Bitmap bitmap) throws IOException {
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Zalmenia/"
				+ System.currentTimeMillis() + ".jpg";
		ImageUtils.saveBitmap(context, path, bitmap, 100);
	}

	// views and text

	/** Fades the rows of a list in one after another. */
	public static LayoutAnimationController getListAnimation() {
		AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
		fadeIn.setDuration(300);
		return new LayoutAnimationController(fadeIn, 0.2f);
	}

	/** Points gained show in red, points spent in green. */
	public static void applyIntegralStyle(Context context, TextView view, String points) {
		view.setTextColor(points.startsWith("-") ? Color.rgb(0x3c, 0xa0, 0x3c) : Color.rgb(0xf0, 0x3c, 0x3c));
	}

	/** The phone number with its middle four digits hidden. */
	public static String formatPhone(String phone) {
		if (phone == null || phone.length() < 11) {
			return phone == null ? "" : phone;
		}
		return phone.substring(0, 3) + "****" + phone.substring(7);
	}

	public static void copyToClipboard(String text, Context context) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
		showToast("已复制到剪贴板");
	}

	// app and session

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String getMetaDataValue(Context context, String name) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			return info.metaData == null ? "" : String.valueOf(info.metaData.get(name));
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** The device's first IPv4 address that is not the loopback, or "". */
	public static String getIpAddress() {
		try {
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(nif.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/** Ends the session on this device and tells the open screens. */
	public static void logout(Context context) {
		UserSession session = UserSession.getInstance(context);
		session.setLogin(false);
		session.setUserId("");
		session.setUserName("");
		LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.zalmenia.RECEIVER_LOGOUT"));
	}

	public static void closeQuietly(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** A transferred debt as the product detail the order screens read. */
	public static InvestDetailModel toInvestDetail(DebtDetailsModel debt) {
		InvestDetailModel detail = new InvestDetailModel();
		detail.setId(debt.getId());
		detail.setItemId(debt.getItemId());
		detail.setOrderId(debt.getOrderId());
		detail.setTitle(debt.getTitle());
		detail.setStatus(debt.getStatus());
		detail.setYearRate(debt.getYearRate());
		detail.setYearRateStr(debt.getYearRateStr());
		detail.setRepayPeriod(debt.getRepayPeriod());
		detail.setRepayPeriodUnitStr(debt.getRepayPeriodUnitStr());
		detail.setPriceAmount(debt.getPriceAmount());
		detail.setPriceAmountStr(debt.getPriceAmountStr());
		detail.setEndMonthDay(debt.getEndMonthDay());
		detail.setInterestsStr(debt.getInterestsStr());
		detail.setIsMakeOver(debt.getIsMakeOver());
		return detail;
	}
}
