/*
 * Checks that starting the app through its own launch intent gives a Chainsaw application and a
 * StartActivity with its five tiles and three banners on screen. The launch intent's class is
 * loaded by name, so the activity under test is whichever one the manifest marks as launcher.
 */
package com.melsatia.chainsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does: the manifest's launcher intent opens StartActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherIntentShowsTheFiveTilesAndThreeBanners() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line then throws.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertTrue(application instanceof Chainsaw);
        assertEquals(StartActivity.class, activity.getClass());
        for (int id : new int[]{R.id.ch1, R.id.ch2, R.id.ch3, R.id.ch4, R.id.ch5,
                R.id.adView, R.id.adView1, R.id.adView2}) {
            // isShown is false if this view or any parent is not VISIBLE, so a hidden tile or
            // banner fails here.
            assertTrue(activity.findViewById(id).isShown());
        }
    }
}
