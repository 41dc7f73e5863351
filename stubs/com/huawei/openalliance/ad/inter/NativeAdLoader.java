// Stand-in for the native ad loader: it serves the ads in ADS.
package com.huawei.openalliance.ad.inter;

import com.huawei.openalliance.ad.inter.data.INativeAd;

import java.util.HashMap;
import java.util.Map;

public class NativeAdLoader {
  public static final Map<String, INativeAd> ADS = new HashMap<>();

  public interface Listener {
    void onAdLoaded(INativeAd ad);
    void onAdFailed(int errorCode);
  }

  public static void loadAd(String adId, Listener listener) {
    if (ADS.containsKey(adId)) {
      listener.onAdLoaded(ADS.get(adId));
    } else {
      listener.onAdFailed(204);
    }
  }
}
