package modules.rate.dialog;

import com.newimax.cleaner.R;

/**
 * The rate dialog's strings: where feedback goes and its subject.
 */
public class RateStrings {
    public static final int email_feedback = R.string.email_feedback;
    public static final int Title_email = R.string.Title_email;
}
