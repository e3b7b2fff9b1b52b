package lib.ui;

import android.content.Context;

/** The status bar's height in pixels, or 0 where the system has none. */
public class StatusBarUtils {
	public static int getStatusBarHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}
}
