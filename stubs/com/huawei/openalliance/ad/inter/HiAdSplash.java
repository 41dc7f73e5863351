// Stand-in for the splash ad service: it has ads for the slot ids in AD_IDS.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

import java.util.HashSet;
import java.util.Set;

public class HiAdSplash {
  public static final Set<String> AD_IDS = new HashSet<>();
  private static final HiAdSplash INSTANCE = new HiAdSplash();

  public static HiAdSplash getInstance(Context context) {
    return INSTANCE;
  }

  public void setSloganDefTime(int millis) {
  }

  public boolean isAvailable(AdSlotParam param) {
    return AD_IDS.containsAll(param.adIds);
  }
}
