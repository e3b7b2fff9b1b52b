package app.widget.animation.scan.callback;

/**
 * Told by a scan view when its scan animation ends.
 */
public interface ScanController {
    void onStop();
}
