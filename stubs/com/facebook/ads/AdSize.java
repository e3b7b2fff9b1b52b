// Stand-in for the Audience Network ads SDK, which is not rebuilt here: called members only.
package com.facebook.ads;

public enum AdSize {
	BANNER_HEIGHT_50
}
