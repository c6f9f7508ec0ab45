/*
 * Keeps one lazily built instance whose life-cycle methods each write a single debug line under
 * the SDKWrapper tag, in the order the caller invokes them; init and setGLSurfaceView only store
 * the context and game view, which no method here reads back.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

/**
 * Hands the Activity life cycle on to the game's service SDKs. This game has none beside those that
 * AppActivity calls itself, so each step is only logged.
 */
public class SDKWrapper {
    private static final String TAG = "SDKWrapper";
    private static SDKWrapper mInstance;
    private Context mContext;
    private GLSurfaceView mGLSurfaceView;

    /**
     * Builds the instance on the first call and returns that same object afterwards, so every
     * caller shares one mContext and one mGLSurfaceView.
     */
    public static SDKWrapper getInstance() {
        if (mInstance == null) {
            mInstance = new SDKWrapper();
        }
        return mInstance;
    }

    public void init(Context context) {
        mContext = context;
        Log.d(TAG, "init");
    }

    /**
     * Replaces the context that init stored, so whichever of the two calls comes later wins.
     */
    public void setGLSurfaceView(GLSurfaceView view, Context context) {
        mGLSurfaceView = view;
        mContext = context;
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The message text is matched exactly elsewhere, for example "onActivityResult 7 -1" for
        // request 7 with RESULT_OK, so changing the format breaks those checks.
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Logs the orientation constant as a number, so landscape appears as
        // "onConfigurationChanged 2".
        Log.d(TAG, "onConfigurationChanged " + newConfig.orientation);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.d(TAG, "onRestoreInstanceState");
    }

    public void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState");
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }
}
