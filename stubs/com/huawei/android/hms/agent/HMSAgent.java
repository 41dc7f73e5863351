// Stand-in for the HMS agent.
package com.huawei.android.hms.agent;

import android.app.Application;

public class HMSAgent {
  public static void init(Application app) {}
}
