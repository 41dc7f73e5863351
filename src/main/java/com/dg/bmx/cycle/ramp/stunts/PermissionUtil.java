/*
 * Lists the runtime permissions the app asks for and checks whether a context holds every one of
 * them.
 */
package com.dg.bmx.cycle.ramp.stunts;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {
  public static final String[] PERMISSIONS = {
      Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /**
   * Returns false at the first permission not granted and skips the rest; an empty array has
   * nothing to fail, so it returns true.
   */
  public static boolean verifyPermissions(Context context, String[] permissions) {
    for (String permission : permissions) {
      if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }
}
