/*
 * Searches external storage for image files kept inside hidden folders and reports the results to
 * the UI. doInBackground gathers storage roots from a command's output plus the primary external
 * storage, walks them depth-first, groups accepted paths by folder in the static imagesByFolder
 * map, and adds to imageCount and totalSize. Each folder with hits publishes progress, and
 * onProgressUpdate rewrites countText from those counters on the UI thread. onPostExecute either
 * auto-clicks container after 100 ms, which opens ListActivity through ListNavigateClickListener,
 * or shrinks the spinner and shows the no-image text.
 */
package app.recovery.handlers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbelio.cleanmasternew.widget.RotateLoading;

import app.resources.ResourceIds;
import app.recovery.ScanHelper;
import app.widget.animation.listeners.RotateLoadingAnimatorListener;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Stack;

public class FileScanTask extends AsyncTask<Void, HashMap<String, ArrayList<String>>, Void> {
	public Activity activity;
	public static HashMap<String, ArrayList<String>> imagesByFolder = new HashMap<>();
	/**
	 * Written on the background thread and read on the UI thread by the progress and completion
	 * callbacks and by ListNavigateClickListener.
	 */
	public int imageCount = 0;
	public long totalSize = 0L;
	public TextView countText;
	public LinearLayout container;
	public RotateLoading loading;

	@Override
	public Void doInBackground(Void[] params) {
		// Paths still to visit; a stack gives depth-first order, and plain files pushed here are
		// skipped when popped.
		Stack<String> pending = new Stack<>();
		// A set, so a root reported twice, or one equal to the primary storage path, is walked
		// only once.
		HashSet<String> storageDirectories = new HashSet<String>();
		String output = "";

		try {
			// stderr is merged into stdout so both are parsed; if the command fails, output stays
			// empty and only primary storage is scanned.
			Process process = new ProcessBuilder().command(ScanHelper.decode(ScanHelper.ENCODED_STRINGS[8])).redirectErrorStream(true).start();
			process.waitFor();

			InputStream is = process.getInputStream();
			byte[] buffer = new byte[1024];
			int read;
			while ((read = is.read(buffer)) != -1)
				output = output + new String(buffer, 0, read);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Collect mount points of writable external volumes from the command output
		String[] lines = output.split("\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i];
			// Keeps lines without the decoded ENCODED_STRINGS[9] that mention vold, a listed
			// filesystem, then rw, ignoring case; e.g. "/dev/block/vold/x /mnt/ext vfat rw"
			// matches and adds both slash tokens unless they contain the decoded
			// ENCODED_STRINGS[10].
			if ((!line.toLowerCase(Locale.US).contains(ScanHelper.decode(ScanHelper.ENCODED_STRINGS[9]))) && (line.matches("(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*"))) {
				String[] parts = line.split(" ");
				for (String part : parts) {
					if ((part.startsWith("/")) && (!part.toLowerCase(Locale.US).contains(ScanHelper.decode(ScanHelper.ENCODED_STRINGS[10])))) {
						storageDirectories.add(part);
					}
				}
			}
		}

		// Always added, so the size check below always passes and at least one root is tried.
		storageDirectories.add(Environment.getExternalStorageDirectory().getAbsolutePath());
		if (storageDirectories.size() > 0) {
			for (String root : storageDirectories) {
				File[] rootFiles = new File(root).listFiles();
				if ((rootFiles != null) && (rootFiles.length >= 1)) {
					for (File rootFile : rootFiles) {
						pending.push(rootFile.getAbsolutePath());
					}
				}
			}
		}

		// Walk the directory tree; only files inside hidden folders are collected
		while (!pending.isEmpty()) {
			String dirPath = pending.pop();
			File dir = new File(dirPath);
			if (dir.isFile()) continue;
			File[] children = dir.listFiles();
			if ((children == null) || (children.length < 1)) continue;

			ArrayList<String> found = new ArrayList<String>();
			for (File child : children) {
				if (child.isDirectory()) {
					pending.push(child.getAbsolutePath());
				} else if (dirPath.contains("/.")) {
					boolean accepted = false;
					try {
						if (child.exists()) {
							child.setReadable(true);
							// The && chain short-circuits: names containing any of seven decoded
							// strings or any dot ("photo.jpg" fails, "a1b2" may pass) are rejected
							// before the ScanHelper checks run.
							String name = child.getName();
							// A file is accepted when its name passes the checks, it is longer
							// than 100 bytes and it starts as a JPEG or PNG image.
							accepted = ((!name.toLowerCase().contains(ScanHelper.decode(ScanHelper.ENCODED_STRINGS[0]))
									&& !name.toLowerCase().contains(ScanHelper.decode(ScanHelper.ENCODED_STRINGS[1]))
									&& !name.toLowerCase().contains(ScanHelper.decode(ScanHelper.ENCODED_STRINGS[2]))
									&& !name.toLowerCase().contains(ScanHelper.decode(ScanHelper.ENCODED_STRINGS[3]))
									&& !name.toLowerCase().contains(ScanHelper.decode(ScanHelper.ENCODED_STRINGS[4]))
									&& !name.toLowerCase().contains(ScanHelper.decode(ScanHelper.ENCODED_STRINGS[5]))
									&& !name.toLowerCase().contains(ScanHelper.decode(ScanHelper.ENCODED_STRINGS[6]))
									&& !name.contains(".")
									&& child.length() > 100L
									&& (ScanHelper.isPrimaryImage(child)
									|| ScanHelper.isSecondaryImage(child))));
						}
					} catch (Exception e) {
						accepted = false;
					}

					if (accepted) {
						found.add(child.getAbsolutePath());
						totalSize += child.length();
						imageCount += 1;
					}
				}
			}
			// Only folders with hits enter the map; put replaces any earlier list under the same
			// path.
			if (found.size() > 0) {
				imagesByFolder.put(dirPath, found);
				publishProgress(imagesByFolder);
			}
		}
		return null;
	}

	@Override
	public void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (imageCount != 0) {
			loading.stop();
			// The listener set just below is already in place when this delayed click runs on the
			// UI thread, so the click opens ListActivity.
			new Handler().postDelayed(new FolderButtonRunnable(this), 100L);

			container.setOnClickListener(new ListNavigateClickListener(this));
		} else {
			// No images: the spinner shrinks to zero on both axes over 300 ms while the no-image
			// text is shown.
			ObjectAnimator scaleX = ObjectAnimator.ofFloat(loading, "scaleX", 1.0F, 0.0F);
			ObjectAnimator scaleY = ObjectAnimator.ofFloat(loading, "scaleY", 1.0F, 0.0F);

			scaleX.setDuration(300L);
			scaleX.setInterpolator(new LinearInterpolator());
			scaleY.setDuration(300L);
			scaleY.setInterpolator(new LinearInterpolator());

			AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.playTogether(scaleX, scaleY);
			animatorSet.addListener(new RotateLoadingAnimatorListener(loading));
			animatorSet.start();

			loading.invalidate();
			countText.setText(activity.getResources().getString(ResourceIds.no_image));
		}
	}

	@Override
	public void onProgressUpdate(HashMap<String, ArrayList<String>>... values) {
		super.onProgressUpdate(values);
		if (imageCount != 0) {
			StringBuilder builder = new StringBuilder();
			builder.append(activity.getResources().getString(ResourceIds.number_text))
					.append(" ")
					.append(imageCount)
					.append(" ")
					.append(activity.getResources().getString(ResourceIds.image))
					.append(" (");

			long bytes = totalSize;
			String sizeText;
			// Binary thresholds: 1073741824 is 1024^3 and 1048576 is 1024^2, so 5242880 bytes
			// gives "5.0 MB".
			if (bytes >= 1073741824L) {
				sizeText = String.format("%.1f GB", bytes / 1073741824.0F);
			} else if (bytes >= 1048576L) {
				float size = bytes / 1048576.0F;
				// Above 100 units the decimal is dropped: 157286400 bytes is 150.0, shown as "150
				// MB".
				sizeText = String.format(size > 100.0F ? "%.0f MB" : "%.1f MB", size);
			} else if (bytes >= 1024L) {
				float size = bytes / 1024.0F;
				sizeText = String.format(size > 100.0F ? "%.0f KB" : "%.1f KB", size);
			} else {
				sizeText = String.format("%d B", bytes);
			}

			builder.append(sizeText).append(")");
			countText.setText(builder.toString());
		} else {
			countText.setText(ResourceIds.no_image);
		}
	}

	public FileScanTask(Activity activity, TextView countText, LinearLayout container, RotateLoading loading) {
		this.activity = activity;
		this.countText = countText;
		this.container = container;
		this.loading = loading;
		this.imageCount = 0;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}
}
