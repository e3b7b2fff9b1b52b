/*
 * Copies each photo-recovery layout id from the generated R.layout into a constant of the same
 * name, so those screens can refer to their layouts through this class.
 */
package app.recovery.photos;

import com.newimax.cleaner.R;

/**
 * Layout ids of the photo-recovery screens, taken from the generated R.
 */
public final class LayoutRes {
	public static final int main_activity = R.layout.main_activity;
	public static final int second_activity = R.layout.second_activity;
	public static final int image_activity = R.layout.image_activity;
	public static final int list_activity = R.layout.list_activity;
	public static final int item_image = R.layout.item_image;
	public static final int folder_activity = R.layout.folder_activity;
	public static final int item_folder = R.layout.item_folder;
}
