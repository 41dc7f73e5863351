/*
 * Process-wide setup that starts the HMS agent and then turns on HiAd SDK logging at INFO level
 * when the application is created, before any activity runs.
 */
package com.dg.bmx.cycle.ramp.stunts;

import android.app.Application;
import android.util.Log;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.openalliance.ad.inter.HiAd;

public class HcxxAppliction extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    // init complete info of opensdk
    HMSAgent.init(this);
    // log switch
    HiAd.getInstance(this).initLog(true, Log.INFO);
  }
}
