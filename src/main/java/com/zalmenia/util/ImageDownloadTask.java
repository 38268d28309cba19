/*
 * Downloads an image URL on a background thread and decodes it into a Bitmap. The result is then
 * saved through ShareHelper and the one-key share is opened for the platform. A failed or empty
 * URL yields a null bitmap, yet the share is still shown.
 */
package com.zalmenia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class ImageDownloadTask extends AsyncTask {

  private String imageUrl = null;
  private String platformName = null;
  final ShareHelper helper;
  ImageDownloadTask(ShareHelper shareHelper) {
	  super();
	  this.helper = shareHelper;
  }
  
  protected Bitmap downloadImage(Object... objects) {
    try {
      imageUrl = (String) objects[0];
      // Kept in a field because onImageReady needs the platform name after the background step.
      // Callers pass the URL first and the platform second.
      platformName = (String) objects[1];
      if (imageUrl != null && imageUrl.length() > 0) {
        URL url = new URL(imageUrl);
        InputStream inputStream = url.openStream();
        try {
          Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
          return bitmap;
        } finally {
          // The stream is closed even when decoding throws.
          inputStream.close();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
  
  protected void onImageReady(Bitmap bitmap) {
	  helper.saveBitmap(bitmap);
	  helper.showOneKeyShare(true, platformName);
  }
  
  @Override
  protected Object doInBackground(Object... objects) {
    return downloadImage(objects);
  }
  
  @Override
  protected void onPostExecute(Object bitmaps) {
    onImageReady((Bitmap) bitmaps);
  }
}
