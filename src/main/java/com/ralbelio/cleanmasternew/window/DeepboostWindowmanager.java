package com.ralbelio.cleanmasternew.window;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import lib.ui.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbelio.cleanmasternew.widget.PowerScanView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.newimax.cleaner.R;

/**
 * Holds an overlay view inflated without a parent, plus the window manager that removes it. The
 * two annotated fields are filled by ButterKnife in the constructor.
 */
public class DeepboostWindowmanager {

    @BindView(R.id.ll_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.powerScanView)
    public PowerScanView mPowerScanView;
    public Context context;
    public View rootView;
    public WindowManager windowManager;

    public DeepboostWindowmanager(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_window_deepboost, null);
        ButterKnife.bind(this, this.rootView);
        // The top padding is applied only on API 21 and above, and only when the status bar has a
        // positive height. That same height becomes the toolbar's top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && StatusBarUtils.getStatusBarHeight(this.context) > 0) {
            this.llToolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(this.context), 0, 0);
        }
    }

    public void dismiss() {
        // This 1000 ms duration must match the postDelayed delay below.
        YoYo.with(Techniques.FadeOut).duration(1000).playOn(mPowerScanView);
        // Remove the overlay once the fade-out has finished
        new Handler().postDelayed(() -> {
            mPowerScanView.setVisibility(View.GONE);
            try {
                // removeView throws if rootView is not attached. The exception is ignored, so a
                // repeated dismiss has no visible effect.
                windowManager.removeView(rootView);
            } catch (Exception e) {
            }
        }, 1000);
    }
}
