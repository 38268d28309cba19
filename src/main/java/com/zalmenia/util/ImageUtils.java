/*
 * Decodes, scales, rotates and saves bitmaps with android.graphics.Matrix. decodeOrientedBitmap
 * decodes a file and reads its EXIF orientation tag to pick a rotation. It then passes the bitmap
 * to rotateAndScaleBitmap or scaleBitmap, which each build one matrix and call Bitmap.createBitmap
 * with filtering on. saveBitmap creates any missing parent folders and writes a JPEG, then asks
 * the media scanner to index it when given a Context.
 */
package com.zalmenia.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {


	/**
	 * Each axis scales by target size over source size, so proportions follow the arguments:
	 * 200x100 to 100x100 gives 0.5 and 1.0, squeezing the image horizontally.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// 计算缩放比例
		float scaleWidth = ((float) newWidth) / bitmap.getWidth();
		float scaleHeight = ((float) newHeight) / bitmap.getHeight();
		// 取得想要缩放的matrix参数
		Matrix matrix = new Matrix();
		matrix.setScale(scaleWidth, scaleHeight,0,0);
		// 得到新的图片
		Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
				true);
		return newbm;
	}

	public static Bitmap rotateAndScaleBitmap(Bitmap bitmap, int rotate,
			int newWidth, int newHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// 计算缩放比例
		float scaleWidth = ((float) newWidth) / bitmap.getWidth();
		float scaleHeight = ((float) newHeight) / bitmap.getHeight();
		// 取得想要缩放的matrix参数
		Matrix matrix = new Matrix();
		matrix.setScale(scaleWidth, scaleHeight, 0, 0);
		// Rotation comes after the scale, so the target size applies before rotating: 400x300 to
		// 200x150 at 90 degrees comes out 150x200.
		matrix.postRotate(rotate);

		Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
				true);
		return newbm;
	}

	public static Bitmap decodeOrientedBitmap(String path, int newWidth,
			int newHeight) {

		Bitmap bitmap = null;

		try {
			bitmap = BitmapFactory.decodeFile(path);
			ExifInterface exif;
			exif = new ExifInterface(path);
			Log.d("EXIF value",
					String.valueOf(exif.getAttribute(ExifInterface.TAG_ORIENTATION)));

			// EXIF orientations 6, 8 and 3 need clockwise turns of 90, 270 and 180 degrees; any
			// other value, or a missing tag, only scales.
			if ("6".equalsIgnoreCase(
					exif.getAttribute(ExifInterface.TAG_ORIENTATION))) {
				bitmap = rotateAndScaleBitmap(bitmap, 90, newWidth, newHeight);
			} else if ("8".equalsIgnoreCase(
					exif.getAttribute(ExifInterface.TAG_ORIENTATION))) {
				bitmap = rotateAndScaleBitmap(bitmap, 270, newWidth, newHeight);
			} else if ("3".equalsIgnoreCase(
					exif.getAttribute(ExifInterface.TAG_ORIENTATION))) {
				bitmap = rotateAndScaleBitmap(bitmap, 180, newWidth, newHeight);
			} else {
				bitmap = scaleBitmap(bitmap, newWidth, newHeight);
			}
		} catch (Exception e) {
			e.printStackTrace();
			bitmap = null;
		}
		return bitmap;
	}

	private static void scanMediaFile(Context context, String filename) {
		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		File file = new File(filename);
		final Uri contentUri = Uri.fromFile(file);
		mediaScanIntent.setData(contentUri);
		context.sendBroadcast(mediaScanIntent);
	}

	/**
	 * 保存图片文件
	 *
	 * @param savePath
	 *            保存路径, 包括文件名
	 * @param quality
	 *            JPEG 压缩质量
	 */
	public static void saveBitmap(Context context, String savePath,
			Bitmap bitmap, int quality) throws IOException {

		if (bitmap != null) {
			/* 如果文件夹路径不存在，就创建文件夹路径 */
			File parentDir = new File(
					savePath.substring(0, savePath.lastIndexOf(File.separator)));
			if (!parentDir.exists()) {
				parentDir.mkdirs();
			}

			BufferedOutputStream os = new BufferedOutputStream(
					new FileOutputStream(savePath));
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
				os.flush();
			} finally {
				os.close();
			}

			if (context != null) {
				scanMediaFile(context, savePath);
			}
		}
	}
}
