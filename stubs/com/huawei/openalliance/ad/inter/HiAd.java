// Stand-in for the ad SDK entry point.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
  public static int logLevel;

  public static HiAd getInstance(Context context) {
    return new HiAd();
  }

  public void initLog(boolean enable, int level) {
    logLevel = level;
  }

  public void enableUserInfo(boolean enable) {}
}
