/*
 * Builds the personal page's rows each time its view is created: one row per SelectType in enum
 * order, each opening AppSelectActivity with that type, then a last row opening SettingActivity.
 * Each row is an inflated item_row TextView that starts its intent when tapped.
 */
package com.ralbelio.cleanmasternew.screen.main.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralbelio.cleanmasternew.screen.listAppSelect.AppSelectActivity;
import com.welrozo.duplicatefileremover.SettingActivity;
import com.newimax.cleaner.R;

/**
 * The personal page: a row per app selection (ignore list, game boost, virus white list) opening
 * AppSelectActivity for it, and a settings row.
 */
public class FragmentPersional extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        LinearLayout rows = view.findViewById(R.id.ll_rows);
        // Titles are indexed by ordinal, so select_type_titles must hold one title per SelectType
        // in the enum's order; a shorter array throws ArrayIndexOutOfBoundsException.
        String[] titles = getResources().getStringArray(R.array.select_type_titles);
        for (AppSelectActivity.SelectType type : AppSelectActivity.SelectType.values()) {
            // The key matches EXTRA_SELECT_TYPE, and the enum goes in as a Serializable, the first
            // form AppSelectActivity checks for.
            addRow(inflater, rows, titles[type.ordinal()],
                    new Intent(getContext(), AppSelectActivity.class).putExtra("select type", type));
        }
        addRow(inflater, rows, getString(R.string.setting), new Intent(getContext(), SettingActivity.class));
        return view;
    }

    private void addRow(LayoutInflater inflater, LinearLayout rows, String title, Intent intent) {
        TextView row = (TextView) inflater.inflate(R.layout.item_row, rows, false);
        row.setText(title);
        row.setOnClickListener(v -> startActivity(intent));
        rows.addView(row);
    }
}
