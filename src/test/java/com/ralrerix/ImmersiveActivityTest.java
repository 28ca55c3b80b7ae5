/*
 * Checks under Robolectric that a freshly set-up activity stores itself in a static context field
 * and shows the immersive flag set on its content view, and that resetImmersiveMode puts the same
 * flags on the decor view only once 500 ms of main-looper time have passed.
 */
package com.ralrerix;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImmersiveActivityTest {
    /**
     * Expected visibility mask, used by both tests.
     */
    private static final int FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN;

    @Test
    public void startSetsContextAndFullScreen() {
        ImmersiveActivity activity = Robolectric.setupActivity(ImmersiveActivity.class);
        assertSame(activity, ImmersiveActivity.mContext);
        assertEquals(FLAGS, activity.findViewById(android.R.id.content).getSystemUiVisibility());
    }

    @Test
    public void resetPutsFlagsOnDecorViewAfter500ms() {
        ImmersiveActivity activity = Robolectric.setupActivity(ImmersiveActivity.class);
        View decorView = activity.getWindow().getDecorView();
        activity.resetImmersiveMode();
        // At 499 ms the decor view must still read 0, so the reset is deferred; the extra 1 ms
        // reaches exactly 500 ms.
        ShadowLooper.idleMainLooper(499, MILLISECONDS);
        assertEquals(0, decorView.getSystemUiVisibility());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(FLAGS, decorView.getSystemUiVisibility());
    }
}
