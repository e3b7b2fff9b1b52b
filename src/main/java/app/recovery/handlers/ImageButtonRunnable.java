/*
 * Taps ImageActivity's showButton, so a posted or delayed Runnable can trigger that button's click
 * handler.
 */
package app.recovery.handlers;

import com.rentarel.recovery.ImageRecover.ImageActivity;

public class ImageButtonRunnable implements Runnable {
	public final ImageActivity activity;

	public ImageButtonRunnable(ImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.showButton.performClick();
	}
}
