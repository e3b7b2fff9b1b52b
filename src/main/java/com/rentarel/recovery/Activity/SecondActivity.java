package com.rentarel.recovery.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rentarel.recovery.ImageRecover.ImageActivity;

import app.recovery.photos.AnimRes;
import app.recovery.photos.LayoutRes;
import app.resources.IdRes;
import app.resources.ResourceIds;
import d.i.b.b.a.d_2;
import d.i.b.b.a.e_2;
import d.i.b.b.a.g_2;
import d.i.b.b.a.j;

/**
 * Screen opened from MainActivity. It shows a banner and an interstitial through j, and opens
 * ImageActivity from the images button.
 */
public class SecondActivity extends AppCompatActivity {


    public TextView imagesButton;
    public j interstitialHelper;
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


        RelativeLayout adMobLayout = (RelativeLayout) findViewById(IdRes.admob_banner);

        final g_2 adMobView = new g_2(getApplicationContext());
        adMobView.setAdSize(e_2.h);
        adMobView.setAdUnitId(getResources().getString(ResourceIds.admob_banner));
        adMobLayout.addView(adMobView);


        d_2 adRequest1 = new d_2.a_2().a();
        adMobView.a(adRequest1);

        interstitialHelper=new j(this);
        // The ad unit id is set before the request below is made.
        interstitialHelper.a(getResources().getString(ResourceIds.admob_interstiall));
        // Request the interstitial ad
        interstitialHelper.a.a(new d_2.a_2().a().a);

     imagesButton=findViewById(IdRes.images);
       imagesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When this check is true, only interstitialHelper.a.b() runs. ImageActivity opens
                // only when the check is false.
                if( interstitialHelper.a.a())
                    {
                        interstitialHelper.a.b();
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
