package com.dg.bmx.cycle.ramp.stunts;

import static com.dg.bmx.cycle.ramp.stunts.Launch.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import com.dg.bmx.cycle.ramp.stunts.protocol.ProtocolActivity;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.openalliance.ad.inter.*;
import com.huawei.openalliance.ad.inter.data.*;
import java.io.File;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private static final String GAME = "LoadSoActivity UnityPlayerActivity ";
  private final Application app = RuntimeEnvironment.getApplication();
  private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

  @After
  public void clearAds() {
    HiAdSplash.AD_IDS.clear();
    NativeAdLoader.ADS.clear();
  }

  private ActivityController<SplashActivity> splashAd() {
    SharedInfoService.getInstance(app).setIsAgreeProtocol(true);
    shadowOf(app).grantPermissions(PermissionUtil.PERMISSIONS);
    HiAdSplash.AD_IDS.add(SplashActivity.SPLASH_ADID);
    return Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
  }

  private static String next(Activity activity) throws Exception {
    return open(shadowOf(activity).getNextStartedActivity());
  }

  private static Dialog game(final boolean appAd) throws Exception {
    NativeAdLoader.ADS.put(UnityPlayerActivity.NATIVE_ADID, new INativeAd() {
      public String getTitle() {
        return "Ramp";
      }

      public String getLabel() {
        return "Ad";
      }

      public List<ImageInfo> getImageInfos() {
        return Arrays.asList(new ImageInfo(new File("res/drawable/default_slogan.png").toURI() + ""));
      }

      public boolean isAppAd() {
        return appAd;
      }
    });
    open(new Intent(RuntimeEnvironment.getApplication(), LoadSoActivity.class));
    return UnityPlayerActivity.dialog;
  }

  @Test
  public void appStartInitsAdSdks() {
    assertSame(app, HMSAgent.application);
    assertEquals(4, HiAd.getInstance(app).logLevel);
  }

  @Test
  public void launchGatePassesOnlyWithAgreementAndPermissions() throws Exception {
    SharedInfoService info = SharedInfoService.getInstance(app);
    String protocol = "SplashActivity protocol.ProtocolActivity ";
    assertEquals(protocol, open(launcher()));
    info.setIsAgreeProtocol(true);
    assertEquals(protocol, open(launcher()));
    shadowOf(app).grantPermissions(PermissionUtil.PERMISSIONS);
    info.setIsAgreeProtocol(false);
    assertEquals(protocol, open(launcher()));
    info.setIsAgreeProtocol(true);
    assertEquals("SplashActivity " + GAME, open(launcher()));
  }

  @Test
  public void protocolAgreeStoresItAsksPermissionsAndOpensSplash() throws Exception {
    Activity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
    looper.idle();
    assertTrue(SharedInfoService.getInstance(app).getIsAgreeProtocol());
    assertArrayEquals(PermissionUtil.PERMISSIONS,
        shadowOf(protocol).getLastRequestedPermission().requestedPermissions);
    shadowOf(protocol).getNextStartedActivity();
    protocol.onRequestPermissionsResult(0, null, null);
    assertEquals("SplashActivity " + GAME, next(protocol));
  }

  @Test
  public void splashAdShowsSloganAndDismissalOpensGameOnce() throws Exception {
    Activity splash = splashAd().windowFocusChanged(true).get();
    View splashView = splash.findViewById(R.id.splash_ad_view);
    assertNotNull(splashView.getBackground());
    splashView.performClick();
    splashView.performClick();
    looper.idleFor(Duration.ofSeconds(10));
    assertEquals(GAME, next(splash));
    assertEquals("", next(splash));
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void splashAdTimeoutOpensGameOnlyWithFocus() throws Exception {
    Activity unfocused = splashAd().get();
    looper.idleFor(Duration.ofSeconds(10));
    assertEquals("", next(unfocused));
    Activity focused = splashAd().windowFocusChanged(true).get();
    looper.idleFor(Duration.ofSeconds(9));
    assertEquals("", next(focused));
    looper.idleFor(Duration.ofSeconds(1));
    assertEquals(GAME, next(focused));
  }

  @Test
  public void splashAdStoppedOpensNothingUntilRestart() throws Exception {
    ActivityController<SplashActivity> splash = splashAd().windowFocusChanged(true).pause().stop();
    looper.idleFor(Duration.ofSeconds(10));
    assertEquals("", next(splash.get()));
    assertEquals(GAME, next(splash.restart().get()));
  }

  @Test
  public void gameScreenShowsNativeAdAndCloseDismissesIt() throws Exception {
    Dialog dialog = game(true);
    assertTrue(dialog.isShowing());
    assertEquals("Ramp", ((TextView) dialog.findViewById(R.id.ad_title_tv)).getText() + "");
    assertEquals("Ad", ((TextView) dialog.findViewById(R.id.ad_label_tv)).getText() + "");
    assertEquals("Install", ((TextView) dialog.findViewById(R.id.ad_download_btn)).getText() + "");
    ImageView image = (ImageView) dialog.findViewById(R.id.ad_img_iv);
    for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
      Thread.sleep(20);
      looper.idle();
    }
    assertNotNull(image.getDrawable());
    ViewGroup container = (ViewGroup) dialog.findViewById(R.id.ad_root_layout).getParent();
    dialog.findViewById(R.id.close_iv).performClick();
    assertEquals(0, container.getChildCount());
    assertFalse(dialog.isShowing());
  }

  @Test
  public void gameScreenHidesDownloadButtonOfOtherAds() throws Exception {
    assertEquals(View.GONE, game(false).findViewById(R.id.ad_download_btn).getVisibility());
  }

  @Test
  public void toastIsSharedAndSecondCallReplacesText() {
    new ToastUtil().showToast(app, "first");
    Toast toast = ShadowToast.getLatestToast();
    new ToastUtil().showToast(app, "second");
    assertSame(toast, ShadowToast.getLatestToast());
    assertEquals("second", ShadowToast.getTextOfLatestToast());
  }
}
