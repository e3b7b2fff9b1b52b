/*
 * Simulates a tap on the scan task's container, firing whatever click listener it holds.
 */
package app.recovery.handlers;

public class FolderButtonRunnable implements Runnable {
	public final FileScanTask task;

	public FolderButtonRunnable(FileScanTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.container.performClick();
	}
}
