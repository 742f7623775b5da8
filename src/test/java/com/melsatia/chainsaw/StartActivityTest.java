package com.melsatia.chainsaw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static void assertOpens(StartActivity activity, int chain) {
        // Pops the newest start, so each check sees only what the last tap opened.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // A missing extra gives 0, which no tile uses.
        assertEquals(chain, intent.getIntExtra("data", 0));
    }

    @Test
    public void tileOpensItsChainAfterTheInterstitialThenAtOnce() {
        // setup() lets the main looper run the posted interstitial load, so the first tap finds it
        // loaded.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        int[] tiles = {R.id.ch1, R.id.ch2, R.id.ch3, R.id.ch4, R.id.ch5};

        // The interstitial has loaded: the tap shows it, and its closing opens the chain.
        activity.findViewById(R.id.ch3).performClick();
        assertOpens(activity, 3);

        // The ad is spent: each tap opens its chain at once.
        for (int chain = 1; chain <= 5; chain++) {
            // Chain 1 is tiles[0], chain 5 is tiles[4].
            activity.findViewById(tiles[chain - 1]).performClick();
            assertOpens(activity, chain);
        }
    }
}
