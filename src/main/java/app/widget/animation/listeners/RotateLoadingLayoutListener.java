/*
 * Copies the loading view's measured size into its fields after a layout pass, and runs only once.
 */
package app.widget.animation.listeners;

import android.view.ViewTreeObserver;

import com.ralbelio.cleanmasternew.widget.RotateLoading;

public class RotateLoadingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final RotateLoading loadingView;

    public RotateLoadingLayoutListener(RotateLoading loadingView){
        this.loadingView = loadingView;
    }

    @Override
    public void onGlobalLayout() {
        // The listener unregisters itself before reading the sizes. Without this, every later
        // layout pass would overwrite them again.
        RotateLoading.removeGlobalLayoutListener(loadingView, this);
        loadingView.loadingWidth = loadingView.getMeasuredWidth();
        loadingView.loadingHeight = loadingView.getMeasuredHeight();
    }
}
