// Stand-in for the native ad view.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.huawei.openalliance.ad.inter.data.INativeAd;

public class PPSNativeView extends LinearLayout {
  private INativeAd nativeAd;

  public PPSNativeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void register(INativeAd ad) {
    nativeAd = ad;
  }

  /**
   * Binds nothing here; just returns the ad's isAppAd.
   */
  public boolean register(AppDownloadButton button) {
    return nativeAd.isAppAd();
  }
}
