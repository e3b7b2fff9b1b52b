/*
 * Builds the settings screen with language, more apps, rate, share and policy rows. onCreate
 * applies the stored locale, shows the current language name from the arrLanguage array at the
 * index saved in LanguagePrefs, and routes all five rows to onClick. Only the language row opens a
 * dialog. setLocale applies a language code to this activity's Resources and closes the screen.
 */
package com.welrozo.duplicatefileremover;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.duplicate.remover.ArrayRes;
import app.duplicate.remover.CancelListener;
import app.resources.IdRes;
import app.duplicate.remover.LanguageAdapter;
import app.duplicate.remover.LayoutRes;
import app.resources.ResourceIds;
import app.duplicate.remover.prefs.LanguagePrefs;
import app.locale.LocaleHelper;

import java.util.Locale;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout moreAppLayout;
    public RelativeLayout languageLayout;
    public RelativeLayout rateLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout policyLayout;
    /**
     * Shows the stored language's name, read from arrLanguage at LanguagePrefs' index.
     */
    public TextView languageText;

    public Toolbar toolbar;

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // The dialog checks the stored language. Choosing an item is handled by LanguageAdapter,
        // and cancel by CancelListener. The other rows have no action.
        if (id == IdRes.rlLanguage) {
            String[] stringArray = getResources().getStringArray(ArrayRes.arrLanguage);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(ResourceIds.language_setting);
            // The stored index preselects the matching radio item, so it must be a valid index
            // into arrLanguage.
            int index = LanguagePrefs.getInstance(this).getIndex();
            builder.setSingleChoiceItems(stringArray, index, new LanguageAdapter(this, stringArray));
            builder.setNegativeButton(getString(android.R.string.cancel), new CancelListener(this));
            builder.create().show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LocaleHelper.apply(this);
        setContentView(LayoutRes.activity_dupicate_setting);
        this.toolbar = findViewById(IdRes.toolbar);
        this.toolbar.setTitle(getString(ResourceIds.setting));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.languageText = findViewById(IdRes.tvLanguage);
        this.moreAppLayout = findViewById(IdRes.rlMoreApp);
        this.rateLayout = findViewById(IdRes.rlRate);
        this.shareLayout = findViewById(IdRes.rlShare);
        this.policyLayout = findViewById(IdRes.rlPolicy);
        this.languageLayout = findViewById(IdRes.rlLanguage);
        String[] stringArray = getResources().getStringArray(ArrayRes.arrLanguage);
        // An index outside arrLanguage would throw ArrayIndexOutOfBoundsException here during
        // onCreate.
        this.languageText.setText(stringArray[LanguagePrefs.getInstance(this).getIndex()]);
        // All five rows share one listener, and onClick tells them apart by view id.
        this.moreAppLayout.setOnClickListener(this);
        this.rateLayout.setOnClickListener(this);
        this.shareLayout.setOnClickListener(this);
        this.policyLayout.setOnClickListener(this);
        this.languageLayout.setOnClickListener(this);
    }

    /**
     * language is a language code, for example "fr". The new locale is applied to this
     * activity's Resources, then the screen closes.
     */
    public void setLocale(String language) {
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Sets the Configuration's public locale field directly, and updateConfiguration pushes it
        // into this Resources object with the current display metrics.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow just finishes, with no ad call, unlike the other screens in this
            // package.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
