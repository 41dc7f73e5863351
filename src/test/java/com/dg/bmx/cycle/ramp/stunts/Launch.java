package com.dg.bmx.cycle.ramp.stunts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as the launcher does and prints each screen that it opens in turn.
@RunWith(RobolectricTestRunner.class)
public class Launch {
  static Intent launcher() {
    return new Intent(Intent.ACTION_MAIN, null, RuntimeEnvironment.getApplication(),
        SplashActivity.class).addCategory(Intent.CATEGORY_LAUNCHER);
  }

  static String open(Intent intent) throws Exception {
    String screens = "";
    while (intent != null) {
      Class<?> screen = Class.forName(intent.getComponent().getClassName());
      Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent)
          .setup().windowFocusChanged(true).get();
      screens += activity.getLocalClassName() + " ";
      intent = shadowOf(activity).getNextStartedActivity();
    }
    return screens;
  }

  @Test
  public void launch() throws Exception {
    System.out.println("screens: " + open(launcher()));
  }
}
