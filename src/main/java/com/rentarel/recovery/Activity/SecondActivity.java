package com.rentarel.recovery.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.rentarel.recovery.ImageRecover.ImageActivity;

import app.recovery.photos.AnimRes;
import app.recovery.photos.LayoutRes;
import app.resources.IdRes;
import app.resources.ResourceIds;

/**
 * Screen opened from MainActivity. It shows a banner and an interstitial, and opens
 * ImageActivity from the images button.
 */
public class SecondActivity extends AppCompatActivity {


    public TextView imagesButton;
    public InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        // Finishes this screen before calling AppUtils.showAdAndFinish().
        finish();
        AppUtils.showAdAndFinish();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.second_activity);


        RelativeLayout adMobLayout = findViewById(IdRes.admob_banner);

        final AdView adMobView = new AdView(getApplicationContext());
        adMobView.setAdSize(AdSize.BANNER);
        adMobView.setAdUnitId(getResources().getString(ResourceIds.admob_banner));
        adMobLayout.addView(adMobView);


        AdRequest adRequest = new AdRequest.Builder().build();
        adMobView.loadAd(adRequest);

        interstitialAd=new InterstitialAd(this);
        // The ad unit id is set before the request below is made.
        interstitialAd.setAdUnitId(getResources().getString(ResourceIds.admob_interstiall));
        // Request the interstitial ad
        interstitialAd.loadAd(new AdRequest.Builder().build());

     imagesButton=findViewById(IdRes.images);
       imagesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While an interstitial is loaded, a tap only shows the ad. ImageActivity opens
                // only on a tap when no ad is loaded.
                if( interstitialAd.isLoaded())
                    {
                        interstitialAd.show();
                    }
                    else
                    {
                        view.startAnimation(AnimationUtils.loadAnimation(SecondActivity.this, AnimRes.buttonclick));
                        Intent intent = new Intent(SecondActivity.this, ImageActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // CLEAR_TOP reuses an existing ImageActivity in the task, clearing the
                        // activities above it.
                        startActivity(intent);
                    }

            }
        });
}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button closes this screen, like back but without calling AppUtils.showAdAndFinish().
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
