/*
 * Shows one chainsaw out of several, chosen by the "data" integer extra of the launching intent,
 * as two images in the same spot: an idle one and an active one. onCreate reads that number once,
 * loads the matching sound clip and both pictures, and requests a banner ad. Tapping the idle
 * image hides it, shows the active one, starts a ten second vibration and plays the sound. Tapping
 * the active image cancels the vibration, pauses the sound and swaps the images back. Back stops
 * sound and vibration, and onDestroy releases the player.
 */
package com.melsatia.chainsaw;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Shown alternately: each tap hides the tapped image and makes the other one visible.
     */
    ImageView idleChainImage, activeChainImage;
    int chainNumber = 0;
    /**
     * Both are set only inside the numbered branches below, so they stay null for any other
     * number.
     */
    Vibrator vibrator;
    MediaPlayer mediaPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        idleChainImage = findViewById(R.id.CHAIN);
        activeChainImage = findViewById(R.id.CHAIN1);

        Intent intent = getIntent();
        // getIntExtra gives 0 when the launcher put no "data" extra, and 0 matches none of the
        // branches below.
        chainNumber = intent.getIntExtra("data", 0);

        // The listener does nothing, and the banner request below is made right away without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Each branch, for numbers 1 to 6, picks one sound clip and two drawables looked up by
        // name, putting the idle picture on idleChainImage and the active picture on
        // activeChainImage; branch 6 uses the same clip and drawables as branch 4.
        if (chainNumber == 1) {

            mediaPlayer = MediaPlayer.create(this, R.raw.chainsaw_one);
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // getIdentifier turns the "@drawable/name" text into the resource id within this
            // package, and returns 0 when no drawable has that name.
            int imageload = getResources().getIdentifier("@drawable/chainsaw1_2", null, this.getPackageName());
            Drawable res = getResources().getDrawable(imageload);
            idleChainImage.setImageDrawable(res);

            int imageload1 = getResources().getIdentifier("@drawable/chainsaw", null, this.getPackageName());
            Drawable res1 = getResources().getDrawable(imageload1);
            activeChainImage.setImageDrawable(res1);

        }

        if (chainNumber == 2) {

            mediaPlayer = MediaPlayer.create(this, R.raw.chainsaw_two);
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

            int imageload = getResources().getIdentifier("@drawable/chainsaw2", null, this.getPackageName());
            Drawable res = getResources().getDrawable(imageload);
            idleChainImage.setImageDrawable(res);

            int imageload1 = getResources().getIdentifier("@drawable/chainsaw2_1", null, this.getPackageName());
            Drawable res1 = getResources().getDrawable(imageload1);
            activeChainImage.setImageDrawable(res1);

        }

        if (chainNumber == 3) {
            mediaPlayer = MediaPlayer.create(this, R.raw.chainsaw_three);
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

            int imageload = getResources().getIdentifier("@drawable/chainsaw3", null, this.getPackageName());
            Drawable res = getResources().getDrawable(imageload);
            idleChainImage.setImageDrawable(res);

            int imageload1 = getResources().getIdentifier("@drawable/chainsaw3_1", null, this.getPackageName());
            Drawable res1 = getResources().getDrawable(imageload1);
            activeChainImage.setImageDrawable(res1);
        }

        if (chainNumber == 4) {
            mediaPlayer = MediaPlayer.create(this, R.raw.chainsaw_four);
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            int imageload = getResources().getIdentifier("@drawable/chainsaw4_1", null, this.getPackageName());
            Drawable res = getResources().getDrawable(imageload);
            idleChainImage.setImageDrawable(res);

            int imageload1 = getResources().getIdentifier("@drawable/chainsaw4", null, this.getPackageName());
            Drawable res1 = getResources().getDrawable(imageload1);
            activeChainImage.setImageDrawable(res1);
        }

        if (chainNumber == 5) {
            mediaPlayer = MediaPlayer.create(this, R.raw.chainsaw_five);
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

            int imageload = getResources().getIdentifier("@drawable/chainsaw5", null, this.getPackageName());
            Drawable res = getResources().getDrawable(imageload);
            idleChainImage.setImageDrawable(res);

            int imageload1 = getResources().getIdentifier("@drawable/chainsaw5_2", null, this.getPackageName());
            Drawable res1 = getResources().getDrawable(imageload1);
            activeChainImage.setImageDrawable(res1);
        }

        if (chainNumber == 6) {
            mediaPlayer = MediaPlayer.create(this, R.raw.chainsaw_four);
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

            int imageload = getResources().getIdentifier("@drawable/chainsaw4_1", null, this.getPackageName());
            Drawable res = getResources().getDrawable(imageload);
            idleChainImage.setImageDrawable(res);

            int imageload1 = getResources().getIdentifier("@drawable/chainsaw4", null, this.getPackageName());
            Drawable res1 = getResources().getDrawable(imageload1);
            activeChainImage.setImageDrawable(res1);
        }


        // These handlers use the player and vibrator set in the branch above, so they rely on
        // chainNumber having been one of 1 to 6.
        idleChainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idleChainImage.setVisibility(View.GONE);
                activeChainImage.setVisibility(View.VISIBLE);
                // The argument is in milliseconds, so this vibrates for ten seconds unless a tap
                // on the active image cancels it first.
                vibrator.vibrate(10000);
                // After a pause, start resumes the clip from where it stopped rather than from the
                // beginning.
                mediaPlayer.start();

            }
        });

        activeChainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting chainNumber has no effect after onCreate, since it is only read while
                // setting up.
                chainNumber = 0;
                vibrator.cancel();
                // Pausing keeps the player prepared, so the next tap on the idle image can call
                // start again.
                mediaPlayer.pause();
                idleChainImage.setVisibility(View.VISIBLE);
                activeChainImage.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Stops sound and vibration on back; other ways of leaving the screen do not stop them until
     * the screen is destroyed, which releases the player.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // stop is used here because the screen is being left; the player itself is released later
        // in onDestroy.
        mediaPlayer.stop();
        vibrator.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is null when chainNumber matched no branch, so release runs only when one was
        // created.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
