/*
 * Opens the system picker for an image, decodes a QR code from the chosen picture with ZXing and
 * finishes, carrying the decoded text or a cancel back to the caller.
 */
package com.zalmenia.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR code from a picture the user picks and returns its text as the "result" extra with
 * RESULT_OK. A picture without a readable code, or no picture, gives RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {
	private static final int REQUEST_PICTURE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the picker is already open, so it is not started a second time.
		if (savedInstanceState == null) {
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Decoding runs only when the picker returned OK with a content Uri.
		String text = resultCode == RESULT_OK && data != null && data.getData() != null ? decode(data.getData()) : null;
		if (text != null) {
			setResult(RESULT_OK, new Intent().putExtra("result", text));
		} else {
			// The toast appears only when a picture was picked but held no code; backing out of
			// the picker just cancels.
			if (resultCode == RESULT_OK) {
				Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
			}
			setResult(RESULT_CANCELED);
		}
		finish();
	}

	/** The text of the QR code in the picture, or null. Large pictures are scaled down to about 1024 px. */
	String decode(Uri uri) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the picture's size, without pixels.
			options.inJustDecodeBounds = true;
			read(uri, options);
			options.inJustDecodeBounds = false;
			// Integer division of the longer side by 1024: 3000 px gives 2, anything under 2048 px
			// gives 1.
			options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
			Bitmap bitmap = read(uri, options);
			int w = bitmap.getWidth(), h = bitmap.getHeight();
			int[] pixels = new int[w * h];
			bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
			Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
			hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
			hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
			return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints).getText();
		} catch (Exception e) {
			return null;
		}
	}

	private Bitmap read(Uri uri, BitmapFactory.Options options) throws Exception {
		// Each pass opens its own stream, since the first one is read through by the bounds pass.
		InputStream in = getContentResolver().openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}
}
