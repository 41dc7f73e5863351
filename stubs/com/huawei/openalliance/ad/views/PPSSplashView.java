// Stand-in for the splash ad view: it shows the slogan; a tap skips.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
  private AdListener listener;

  public PPSSplashView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnClickListener(view -> listener.onAdDismissed());
  }

  public void setAdSlotParam(AdSlotParam param) {}

  public void setSloganResId(int resId) {
    setBackgroundResource(resId);
  }

  public void setLogo(View logo) {}

  public void setAdListener(AdListener adListener) {
    listener = adListener;
  }

  /**
   * Reports loaded at once without fetching; setAdSlotParam and setLogo do nothing here.
   */
  public void loadAd() {
    listener.onAdLoaded();
  }
}
