// Stand-in for the Mobile Ads SDK under the names the code uses, which is not rebuilt here: called members only.
// A banner: a plain, empty view that loads nothing.
package d.i.b.b.a;

import android.content.Context;
import android.view.View;

public class g_2 extends View {
	public g_2(Context context) {
		super(context);
	}

	public void setAdSize(e_2 size) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void a(d_2 request) {
	}
}
