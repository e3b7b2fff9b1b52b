// Stand-in for the Audience Network ads SDK, which is not rebuilt here: called members only.
// A banner is a plain, empty view; loadAd loads nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	public void loadAd() {
	}
}
