// Stand-in for the Mobile Ads SDK under the names the code uses, which is not rebuilt here: called members only.
// The SDK's setup; a(context, appId, listener) does nothing.
package d.i.b.b.g.a;

import android.content.Context;

import d.i.b.b.a.u.c_2;

public class mb2 {
	public static final mb2 instance = new mb2();

	public static mb2 a() {
		return instance;
	}

	public void a(Context context, String appId, c_2 listener) {
	}
}
