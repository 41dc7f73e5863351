/*
 * Keeps one boolean, whether the user agreed to the protocol, in the private "shared_info"
 * preferences file so it survives restarts.
 */
package com.dg.bmx.cycle.ramp.stunts;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedInfoService {
  private final SharedPreferences preferences;

  private SharedInfoService(Context context) {
    preferences = context.getSharedPreferences("shared_info", Context.MODE_PRIVATE);
  }

  /**
   * Builds a new wrapper on each call, but every wrapper reads and writes the same preferences
   * file, so none needs to be kept.
   */
  public static SharedInfoService getInstance(Context context) {
    return new SharedInfoService(context);
  }

  public boolean getIsAgreeProtocol() {
    // Gives false until the flag has been set, so a first launch counts as not agreed.
    return preferences.getBoolean("is_agree_protocol", false);
  }

  public void setIsAgreeProtocol(boolean agree) {
    preferences.edit().putBoolean("is_agree_protocol", agree).apply();
  }
}
