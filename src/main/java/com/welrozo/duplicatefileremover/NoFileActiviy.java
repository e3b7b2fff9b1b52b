/*
 * Shows an empty screen titled from the "title_tool_bar" extra, with an up arrow in the toolbar.
 * LocaleHelper.apply runs before the layout is set. Both the back button and the up arrow go to
 * AppUtils.showAdAndFinish, and onClick does nothing.
 */
package com.welrozo.duplicatefileremover;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.resources.IdRes;
import app.duplicate.remover.LayoutRes;
import app.locale.LocaleHelper;
import com.rentarel.recovery.Activity.AppUtils;

public class NoFileActiviy extends AppCompatActivity implements View.OnClickListener {

    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        AppUtils.showAdAndFinish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LocaleHelper.apply(this);
        setContentView(LayoutRes.activity_dupicate_row);
        this.toolbar = findViewById(IdRes.toolbar);
        this.toolbar.setTitle(getIntent().getStringExtra("title_tool_bar"));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // After the home arrow calls showAdAndFinish, control still falls through to super, and
        // its result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            AppUtils.showAdAndFinish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onClick(View view) {
    }
}
