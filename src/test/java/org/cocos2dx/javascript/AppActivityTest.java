/*
 * Runs AppActivity under Robolectric and checks its behaviour through what the SDK classes, the
 * script bridge and AppActivity itself write to ShadowLog, read by tag. Most tests drive the
 * static AppActivity.openAd(command, argument) entry with numeric commands and then inspect the
 * log, the content views or private fields read by reflection. AppActivity keeps static state that
 * outlives one activity: throttle timestamps and ad codes. launch zeroes the throttles and saves
 * the codes before each test, and restoreCodes puts the codes back afterwards. Work that
 * AppActivity defers runs only when a test sleeps past its real-time timers or idles the main
 * looper, which also stands in for the GL thread.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Prefix of every script string sent to the game, so expected calls are built whole, as GAME +
     * "FeedAds()".
     */
    private static final String GAME = "cc.find(\"Canvas/GameController\").getComponent(\"sunday_ThirdPluginCtrl\").";
    /**
     * Static long fields on AppActivity that hold the wall-clock time each throttled action last
     * fired; being static, they carry over between activities and tests unless reset.
     */
    private static final String[] THROTTLES = {"mVideo_1Time", "mVideo_2Time", "mFullVideoTime", "mBannerTime"};
    /**
     * Static ad codes that tests overwrite, for example with "" to force a load failure.
     */
    private static final String[] CODES = {"rewardvideoCode_1", "fullvideoCode", "infeedCode"};
    /**
     * Index-aligned with CODES; holds the values read before the test body runs, so restoreCodes
     * can undo any change a test makes.
     */
    private final String[] shippedCodes = new String[CODES.length];
    private ActivityController<AppActivity> controller;
    private AppActivity activity;
    private ViewGroup content;

    @Before
    public void launch() {
        // Each test starts as a new process would: no throttle has fired yet.
        for (String field : THROTTLES) {
            // A last firing at time 0 lies far more than 3 s in the past, so the first throttled
            // call in each test goes ahead.
            ReflectionHelpers.setStaticField(AppActivity.class, field, 0L);
        }
        for (int i = 0; i < CODES.length; i++) {
            shippedCodes[i] = ReflectionHelpers.getStaticField(AppActivity.class, CODES[i]);
        }
        // Robolectric's setup() runs create, start, postCreate, resume and visible, which is why
        // SDKWrapper's log begins "init", "onStart", "onResume".
        controller = start();
        activity = controller.get();
        // Children of this frame are the game view at index 0 and the splash at index 1, with any
        // ad views added after them.
        content = activity.findViewById(android.R.id.content);
    }

    @After
    public void restoreCodes() {
        for (int i = 0; i < CODES.length; i++) {
            ReflectionHelpers.setStaticField(AppActivity.class, CODES[i], shippedCodes[i]);
        }
    }

    private static ActivityController<AppActivity> start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Launching through the package's launcher intent also checks that the manifest makes
        // AppActivity the launch activity.
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AppActivity.class, intent).setup();
    }

    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        // ShadowLog keeps every Log call made during the test, in order; only the message text is
        // kept here.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> game() {
        return log("Cocos2dxJavascriptJavaBridge");
    }

    /**
     * Gives the position in the combined log of the first entry with this tag whose message starts
     * with msg, or -1; comparing positions checks the order of calls across different tags. A
     * prefix is used because messages carry suffixes, as UMGameAgent's "init " followed by the
     * package name.
     */
    private static int logIndex(String tag, String msg) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = 0; i < logs.size(); i++) {
            if (logs.get(i).tag.equals(tag) && logs.get(i).msg.startsWith(msg)) {
                return i;
            }
        }
        return -1;
    }

    /** Waits out AppActivity's 500 ms timers, then runs what they handed to the GL thread. */
    private static void waitForTimers() throws InterruptedException {
        // AppActivity's timers run on real time rather than the paused looper clock, so this
        // sleeps; 800 ms leaves a 300 ms margin over 500 ms. runOnGLThread posts to the main
        // looper here, and idle() runs those posts.
        Thread.sleep(800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** AppActivity's throttles read the wall clock: this lets 3 s pass for the one in the given field. */
    private static void throttleExpires(String field) {
        long last = ReflectionHelpers.getStaticField(AppActivity.class, field);
        // Moves the stored time back by 3001 ms, so a check made at once sees 3001 ms since the
        // last firing.
        ReflectionHelpers.setStaticField(AppActivity.class, field, last - 3001);
    }

    private static void advance(long millis) {
        // Moves the paused main-looper clock forward and runs whatever falls due; UMGameAgent
        // times levels with SystemClock.elapsedRealtime, so advance(2000) yields exactly "after
        // 2000 ms".
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The views the ad SDK puts over the game view and the splash. */
    private View adView(int index) {
        // Offset 2 skips the game view and the splash. getChildAt returns null past the last
        // child, so a null result means no ad view exists.
        return content.getChildAt(2 + index);
    }

    /** The ad view over the game is showing, and hides and shows again on the game's commands. */
    private void assertHidesAndShows(int hide, int show) {
        View ad = adView(0);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // HbAd applies visibility through runOnUiThread, which runs at once on the main thread the
        // test runs on, so the change shows without idling.
        AppActivity.openAd(hide, "");
        assertEquals(View.GONE, ad.getVisibility());
        AppActivity.openAd(show, "");
        assertEquals(View.VISIBLE, ad.getVisibility());
    }

    @Test
    public void launchShowsGameViewAndSplashAndInitialisesSdksInOrder() {
        View game = content.getChildAt(0);
        assertTrue(game instanceof Cocos2dxGLSurfaceView);
        // The game view must be the same object that was handed to SDKWrapper.
        assertSame(game, ReflectionHelpers.getField(SDKWrapper.getInstance(), "mGLSurfaceView"));
        Object chooser = ReflectionHelpers.getField(game, "mEGLConfigChooser");
        int[] config = new int[6];
        String[] sizes = {"mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize", "mStencilSize"};
        for (int i = 0; i < sizes.length; i++) {
            // These private fields of GLSurfaceView's chooser hold the sizes given to
            // setEGLConfigChooser: RGB 5-6-5, no alpha, a 16-bit depth buffer and an 8-bit stencil
            // buffer.
            config[i] = ReflectionHelpers.getField(chooser, sizes[i]);
        }
        assertEquals("[5, 6, 5, 0, 16, 8]", java.util.Arrays.toString(config));

        ImageView splash = (ImageView) content.getChildAt(1);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.getLayoutParams().height);
        assertEquals(R.drawable.splash, shadowOf(splash.getDrawable()).getCreatedFromResId());

        int wrapper = logIndex("SDKWrapper", "init");
        int pay = logIndex("MtPay", "start");
        int ads = logIndex("HbAdEntry", "onActivityCreate");
        int statistics = logIndex("UMConfigure", "init");
        // The wrapper >= 0 guard matters: a missing "init" would give -1, which would otherwise
        // pass the chain. For example, indices 0, 3, 4, 5 pass and -1, 3, 4, 5 fail.
        assertTrue(wrapper >= 0 && wrapper < pay && pay < ads && ads < statistics);
        assertTrue(statistics < logIndex("UMGameAgent", "init"));
        // MtPay.getRealNameInfo here always calls onGetRealNameInfoFailed, so this checks that
        // AppActivity logs the failure under AppLog.
        assertTrue(log("AppLog").contains("获取实名信息失败"));
    }

    @Test
    public void hideSplashFromAnyThreadLeavesItGoneInTheHierarchy() throws InterruptedException {
        Thread thread = new Thread(AppActivity::hideSplash);
        thread.start();
        thread.join();
        // hideSplash was called off the main thread, so it must post its work; idling runs that
        // post.
        shadowOf(Looper.getMainLooper()).idle();
        View splash = content.getChildAt(1);
        // The splash is hidden but stays at index 1, which keeps adView's offset right.
        assertTrue(splash instanceof ImageView);
        assertEquals(View.GONE, splash.getVisibility());

        ReflectionHelpers.setStaticField(AppActivity.class, "sSplashBgImageView", null);
        // With the static splash reference cleared, hideSplash must return without throwing; the
        // test fails if it does throw.
        AppActivity.hideSplash();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialsReuseTheirAdAndReportAnEmptyCode() {
        AppActivity.openAd(1, "");
        Object first = ReflectionHelpers.getField(activity, "hbInsertAd_1");
        AppActivity.openAd(1, "");
        // The second show reuses the interstitial object built on the first call instead of
        // creating a new one.
        assertSame(first, ReflectionHelpers.getField(activity, "hbInsertAd_1"));
        assertEquals(2, Collections.frequency(log("HbAd"), "INTERSTIAL showAd YOUR_INSERT_CODE_1"));
        assertEquals(2, Collections.frequency(log("AppLog"), "insert_1广告展示时回调"));

        AppActivity.openAd(20, "");
        // Command 20 drives the second interstitial. HbAd's load fails only on an empty code, so
        // this shows that the second interstitial's code is empty by default and that it never
        // reaches a show callback.
        assertTrue(log("AppLog").contains("insert_2失败回调:HbAdError: INTERSTIAL has no ad code"));
        assertFalse(log("AppLog").contains("insert_2广告展示时回调"));
    }

    @Test
    public void bannerShowsHidesAndShowsAgain() {
        AppActivity.openAd(2, "");
        // Command 2 creates and shows the banner; commands 9 and 8 hide it and show it again.
        assertHidesAndShows(9, 8);
    }

    @Test
    public void bannerShowWithoutBannerCreatesOneAtMostOnceInThreeSeconds() {
        // With no banner yet, show command 8 creates one and arms mBannerTime.
        AppActivity.openAd(8, "");
        assertEquals(View.VISIBLE, adView(0).getVisibility());

        // A new activity within 3 s finds the throttle still closed.
        AppActivity second = start().get();
        AppActivity.openAd(8, "");
        // openAd now acts on the newest activity; within 3 s of the first creation no banner is
        // made.
        assertNull(ReflectionHelpers.getField(second, "hbBannerAd"));
        throttleExpires("mBannerTime");
        AppActivity.openAd(8, "");
        assertNotNull(ReflectionHelpers.getField(second, "hbBannerAd"));
    }

    @Test
    public void rewardVideoRewardsTheGameAndPreloadsTheNext() throws InterruptedException {
        // Showing before any load makes no SDK call at all, so nothing is logged under HbAd.
        AppActivity.openAd(4, "");
        assertTrue(log("HbAd").isEmpty());

        AppActivity.openAd(3, "");
        // HbAd plays a ready video out at once: show, reward and dismissed come in a row.
        AppActivity.openAd(4, "");
        assertTrue(log("AppLog").contains("video_1广告展示时回调"));
        // The reward reaches the game only after AppActivity's timer, so nothing has been sent
        // yet.
        assertTrue(game().isEmpty());
        waitForTimers();
        assertEquals(List.of(GAME + "RewardVideoAds()"), game());
        // Two loads: the one from command 3 and the preload that follows the dismissal.
        assertEquals(2, Collections.frequency(log("HbAd"), "REWARDVIDEO loadAd YOUR_REWARD_VIDEO_CODE_1"));
        assertTrue(((com.hb.api.HbAd) ReflectionHelpers.getField(activity, "hbRewardVideoAd_1")).isReady());
    }

    @Test
    public void rewardVideoNotReadyTellsTheGameAndReloadsAtMostOnceInThreeSeconds() {
        // With an empty code, loading always fails and the video never becomes ready.
        AppActivity.rewardvideoCode_1 = "";
        AppActivity.openAd(3, "");
        AppActivity.openAd(4, "");
        // The first show (317) finds nothing ready, so it sends a tip to the game, reloads and
        // arms mVideo_1Time; this second show, inside 3 s, sends the tip again but does not
        // reload.
        AppActivity.openAd(4, "");
        // The tips reach the game through runOnGLThread, so they appear only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, Collections.frequency(game(), GAME + "JavaReturnTip(\"toast_ads\")"));
        // Two loads: command 3's and the single reload from 317; after the throttle expires, 323
        // adds the third.
        assertEquals(2, Collections.frequency(log("HbAd"), "REWARDVIDEO loadAd "));
        throttleExpires("mVideo_1Time");
        AppActivity.openAd(4, "");
        assertEquals(3, Collections.frequency(log("HbAd"), "REWARDVIDEO loadAd "));
    }

    @Test
    public void infeedShowsWithItsCodeAndTogglesOnlyOnceShown() {
        AppActivity.openAd(6, "");
        AppActivity.openAd(7, "");
        // Show and hide commands (6, 7) before any infeed exists add no view.
        assertNull(adView(0));

        AppActivity.openAd(5, "");
        // The default infeedCode is empty, so the load fails and still no view appears.
        assertTrue(log("AppLog").contains("infeed失败回调:HbAdError: INFEED has no ad code"));
        assertNull(adView(0));

        // A non-empty code lets the infeed load and add its view; restoreCodes resets the code
        // after the test.
        AppActivity.infeedCode = "INFEED_CODE";
        AppActivity.openAd(5, "");
        assertHidesAndShows(7, 6);
    }

    @Test
    public void feedTellsTheGameWhenReadyAndToggles() {
        AppActivity.openAd(10, "");
        // The ready callback is forwarded to the game through runOnGLThread, so the looper is
        // idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(GAME + "FeedAds()"), game());
        assertHidesAndShows(12, 11);
    }

    @Test
    public void fullVideoTellsTheGameOnDismissalAndLoadsTheNext() throws InterruptedException {
        AppActivity.openAd(30, "");
        // As with reward video, showing (30) before loading (31) makes no SDK call.
        assertTrue(log("HbAd").isEmpty());

        AppActivity.openAd(31, "");
        AppActivity.openAd(30, "");
        assertTrue(log("AppLog").contains("全屏视频关闭广告回调"));
        // Two loads: command 31's and the one started after the dismissal.
        assertEquals(2, Collections.frequency(log("HbAd"), "FULLVIDEO loadAd YOUR_FULL_VIDEO_CODE"));
        assertTrue(game().isEmpty());
        waitForTimers();
        assertEquals(List.of(GAME + "FullVideoAds()"), game());
    }

    @Test
    public void fullVideoNotReadyReloadsAtMostOnceInThreeSeconds() {
        AppActivity.fullvideoCode = "";
        AppActivity.openAd(31, "");
        AppActivity.openAd(30, "");
        AppActivity.openAd(30, "");
        // Two loads: command 31's and one reload from the first failed show; the second show falls
        // inside the 3 s window.
        assertEquals(2, Collections.frequency(log("HbAd"), "FULLVIDEO loadAd "));
        throttleExpires("mFullVideoTime");
        AppActivity.openAd(30, "");
        assertEquals(3, Collections.frequency(log("HbAd"), "FULLVIDEO loadAd "));
        // Unlike the reward video, a full video that is not ready sends nothing to the game.
        assertTrue(game().isEmpty());
    }

    @Test
    public void levelStatisticsAreRecorded() {
        AppActivity.openAd(51, "level-3");
        // Command 51 starts a level and 52 finishes it; the looper clock, advanced here, gives the
        // 2000 ms duration exactly.
        advance(2000);
        AppActivity.openAd(52, "level-3");
        AppActivity.openAd(51, "level-4");
        advance(1500);
        AppActivity.openAd(53, "level-4");
        // Command 53 fails a level and 54 sets the player level, parsing the argument as an
        // integer.
        AppActivity.openAd(54, "12");
        List<String> records = log("UMGameAgent");
        assertTrue(records.contains("finishLevel level-3 after 2000 ms"));
        assertTrue(records.contains("failLevel level-4 after 1500 ms"));
        assertTrue(records.contains("setPlayerLevel 12"));

        // A non-numeric level is not caught: the NumberFormatException reaches openAd's caller.
        assertThrows(NumberFormatException.class, () -> AppActivity.openAd(54, "twelve"));
    }

    @Test
    public void specialAreaOpensThroughThePaymentSdk() {
        AppActivity.openAd(200, "");
        assertTrue(log("MtPay").contains("jumpSpecialArea " + AppActivity.class.getName()));
    }

    private AlertDialog pressBack() {
        // Both key events must be consumed, and the dialog appears only on the key-up.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void backOpensTheExitDialogAndCancelKeepsTheGame() {
        AlertDialog dialog = pressBack();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel keeps the activity running, and the back press is not passed on to
        // SDKWrapper.onBackPressed.
        assertFalse(activity.isFinishing());
        assertTrue(log("AppLog").contains("失败调用"));
        assertFalse(log("SDKWrapper").contains("onBackPressed"));
    }

    @Test
    @SuppressWarnings("removal")
    public void exitDialogConfirmFinishesAndExits() {
        AlertDialog dialog = pressBack();
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything so only exit is blocked; checkExit throws so the JVM
        // survives System.exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            SecurityException exit = assertThrows(SecurityException.class,
                    () -> shadowOf(Looper.getMainLooper()).idle());
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // finish() was called before the exit attempt.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfter202GoesToNormalHandlingAndAfter201AsksAgain() {
        // Command 202 turns the exit dialog off, so back goes to normal handling, which is logged
        // by SDKWrapper and finishes the activity.
        AppActivity.openAd(202, "");
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(log("SDKWrapper").contains("onBackPressed"));
        assertTrue(activity.isFinishing());

        // Command 201 turns the dialog back on.
        AppActivity.openAd(201, "");
        assertTrue(pressBack().isShowing());
    }

    @Test
    public void lifeCycleReachesEverySdk() {
        AppActivity.openAd(2, "");
        // A banner and a full video are created so their HbAd objects also receive the life-cycle
        // calls.
        AppActivity.openAd(31, "");
        Bundle state = new Bundle();
        Intent request = new Intent("request");
        // Request code 7 is what receiveResult later delivers, together with -1 (RESULT_OK).
        activity.startActivityForResult(request, 7);
        // The order of this chain fixes the order of the expected logs below.
        controller.pause().saveInstanceState(state).stop().restart().restoreInstanceState(state)
                .resume().newIntent(new Intent("again"));
        shadowOf(activity).receiveResult(request, -1, null);
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The expected log holds "onConfigurationChanged 2" and no second "init", so the activity
        // handles the change in place rather than being recreated.
        controller.configurationChange(landscape);
        controller.pause().stop().destroy();

        assertEquals(List.of("init", "onStart", "onResume", "onPause", "onSaveInstanceState", "onStop",
                "onRestart", "onStart", "onRestoreInstanceState", "onResume", "onNewIntent Intent { act=again }",
                "onActivityResult 7 -1", "onConfigurationChanged 2", "onPause", "onStop", "onDestroy"),
                log("SDKWrapper"));
        // ControlCenter is not given save, restore or configuration steps, and its log starts at
        // onStart.
        assertEquals(List.of("onStart", "onResume", "onPause", "onStop", "onRestart", "onStart", "onResume",
                "onNewIntent Intent { act=again }", "onActivityResult 7 -1", "onPause", "onStop", "onDestroy"),
                log("ControlCenter"));
        List<String> ads = log("HbAd");
        for (String ad : new String[] {"BANNER", "FULLVIDEO"}) {
            // "onDestory" is spelt as the ad SDK spells it.
            for (String step : new String[] {"onPause", "onStop", "onResume", "onDestory"}) {
                assertTrue(ad + " " + step, ads.contains(ad + " " + step));
            }
        }
        // Destroying the banner removes its view from the content frame.
        assertNull(adView(0));
        assertEquals(List.of("onActivityCreate", "onActivityResult 7 -1", "onDestory"), log("HbAdEntry"));
        String page = AppActivity.class.getName();
        assertEquals(2, Collections.frequency(log("MobclickAgent"), "page start " + page));
        // Resume to pause happens twice, so there are two page sessions; each end line carries its
        // duration, so it is matched by prefix.
        assertEquals(2, log("MobclickAgent").stream().filter(m -> m.startsWith("page end " + page)).count());
    }

    @Test
    public void statusBarIconsTurnLightAndDark() {
        View decor = activity.getWindow().getDecorView();
        // A light status bar also needs the window to draw the system bar background, and the bar
        // is made transparent; passing false clears only the light-icon flag.
        activity.setLightStatusBarIcon(true);
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        activity.setLightStatusBarIcon(false);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
