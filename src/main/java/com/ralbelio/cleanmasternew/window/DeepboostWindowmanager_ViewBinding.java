/*
 * Fills the two view fields of DeepboostWindowmanager from an inflated overlay layout, looking
 * each up by id and casting it to the field's type.
 */
package com.ralbelio.cleanmasternew.window;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ralbelio.cleanmasternew.widget.PowerScanView;
import com.newimax.cleaner.R;

public class DeepboostWindowmanager_ViewBinding implements Unbinder {

    /**
     * The view must be the inflated overlay root; each lookup fails rather than leaving a field
     * null when its id or type does not match.
     */
    public DeepboostWindowmanager_ViewBinding(DeepboostWindowmanager deepboostWindowmanager, View view) {
        deepboostWindowmanager.mPowerScanView = Utils.findRequiredViewAsType(view, R.id.powerScanView, "field 'mPowerScanView'", PowerScanView.class);
        deepboostWindowmanager.llToolbar = Utils.findRequiredViewAsType(view, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The fields go with the overlay; nothing holds them to clear.
    }
}
