/*
 * Opens FolderActivity for the tapped row, passing an index as the "position" extra, and shows any
 * failure as a long toast.
 */
package app.recovery.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.rentarel.recovery.ImageRecover.FolderActivity;
import com.rentarel.recovery.ImageRecover.ListActivity;

public class FolderOpenClickListener implements View.OnClickListener {
	public final ListActivity.ImageAdapter adapter;
	public final int position;

	public FolderOpenClickListener(ListActivity.ImageAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		try {
			Intent intent = new Intent(adapter.context, FolderActivity.class);

			// An empty group at this position means the next one is opened instead
			if (ListActivity.folderGroups.get(position).size() != 0) {
				intent.putExtra("position", position);
			} else
				intent.putExtra("position", position + 1);

			adapter.context.startActivity(intent);

		} catch (Exception e) {
			// Any exception, such as an out-of-range index from folderGroups.get, becomes the
			// toast text.
			Toast.makeText(adapter.context, "" + e, Toast.LENGTH_LONG).show();
		}
	}
}
