package modules.cleaner.core.base;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbelio.cleanmasternew.window.DeepboostWindowmanager;
import com.welrozo.duplicatefileremover.NoFileActiviy;

import modules.cleaner.core.event.bus.EventBus;
import modules.cleaner.core.event.bus.events.RefreshEvent;
import modules.cleaner.core.util.ScreenRouter;

/**
 * The cleaner's screens: runs a function under the deep-boost overlay and opens its result.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows the deep-boost overlay and plays its scan; at the scan's end the overlay goes, a
     * RefreshEvent is posted and the function's result opens.
     */
    public void openFunction(ScreenRouter.ScreenFunction function) {
        DeepboostWindowmanager window = new DeepboostWindowmanager(this);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION, 0, PixelFormat.TRANSLUCENT);
        window.windowManager.addView(window.rootView, params);
        window.mPowerScanView.startScan(() -> {
            window.dismiss();
            EventBus.getInstance().post(new RefreshEvent());
            openScreen(function);
        });
    }

    /** Opens the function's result screen, titled with the function. */
    public void openScreen(ScreenRouter.ScreenFunction function) {
        startActivity(new Intent(this, NoFileActiviy.class)
                .putExtra("title_tool_bar", getString(function.title)));
    }
}
