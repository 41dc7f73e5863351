/*
 * Two view helpers: an orientation check, and an image loader that fetches a picture on a worker
 * thread and hands the bitmap back to the view's UI thread.
 */
package com.dg.bmx.cycle.ramp.stunts;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.huawei.openalliance.ad.inter.data.ImageInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class UiHelper {
  public static boolean isLandscape(Context context) {
    return context.getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE;
  }

  public static void loadImg(ImageInfo imageInfo, ImageView imageView) {
    // The URL read blocks, so it runs on a new thread rather than the caller's UI thread.
    new Thread(() -> {
      try (InputStream in = new URL(imageInfo.url).openStream()) {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        // Views may only be changed on their UI thread, hence post; an undecodable stream gives a
        // null bitmap, which clears the image.
        imageView.post(() -> imageView.setImageBitmap(bitmap));
      } catch (IOException e) {
        // On a read failure the view keeps whatever image it had.
        Log.w("UiHelper", "loadImg", e);
      }
    }).start();
  }
}
