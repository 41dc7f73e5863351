/*
 * Hosts the Unity player as the screen's content and asks for a native ad on creation. A loaded ad
 * is shown in a new dialog, kept in the static field; a failed load is only logged.
 */
package com.dg.bmx.cycle.ramp.stunts;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity implements NativeAdLoader.Listener {
  public static final String NATIVE_ADID = "YOUR_NATIVE_AD_ID";
  /**
   * Static, so tests can reach it; null until an ad first loads, then replaced on each later load.
   */
  public static Dialog dialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new UnityPlayer(this));
    // This activity is the listener, so the result arrives in onAdLoaded or onAdFailed below.
    NativeAdLoader.loadAd(NATIVE_ADID, this);
  }

  @Override
  public void onAdLoaded(INativeAd ad) {
    FrameLayout container = new FrameLayout(this);
    // Each loaded ad gets its own dialog, with an empty container as its content view.
    dialog = new Dialog(this);
    dialog.setContentView(container);
    // The container is passed to the factory as well, and the view it returns is added to that
    // same container.
    container.addView(NativeViewFactory.createBigImgAdView(ad, container));
    dialog.show();
  }

  @Override
  public void onAdFailed(int errorCode) {
    Log.d("UnityPlayerActivity", "onAdFailed: " + errorCode);
  }
}
