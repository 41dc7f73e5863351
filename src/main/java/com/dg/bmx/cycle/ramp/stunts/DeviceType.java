/*
 * Integer device codes; SplashActivity sends PHONE as the ad request's device type.
 */
package com.dg.bmx.cycle.ramp.stunts;

public interface DeviceType {
    int PHONE = 4, TABLET = 5, BOX = 7;
}
