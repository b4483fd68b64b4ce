/*
 * Static wrappers that pass the tag and message straight to Log.i and Log.e.
 */
package com.pelvivel.lw.util;

import android.util.Log;

/**
 * Logs to android.util.Log.
 */
public class LogUtil {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
