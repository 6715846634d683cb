/*
 * Shows a screen with a banner ad, preloads an interstitial ad, and sends taps either to a store
 * listing or to Main2Activity. onCreate loads both ads and sets four image click listeners.
 * requestNewInterstitial loads into the shared mInterstitialAd field, and the close listener calls
 * it again so an ad can be ready for the next navigation. The tov and toreview handlers all open
 * Main2Activity, and some of them also show the interstitial.
 */
package com.mimetor.hacker2020;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mobilemerit.wifi.Main2Activity;

public class Splash extends Activity {

    /**
     * Created in onCreate and reused afterward; tov1, tov3 and toreview call isLoaded on it, so
     * they depend on onCreate having run first.
     */
    InterstitialAd mInterstitialAd ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        final AdView adView = findViewById(R.id.adView);
        AdRequest adRequest_banner = new AdRequest.Builder()

                .build();
        adView.loadAd(adRequest_banner);



        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(Splash.this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));

        // Reloading on close keeps an ad queued: showing an interstitial uses up the loaded ad,
        // and without this reload later isLoaded checks would stay false.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }
        });

        // Load Interstitial Ad
        requestNewInterstitial();

        final ImageView app1 = findViewById(R.id.app_1);
        final ImageView app2 = findViewById(R.id.app_2);
        final ImageView app3 = findViewById(R.id.app_3);
        final ImageView app4 = findViewById(R.id.app_4);

        // All four images open the same store listing, the one for this app's own package.
        app1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppToPlayStore("com.mimetor.hacker2020");
            }
        });
        app2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppToPlayStore("com.mimetor.hacker2020");
            }
        });

        app3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppToPlayStore("com.mimetor.hacker2020");
            }
        });
        app4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppToPlayStore("com.mimetor.hacker2020");
            }
        });
    }

    private void openAppToPlayStore(String appPackageName){
        // The market scheme needs an installed store app; if no activity resolves it,
        // startActivity throws ActivityNotFoundException and the web listing is opened instead. If
        // nothing handles the web URL either, that second call throws and is not caught.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    // Request new interstitial ad
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    public void tov1(View v) {
        Intent intent=new Intent(this, Main2Activity.class);
        startActivity(intent);
        // Main2Activity is started before the ad is shown, and the ad is shown only if loading has
        // already finished; otherwise navigation goes ahead with no ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    /**
     * Unlike tov1 and tov3, this opens Main2Activity without checking for or showing the
     * interstitial.
     */
    public void tov2(View v) {
        Intent intent=new Intent(this, Main2Activity.class);
        startActivity(intent);

    }
    public void tov3(View v) {
        Intent intent=new Intent(this, Main2Activity.class);
        startActivity(intent);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    public void tov4(View v) {
        Intent intent=new Intent(this, Main2Activity.class);
        startActivity(intent);
    }

    public void toreview(View v) {
        Intent intent=new Intent(this, Main2Activity.class);
        startActivity(intent);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    /**
     * Opens the privacy policy page in whatever app handles an http view intent.
     */
    public void policy(View v) {
        Uri uri = Uri.parse("http://policy.example/privacy-policy.html");
        Intent u = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(u);

    }


}
