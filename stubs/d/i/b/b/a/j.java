// Stand-in for the Mobile Ads SDK under the names the code uses, which is not rebuilt here: called members only.
// An interstitial that never loads: a.a() is always false and a.b(), show, does nothing.
package d.i.b.b.a;

import android.content.Context;

public class j {
	public final Interstitial a = new Interstitial();

	public j(Context context) {
	}

	public void a(String adUnitId) {
	}

	public static class Interstitial {
		public void a(d_2 request) {
		}

		public boolean a() {
			return false;
		}

		public void b() {
		}
	}
}
