// Stand-in for the ad SDK's ad: ad services are not rebuilt here. Any non-empty code loads at once; a
// video plays out as soon as it is shown; a banner, infeed or feed ad is a plain coloured view on the
// activity. Callbacks come on the main thread.
package com.hb.api;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hbsdk.ad.HbAdError;
import com.hbsdk.ad.IHbAdListener;

public class HbAd {
    private static final String TAG = "HbAd";
    private final Activity activity;
    private final IHbAdListener listener;
    private final HbAdType type;
    private boolean ready;
    private View view;

    public HbAd(Activity activity, IHbAdListener listener, HbAdType type) {
        this.activity = activity;
        this.listener = listener;
        this.type = type;
    }

    public void loadAd(String code) {
        Log.d(TAG, type + " loadAd " + code);
        activity.runOnUiThread(() -> load(code));
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(String code) {
        Log.d(TAG, type + " showAd " + code);
        activity.runOnUiThread(() -> {
            if (type != HbAdType.REWARDVIDEO && type != HbAdType.FULLVIDEO) {
                if (load(code)) {
                    show();
                }
            } else if (!ready) {
                listener.onAdFailed(new HbAdError(type + " is not ready"));
            } else {
                listener.onAdShow();
                ready = false;
                if (type == HbAdType.REWARDVIDEO) {
                    listener.onAdReward();
                }
                listener.onAdDismissed();
            }
        });
    }

    public void setVisibility(boolean visible) {
        activity.runOnUiThread(() -> {
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void onResume() {
        Log.d(TAG, type + " onResume");
    }

    public void onPause() {
        Log.d(TAG, type + " onPause");
    }

    public void onStop() {
        Log.d(TAG, type + " onStop");
    }

    public void onDestory() {
        Log.d(TAG, type + " onDestory");
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
        }
    }

    private boolean load(String code) {
        if (code.isEmpty()) {
            listener.onAdFailed(new HbAdError(type + " has no ad code"));
            return false;
        }
        ready = true;
        listener.onAdReady();
        return true;
    }

    private void show() {
        if (view == null && type != HbAdType.INTERSTIAL) {
            view = new View(activity);
            view.setBackgroundColor(type == HbAdType.BANNER ? Color.BLUE : type == HbAdType.INFEED ? Color.MAGENTA : Color.GREEN);
            int gravity = type == HbAdType.BANNER ? Gravity.BOTTOM : type == HbAdType.INFEED ? Gravity.CENTER : Gravity.TOP;
            activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200, gravity));
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        listener.onAdShow();
    }
}
