/*
 * Builds the tools page from ScreenRouter's two function arrays, split by a header, adding rows in
 * array order. The fragment opens no screen itself; each row only hands its function to whatever
 * EventBus subscriber handles it.
 */
package com.ralbelio.cleanmasternew.screen.main.tool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.newimax.cleaner.R;

import modules.cleaner.core.event.bus.EventBus;
import modules.cleaner.core.event.bus.events.ListenerEvent;
import modules.cleaner.core.util.ScreenRouter;

/**
 * The tools page: a row per tool function, then the more functions; a tap posts a ListenerEvent
 * for its function.
 */
public class FragmentTool extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        LinearLayout rows = view.findViewById(R.id.ll_rows);
        // The order of these calls sets the on-screen order: tool rows first, then the header,
        // then the more-function rows.
        addRows(inflater, rows, ScreenRouter.toolFunctions);
        TextView header = (TextView) inflater.inflate(R.layout.item_header, rows, false);
        header.setText(R.string.more_functions);
        rows.addView(header);
        addRows(inflater, rows, ScreenRouter.moreFunctions);
        return view;
    }

    private void addRows(LayoutInflater inflater, LinearLayout rows, ScreenRouter.ScreenFunction[] functions) {
        for (ScreenRouter.ScreenFunction function : functions) {
            // Inflated with attachToRoot false and added by hand, so the row gets the
            // LinearLayout's layout params but is added only once.
            TextView row = (TextView) inflater.inflate(R.layout.item_row, rows, false);
            row.setText(function.title);
            // The lambda captures this loop's function, so each row posts its own function.
            row.setOnClickListener(v -> EventBus.getInstance().post(new ListenerEvent(function)));
            rows.addView(row);
        }
    }
}
