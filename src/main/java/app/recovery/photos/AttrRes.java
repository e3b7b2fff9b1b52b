package app.recovery.photos;

/**
 * Theme attribute ids the photo-recovery screens resolve, taken from AppCompat's R.
 */
public final class AttrRes {
	public static final int selectableItemBackground = androidx.appcompat.R.attr.selectableItemBackground;
}
