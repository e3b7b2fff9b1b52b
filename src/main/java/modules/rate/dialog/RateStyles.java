package modules.rate.dialog;

import com.newimax.cleaner.R;

/**
 * The rate dialog's window animations.
 */
public class RateStyles {
    public static final int DialogTheme = R.style.DialogTheme;
}
