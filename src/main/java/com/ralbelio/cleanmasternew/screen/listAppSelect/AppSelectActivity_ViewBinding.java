/*
 * Connects the select-apps screen's views to AppSelectActivity fields and handles the toolbar menu
 * tap, which saves the chosen apps and closes the screen. The constructor looks up each view in
 * source and keeps the menu view, so unbind can later detach its listener. unbind clears the same
 * fields and may run only once. On a tap, the package names of the selected AppItems are gathered
 * and stored according to the activity's selectType, and then the activity finishes.
 */
package com.ralbelio.cleanmasternew.screen.listAppSelect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.newimax.cleaner.R;

import modules.cleaner.core.model.AppItem;
import modules.cleaner.core.model.StringListWrapper;
import modules.cleaner.core.util.AppPreferences;
import com.google.gson.Gson;

import java.util.ArrayList;

public class AppSelectActivity_ViewBinding implements Unbinder {
  public AppSelectActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view instance.
   */
  public View menuToolbarView;

  public AppSelectActivity_ViewBinding(final AppSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is absent from source
    // or the view has another type.
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.rcvApp = Utils.findRequiredViewAsType(source, R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
    target.mGoogleProgressBar = Utils.findRequiredViewAsType(source, R.id.google_progress, "field 'mGoogleProgressBar'", GoogleProgressBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Fetched untyped first so the same instance can be cast into imActionToolbar and can also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.id_menu_toolbar, "field 'imActionToolbar' and method 'clickBack'");
    target.imActionToolbar = Utils.castView(view, R.id.id_menu_toolbar, "field 'imActionToolbar'", ImageView.class);
    menuToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        if (clickedView.getId() == R.id.id_menu_toolbar) {
          // collect the package names of the selected apps
          ArrayList<String> list = new ArrayList<>();
          // The list is built from target.appItems at tap time and keeps item order. For example,
          // with three items where the first and third are selected, it holds two package names.
          // If nothing is selected, an empty list is still saved, which overwrites any earlier
          // one.
          for (AppItem item : target.appItems) {
            if (item.selected) {
              list.add(item.appInfo.packageName);
            }
          }
          AppSelectActivity.SelectType selectType = target.selectType;
          if (selectType == AppSelectActivity.SelectType.IGNORE) {
            // The list is wrapped in StringListWrapper so the stored JSON is an object holding it.
            // IGNORE and GAME_BOOST use separate preference keys.
            String json = new Gson().toJson(new StringListWrapper(list));
            AppPreferences.sharedPreferences.edit().putString("list app skip", json).apply();
          } else if (selectType == AppSelectActivity.SelectType.GAME_BOOST) {
            String json = new Gson().toJson(new StringListWrapper(list));
            AppPreferences.sharedPreferences.edit().putString("list app game boost", json).apply();
          } else if (selectType == AppSelectActivity.SelectType.WHILE_LIST_VIRUS) {
            // Any other select type saves nothing but still finishes below.
            AppPreferences.setVirusWhiteList(list);
          }
          target.finish();
        }
      }
    });
  }

  @Override
  public void unbind() {
    AppSelectActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBack = null;
    target.tvToolbar = null;
    target.rcvApp = null;
    target.mGoogleProgressBar = null;
    target.tvContent = null;
    target.imActionToolbar = null;

    // The listener is detached before the reference is dropped, so the view no longer points back
    // to this binding.
    menuToolbarView.setOnClickListener(null);
    menuToolbarView = null;
  }
}
