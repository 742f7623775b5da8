/*
 * Lists five chainsaws as tappable layouts, shows three banner ads and opens MainActivity with the
 * chosen number, 1 to 5, as the "data" extra. A tap stores its number in selectedChain, then
 * either shows a preloaded interstitial ad or, if none is loaded, starts MainActivity at once.
 * When a shown interstitial is closed, onAdClosed reads selectedChain to open the same screen, so
 * the number has to be stored before show is called. The interstitial is created and requested
 * once, in onCreate.
 */
package com.melsatia.chainsaw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class StartActivity extends AppCompatActivity {
    /**
     * Each layout is one choice: layout N sends the number N.
     */
    LinearLayout chainLayout1, chainLayout2, chainLayout3, chainLayout4, chainLayout5;
    /**
     * selectedChain holds the last tapped choice for onAdClosed; data is only the copy put into
     * the intent there.
     */
    int data = 0, selectedChain = 0;
    AdView mAdView, mAdView1, mAdView2;

    /**
     * Created and requested once in onCreate; each tap handler checks isLoaded before showing it.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);


        chainLayout1 = findViewById(R.id.ch1);
        chainLayout2 = findViewById(R.id.ch2);
        chainLayout3 = findViewById(R.id.ch3);
        chainLayout4 = findViewById(R.id.ch4);
        chainLayout5 = findViewById(R.id.ch5);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);

        mAdView1 = findViewById(R.id.adView1);

        mAdView2 = findViewById(R.id.adView2);


        // One request object is reused for all three banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView1.loadAd(adRequest);
        mAdView2.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // Of these callbacks only onAdClosed has a body; the load, open and click callbacks are
        // empty.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            // Runs after the user closes the shown interstitial and continues to the chainsaw
            // picked before it opened. For example, after a tap on the third layout selectedChain
            // is 3, so the intent carries data 3. Any other value, including 0 when nothing was
            // tapped, falls through to 5.
            @Override
            public void onAdClosed() {
                if (selectedChain == 1) {
                    data = 1;
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                } else if (selectedChain == 2) {
                    data = 2;
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                } else if (selectedChain == 3) {
                    data = 3;
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                } else if (selectedChain == 4) {
                    data = 4;
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                } else {
                    data = 5;
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                }

            }

            @Override
            public void onAdClicked() {
            }
        });

        chainLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before show, because when the ad is shown it is the close callback, not
                // this handler, that starts the next screen.
                selectedChain = 1;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                } else {
                    // No ad is ready, so the screen opens straight away with the same number the
                    // close callback would have sent.
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    intent.putExtra("data", selectedChain);
                    startActivity(intent);
                }
            }
        });

        chainLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedChain = 2;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                } else {
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    intent.putExtra("data", selectedChain);
                    startActivity(intent);
                }
            }
        });

        chainLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedChain = 3;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                } else {
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    intent.putExtra("data", selectedChain);
                    startActivity(intent);
                }
            }
        });

        chainLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedChain = 4;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                } else {

                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    intent.putExtra("data", selectedChain);
                    startActivity(intent);
                }
            }
        });

        chainLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choice 5 is also what onAdClosed falls back to for any unrecognized selection.
                selectedChain = 5;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();


                } else {
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    intent.putExtra("data", selectedChain);
                    startActivity(intent);
                }

            }
        });
    }
}
