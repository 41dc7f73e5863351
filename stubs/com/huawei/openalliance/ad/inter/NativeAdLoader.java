// Stand-in for the native ad loader: it hands on the ad in ADS for its id.
package com.huawei.openalliance.ad.inter;

import com.huawei.openalliance.ad.inter.data.INativeAd;

import java.util.HashMap;
import java.util.Map;

public class NativeAdLoader {
  public static final Map<String, INativeAd> ADS = new HashMap<>();
  private final String adId;

  public interface Listener {
    void onAdLoaded(INativeAd ad);
    void onAdFailed(int errorCode);
  }

  public NativeAdLoader(String adId) {
    this.adId = adId;
  }

  public void loadAd(Listener listener) {
    if (ADS.containsKey(adId)) {
      listener.onAdLoaded(ADS.get(adId));
    } else {
      listener.onAdFailed(204);
    }
  }
}
