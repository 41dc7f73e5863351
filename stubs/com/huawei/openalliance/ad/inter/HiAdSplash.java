// Stand-in for the splash ad service: ads for the ids in AD_IDS.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

import java.util.HashSet;
import java.util.Set;

public class HiAdSplash {
  public static final Set<String> AD_IDS = new HashSet<>();

  public static HiAdSplash getInstance(Context context) {
    return new HiAdSplash();
  }

  public void setSloganDefTime(int millis) {}

  public boolean isAvailable(AdSlotParam param) {
    return AD_IDS.containsAll(param.adIds);
  }
}
