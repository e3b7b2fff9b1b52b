/*
 * Entry screen that shows a banner ad, loads an interstitial ad, asks for storage and camera
 * permissions and opens SecondActivity from a start button. onCreate builds all of this. The
 * interstitial is kept in a field so that the start button's listener can check whether it has
 * loaded and onDestroy can release it.
 */
package com.rentarel.recovery.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.recovery.photos.AnimRes;
import app.recovery.photos.LayoutRes;
import app.resources.IdRes;
import app.resources.ResourceIds;

public class MainActivity extends AppCompatActivity {


    /**
     * Assigned in onCreate; the llstart1 view must be a TextView or a subclass, or the typed
     * findViewById cast fails.
     */
    public TextView startButton;
    /**
     * Stays null until onCreate creates it; the click listener and onDestroy both test for null
     * before using it.
     */
    public InterstitialAd interstitialAd;
    /**
     * True only during the 2000 ms after a first back press.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        // A second back press within 2000 ms of the first calls AppUtils.showAdAndFinish(). The first press only sets
        // the flag and shows the toast.
        if (backPressedOnce) {
            AppUtils.showAdAndFinish();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(MainActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Clears the flag after 2 s, so a later single press shows the toast again instead of
        // calling AppUtils.showAdAndFinish().
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler was created on the UI thread, so this reset runs on the same thread
                // as onBackPressed and needs no locking.
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.main_activity);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        RelativeLayout adMobLayout = findViewById(IdRes.admob_banner);

        // The banner is built in code with the application context, not declared in the layout.
        // Its size and unit id are set before it loads an ad.
        final AdView adMobView = new AdView(getApplicationContext());
        adMobView.setAdSize(AdSize.BANNER);
        adMobView.setAdUnitId(getResources().getString(ResourceIds.admob_banner));
        adMobLayout.addView(adMobView);


        AdRequest adRequest = new AdRequest.Builder().build();
        adMobView.loadAd(adRequest);

        // The Audience Network SDK is initialized before the interstitial is created with the
        // fb_interstial placement id.
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, getResources().getString(ResourceIds.fb_interstial));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // Loading is asynchronous; a tap before it completes goes straight to SecondActivity.
        interstitialAd.loadAd();


        // Both permissions are requested together with request code 1, each time onCreate runs.
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA
        }, 0x01);


        startButton=findViewById(IdRes.llstart1);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a loaded interstitial exists, a tap only shows it; SecondActivity opens
                // only on a tap when no ad is loaded.
                if(interstitialAd!=null && interstitialAd.isAdLoaded())
                    {
                        interstitialAd.show();
                    }
                    else
                    {

                        view.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, AnimRes.buttonclick));
                        Intent intent = new Intent(MainActivity.this, SecondActivity.class);
                        // If a SecondActivity is already in the task, the activities above it are
                        // cleared instead of another copy being stacked on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

            }
        });
    }

    @Override
    public void onDestroy() {
        // The ad is released before the activity's own teardown in super.onDestroy.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
