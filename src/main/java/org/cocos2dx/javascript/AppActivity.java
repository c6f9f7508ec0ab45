/*
 * Hosts the Cocos2d-x game view and passes each Activity life-cycle event on to SDKWrapper, the
 * payment SDK, ControlCenter, the ad SDK and the statistics SDK. The game drives ads and
 * statistics by calling the static openAd with a numeric command. That command reaches the current
 * Activity through the static app field set in onCreate. Each ad slot is an HbAd built lazily by
 * its own load or show method and kept in a field, so the life-cycle hooks forward only to slots
 * that already exist. Results go back to the game as script calls evaluated on the GL thread, some
 * after a 500 ms timer, and the back key is turned into the payment SDK's exit prompt while isExit
 * is true.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.hb.api.HbAd;
import com.hb.api.HbAdEntry;
import com.hb.api.HbAdType;
import com.hbsdk.ad.HbAdError;
import com.hbsdk.ad.IHbAdListener;
import com.mt.pay.callback.ExitCallback;
import com.mt.pay.callback.RealNameInfoCallBack;
import com.mt.util.ControlCenter;
import com.mt.util.MtPay;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Forwards the Activity life cycle to SDKWrapper, the payment SDK and the ad SDK,
 * and exposes ad and statistics commands to the game through openAd.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Eight ad slots, one per ad type and code. Each stays null until its own show or load method
     * first builds it, and no shown code sets it back to null. onResume, onPause, onStop and
     * onDestroy null-check every one before forwarding.
     */
    private HbAd hbInsertAd_1;
    private HbAd hbBannerAd;
    private HbAd hbRewardVideoAd_1;
    private HbAd hbInfeedAd;
    private HbAd hbFeedAd;
    private HbAd hbVideoAd_2;
    private HbAd hbInsertAd_2;
    private HbAd hbFullVideoAd;
    /**
     * The most recently created instance, assigned in onCreate. openAd, hideSplash and the SDK
     * callbacks all reach the Activity through it, so calling them before onCreate has run throws
     * NullPointerException.
     */
    private static AppActivity app;
    /**
     * Static so that the static hideSplash can reach it; null until showSplash runs.
     */
    private static ImageView sSplashBgImageView;
    /**
     * Boxed flag read by dispatchKeyEvent. It starts true, so the back key opens the exit prompt
     * until the game sends command 202. Passing null to setExit would make the unboxing in
     * dispatchKeyEvent throw.
     */
    public Boolean isExit = true;

    //插屏广告id1
    public static String insertCode_1 = "YOUR_INSERT_CODE_1";
    //插屏广告id2
    public static String insertCode_2 = "";
    //banner广告id
    public static String bannerCode = "YOUR_BANNER_CODE";
    //视频广告id1
    public static String rewardvideoCode_1 = "YOUR_REWARD_VIDEO_CODE_1";
    //视频广告id2
    public static String videoCode_2 = "";
    //信息流广告id
    public static String feedCode = "YOUR_FEED_CODE";
    //贴片广告id
    public static String infeedCode = "";
    //全屏视频广告id
    public static String fullvideoCode = "YOUR_FULL_VIDEO_CODE";
    public static String splashCode = "YOUR_SPLASH_CODE";

    /**
     * Time in milliseconds of the last throttled reload for each slot; 0 means none has happened
     * yet. Because they are static, the 3000 ms window is shared by every instance in the process.
     */
    private static long mVideo_1Time, mVideo_2Time, mFullVideoTime, mBannerTime;

    /**
     * Must run after app is assigned, because it builds and attaches the view through app, and
     * onCreate keeps that order. FIT_XY stretches the drawable over the whole window without
     * keeping its aspect ratio.
     */
    private static void showSplash() {
        sSplashBgImageView = new ImageView(app);
        sSplashBgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        sSplashBgImageView.setImageResource(R.drawable.splash);
        app.addContentView(sSplashBgImageView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
    }

    public static void hideSplash() {
        // Posting to the UI thread lets this be called from any thread, since views may only be
        // changed on the UI thread. The view is set to GONE rather than removed, so it stays in
        // the hierarchy. The null check makes a call before showSplash do nothing.
        app.runOnUiThread(new Runnable() {
            public void run() {
                if (sSplashBgImageView != null) {
                    sSplashBgImageView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Writes through the static app rather than this; with a single live Activity they are the
     * same object. openAd calls this with true for command 201 and false for 202.
     */
    public void setExit(Boolean isExit) {
        app.isExit = isExit;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // app is assigned before showSplash and the SDK set-up calls below, because showSplash and
        // any early openAd call read it.
        app = this;
        // This puts a full-screen ImageView over the game view until hideSplash is called.
        showSplash();
        // SDKWrapper, the payment SDK and the ad entry point are started in that order, and each
        // receives this Activity.
        SDKWrapper.getInstance().init(this);
        MtPay.start(this);
        HbAdEntry.onActivityCreate(this);
        //友盟统计
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        // The statistics SDK is set up here and is later fed by onResume, onPause and openAd
        // commands 51 to 54.
        UMGameAgent.init(this);
        //选择场景统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // The real-name query runs only when the payment SDK reports support for it. Its callback
        // only logs, so the result never reaches the game.
        if (isSupportAuth()) {
            Log.e("AppLog", "实名制");
            getRealNameInfo();
        }
    }

    /**
     * 状态栏图标适配
     * @param isLight 是否为亮色
     */
    public void setLightStatusBarIcon(boolean isLight) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for setStatusBarColor to take effect.
        // The current visibility flags are read first, so only the light-status-bar bit changes
        // and every other bit is kept.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();

        int vis = decorView.getSystemUiVisibility();
        Log.e("AppLog","状态栏1");
        // The light-status-bar flag exists from API 23. On older versions vis is written back
        // unchanged and only the transparent color applies. With isLight true the bit is ORed in;
        // with false it is cleared with AND NOT, and flags such as fullscreen keep their values
        // either way.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            Log.e("AppLog","状态栏2");
            if (isLight) {
                Log.e("AppLog","状态栏3");
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                Log.e("AppLog","状态栏4");
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }

        decorView.setSystemUiVisibility(vis);
        // The color is transparent, so whatever is drawn behind the status bar shows through, with
        // light or dark icons chosen above.
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 判断是否支持 实名制认证标识
     */
    public boolean isSupportAuth() {
        // Passes the answer straight from the payment SDK; onCreate uses it to decide whether to
        // request real-name info.
        return MtPay.isSupportAuth(this);
    }

    /**
     * 获取实名信息
     */
    public void getRealNameInfo() {
        // Both callbacks only log. isReal and type are received but neither stored nor forwarded.
        MtPay.getRealNameInfo(this, new RealNameInfoCallBack() {
            @Override
            public void onGetRealNameInfoSuccess(boolean isReal, int type) {
                Log.e("AppLog","是否实名认证");
            }

            @Override
            public void onGetRealNameInfoFailed(String msg) {
                Log.e("AppLog","获取实名信息失败");
            }
        });

    }


    public void jumpSpecialArea() {
        // Reached from openAd command 200.
        MtPay.jumpSpecialArea(this);
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        // The EGL config chosen next asks for RGB565 color with no alpha, a 16-bit depth buffer
        // and an 8-bit stencil buffer, in the order red, green, blue, alpha, depth, stencil.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        // SDKWrapper receives the view and this Activity before the view is handed back to
        // Cocos2dxActivity.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding runs super first, then SDKWrapper, then each existing ad slot, then
        // ControlCenter, then the two statistics agents. Slots that were never built are skipped.
        SDKWrapper.getInstance().onResume();
        if (hbInsertAd_1 != null) {
            hbInsertAd_1.onResume();
        }
        if (hbBannerAd != null) {
            hbBannerAd.onResume();
        }
        if (hbRewardVideoAd_1 != null) {
            hbRewardVideoAd_1.onResume();
        }
        if (hbInfeedAd != null) {
            hbInfeedAd.onResume();
        }
        if (hbFeedAd != null) {
            hbFeedAd.onResume();
        }
        if (hbVideoAd_2 != null) {
            hbVideoAd_2.onResume();
        }
        if (hbInsertAd_2 != null) {
            hbInsertAd_2.onResume();
        }
        if (hbFullVideoAd != null) {
            hbFullVideoAd.onResume();
        }
        ControlCenter.onResume(this);
        // 友盟
        MobclickAgent.onResume(this);
        UMGameAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume in the same order, so each component that was resumed receives a
        // matching pause.
        SDKWrapper.getInstance().onPause();
        if (hbInsertAd_1 != null) {
            hbInsertAd_1.onPause();
        }
        if (hbBannerAd != null) {
            hbBannerAd.onPause();
        }
        if (hbRewardVideoAd_1 != null) {
            hbRewardVideoAd_1.onPause();
        }
        if (hbInfeedAd != null) {
            hbInfeedAd.onPause();
        }
        if (hbFeedAd != null) {
            hbFeedAd.onPause();
        }
        if (hbVideoAd_2 != null) {
            hbVideoAd_2.onPause();
        }
        if (hbInsertAd_2 != null) {
            hbInsertAd_2.onPause();
        }
        if (hbFullVideoAd != null) {
            hbFullVideoAd.onPause();
        }
        ControlCenter.onPause(this);
        // 友盟
        MobclickAgent.onPause(this);
        UMGameAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // ControlCenter is told before super.onDestroy and everything else after it.
        // HbAdEntry.onDestory runs last, after each slot has had its own onDestory, and pairs with
        // HbAdEntry.onActivityCreate in onCreate.
        ControlCenter.onDestroy(this);
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
        if (hbInsertAd_1 != null) {
            hbInsertAd_1.onDestory();
        }
        if (hbBannerAd != null) {
            hbBannerAd.onDestory();
        }
        if (hbRewardVideoAd_1 != null) {
            hbRewardVideoAd_1.onDestory();
        }
        if (hbInfeedAd != null) {
            hbInfeedAd.onDestory();
        }
        if (hbFeedAd != null) {
            hbFeedAd.onDestory();
        }
        if (hbVideoAd_2 != null) {
            hbVideoAd_2.onDestory();
        }
        if (hbInsertAd_2 != null) {
            hbInsertAd_2.onDestory();
        }
        if (hbFullVideoAd != null) {
            hbFullVideoAd.onDestory();
        }
        HbAdEntry.onDestory(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is passed to all three receivers whatever its requestCode, so one SDK's
        // result also reaches the others.
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
        ControlCenter.onActivityResult(this, requestCode, resultCode, data);
        HbAdEntry.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only SDKWrapper and ControlCenter see new intents; the ad SDK is not told.
        SDKWrapper.getInstance().onNewIntent(intent);
        ControlCenter.onNewIntent(this, intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only SDKWrapper and ControlCenter get the restart; the ad slots have no restart hook
        // here.
        SDKWrapper.getInstance().onRestart();
        ControlCenter.onRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Same forwarding as onPause but with onStop on each slot. No call is made on the ad entry
        // point here.
        SDKWrapper.getInstance().onStop();
        if (hbInsertAd_1 != null) {
            hbInsertAd_1.onStop();
        }
        if (hbBannerAd != null) {
            hbBannerAd.onStop();
        }
        if (hbRewardVideoAd_1 != null) {
            hbRewardVideoAd_1.onStop();
        }
        if (hbInfeedAd != null) {
            hbInfeedAd.onStop();
        }
        if (hbFeedAd != null) {
            hbFeedAd.onStop();
        }
        if (hbVideoAd_2 != null) {
            hbVideoAd_2.onStop();
        }
        if (hbInsertAd_2 != null) {
            hbInsertAd_2.onStop();
        }
        if (hbFullVideoAd != null) {
            hbFullVideoAd.onStop();
        }
        ControlCenter.onStop(this);
    }

    @Override
    public void onBackPressed() {
        // Runs only when dispatchKeyEvent lets the back key through, that is when isExit is false.
        // SDKWrapper hears of it before the default handling, which finishes the Activity.
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // SDKWrapper sees the new configuration before super applies it. The two instance-state
        // methods below use the same order.
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        // SDKWrapper is told before super.onStart and ControlCenter after it.
        SDKWrapper.getInstance().onStart();
        super.onStart();
        ControlCenter.onStart(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Logs every key event, not only the back key.
        Log.e("AppLog", "退出开始");
        // While isExit is true the back key is consumed on both its DOWN and UP events, so neither
        // the default handling nor onBackPressed runs. Only UP opens the prompt, so one press
        // opens it once. Any other key, or the back key while isExit is false, goes to the default
        // dispatch.
        if (isExit && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                Log.e("AppLog", "开始退出2");
                // dispatchKeyEvent already runs on the UI thread, where runOnUiThread runs the
                // Runnable at once instead of queuing it.
                app.runOnUiThread(new Runnable() {
                    public void run() {
                        // The payment SDK shows its exit prompt. Confirming ends the process;
                        // cancelling only logs and the game keeps running.
                        MtPay.exitSdk(app, new ExitCallback() {
                            @Override
                            public void onConfirmExit() {
                                //商户在这里完成退出操作
                                Log.e("AppLog","成功调用");
                                // Confirming does more than close the Activity: after finish the
                                // whole process is killed, so every SDK's in-memory state goes
                                // with it.
                                finish();
                                android.os.Process.killProcess(android.os.Process.myPid());    //获取PID
                                System.exit(0);   //常规java、c#的标准退出法，返回值为0代表正常退出
                            }
                           @Override
                            public void onCancelExit() {
                               //商户在这里不用写代码
                               Log.e("AppLog","失败调用");
                           }
                        });
                    }
                });
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 包含插屏广告，banner广告，信息流广告，视频广告，的加载显示关闭
     * @param code 指令
     */
    public static void openAd(int code, String value) {
        // Codes with no case fall through the switch and do nothing. Loading and showing are
        // separate commands for the videos: 3 loads and 4 shows the reward video, 31 loads and 30
        // shows the full-screen video. So 4 or 30 sent before its load command does nothing,
        // because the slot is still null.
        Log.e("AppLog","开始调用"+code);
        switch (code) {
            //加载插屏_1
            case 1:
                Log.e("AppLog", "加载插屏_1");
                // Commands 1, 20, 2, 5 and 10 build their slot on first use and then ask the SDK
                // to show it. Commands 8/9, 6/7 and 11/12 only toggle a slot that already exists,
                // except that 8 also loads a missing banner.
                app.showInsert_1();
                break;

            //加载插屏_2
            case 20:
                Log.e("AppLog", "加载插屏_2");
                app.showInsert_2();
                break;

            //baaner
            case 2:
                Log.e("AppLog", "加载baaner");
                app.showBanner();
                break;

            //视频_1
            case 3:
                Log.e("AppLog", "加载视频_1");
                app.LoadVideo_1();
                break;

            //视频_1
            case 4:
                Log.e("AppLog", "显示视频_1");
                app.showVideoAd_1();
                break;

            //贴片
            case 5:
                Log.e("AppLog", "加载贴片");
                app.showInfeed();
                break;

            //显示贴片
            case 6:
                Log.e("AppLog", "显示贴片");
                app.setInfeedVisibility();
                break;

            //隐藏贴片
            case 7:
                Log.e("AppLog", "隐藏贴片");
                app.setInfeedInvisibility();
                break;

            //显示banner
            case 8:
                Log.e("AppLog", "显示banner");
                app.setBannerVisibility();
                break;

            //隐藏banner
            case 9:
                Log.e("AppLog", "隐藏banner");
                app.setBannerInvisibility();
                break;

            //信息流
            case 10:
                Log.e("AppLog", "加载信息流");
                app.showFeed();
                break;

            //显示信息流
            case 11:
                Log.e("AppLog", "显示信息流");
                app.setFeedVisibility();
                break;

            //隐藏信息流
            case 12:
                Log.e("AppLog", "隐藏信息流");
                app.setFeedInvisibility();
                break;
            //全屏视频
            case 30:
                Log.e("AppLog", "显示全屏视频");
                app.showFullVideoAd();
                break;
            //全屏视频
            case 31:
                Log.e("AppLog", "加载全屏视频");
                app.LoadFullVideo();
                break;
            case 51:
                // Commands 51 to 54 pass value to the statistics SDK as the level name or number.
                // Commands below 50 ignore value.
                Log.e("AppLog", "startLevel = " + value);
                UMGameAgent.startLevel(value);
                break;
            case 52:
                Log.e("AppLog", "finishLevel = " + value);
                UMGameAgent.finishLevel(value);
                break;

            case 53:
                Log.e("AppLog", "failLevel = " + value);
                UMGameAgent.failLevel(value);
                break;
            case 54:
                Log.e("AppLog", "setPlayerLevel = " + value);
                // The value must be a decimal integer string. A non-numeric or null value throws
                // NumberFormatException out of openAd.
                UMGameAgent.setPlayerLevel(Integer.parseInt(value));
                break;
            case 200:
                Log.e("AppLog","开始跳转游戏");
                app.jumpSpecialArea();
                break;
            case 201:
                Log.e("AppLog","可以退出");
                // Command 201 turns the back-key exit prompt back on; 202 turns it off so the back
                // key takes the default path.
                app.setExit(true);
                break;
            case 202:
                Log.e("AppLog","不可以退出");
                app.setExit(false);
                break;
        }
    }

    /**
     * banner 广告*
     */

    private void showBanner() {
        // The listener is attached once, at creation. Later calls skip this block and call showAd
        // again on the same object.
        if (hbBannerAd == null) {
            hbBannerAd = new HbAd(this, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    Log.e("AppLog", "banner广告展示时回调");
                }

                @Override
                public void onAdFailed(HbAdError error) {
                    Log.e("AppLog", "banner失败回调:" + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.e("AppLog", "banner广告加载准备好回调");

                }

                @Override
                public void onAdClick() {
                    Log.e("AppLog", "banner点击广告回调");

                }

                @Override
                public void onAdDismissed() {
                    Log.e("AppLog", "banner关闭广告回调");

                }

                @Override
                public void onAdReward() {
                    Log.e("AppLog", "banner广告奖励回调，用于视频广告在观看完广告后回调接入方发起奖励给用户");

                }
            }, HbAdType.BANNER);
        }
        Log.e("AppLog", "展示横幅广告---->");
        // Runs on every command 2, so a repeated command requests the banner again on the existing
        // slot.
        hbBannerAd.showAd(bannerCode);
    }

    /**
     * 显示banner广告
     */
    public void setBannerVisibility() {
        // An existing banner is only made visible; a missing one is built and shown instead, at
        // most once per 3000 ms. Example: a first call at t=10000 with mBannerTime 0 loads and
        // stores 10000. A call at 12000 gives 2000, not over 3000, and is skipped; one at 13001
        // gives 3001 and loads.
        if (hbBannerAd != null) {
            hbBannerAd.setVisibility(true);
        }else{
            Log.e("AppLog","baaner没有没加载，重新加载");
            long currentTime = System.currentTimeMillis();
            //防止连续crash几率
            boolean needLoad = (0 == mBannerTime || currentTime - mBannerTime > 3000);
            if (needLoad) {
                mBannerTime = currentTime;
                showBanner();
            }
        }
    }

    /**
     * 隐藏banner广告
     */
    public void setBannerInvisibility() {
        // Does nothing when the banner was never created.
        if (hbBannerAd != null) {
            hbBannerAd.setVisibility(false);
        }
    }

    //------------------------------插屏----------------------------------------//

    /**
     * 展示插屏
     */
    private void showInsert_1() {
        // Same lazy pattern as showBanner with the INTERSTIAL type. The listener only logs, so the
        // game hears nothing back about display or close.
        if (hbInsertAd_1 == null) {
            hbInsertAd_1 = new HbAd(this, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    Log.e("AppLog", "insert_1广告展示时回调");
                }

                @Override
                public void onAdFailed(HbAdError error) {
                    Log.e("AppLog", "insert_1失败回调:" + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.e("AppLog", "insert_1广告加载准备好回调");

                }

                @Override
                public void onAdClick() {
                    Log.e("AppLog", "insert_1点击广告回调");

                }

                @Override
                public void onAdDismissed() {
                    Log.e("AppLog", "insert_!关闭广告回调");

                }

                @Override
                public void onAdReward() {
                    Log.e("AppLog", "insert_1广告奖励回调，用于视频广告在观看完广告后回调接入方发起奖励给用户");

                }
            }, HbAdType.INTERSTIAL);
        }
        Log.e("AppLog", "展示insert_1---->");
        hbInsertAd_1.showAd(insertCode_1);
    }

    private void showInsert_2() {
        // Second interstitial slot, a separate object with its own code, reached by command 20.
        if (hbInsertAd_2 == null) {
            hbInsertAd_2 = new HbAd(this, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    Log.e("AppLog", "insert_2广告展示时回调");
                }

                @Override
                public void onAdFailed(HbAdError error) {
                    Log.e("AppLog", "insert_2失败回调:" + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.e("AppLog", "insert_2广告加载准备好回调");

                }

                @Override
                public void onAdClick() {
                    Log.e("AppLog", "insert_2点击广告回调");

                }

                @Override
                public void onAdDismissed() {
                    Log.e("AppLog", "insert_2关闭广告回调");

                }

                @Override
                public void onAdReward() {
                    Log.e("AppLog", "insert_2广告奖励回调，用于视频广告在观看完广告后回调接入方发起奖励给用户");

                }
            }, HbAdType.INTERSTIAL);
        }
        Log.e("AppLog", "insert_2---->");
        hbInsertAd_2.showAd(insertCode_2);
    }

    /**
     * 视频 加载和展示*
     */

    private void LoadVideo_1() {
        Log.e("AppLog", "开始加载");
        // Builds the reward slot once and loads it without showing. showVideoAd_1 displays it
        // later, once isReady is true.
        if (hbRewardVideoAd_1 == null) {
            hbRewardVideoAd_1 = new HbAd(this, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    Log.e("AppLog", "video_1广告展示时回调");
                }

                @Override
                public void onAdFailed(HbAdError error) {
                    Log.e("AppLog", "video_1失败回调:" + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.e("AppLog", "video_1广告加载准备好回调");


                }

                @Override
                public void onAdClick() {
                    Log.e("AppLog", "video_1点击广告回调");

                }

                @Override
                public void onAdDismissed() {
                    Log.e("AppLog", "video_!关闭广告回调");
                    // A new reward video is loaded as soon as one closes, so the next command 4
                    // can find one ready. loadVideoAd_1 can use the field without a null check
                    // because this listener exists only on a slot that is already built.
                    app.loadVideoAd_1();

                }

                @Override
                public void onAdReward() {
                    Log.e("AppLog", "video_1广告奖励回调，用于视频广告在观看完广告后回调接入方发起奖励给用户");
                    // The reward reaches the game 500 ms later. A new Timer fires once, cancels
                    // itself so its thread ends, and hands the script call to the GL thread where
                    // the game's script runs. Each reward creates its own Timer.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            app.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("cc.find(\"Canvas/GameController\").getComponent(\"sunday_ThirdPluginCtrl\").RewardVideoAds()");
                                    Log.e("AppLog", "执行video_1回调完毕");
                                }
                            });
                        }
                    }, 500);
                }
            }, HbAdType.REWARDVIDEO);
        }
        Log.e("AppLog", "加载video_1广告...");
        hbRewardVideoAd_1.loadAd(rewardvideoCode_1);
    }

    public void loadVideoAd_1() {
        // Requires hbRewardVideoAd_1 to exist; its only caller is the dismissal callback above,
        // which runs after LoadVideo_1 built it. Nothing is loaded while an ad is already ready.
        if (!hbRewardVideoAd_1.isReady()) {
            hbRewardVideoAd_1.loadAd(rewardvideoCode_1);
        }
    }

    public void showVideoAd_1() {
        // Does nothing if command 3 has never run. When no ad is ready, the game is told through
        // JavaReturnTip on the GL thread, and a reload is tried at most once per 3000 ms using
        // mVideo_1Time, as in setBannerVisibility.
        if (hbRewardVideoAd_1 != null) {
            if (hbRewardVideoAd_1.isReady()) {
                Log.e("AppLog", "展示video_1广告...");
                // The code passed to showAd is the same one used for loading.
                hbRewardVideoAd_1.showAd(rewardvideoCode_1);
            }else{
                Log.e("AppLog","video_1没加载");
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.find(\"Canvas/GameController\").getComponent(\"sunday_ThirdPluginCtrl\").JavaReturnTip(\"toast_ads\")");
                        Log.e("AppLog", "执行video_1广告回调完毕");
                    }
                });

                Log.e("AppLog","video_1没有没加载，重新加载");
                long currentTime = System.currentTimeMillis();
                //防止连续crash几率
                boolean needLoad = (0 == mVideo_1Time || currentTime - mVideo_1Time > 3000);
                if (needLoad) {
                    mVideo_1Time = currentTime;
                    hbRewardVideoAd_1.loadAd(rewardvideoCode_1);
                }
            }
        }
    }

    private void LoadVideo_2() {
        Log.e("AppLog", "开始加载");
        // Same flow as LoadVideo_1 for the second reward slot, using videoCode_2 and reporting
        // through the same RewardVideoAds call.
        if (hbVideoAd_2 == null) {
            hbVideoAd_2 = new HbAd(this, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    Log.e("AppLog", "video_2广告展示时回调");
                }

                @Override
                public void onAdFailed(HbAdError error) {
                    Log.e("AppLog", "video_2失败回调:" + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.e("AppLog", "video_2广告加载准备好回调");

                }

                @Override
                public void onAdClick() {
                    Log.e("AppLog", "video_2点击广告回调");

                }

                @Override
                public void onAdDismissed() {
                    Log.e("AppLog", "video_2关闭广告回调");
                    app.loadVideoAd_2();
                }

                @Override
                public void onAdReward() {
                    Log.e("AppLog", "video_2广告奖励回调，用于视频广告在观看完广告后回调接入方发起奖励给用户");
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            app.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("cc.find(\"Canvas/GameController\").getComponent(\"sunday_ThirdPluginCtrl\").RewardVideoAds()");
                                    Log.e("AppLog", "执行video_2回调完毕");
                                }
                            });
                        }
                    }, 500);
                }
            }, HbAdType.REWARDVIDEO);
        }
        Log.e("AppLog", "加载video_2广告...");
        hbVideoAd_2.loadAd(videoCode_2);
    }

    public void loadVideoAd_2() {
        // Requires hbVideoAd_2 to exist; its only caller is its own dismissal callback.
        if (!hbVideoAd_2.isReady()) {
            hbVideoAd_2.loadAd(videoCode_2);
        }
    }

    public void showVideoAd_2() {
        // Mirrors showVideoAd_1 for the second slot, with its own mVideo_2Time throttle.
        if (hbVideoAd_2 != null) {
            if (hbVideoAd_2.isReady()) {
                Log.e("AppLog", "展示video_2广告...");
                hbVideoAd_2.showAd(videoCode_2);
            }else {
                Log.e("AppLog","video_2广告没加载");
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.find(\"Canvas/GameController\").getComponent(\"sunday_ThirdPluginCtrl\").JavaReturnTip(\"toast_ads\")");
                        Log.e("AppLog", "执行video_2广告回调完毕");
                    }
                });
                Log.e("AppLog","video_2广告没有没加载，重新加载");

                long currentTime = System.currentTimeMillis();
                //防止连续crash几率
                boolean needLoad = (0 == mVideo_2Time || currentTime - mVideo_2Time > 3000);
                if (needLoad) {
                    mVideo_2Time = currentTime;
                    hbVideoAd_2.loadAd(videoCode_2);
                }
            }
        }
    }

    /**
     * 全屏视频加载
     */
    private void LoadFullVideo() {
        Log.e("AppLog", "开始加载");
        // For the full-screen video, onAdReward only logs. The game is notified on dismissal
        // instead, through FullVideoAds after 500 ms.
        if (hbFullVideoAd == null) {
            hbFullVideoAd = new HbAd(this, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    Log.e("AppLog", "全屏视频广告展示时回调");
                }

                @Override
                public void onAdFailed(HbAdError error) {
                    Log.e("AppLog", "全屏视频失败回调:" + error.toString());

                }

                @Override
                public void onAdReady() {
                    Log.e("AppLog", "全屏视频广告加载准备好回调");
                }

                @Override
                public void onAdClick() {
                    Log.e("AppLog", "全屏视频点击广告回调");


                }

                @Override
                public void onAdDismissed() {
                    Log.e("AppLog", "全屏视频关闭广告回调");
                    // The script call waits 500 ms on a one-shot, self-cancelling Timer, while
                    // loadFullVideo runs at once. So the next load starts before the game is told
                    // the ad closed.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            app.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("cc.find(\"Canvas/GameController\").getComponent(\"sunday_ThirdPluginCtrl\").FullVideoAds()");
                                    Log.e("AppLog", "执行全屏视频回调完毕");
                                }
                            });
                        }
                    }, 500);

                    app.loadFullVideo();

                }

                @Override
                public void onAdReward() {
                    Log.e("AppLog", "全屏视频广告奖励回调");
                }
            }, HbAdType.FULLVIDEO);
        }

        Log.e("AppLog", "加载全屏视频广告...");
        hbFullVideoAd.loadAd(fullvideoCode);
    }

    public void loadFullVideo() {
        // Requires hbFullVideoAd to exist; its only caller is its own dismissal callback.
        if (!hbFullVideoAd.isReady()) {
            hbFullVideoAd.loadAd(fullvideoCode);
        }
    }

    public void showFullVideoAd() {
        // Unlike the reward slots, a full video that is not ready sends nothing to the game. It
        // only retries the load, at most once per 3000 ms according to mFullVideoTime.
        if (hbFullVideoAd != null) {
            if (hbFullVideoAd.isReady()) {
                Log.e("AppLog", "展示全屏视频广告...");
                hbFullVideoAd.showAd(fullvideoCode);
            }else {
                Log.e("AppLog","全屏视频广告没加载");
                Log.e("AppLog","全屏视频广告没有没加载，重新加载");
                long currentTime = System.currentTimeMillis();
                //防止连续crash几率
                boolean needLoad = (0 == mFullVideoTime || currentTime - mFullVideoTime > 3000);
                if (needLoad) {
                    mFullVideoTime = currentTime;
                    hbFullVideoAd.loadAd(fullvideoCode);
                }
            }
        }
    }

    private void showInfeed() {
        // The infeed slot is built once and shown again on every command 5. Commands 6 and 7 only
        // toggle it and never build it.
        if (hbInfeedAd == null) {
            hbInfeedAd = new HbAd(this, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    Log.e("AppLog", "infeed广告展示时回调");
                }

                @Override
                public void onAdFailed(HbAdError error) {
                    Log.e("AppLog", "infeed失败回调:" + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.e("AppLog", "infeed广告加载准备好回调");

                }

                @Override
                public void onAdClick() {
                    Log.e("AppLog", "infeed点击广告回调");

                }

                @Override
                public void onAdDismissed() {
                    Log.e("AppLog", "infeed关闭广告回调");

                }

                @Override
                public void onAdReward() {
                    Log.e("AppLog", "infeed广告奖励回调，用于视频广告在观看完广告后回调接入方发起奖励给用户");

                }
            }, HbAdType.INFEED);
        }

        Log.e("AppLog", "展示贴片广告...");
        hbInfeedAd.showAd(infeedCode);

    }

    private void setInfeedVisibility() {
        // Does nothing before command 5 has created the slot.
        if (hbInfeedAd != null) {
            hbInfeedAd.setVisibility(true);
        }
    }

    private void setInfeedInvisibility() {
        // Does nothing before command 5 has created the slot; hiding keeps the slot for later use
        // with command 6.
        if (hbInfeedAd != null) {
            hbInfeedAd.setVisibility(false);
        }
    }

    //----------------信息流----------------------------//
    private void showFeed() {
        // The feed slot tells the game through FeedAds each time the SDK reports it ready, not
        // when it is shown.
        if (hbFeedAd == null) {
            hbFeedAd = new HbAd(this, new IHbAdListener() {
                @Override
                public void onAdShow() {
                    Log.e("AppLog", "feed ad show 显示信息流");

                }

                @Override
                public void onAdFailed(HbAdError hbAdError) {
                    Log.e("AppLog", "信息流 显示失败feed show fail:" + hbAdError.toString());

                }

                @Override
                public void onAdReady() {
                    Log.e("AppLog", "信息流加载好了feed ad ready");
                    // The script call is posted to the GL thread rather than run inside the SDK
                    // callback.
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("cc.find(\"Canvas/GameController\").getComponent(\"sunday_ThirdPluginCtrl\").FeedAds()");
                            Log.e("AppLog", "执行信息流广告回调完毕");
                        }
                    });

                }

                @Override
                public void onAdClick() {
                    Log.e("AppLog", "信息流点击广告feed ad click");

                }

                @Override
                public void onAdDismissed() {
                    Log.e("AppLog", "信息流关闭feed ad dismiss");

                }

                @Override
                public void onAdReward() {
                    Log.e("AppLog", "信息流获得奖励");

                }
            }, HbAdType.FEED);
        }
        // Each command 10 requests the feed again on the same slot object.
        hbFeedAd.showAd(feedCode);

    }

    public void setFeedVisibility(){
        // Only toggles visibility; unlike the banner, a missing feed is not loaded here.
        if(hbFeedAd != null){
            hbFeedAd.setVisibility(true);
        }
    }

    public void setFeedInvisibility(){
        // Does nothing when command 10 has never run.
        if(hbFeedAd != null){
            hbFeedAd.setVisibility(false);
        }
    }
}
