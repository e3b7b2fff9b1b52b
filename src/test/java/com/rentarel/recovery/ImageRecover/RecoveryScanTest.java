/*
 * Exercises the hidden-image recovery flow end to end on Robolectric's external storage. setUp
 * writes a small tree of files, and the scan screen counts images and hands over to the folder
 * list. The list orders folders by image count, and the folder screen restores and deletes
 * selected files. FileScanTask.imagesByFolder is static and carries scan results between screens,
 * so it is cleared before each test and filled by hand where a test starts from the list. Timing
 * rests on idle(), which advances the simulated main-looper clock while AsyncTask work runs
 * inline.
 */
package com.rentarel.recovery.ImageRecover;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.recovery.handlers.FileScanTask;
import app.resources.IdRes;

@RunWith(RobolectricTestRunner.class)
public class RecoveryScanTest {
    /**
     * Header bytes written at the start of test files; write() pads them with zeros up to each
     * file's size.
     */
    static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF};
    static final byte[] PNG = {(byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A};
    File root, hidden, jpeg, png;

    @Before
    public void setUp() throws IOException {
        FileScanTask.imagesByFolder.clear();
        // The scan's background work runs at once on the main thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        root = Environment.getExternalStorageDirectory();
        hidden = new File(root, "DCIM/.thumbs");
        // The dot folder holds four files. a (200 bytes, JPEG head) and b (300 bytes, PNG head)
        // are the ones the scan counts. small carries the JPEG head at 100 bytes, and journal is
        // 500 zero bytes.
        jpeg = write(new File(hidden, "a"), JPEG, 200);
        png = write(new File(hidden, "b"), PNG, 300);
        write(new File(hidden, "small"), JPEG, 100);
        write(new File(hidden, "journal"), new byte[0], 500);
        // A file in the visible DCIM folder, outside the dot folder, which the scan leaves out of
        // its count.
        write(new File(root, "DCIM/shown.jpg"), JPEG, 900);
    }

    static File write(File file, byte[] head, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Arrays.copyOf pads with zero bytes, so write(f, JPEG, 200) gives the 3 header bytes
            // followed by 197 zeros. A size below the head's length would cut the head short.
            out.write(Arrays.copyOf(head, size));
        }
        return file;
    }

    static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs whatever falls due,
        // including delays the screens posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void scanCountsHiddenImagesAndOpensTheList() {
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
        idle(100);
        // Only a and b count: 200 + 300 = 500 bytes. small, journal and shown.jpg are all left
        // out.
        assertEquals("Found 2 images (500 B)", activity.numberText.getText().toString());
        idle(100);
        // By 200 ms the scan screen has started the list, with the image count in its size extra,
        // and has finished itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("size", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanWithNothingFoundHidesTheLoaderAndSaysSo() throws IOException {
        // With a and b gone, the dot folder holds only files the scan does not count.
        jpeg.delete();
        png.delete();
        ActivityController<ImageActivity> controller = Robolectric.buildActivity(ImageActivity.class).setup();
        ImageActivity activity = controller.get();
        idle(200);
        assertEquals("No images found", activity.numberText.getText().toString());
        idle(1000);
        // By 1,200 ms the loader is hidden, and unlike a scan with results, no list is opened.
        assertFalse(activity.progressBar.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Coming back to the screen scans again and finds the image put back meanwhile.
        write(jpeg, JPEG, 200);
        // The full stop-to-resume cycle triggers a new scan, which sees the rewritten a.
        controller.pause().stop().restart().start().resume();
        idle(100);
        // One image of 200 bytes; the count text keeps the plural wording for 1.
        assertEquals("Found 1 images (200 B)", activity.numberText.getText().toString());
    }

    @Test
    public void sizeTextUsesUnitsOfTheRightMagnitude() {
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).create().get();
        FileScanTask task = new FileScanTask(activity, new TextView(activity), null, null);
        task.imageCount = 3;
        // Units step by 1,024: 1,536 / 1,024 = 1.5 KB, 153,600 / 1,024 = 150 KB, 1,572,864 /
        // 1,024² = 1.5 MB, 157,286,400 / 1,024² = 150 MB and 3,221,225,472 / 1,024³ = 3.0 GB. As
        // the cases show, values below 100 keep one decimal place and 150 keeps none.
        long[] sizes = {1536L, 153600L, 1572864L, 157286400L, 3221225472L};
        String[] texts = {"1.5 KB", "150 KB", "1.5 MB", "150 MB", "3.0 GB"};
        for (int i = 0; i < sizes.length; i++) {
            task.totalSize = sizes[i];
            // The text follows imageCount and totalSize as set on the task, so setting those
            // fields is enough to drive it.
            task.onProgressUpdate(FileScanTask.imagesByFolder);
            assertEquals("Found 3 images (" + texts[i] + ")", task.countText.getText().toString());
        }
    }

    /** Two folders as the scan leaves them: the hidden one with two images, another with one. */
    ActivityController<ListActivity> openList() throws IOException {
        // A one-image folder under a second dot folder, .cache, holding 400 bytes.
        File other = write(new File(root, ".cache/c.jpg"), JPEG, 400);
        FileScanTask.imagesByFolder.put(other.getParent(), new ArrayList<>(Arrays.asList(other.getPath())));
        FileScanTask.imagesByFolder.put(hidden.getPath(), new ArrayList<>(Arrays.asList(jpeg.getPath(), png.getPath())));
        ActivityController<ListActivity> list = Robolectric.buildActivity(ListActivity.class).setup();
        // 500 ms lets the list lay out its tiles before the caller reads them.
        idle(500);
        return list;
    }

    static View tile(RecyclerView grid, int position) {
        // Works only on a tile the RecyclerView has laid out; for any other position the holder is
        // null and this line throws.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    static String count(ListActivity list, int position) {
        return ((TextView) tile(list.recyclerView, position).findViewById(IdRes.folder_count)).getText().toString();
    }

    @Test
    public void listShowsFoldersMostFilesFirstAndOpensOne() throws IOException {
        ListActivity list = openList().get();
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        // The folder with more images comes first: the dot folder's 2 before .cache's 1.
        assertEquals("2 images", count(list, 0));
        assertEquals("1 images", count(list, 1));
        tile(list.recyclerView, 0).findViewById(IdRes.image).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FolderActivity.class.getName(), next.getComponent().getClassName());
        // The folder is passed by its position in the list, not by its path.
        assertEquals(0, next.getIntExtra("position", -1));
    }

    FolderActivity openFolder(ActivityController<ListActivity> list) {
        tile(list.get().recyclerView, 0).findViewById(IdRes.image).performClick();
        // The list is paused and stopped as a real navigation would, so the tests can restart it
        // later and see it refresh.
        list.pause().stop();
        // The folder screen is built from the very intent the list started.
        FolderActivity folder = Robolectric.buildActivity(FolderActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        idle(500);
        return folder;
    }

    @Test
    public void folderRestoresAndDeletesSelectedFiles() throws IOException {
        ActivityController<ListActivity> list = openList();
        FolderActivity folder = openFolder(list);
        View bar = folder.findViewById(IdRes.btn_layout);
        // The restore and delete bar stays hidden until a file is selected.
        assertEquals(View.GONE, bar.getVisibility());
        tile(folder.recyclerView, 0).findViewById(IdRes.image).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());

        // restorePath is a static target folder; pointing it into external storage keeps the copy
        // inside the test's file system.
        ImageActivity.restorePath = root + "/Restored/";
        folder.findViewById(IdRes.restore_btn).performClick();
        // Restore copies the selected file byte for byte, under its own name, into the target
        // folder.
        assertArrayEquals(Files.readAllBytes(jpeg.toPath()), Files.readAllBytes(new File(root, "Restored/a").toPath()));
        assertEquals("Restored", ShadowToast.getTextOfLatestToast());

        tile(folder.recyclerView, 0).findViewById(IdRes.image).performClick();
        tile(folder.recyclerView, 0).findViewById(IdRes.image).performClick();
        // After the two taps the first tile's file, a, is selected, and the delete removes it from
        // disk and from the grid.
        folder.findViewById(IdRes.delete_btn).performClick();
        assertFalse(jpeg.exists());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, folder.recyclerView.getAdapter().getItemCount());

        idle(100);
        // Restarting the list shows the deletion: both folders now hold one image, so the two
        // counts match.
        list.restart().start().resume();
        idle(500);
        assertEquals("1 images", count(list.get(), 0));
        assertEquals("1 images", count(list.get(), 1));
    }

    @Test
    public void folderEmptiedOverTwoDeletesLeavesTheList() throws IOException {
        ActivityController<ListActivity> list = openList();
        FolderActivity folder = openFolder(list);
        for (int i = 0; i < 2; i++) {
            tile(folder.recyclerView, 0).findViewById(IdRes.image).performClick();
            folder.findViewById(IdRes.delete_btn).performClick();
            // Each pass deletes the first tile of the two-image folder, and idle lets what the
            // delete posted run before the next tap.
            idle(100);
        }
        list.restart().start().resume();
        idle(500);
        // With both of its images gone, the dot folder drops out of the list, leaving only .cache
        // with one image.
        assertEquals(1, list.get().recyclerView.getAdapter().getItemCount());
        assertEquals("1 images", count(list.get(), 0));
    }
}
