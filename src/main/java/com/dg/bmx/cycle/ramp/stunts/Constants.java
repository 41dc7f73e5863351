/*
 * Holds a compile-time flag that SplashActivity passes as the ad slot's test setting.
 */
package com.dg.bmx.cycle.ramp.stunts;

public interface Constants {

    public static final boolean IS_TEST = false;
}
