/*
 * Leaves the scan screen for ListActivity, passing the task's imageCount as the "size" extra.
 */
package app.recovery.handlers;

import android.content.Intent;
import android.view.View;

import com.rentarel.recovery.ImageRecover.ListActivity;

public class ListNavigateClickListener implements View.OnClickListener {
	public final FileScanTask task;

	public ListNavigateClickListener(FileScanTask task) {
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(task.activity, ListActivity.class);
		intent.putExtra("size", task.imageCount);
		task.activity.startActivity(intent);
		// Finishing after startActivity drops the scan screen from the back stack.
		task.activity.finish();
		task.countText.setVisibility(View.INVISIBLE);
	}
}
