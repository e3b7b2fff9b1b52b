package modules.rate.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;

import com.newimax.cleaner.R;

/**
 * Asks the user, on leaving, to rate the app: rate (marks "Show_rate" and opens the store page),
 * feedback (an e-mail to email with subject title), or leave (closes the screen).
 */
public class RateDialog extends Dialog {

    public Activity activity;
    public String email;
    public String title;

    /** context is the screen that leave closes; n is not used. */
    public RateDialog(Context context, String email, String title, int n) {
        super(context);
        this.activity = (Activity) context;
        this.email = email;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate);
        findViewById(R.id.btn_rate).setOnClickListener(v -> {
            PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("Show_rate", true).apply();
            open(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getContext().getPackageName())));
        });
        findViewById(R.id.btn_feedback).setOnClickListener(v -> open(new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + email)).putExtra(Intent.EXTRA_SUBJECT, title)));
        findViewById(R.id.btn_leave).setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
    }

    private void open(Intent intent) {
        dismiss();
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
