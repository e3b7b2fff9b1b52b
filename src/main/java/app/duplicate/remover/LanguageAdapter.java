package app.duplicate.remover;

import android.content.DialogInterface;

import com.welrozo.duplicatefileremover.SettingActivity;

import app.duplicate.remover.prefs.LanguagePrefs;

/**
 * The language dialog's choice: saves the chosen index, closes the dialog and applies the chosen
 * language code.
 */
public class LanguageAdapter implements DialogInterface.OnClickListener {
    public final SettingActivity activity;
    public final String[] languages;

    public LanguageAdapter(SettingActivity activity, String[] languages) {
        this.activity = activity;
        this.languages = languages;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LanguagePrefs.getInstance(activity).setIndex(which);
        dialog.dismiss();
        activity.setLocale(languages[which]);
    }
}
