// Stand-in for the Audience Network ads SDK, which is not rebuilt here: called members only.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
	public static void initialize(Context context) {
	}
}
