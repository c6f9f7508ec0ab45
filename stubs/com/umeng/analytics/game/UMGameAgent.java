// Replacement for the statistics SDK's game agent: no registry serves it here. Beside the page sessions
// of MobclickAgent, it records the game's levels in the log; nothing is sent anywhere.
package com.umeng.analytics.game;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UMGameAgent extends MobclickAgent {
    private static final String TAG = "UMGameAgent";
    private static final Map<String, Long> sLevelStart = new HashMap<>();

    public static void init(Context context) {
        Log.d(TAG, "init " + context.getPackageName());
    }

    public static void startLevel(String level) {
        sLevelStart.put(level, SystemClock.elapsedRealtime());
        Log.d(TAG, "startLevel " + level + " at " + SystemClock.elapsedRealtime() + " ms");
    }

    public static void finishLevel(String level) {
        endLevel("finishLevel", level);
    }

    public static void failLevel(String level) {
        endLevel("failLevel", level);
    }

    public static void setPlayerLevel(int level) {
        Log.d(TAG, "setPlayerLevel " + level);
    }

    private static void endLevel(String outcome, String level) {
        Long start = sLevelStart.remove(level);
        Log.d(TAG, outcome + " " + level + (start == null ? " (not started)" : " after " + (SystemClock.elapsedRealtime() - start) + " ms"));
    }
}
