/*
 * Shows the image-scan screen and starts the scan. onCreate binds the count text, scan icon, show
 * button, main image and RotateLoading spinner, and loads the restore folder. Each onResume puts
 * the views into a loading state and wires the show button to launch a FileScanTask that gets the
 * activity, the count text, the button and the spinner. A delayed ImageButtonRunnable is posted
 * when the spinner is not already showing. packageName and restorePath are static and are set
 * again on every onCreate.
 */
package com.rentarel.recovery.ImageRecover;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbelio.cleanmasternew.widget.RotateLoading;

import app.resources.IdRes;
import app.recovery.photos.LayoutRes;
import app.resources.ResourceIds;
import app.recovery.handlers.FileScanTask;
import app.recovery.handlers.ImageButtonRunnable;

public class ImageActivity extends AppCompatActivity {

    public static String packageName;
    public static String restorePath;
    public ImageView mainImage;
    public TextView numberText;
    public RotateLoading progressBar;
    public ImageView scanIcon;
    public LinearLayout showButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes.image_activity);
        packageName = getPackageName();
        this.numberText = findViewById(IdRes.number_text);
        this.scanIcon = findViewById(IdRes.scan_icon);
        this.showButton = findViewById(IdRes.show_button);
        this.mainImage = findViewById(IdRes.image_main);
        this.progressBar = findViewById(IdRes.progress_bar);
        // The "restore_path" preference wins when it is set. Otherwise the path is the external
        // storage root plus "/Recovery Delete Photos/", and the trailing slash is kept so file
        // names can be appended directly.
        restorePath = PreferenceManager.getDefaultSharedPreferences(this).getString("restore_path", Environment.getExternalStorageDirectory().toString() + "/Recovery Delete Photos/");

    }

    @Override
    public void onResume() {
        // Every resume resets to main image hidden, spinner visible and button gone, whatever
        // state the last scan left.
        this.mainImage.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.showButton.setVisibility(View.GONE);
        this.showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling and hiding the button stops a second tap from starting another
                // FileScanTask while this one runs. INVISIBLE keeps its layout space, unlike GONE.
                ImageActivity.this.showButton.setEnabled(false);
                ImageActivity.this.showButton.setVisibility(View.INVISIBLE);
                ImageActivity.this.mainImage.setVisibility(View.GONE);
                ImageActivity.this.numberText.setVisibility(View.VISIBLE);
                // Resets the counter to "<number_text> 0 <image> (0 B)" before the task starts
                // updating it.
                ImageActivity.this.numberText.setText(ImageActivity.this.getResources().getString(ResourceIds.number_text) + " 0 " +
                        ImageActivity.this.getResources().getString(ResourceIds.image) + " (0 B)");
                ImageActivity.this.progressBar.setVisibility(View.VISIBLE);
                ImageActivity.this.progressBar.start();
                // The task gets the same three views the click just reset, so it can update the
                // count, button and spinner.
                new FileScanTask(ImageActivity.this, ImageActivity.this.numberText, ImageActivity.this.showButton, ImageActivity.this.progressBar).execute();
            }
        });
        // The scan starts 100 ms after each resume. A scan still running is left to finish.
        if (!this.progressBar.isShowing()) {
            new Handler().postDelayed(new ImageButtonRunnable(this), 100);
        }
        super.onResume();
    }
}
