/*
 * Static helpers: NSLog writes to the Android log only while AppConfig.logOutput is true, and
 * getResourceId looks a resource up by name in the package that MainActivity stores in pckname.
 */
package com.retrogame.operationwolf;

import android.util.Log;

import com.talrinia.common.GameApp;

public class AppUtils {
    // The app's package name, set by MainActivity at start.
    public static String pckname = "";

    public static void NSLog(String message) {
        if (is_log_output()) {
            Log.d("operationwolf", message);
        }
    }

    public static int getResourceId(String name, String type) {
        // Android's getIdentifier gives 0 when no resource of that name and type exists;
        // GameApp.context must already be set.
        return GameApp.context.getResources().getIdentifier(name, type, pckname);
    }

    public static boolean is_admob_on() {
        return AppConfig.admobOn;
    }

    public static boolean is_log_output() {
        return AppConfig.logOutput;
    }
}
