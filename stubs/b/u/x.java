// Stand-in for the obfuscated helper the code names b.u.x: a(context, true) is the status bar's height in pixels.
package b.u;

import android.content.Context;

public class x {
	public static int a(Context context, boolean unused) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}
}
