/*
 * Shows an agreement dialog that cannot be dismissed except through its agree button. Agreeing
 * stores the flag, then asks for the permissions on API 23 and later; on older versions it calls
 * the result callback itself. Either way the callback opens SplashActivity and closes this screen.
 */
package com.dg.bmx.cycle.ramp.stunts.protocol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.dg.bmx.cycle.ramp.stunts.PermissionUtil;
import com.dg.bmx.cycle.ramp.stunts.R;
import com.dg.bmx.cycle.ramp.stunts.SharedInfoService;
import com.dg.bmx.cycle.ramp.stunts.SplashActivity;

public class ProtocolActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setCancelable(false) makes Back and outside taps do nothing, so agreeing is the only way
    // forward.
    new AlertDialog.Builder(this).setMessage(R.string.protocol).setCancelable(false)
        .setPositiveButton(R.string.agree, (dialog, which) -> {
          SharedInfoService.getInstance(this).setIsAgreeProtocol(true);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(PermissionUtil.PERMISSIONS, 0);
          } else {
            // Below API 23 the permissions come with the install; null arrays are fine because the
            // callback reads neither.
            onRequestPermissionsResult(0, null, null);
          }
        }).show();
  }

  /**
   * Ignores the request code and the results, so the splash opens even if every permission was
   * denied.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
    startActivity(new Intent(this, SplashActivity.class));
    finish();
  }
}
