/*
 * Toggles selection of one thumbnail in a folder grid, keeping the item's selected flag, overlay,
 * tint and the activity's selected path and position lists in step. The bottom bar is shown while
 * any path stays selected.
 */
package app.recovery.handlers;

import android.graphics.Color;
import android.view.View;

import com.rentarel.recovery.ImageRecover.FolderActivity;

public class FolderItemClickListener implements View.OnClickListener {
	public final FolderActivity.FolderAdapter adapter;
	public final int position;
	public final FolderActivity.FolderAdapter.FolderViewHolder viewHolder;

	public FolderItemClickListener(FolderActivity.FolderAdapter adapter, int position, FolderActivity.FolderAdapter.FolderViewHolder viewHolder) {
		this.adapter = adapter;
		this.position = position;
		this.viewHolder = viewHolder;
	}

	@Override
	public void onClick(View view) {
		if (adapter.items.get(position).selected) {
			adapter.items.get(position).selected = false;
			viewHolder.overlay.setVisibility(View.GONE);
			viewHolder.thumbnail.setColorFilter(Color.argb(0, 0, 0, 0));
			adapter.activity.selectedPaths.remove(adapter.activity.imagePaths.get(position));
			// Boxing picks remove(Object), so the value equal to position is removed rather than
			// the element at that index.
			adapter.activity.selectedPositions.remove(Integer.valueOf(position));
			if (adapter.activity.selectedPaths.size() == 0) {
				adapter.activity.bottomBar.setVisibility(View.GONE);
			} else {
				adapter.activity.bottomBar.setVisibility(View.VISIBLE);
			}
		} else {
			adapter.items.get(position).selected = true;
			viewHolder.overlay.setVisibility(View.VISIBLE);
			// Selected items get a tint with alpha 65 of 255 over the thumbnail.
			viewHolder.thumbnail.setColorFilter(Color.argb(65, 64, 66, 1));
			adapter.activity.selectedPaths.add(adapter.activity.imagePaths.get(position));
			adapter.activity.selectedPositions.add(position);
			if (adapter.activity.selectedPaths.size() == 0) {
				adapter.activity.bottomBar.setVisibility(View.GONE);
			} else {
				adapter.activity.bottomBar.setVisibility(View.VISIBLE);
			}
		}
		// Cleared after every click, in either branch.
		adapter.activity.busy = false;
	}
}
