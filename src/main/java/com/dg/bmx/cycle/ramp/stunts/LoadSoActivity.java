/*
 * Forwards straight to UnityPlayerActivity and finishes, so Back from the game does not return to
 * this screen.
 */
package com.dg.bmx.cycle.ramp.stunts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LoadSoActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startActivity(new Intent(this, UnityPlayerActivity.class));
    finish();
  }
}
