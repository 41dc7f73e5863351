// Stand-in for the splash ad listener.
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
  void onAdLoaded();
  void onAdDismissed();
}
