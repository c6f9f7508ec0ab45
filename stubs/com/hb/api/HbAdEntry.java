// Stand-in for the ad SDK's entry point: ad services are not rebuilt here; it logs each step it is handed.
package com.hb.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class HbAdEntry {
    private static final String TAG = "HbAdEntry";

    public static void onActivityCreate(Activity activity) {
        Log.d(TAG, "onActivityCreate");
    }

    public static void onDestory(Activity activity) {
        Log.d(TAG, "onDestory");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
