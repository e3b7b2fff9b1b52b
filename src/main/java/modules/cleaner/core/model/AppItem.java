/*
 * One installed app in a selectable list: its package data, the label shown for it, and whether it
 * is ticked.
 */
package modules.cleaner.core.model;

import android.content.pm.ApplicationInfo;

/** An installed app in a selectable list. */
public class AppItem {
    public ApplicationInfo appInfo;
    public String label;
    public boolean selected;

    public AppItem(ApplicationInfo appInfo, String label, boolean selected) {
        this.appInfo = appInfo;
        this.label = label;
        this.selected = selected;
    }
}
