// Stand-in for the ad SDK's entry point: it keeps the log level.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
  private static final HiAd INSTANCE = new HiAd();
  public int logLevel;

  public static HiAd getInstance(Context context) {
    return INSTANCE;
  }

  public void initLog(boolean enable, int level) {
    logLevel = level;
  }

  public void enableUserInfo(boolean enable) {
  }
}
