/*
 * Shows a result screen in the same layout as the empty screen. It is titled from the
 * "title_tool_bar" extra and reports how many files were removed. LocaleHelper.apply runs before
 * the layout is set, and the up arrow goes through AppUtils.showAdAndFinish.
 */
package com.welrozo.duplicatefileremover;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.resources.IdRes;
import app.duplicate.remover.LayoutRes;
import app.resources.ResourceIds;
import app.locale.LocaleHelper;
import com.rentarel.recovery.Activity.AppUtils;

public class ResultActivity extends AppCompatActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LocaleHelper.apply(this);
        setContentView(LayoutRes.activity_dupicate_row);
        this.toolbar = findViewById(IdRes.toolbar);
        this.toolbar.setTitle(getIntent().getStringExtra("title_tool_bar"));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(IdRes.tvStatus)).setText(getIntent().getIntExtra("value", 0) + " " + getString(ResourceIds.file_removed));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            AppUtils.showAdAndFinish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
