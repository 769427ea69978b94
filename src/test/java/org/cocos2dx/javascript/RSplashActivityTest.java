/*
 * Robolectric tests of the splash activity that the manifest declares as the launcher for
 * com.SelroVo.Sokoban, driven by the stub ad and statistics SDKs. The SplashAd stub posts
 * onAdPresent to the main looper at once and onAdDismissed after 5000 ms, so each test controls
 * which callbacks have run by how far it advances the looper. assertOpensApp is the shared success
 * check: the splash started AppActivity and is finishing.
 */
package org.cocos2dx.javascript;

import static com.baidu.mobstat.StatService.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.*;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;
import com.SelroVo.Sokoban.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RSplashActivityTest {
    /**
     * The class comes from the package's launch intent, so the tests never name the splash class;
     * asSubclass throws if that class is not an Activity.
     */
    private ActivityController<? extends Activity> launcher() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.SelroVo.Sokoban");
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private static void assertOpensApp(Activity splash) {
        // Resolving the started intent through the package manager gives the class it lands on,
        // which must be AppActivity.
        assertEquals(AppActivity.class.getName(), splash.getPackageManager().resolveActivity(shadowOf(splash).getNextStartedActivity(), 0).activityInfo.name);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launch() throws Exception {
        Activity splash = launcher().setup().get();
        assertEquals("Skip", splash.<TextView>findViewById(R.id.bottonText).getText());
        // One child means the stub added its placeholder, which it only does when a network is
        // present.
        assertEquals(1, splash.<ViewGroup>findViewById(R.id.adsRl).getChildCount());
        // The stub keeps each setting in a static field, so one string checks a delay of 10,
        // APP_START, an interval of 1, wifi-only false and a timeout of 30.
        assertEquals("10 APP_START 1 false 30", logSenderDelayed + " " + sendStrategy + " " + sendInterval + " " + onlyWifi + " " + sessionTimeOut);
    }

    @Test
    public void skipWorksOnlyWhileAdShows() throws Exception {
        // Only create() has run, so the posted onAdPresent has not, and this first click must be
        // ignored.
        Activity splash = launcher().create().get();
        splash.findViewById(R.id.bottonText).performClick();
        assertFalse(splash.isFinishing());
        // This runs onAdPresent but not the 5000 ms onAdDismissed, so the second click is what
        // opens the app.
        idleMainLooper();
        splash.findViewById(R.id.bottonText).performClick();
        assertOpensApp(splash);
    }

    @Test
    public void adEndOpensAppWithFocusOrOnReturn() throws Exception {
        ActivityController<? extends Activity> left = launcher().setup();
        left.get().<ViewGroup>findViewById(R.id.adsRl).getChildAt(0).performClick();
        assertEquals("onAdClick", ShadowLog.getLogsForTag("RSplashActivity").get(1).msg);
        // This runs onAdDismissed, but without window focus the splash must stay open.
        runUiThreadTasksIncludingDelayedTasks();
        assertFalse(left.get().isFinishing());
        // The restart stands for the user coming back after the ad click, and it opens the app.
        left.pause().stop().restart();
        assertOpensApp(left.get());

        Activity focused = launcher().setup().windowFocusChanged(true).get();
        runUiThreadTasksIncludingDelayedTasks();
        assertOpensApp(focused);
    }

    @Test
    public void adFailureOpensAppAtOnce() throws Exception {
        // Without a network the stub calls onAdFailed inside its constructor, so setup alone must
        // open the app.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertOpensApp(launcher().setup().get());
    }
}
