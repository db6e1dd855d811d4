/*
 * Click throttling checks that report whether a click comes too soon after the last accepted one.
 */
package com.rennolix.volunteer.utils;

public class CommonUtils {

    /**
     * Both checks share this field, so a click accepted by one also throttles the other.
     */
    private static long lastClickTime;

    private static final long FASTTIME1 = 500;

    private static final long FASTTIME2 = 1000;

    /**
     * 连续点击1000ms无效
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // For example, with the last click at 5000 and now at 5600, the gap of 600 is under 1000,
        // so this returns true and lastClickTime stays 5000.
        if ( 0 < timeD && timeD < FASTTIME2 ) {   
            return true;   
        }   
        lastClickTime = time;   
        return false;   
    }

    /**
     * 连续点击500ms无效
     */
    public static boolean isFastDoubleClick2() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ( 0 < timeD && timeD < FASTTIME1 ) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
  
}
