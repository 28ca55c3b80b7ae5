/*
 * Keeps a Unity native activity in sticky immersive full-screen mode on API 19 and later, hiding
 * the status and navigation bars. onResume applies the flags to the content view whenever the
 * activity returns; resetImmersiveMode reapplies them to the decor view after a delay, through a
 * handler.
 */
package com.ralrerix;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.unity3d.player.UnityPlayerNativeActivity;

public class ImmersiveActivity extends UnityPlayerNativeActivity {
    /**
     * Null until onCreate runs; afterwards it holds the most recently created instance.
     */
    public static Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The immersive flags exist only from KitKat (API 19), so older versions leave the system
        // bars unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View contentView = findViewById(android.R.id.content);
            int immersiveMode = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN;
            contentView.setSystemUiVisibility(immersiveMode);
        }
    }

    public void resetImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posts rather than runs directly, so the flags are set 500 ms later on the handler's
            // thread; each call queues another run.
            mHandler.postDelayed(resetImmersive, 500);
        }
    }

    private Handler mHandler = new Handler();

    private Runnable resetImmersive = new Runnable() {
        @Override
        public void run() {
            View decorView = getWindow().getDecorView();
            int immersiveMode = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(immersiveMode);
        }
    };

}
