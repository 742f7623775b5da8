/*
 * Opens MainActivity from StartActivity's third tile and checks its two chainsaw images, vibration
 * and sound. Setup registers chain 3's raw sound with the shadow player, taps the tile, and starts
 * MainActivity from the intent that tap recorded, so the activity gets the same extra a real tap
 * passes. The tests tap the idle and running images in turn, press back, or recreate the activity.
 * They read the player's state through its shadow via the activity's mediaPlayer field.
 */
package com.melsatia.chainsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ImageView idle, running;
    private ShadowVibrator vibrator;

    /**
     * Only chain 3's sound is known to the host, so another sound leaves the player null.
     */
    @Before
    public void openChainThreeFromItsTile() {
        // MediaInfo(60000, 0) gives the sound a 60000 ms duration and no preparation delay; the
        // key must equal the data source the player is given.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://com.melsatia.chainsaw/" + R.raw.chainsaw_three), new MediaInfo(60000, 0));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).create().get();
        start.findViewById(R.id.ch3).performClick();
        // setup takes MainActivity through create, start and resume, so its image listeners are in
        // place before the tests tap.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity())
                .setup();
        activity = controller.get();
        idle = activity.findViewById(R.id.CHAIN);
        running = activity.findViewById(R.id.CHAIN1);
        vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
    }

    private String imageName(ImageView image) {
        return activity.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private State soundState() {
        return shadowOf(activity.mediaPlayer).getState();
    }

    @Test
    public void tapsRunPauseAndResumeTheChainsSaw() {
        assertEquals("chainsaw3", imageName(idle));
        assertEquals("chainsaw3_1", imageName(running));
        assertEquals(View.VISIBLE, idle.getVisibility());
        assertEquals(View.GONE, running.getVisibility());

        idle.performClick();
        assertEquals(View.GONE, idle.getVisibility());
        assertEquals(View.VISIBLE, running.getVisibility());
        assertTrue(vibrator.isVibrating());
        // 10000 is the duration of the last vibrate call as the shadow records it.
        assertEquals(10000, vibrator.getMilliseconds());
        assertEquals(State.STARTED, soundState());

        // Advancing the paused main looper's clock by 1500 ms also advances the shadow player's
        // position while it is started. This is the 1500 checked after resuming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        running.performClick();
        assertFalse(vibrator.isVibrating());
        assertEquals(State.PAUSED, soundState());
        assertEquals(View.VISIBLE, idle.getVisibility());
        assertEquals(View.GONE, running.getVisibility());

        idle.performClick();
        assertEquals(State.STARTED, soundState());
        // A position of 1500 rather than 0 shows resuming continues where the pause left off.
        assertEquals(1500, activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void backKeyFinishesAndStopsSoundAndVibration() {
        idle.performClick();
        // Back arrives as a down then up pair; Activity's default handling acts on the up event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertTrue(activity.isFinishing());
        assertEquals(State.STOPPED, soundState());
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void rotatingWhilePlayingReleasesTheOldPlayer() {
        MediaPlayer oldPlayer = activity.mediaPlayer;
        idle.performClick();
        // recreate destroys this instance and builds a new one; END is the state a player reaches
        // after release.
        controller.recreate();

        assertEquals(State.END, shadowOf(oldPlayer).getState());
    }
}
