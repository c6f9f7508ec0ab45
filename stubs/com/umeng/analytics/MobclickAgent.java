// Replacement for the statistics SDK's agent: no registry serves it here. It records how long each page
// (the activity) was open in the log, once however many agents report it; nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    private static final Map<Context, Long> sPageStart = new HashMap<>();

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.d("MobclickAgent", "page collection mode " + mode);
    }

    public static void onResume(Context context) {
        if (sPageStart.putIfAbsent(context, SystemClock.elapsedRealtime()) == null) {
            Log.d("MobclickAgent", "page start " + context.getClass().getName());
        }
    }

    public static void onPause(Context context) {
        Long start = sPageStart.remove(context);
        if (start != null) {
            Log.d("MobclickAgent", "page end " + context.getClass().getName() + " after " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
