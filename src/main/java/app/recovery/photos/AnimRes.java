package app.recovery.photos;

import com.newimax.cleaner.R;

/**
 * Animation ids of the photo-recovery screens, taken from the generated R.
 */
public final class AnimRes {
	public static final int buttonclick = R.anim.buttonclick;
	public static final int animtion_show = R.anim.animtion_show;
}
