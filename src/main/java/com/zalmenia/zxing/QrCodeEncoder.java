/*
 * Renders a string as a black-on-white QR code bitmap with ZXing's QRCodeWriter, handed out
 * through one shared instance.
 */
package com.zalmenia.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws text as a black-on-white QR code bitmap. A size of 0 or less gives the default 400 px.
 */
public class QrCodeEncoder {
	private static final QrCodeEncoder instance = new QrCodeEncoder();

	public static QrCodeEncoder getInstance() {
		return instance;
	}

	/** Returns null when the text cannot be encoded. */
	public Bitmap createQrCode(String content, int size) {
		// Null or empty text gives null before any encoding.
		if (content == null || content.length() == 0)
			return null;
		if (size <= 0)
			size = 400;
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		// Keeps the blank border around the code to one module.
		hints.put(EncodeHintType.MARGIN, 1);
		try {
			// The writer scales the code to fill size by size, so w and h follow the requested
			// size.
			BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
			int w = matrix.getWidth(), h = matrix.getHeight();
			int[] pixels = new int[w * h];
			for (int y = 0; y < h; y++)
				for (int x = 0; x < w; x++)
					pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
			return bitmap;
		} catch (WriterException e) {
			return null;
		}
	}
}
