package app.duplicate.remover;

import com.newimax.cleaner.R;

/**
 * Layout ids of the duplicate remover's screens.
 */
public final class LayoutRes {
    public static final int activity_dupicate_row = R.layout.activity_dupicate_row;
    public static final int activity_dupicate_setting = R.layout.activity_dupicate_setting;
}
