package com.ralbelio.cleanmasternew.screen.listAppSelect;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.newimax.cleaner.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import modules.cleaner.core.base.BaseActivity;
import modules.cleaner.core.model.AppItem;
import modules.cleaner.core.util.AppPreferences;

/**
 * Lists the installed apps for one select type (intent extra "select type"); a tap on a row
 * toggles an app, the toolbar action (AppSelectActivity_ViewBinding) saves the ticked ones for the
 * type and closes. The apps already saved for the type start ticked.
 */
public class AppSelectActivity extends BaseActivity {
    public static final String EXTRA_SELECT_TYPE = "select type";

    public enum SelectType { IGNORE, GAME_BOOST, WHILE_LIST_VIRUS }

    public ImageView imBack;
    public TextView tvToolbar;
    public RecyclerView rcvApp;
    public GoogleProgressBar mGoogleProgressBar;
    public TextView tvContent;
    public ImageView imActionToolbar;
    public final List<AppItem> appItems = new ArrayList<>();
    public SelectType selectType;
    public AppSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_select);
        ButterKnife.bind(this);
        // Put as a SelectType; a name (start.sh passes strings) works too; none means IGNORE.
        Serializable extra = getIntent().getSerializableExtra(EXTRA_SELECT_TYPE);
        selectType = extra instanceof SelectType ? (SelectType) extra
                : extra instanceof String ? SelectType.valueOf((String) extra) : SelectType.IGNORE;
        int[] texts = textsFor(selectType);
        tvToolbar.setText(texts[0]);
        tvContent.setText(texts[1]);
        imBack.setOnClickListener(v -> finish());
        adapter = new AppSelectAdapter(appItems);
        rcvApp.setLayoutManager(new LinearLayoutManager(this));
        rcvApp.setAdapter(adapter);
        loadApps();
    }

    /** The title and the explanation for a type. */
    static int[] textsFor(SelectType type) {
        switch (type) {
            case GAME_BOOST:
                return new int[]{R.string.app_select_title_game_boost, R.string.app_select_content_game_boost};
            case WHILE_LIST_VIRUS:
                return new int[]{R.string.app_select_title_virus, R.string.app_select_content_virus};
            default:
                return new int[]{R.string.app_select_title_ignore, R.string.app_select_content_ignore};
        }
    }

    /** The package names saved for a type, as the toolbar action writes them. */
    public static List<String> savedPackages(SelectType type) {
        switch (type) {
            case GAME_BOOST:
                return AppPreferences.getStringList("list app game boost");
            case WHILE_LIST_VIRUS:
                return AppPreferences.getVirusWhiteList();
            default:
                return AppPreferences.getStringList("list app skip");
        }
    }

    /** Reads the installed apps (not system ones, not this app) on a background thread. */
    public void loadApps() {
        mGoogleProgressBar.setVisibility(View.VISIBLE);
        final List<String> saved = savedPackages(selectType);
        final PackageManager pm = getPackageManager();
        final String self = getPackageName();
        new Thread(() -> {
            List<AppItem> items = new ArrayList<>();
            for (ApplicationInfo info : pm.getInstalledApplications(0)) {
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(self)) continue;
                items.add(new AppItem(info, String.valueOf(info.loadLabel(pm)), saved.contains(info.packageName)));
            }
            Collections.sort(items, (a, b) -> a.label.compareToIgnoreCase(b.label));
            runOnUiThread(() -> showApps(items));
        }, "app-select-loader").start();
    }

    void showApps(List<AppItem> items) {
        if (isDestroyed()) return;
        appItems.clear();
        appItems.addAll(items);
        adapter.notifyDataSetChanged();
        mGoogleProgressBar.setVisibility(View.GONE);
        if (items.isEmpty()) tvContent.setText(R.string.app_select_none);
    }
}
