/*
 * Robolectric tests of the app-selection screen. Each test installs packages through the shadow
 * package manager, opens the screen for a select type, and waits until the background load hides
 * the progress bar. It then taps rows to toggle ticks, and taps the toolbar action or back. The
 * checks cover the listed items, the toolbar title, whether the screen finishes, and the packages
 * saved for that type.
 */
package com.ralbelio.cleanmasternew.screen.listAppSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.ralbelio.cleanmasternew.screen.listAppSelect.AppSelectActivity.SelectType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import modules.cleaner.core.model.AppItem;
import modules.cleaner.core.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class AppSelectActivityTest {

    /**
     * Registers a package so that the screen's app list finds it. nonLocalizedLabel supplies the
     * label the list shows, since no label resource is set.
     */
    static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Passes the type as the select type extra, then polls up to 500 times, 10 ms apart, idling
     * the main looper each time. That gives the load about 5 s to hide the progress bar, and it
     * must be GONE by then.
     */
    static AppSelectActivity open(SelectType type) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSelectActivity.class)
                .putExtra("select type", type);
        AppSelectActivity activity = Robolectric.buildActivity(AppSelectActivity.class, intent).setup().get();
        for (int i = 0; i < 500 && activity.mGoogleProgressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, activity.mGoogleProgressBar.getVisibility());
        return activity;
    }

    @Test
    public void eachTypeListsAppsWithItsSavedOnesTickedAndSavesTheToggledSelection() throws Exception {
        install("org.example.beta", "Beta");
        install("org.example.alpha", "Alpha");
        String[] titles = {"Ignore list", "Game boost", "Virus white list"};
        // Every select type runs the same two rounds. The preferences are cleared first, so each
        // type starts with nothing saved. titles is indexed by ordinal, so its order must follow
        // SelectType's declaration order.
        for (SelectType type : SelectType.values()) {
            AppPreferences.sharedPreferences.edit().clear().commit();
            // Saved before through the screen: Beta.
            AppSelectActivity first = open(type);
            assertEquals(titles[type.ordinal()], first.tvToolbar.getText().toString());
            assertEquals(2, first.appItems.size());
            // Alpha comes first even though Beta was installed first, so the list does not follow
            // install order.
            assertEquals("Alpha", first.appItems.get(0).label);
            // Position 1 is Beta. Tapping its row ticks it, and the toolbar action then saves the
            // ticked packages and finishes the screen.
            first.rcvApp.findViewHolderForAdapterPosition(1).itemView.performClick();
            first.imActionToolbar.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(first.isFinishing());
            // Only the ticked package is saved, read back through the screen's own savedPackages
            // for this type.
            assertEquals(Collections.singletonList("org.example.beta"), AppSelectActivity.savedPackages(type));

            // Opened again: Beta starts ticked; ticking Alpha saves both.
            AppSelectActivity second = open(type);
            AppItem alpha = second.appItems.get(0), beta = second.appItems.get(1);
            assertFalse(alpha.selected);
            assertTrue(beta.selected);
            // Tapping Alpha's row flips its selected flag in place on the same AppItem object.
            second.rcvApp.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertTrue(alpha.selected);
            second.imActionToolbar.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(second.isFinishing());
            // The saved list follows list order, Alpha then Beta, not the order in which the rows
            // were ticked.
            assertEquals(Arrays.asList("org.example.alpha", "org.example.beta"), AppSelectActivity.savedPackages(type));
        }
        // The virus white list is the last type run, so its save is what
        // AppPreferences.getVirusWhiteList reads under its key.
        assertEquals(Arrays.asList("org.example.alpha", "org.example.beta"), AppPreferences.getVirusWhiteList());
    }

    @Test
    public void backClosesWithoutSaving() throws Exception {
        install("org.example.alpha", "Alpha");
        AppSelectActivity activity = open(SelectType.IGNORE);
        // Alpha is ticked but never saved: back finishes the screen and leaves the type's saved
        // list empty.
        activity.rcvApp.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.imBack.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(AppSelectActivity.savedPackages(SelectType.IGNORE).isEmpty());
    }
}
