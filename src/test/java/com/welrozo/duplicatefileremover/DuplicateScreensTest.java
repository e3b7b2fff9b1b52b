/*
 * Checks the duplicate remover's settings, result and no-file screens under Robolectric. Each
 * screen is opened through open(), which passes a toolbar title and a numeric value as intent
 * extras. The language tests go through the same dialog on the settings screen and read the saved
 * choice back from LanguagePrefs. That stored index decides the label shown and, as the last test
 * shows, the locale a screen starts in.
 */
package com.welrozo.duplicatefileremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.duplicate.remover.prefs.LanguagePrefs;
import app.resources.IdRes;

@RunWith(RobolectricTestRunner.class)
public class DuplicateScreensTest {

    static <T extends android.app.Activity> T open(Class<T> screen, int value) {
        // Every screen gets the same title; value is the count the result screen reports.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("title_tool_bar", "Duplicates").putExtra("value", value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static AlertDialog openLanguageDialog(SettingActivity settings) {
        // Idling lets anything the click posted run before the latest dialog is fetched.
        settings.findViewById(IdRes.rlLanguage).performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void choosingALanguageSavesAndAppliesIt() {
        SettingActivity settings = open(SettingActivity.class, 0);
        assertEquals("en", ((TextView) settings.findViewById(IdRes.tvLanguage)).getText());
        AlertDialog dialog = openLanguageDialog(settings);
        // Item 1 is the second language in the list; by the labels checked here, index 0 shows en
        // and index 1 shows fr.
        shadowOf(dialog.getListView()).performItemClick(1);
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        // Picking a language also finishes the settings screen, and a newly opened one shows the
        // new label.
        assertTrue(settings.isFinishing());
        assertEquals(1, LanguagePrefs.getInstance(settings).getIndex());
        SettingActivity again = open(SettingActivity.class, 0);
        assertEquals("fr", ((TextView) again.findViewById(IdRes.tvLanguage)).getText());
    }

    @Test
    public void cancelClosesTheDialogAndKeepsTheLanguage() {
        SettingActivity settings = open(SettingActivity.class, 0);
        AlertDialog dialog = openLanguageDialog(settings);
        // The negative button closes the dialog without saving: the index stays 0 and the screen
        // stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertFalse(settings.isFinishing());
        assertEquals(0, LanguagePrefs.getInstance(settings).getIndex());
    }

    @Test
    public void resultShowsTheCountAndUpClosesIt() {
        ResultActivity result = open(ResultActivity.class, 7);
        assertEquals("Duplicates", ((Toolbar) result.findViewById(IdRes.toolbar)).getTitle());
        // The value extra 7 fills the status text.
        assertEquals("7 files removed", ((TextView) result.findViewById(IdRes.tvStatus)).getText().toString());
        result.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(result.isFinishing());
    }

    @Test
    public void noFileStartsInTheSavedLanguageShowsItsTitleAndBackClosesIt() {
        // Index 2 is saved before the screen starts, and the screen's configuration then carries
        // es.
        LanguagePrefs.getInstance(RuntimeEnvironment.getApplication()).setIndex(2);
        ActivityController<NoFileActiviy> controller = Robolectric.buildActivity(NoFileActiviy.class,
                new Intent().putExtra("title_tool_bar", "Phone Boost")).setup();
        NoFileActiviy noFile = controller.get();
        assertEquals("es", noFile.getResources().getConfiguration().locale.getLanguage());
        assertEquals("Phone Boost", ((Toolbar) noFile.findViewById(IdRes.toolbar)).getTitle());
        noFile.onBackPressed();
        assertTrue(noFile.isFinishing());
    }
}
