/*
 * Robolectric tests of the launch flow, reusing Launch's screen-chain helpers. The class also
 * implements INativeAd, so a test can register itself with the stub ad loader and shape the ad it
 * serves through its own getters and the appAd field.
 */
package com.dg.bmx.cycle.ramp.stunts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.Intent;
import android.view.View;
import android.widget.*;
import com.huawei.openalliance.ad.inter.*;
import com.huawei.openalliance.ad.inter.data.*;
import java.util.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

public class AppTest extends Launch implements INativeAd {
  /**
   * The screens open() reports once the splash hands off: the loader, then the Unity screen, each
   * followed by a space.
   */
  private static final String GAME = "LoadSoActivity UnityPlayerActivity ";
  /**
   * Returned by isAppAd; the last game test sets it to false to check that the download button
   * hides.
   */
  private boolean appAd = true;

  public String getTitle() {
    return "Ramp";
  }

  public String getLabel() {
    return "Ad";
  }

  public List<ImageInfo> getImageInfos() {
    // A file: URL, so UiHelper.loadImg reads the picture locally rather than over a network.
    return Arrays.asList(new ImageInfo("file:res/drawable/default_slogan.png"));
  }

  public boolean isAppAd() {
    return appAd;
  }

  /**
   * Stores the agreement flag first, so the splash sees it, then returns the chain of screens the
   * launcher intent opens.
   */
  private String launch(boolean agreed) {
    SharedInfoService.getInstance(app).setIsAgreeProtocol(agreed);
    return open(launcher());
  }

  private String next() {
    // Returns "" when nothing new was started, because open() skips a null intent.
    return open(shadowOf(app).getNextStartedActivity());
  }

  /**
   * Registers this object as the ad for the game's ad id, so opening the loader ends with
   * onAdLoaded filling the static dialog.
   */
  private Dialog game() {
    NativeAdLoader.ADS.put(UnityPlayerActivity.NATIVE_ADID, this);
    open(new Intent(app, LoadSoActivity.class));
    return UnityPlayerActivity.dialog;
  }

  @Test
  public void appStartSwitchesAdLogOn() {
    // Checks that the log level passed to HiAd.initLog by the time the test runs is INFO.
    assertEquals(android.util.Log.INFO, HiAd.logLevel);
  }

  @Test
  public void launchGateOpensProtocolUntilAgreedAndPermittedAndAgreeStoresIt() {
    String protocol = "SplashActivity protocol.ProtocolActivity ";
    // Agreement without permissions still routes to the protocol screen, as does permissions
    // without agreement below.
    assertEquals(protocol, launch(true));
    shadowOf(app).grantPermissions(PermissionUtil.PERMISSIONS);
    assertEquals(protocol, launch(false));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idleMainLooper();
    assertNotNull(shadowOf(last).getLastRequestedPermission());
    // Drops the pending started-activity entry, so next() below begins from what the permission
    // result starts.
    shadowOf(app).getNextStartedActivity();
    last.onRequestPermissionsResult(0, null, null);
    assertEquals("SplashActivity " + GAME, next());
    // The stored agreement lets a fresh launch skip the protocol screen.
    assertEquals("SplashActivity " + GAME, open(launcher()));
  }

  @Test
  public void splashAdOpensGameOnceOnSkipOrFocusedTimeout() {
    shadowOf(app).grantPermissions(PermissionUtil.PERMISSIONS);
    // With the splash ad id available, the splash stays open showing the ad instead of moving on
    // at once.
    HiAdSplash.AD_IDS.add(SplashActivity.SPLASH_ADID);
    assertEquals("SplashActivity ", launch(true));
    View skip = last.findViewById(R.id.splash_ad_view);
    skip.performClick();
    // Tapping twice checks that the skip opens the game only once.
    skip.performClick();
    assertEquals(GAME, next());
    launch(true);
    // This second splash gets no window focus; only one game start follows the 10-second idle,
    // from the focused splash.
    Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
    idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
    assertEquals(GAME, next());
    assertEquals("", next());
    // The set is static, so it is cleared to keep the ad out of other tests.
    HiAdSplash.AD_IDS.clear();
  }

  @Test
  public void gameScreenShowsNativeAdThatClosesWithDownloadButtonForApps() throws Exception {
    Dialog dialog = game();
    // Gives loadImg's worker thread time to read the image before the idle runs its posted
    // setImageBitmap.
    Thread.sleep(2000);
    idleMainLooper();
    assertNotNull(dialog.<ImageView>findViewById(R.id.ad_img_iv).getDrawable());
    // Title and label come from this object's getters; "Install" is the text the stub download
    // button sets.
    assertEquals("Ramp Ad Install", dialog.<TextView>findViewById(R.id.ad_title_tv).getText() + " "
        + dialog.<TextView>findViewById(R.id.ad_label_tv).getText() + " "
        + dialog.<TextView>findViewById(R.id.ad_download_btn).getText());
    View content = dialog.findViewById(R.id.ad_root_layout);
    dialog.findViewById(R.id.close_iv).performClick();
    assertNull(content.getParent());
    assertFalse(dialog.isShowing());
    appAd = false;
    // With appAd false, the download button is hidden.
    assertEquals(View.GONE, game().findViewById(R.id.ad_download_btn).getVisibility());
  }

  @Test
  public void toastIsSharedAndSecondCallReplacesText() {
    new ToastUtil().showToast(app, "first");
    Toast toast = ShadowToast.getLatestToast();
    new ToastUtil().showToast(app, "second");
    // Two ToastUtil objects show through the same Toast, the second only replacing its text.
    assertSame(toast, ShadowToast.getLatestToast());
    assertEquals("second", ShadowToast.getTextOfLatestToast());
  }
}
