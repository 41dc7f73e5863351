/*
 * Base for the app tests. open() builds each screen with Robolectric, follows the intent that
 * screen started, and repeats until one starts nothing, returning their local class names, each
 * followed by a space.
 */
package com.dg.bmx.cycle.ramp.stunts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

// Starts the app from the launcher and prints each screen it opens in turn.
@RunWith(RobolectricTestRunner.class)
public class Launch {
  /**
   * Static so the static open() can record the final screen for tests to inspect.
   */
  static Activity last;
  final Application app = RuntimeEnvironment.getApplication();

  Intent launcher() {
    return new Intent(Intent.ACTION_MAIN, null, app, SplashActivity.class)
        .addCategory(Intent.CATEGORY_LAUNCHER);
  }

  static String open(Intent intent) {
    String screens = "";
    while (intent != null) {
      // The intent names its target only as a string, so the class is loaded to build it.
      Class<?> screen = ReflectionHelpers.loadClass(Launch.class.getClassLoader(),
          intent.getComponent().getClassName());
      last = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent)
          .setup().windowFocusChanged(true).get();
      // The local name drops the package prefix, giving "protocol.ProtocolActivity" for a
      // subpackage.
      screens += last.getLocalClassName() + " ";
      intent = shadowOf(last).getNextStartedActivity();
    }
    return screens;
  }

  @Test
  public void launch() {
    System.out.println(open(launcher()));
  }
}
