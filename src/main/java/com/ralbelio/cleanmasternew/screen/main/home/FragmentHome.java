/*
 * Shows the device's memory use. refresh reads total and available memory from ActivityManager,
 * sets the indicator to the used share out of 100, and writes the used and total sizes as text.
 * onCreateView binds the views, sets the label pattern and runs the first refresh.
 */
package com.ralbelio.cleanmasternew.screen.main.home;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.widget.progress.circular.FormatLabelFormatter;

import com.ralbelio.cleanmasternew.widget.circularprogressindicator.CircularProgressIndicator;
import com.newimax.cleaner.R;

/**
 * The home page: the memory in use, as a share on the circular indicator and in bytes.
 */
public class FragmentHome extends Fragment {

    public CircularProgressIndicator progressMemory;
    public TextView tvMemory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        progressMemory = view.findViewById(R.id.progress_memory);
        progressMemory.setLabelFormatter(new FormatLabelFormatter("%.0f%%"));
        tvMemory = view.findViewById(R.id.tv_memory);
        refresh();
        return view;
    }

    /** Reads the memory in use again; before the page has its view there is nothing to show. */
    public void refresh() {
        // Null until onCreateView has bound the views.
        if (progressMemory == null) {
            return;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Example: total 4 GB and available 1 GB give used 3 GB, so the indicator shows 75 of 100;
        // a total of 0 gives 0, so there is no division by zero.
        long used = info.totalMem - info.availMem;
        progressMemory.setProgress(info.totalMem > 0 ? 100.0 * used / info.totalMem : 0, 100);
        tvMemory.setText(Formatter.formatShortFileSize(requireContext(), used) + " / "
                + Formatter.formatShortFileSize(requireContext(), info.totalMem));
    }
}
