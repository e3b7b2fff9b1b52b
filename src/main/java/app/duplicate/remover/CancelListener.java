package app.duplicate.remover;

import android.content.DialogInterface;

import com.welrozo.duplicatefileremover.SettingActivity;

/**
 * The language dialog's cancel button: closes the dialog and changes nothing.
 */
public class CancelListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public CancelListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
