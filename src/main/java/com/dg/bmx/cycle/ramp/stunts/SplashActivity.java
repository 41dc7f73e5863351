/*
 * Launch screen that either shows a HiAd splash ad or moves straight on to LoadSoActivity. loadAd
 * first sends action-bearing launches to ProtocolActivity when permissions or protocol agreement
 * are missing. It skips the ad in multi-window mode or when none is available, and otherwise loads
 * it into PPSSplashView and arms a ten-second timeout. Every exit goes through jump, whose
 * hasPaused flag lets it start LoadSoActivity at most once while the activity is active. onStop
 * cancels the timeout and blocks jumps, and onRestart clears the flag and jumps at once.
 */
package com.dg.bmx.cycle.ramp.stunts;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import com.dg.bmx.cycle.ramp.stunts.protocol.ProtocolActivity;
import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {
    /**
     * 10 * 1000 = 10000 ms, so the timeout forces a jump ten seconds after the ad load starts.
     */
    private static final int AD_TIMEOUT = 10 * 1000;
    private static final int MSG_AD_TIMEOUT = 1001;
    public static final String SPLASH_ADID = "YOUR_SPLASH_AD_ID";
    private static final String TAG = "SplashActivity";
    private int deviceType = DeviceType.PHONE;
    /**
     * Jumps only if the window has focus; otherwise the message is dropped and nothing re-arms it.
     * Returning false lets the Handler's own empty handleMessage run as well.
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (hasWindowFocus()) {
                jump();
            }
            return false;
        }
    });
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private int defaultSlogan = R.drawable.default_slogan;
    /**
     * Gate for jump: it is set on the first jump and in onStop, and cleared only in onRestart.
     */
    private boolean hasPaused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks whatever orientation is current, so the landscape check later in loadAd matches
        // the screen the ad is shown on.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        loadAd();
    }

    private void loadAd() {
        SharedInfoService sharedInfo = SharedInfoService.getInstance(SplashActivity.this);
        // The protocol check runs only for intents that carry an action; intents without an action
        // go straight to the splash logic.
        if (getIntent().getAction() != null &&
                (!PermissionUtil.verifyPermissions(this, PermissionUtil.PERMISSIONS) ||
                        (!sharedInfo.getIsAgreeProtocol()))) {
            startActivity(new Intent(this, ProtocolActivity.class));
            finish();
            return;
        }
        // Set before any early jump so that findViewById below finds the splash view and logo.
        setContentView(R.layout.activity_splash);
        if (isMultiWin()) {
            jump();
            return;
        }

        HiAd.getInstance(this).enableUserInfo(true);
        orientation = UiHelper.isLandscape(SplashActivity.this) ?
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        AdSlotParam.Builder builder = new AdSlotParam.Builder();
        List<String> splashIds = new ArrayList<>(1);
        splashIds.add(SPLASH_ADID);
        builder.setAdIds(splashIds).setDeviceType(deviceType)
                .setOrientation(orientation).setTest(Constants.IS_TEST);
        HiAdSplash splashAd = HiAdSplash.getInstance(SplashActivity.this);

        // The default slogan stays up for 2000 ms.
        splashAd.setSloganDefTime(2000);

        // When no ad is available for this slot, the user goes on without waiting for the timeout.
        if (!splashAd.isAvailable(builder.build())) {
            jump();
        } else {
            PPSSplashView splashView = findViewById(R.id.splash_ad_view);
            splashView.setAdSlotParam(builder.build());
            splashView.setSloganResId(defaultSlogan);
            splashView.setLogo(findViewById(R.id.logo));
            splashView.setAdListener(new AdListener() {
                public void onAdFailedToLoad(int errorCode) {
                    Log.d(TAG, "onAdFailedToLoad: " + errorCode);
                    jump();
                }

                public void onAdLoaded() {
                    Log.d(TAG, "onAdLoaded");
                }

                public void onAdDismissed() {
                    Log.d(TAG, "onAdDismissed");
                    jump();
                }
            });
            splashView.loadAd();
            // Drop any earlier timeout before arming a new one.
            timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
            // If neither onAdDismissed nor onAdFailedToLoad has called jump within 10 s, the
            // timeout does.
            timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);

        }
    }

    private void jump() {
        // For example, if onAdDismissed jumps and the timeout then fires, the second call finds
        // hasPaused true and does nothing.
        if (!hasPaused) {
            hasPaused = true;
            Log.d(TAG, "jump into application");
            startActivity(new Intent(SplashActivity.this, LoadSoActivity.class));
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Entering multi-window after launch also ends the splash.
        if (isMultiWin()) {
            jump();
            return;
        }

    }

    protected void onStop() {
        // Cancels the pending timeout and blocks ad callbacks from launching anything while the
        // activity is stopped.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        hasPaused = true;
        super.onStop();
    }

    protected void onRestart() {
        super.onRestart();
        // The flag is cleared first, so returning to this screen skips the rest of the ad and
        // jumps right away.
        hasPaused = false;
        jump();
    }

    @TargetApi(Build.VERSION_CODES.N)
    private boolean isMultiWin() {
        // isInMultiWindowMode exists only from API 24, and the short-circuit keeps it from being
        // called on older systems.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode();
    }
}
