package com.dg.bmx.cycle.ramp.stunts;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.Intent;
import android.view.View;
import android.widget.*;
import com.dg.bmx.cycle.ramp.stunts.protocol.ProtocolActivity;
import com.huawei.openalliance.ad.inter.*;
import com.huawei.openalliance.ad.inter.data.*;
import java.util.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

public class AppTest extends Launch {
  private static final String GAME = "LoadSoActivity UnityPlayerActivity ";
  private final Application app = RuntimeEnvironment.getApplication();

  @After
  public void clearAds() {
    HiAdSplash.AD_IDS.clear();
    NativeAdLoader.ADS.clear();
  }

  private String launch(boolean agreed) throws Exception {
    SharedInfoService.getInstance(app).setIsAgreeProtocol(agreed);
    return open(launcher());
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
        return Arrays.asList(new ImageInfo("file:res/drawable/default_slogan.png"));
      }

      public boolean isAppAd() {
        return appAd;
      }
    });
    open(new Intent(RuntimeEnvironment.getApplication(), LoadSoActivity.class));
    return UnityPlayerActivity.dialog;
  }

  @Test
  public void appStartSwitchesAdLogOn() {
    assertEquals(4, HiAd.logLevel);
  }

  @Test
  public void launchGateOpensProtocolUntilAgreedAndPermitted() throws Exception {
    String protocol = "SplashActivity protocol.ProtocolActivity ";
    assertEquals(protocol, launch(true));
    shadowOf(app).grantPermissions(PermissionUtil.PERMISSIONS);
    assertEquals(protocol, launch(false));
    assertEquals("SplashActivity " + GAME, launch(true));
  }

  @Test
  public void protocolAgreeStoresItAsksPermissionsThenPassesTheGate() throws Exception {
    Activity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
    idleMainLooper();
    assertTrue(SharedInfoService.getInstance(app).getIsAgreeProtocol());
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
        shadowOf(protocol).getNextStartedActivity().getAction());
    protocol.onRequestPermissionsResult(0, null, null);
    assertEquals("SplashActivity " + GAME, next(protocol));
  }

  @Test
  public void splashAdOpensGameOnceOnSkipOrFocusedTimeoutButNotWhileStopped() throws Exception {
    HiAdSplash.AD_IDS.add(SplashActivity.SPLASH_ADID);
    shadowOf(app).grantPermissions(PermissionUtil.PERMISSIONS);
    assertEquals("SplashActivity ", launch(true));
    Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
    ActivityController<SplashActivity> stopped =
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup().pause().stop();
    idleMainLooper(10, SECONDS);
    assertEquals(GAME, next(splash));
    assertEquals("", next(splash));
    View splashView = splash.findViewById(R.id.splash_ad_view);
    assertNotNull(splashView.getBackground());
    splashView.performClick();
    splashView.performClick();
    assertEquals(GAME, next(splash));
    assertEquals("", next(splash));
    assertEquals(GAME, next(stopped.restart().get()));
  }

  @Test
  public void gameScreenShowsNativeAdThatClosesWithDownloadButtonForApps() throws Exception {
    Dialog dialog = game(true);
    assertEquals("Ramp Ad Install", dialog.<TextView>findViewById(R.id.ad_title_tv).getText() + " "
        + dialog.<TextView>findViewById(R.id.ad_label_tv).getText() + " "
        + dialog.<TextView>findViewById(R.id.ad_download_btn).getText());
    ImageView image = dialog.findViewById(R.id.ad_img_iv);
    for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
      Thread.sleep(20);
      idleMainLooper();
    }
    assertNotNull(image.getDrawable());
    assertTrue(dialog.isShowing());
    dialog.findViewById(R.id.close_iv).performClick();
    assertNull(image.getParent().getParent());
    assertFalse(dialog.isShowing());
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
