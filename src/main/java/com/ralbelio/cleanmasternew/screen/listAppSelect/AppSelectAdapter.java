/*
 * Shows a list of AppItem rows, each with the app's icon, label and a checkbox, and flips an
 * item's selected flag when its row is tapped. The list is the caller's own object, not a copy, so
 * the caller's changes show after notifyDataSetChanged, and the caller reads the flags set here
 * from the same items.
 */
package com.ralbelio.cleanmasternew.screen.listAppSelect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newimax.cleaner.R;

import java.util.List;

import modules.cleaner.core.model.AppItem;

/** Rows of apps with a tick; a tap on a row toggles its app. */
public class AppSelectAdapter extends RecyclerView.Adapter<AppSelectAdapter.Holder> {
    public final List<AppItem> items;

    public AppSelectAdapter(List<AppItem> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_select, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppItem item = items.get(position);
        holder.icon.setImageDrawable(item.appInfo.loadIcon(holder.itemView.getContext().getPackageManager()));
        holder.name.setText(item.label);
        holder.check.setChecked(item.selected);
        // The listener captures this item and holder; binding the holder to another position
        // replaces the listener, so a tap toggles the item the row shows.
        holder.itemView.setOnClickListener(v -> {
            item.selected = !item.selected;
            holder.check.setChecked(item.selected);
            // Skips the checkbox's transition animation so the new tick state appears at once.
            holder.check.jumpDrawablesToCurrentState();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final CheckBox check;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.im_app_icon);
            name = view.findViewById(R.id.tv_app_name);
            check = view.findViewById(R.id.cb_app_select);
        }
    }
}
