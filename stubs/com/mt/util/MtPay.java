// Stand-in for the payment SDK: billing and sign-in services are not rebuilt here. It has no account
// service and no purchase call, and grants nothing.
package com.mt.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.mt.pay.callback.ExitCallback;
import com.mt.pay.callback.RealNameInfoCallBack;

public class MtPay {
    private static final String TAG = "MtPay";

    public static void start(Activity activity) {
        Log.d(TAG, "start " + activity.getClass().getName());
    }

    public static boolean isSupportAuth(Context context) {
        return true;
    }

    public static void getRealNameInfo(Activity activity, RealNameInfoCallBack callBack) {
        callBack.onGetRealNameInfoFailed("no account service in the payment SDK stand-in");
    }

    public static void jumpSpecialArea(Activity activity) {
        Log.d(TAG, "jumpSpecialArea " + activity.getClass().getName());
    }

    public static void exitSdk(Activity activity, ExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirmExit())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancelExit())
                .show();
    }
}
