/*
 * Hosts the three-tab home screen and routes launch intents to specific features. onCreate binds
 * views, registers with the shared EventBus, starts ServiceManager and builds a pager of home,
 * tool and personal fragments that the bottom navigation drives. It then checks intent extras in a
 * fixed order (result screen, function, alarm function, deep-clean result) and acts on the first
 * one that matches. Bus events open a function or refresh the home fragment, and onDestroy
 * unregisters. Back returns to the home tab first; on the home tab it may show a rate dialog
 * instead of exiting.
 */
package com.ralbelio.cleanmasternew.screen.main;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import lib.alarm.AlarmUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbelio.cleanmasternew.screen.main.home.FragmentHome;
import com.ralbelio.cleanmasternew.screen.main.personal.FragmentPersional;
import com.ralbelio.cleanmasternew.screen.main.tool.FragmentTool;
import com.ralbelio.cleanmasternew.service.ServiceManager;
import com.ralbelio.cleanmasternew.widget.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.newimax.cleaner.R;

import modules.rate.dialog.RateDialog;
import modules.rate.dialog.RateStrings;
import modules.rate.dialog.RateStyles;
import modules.cleaner.core.adapter.HomePagerAdapter;
import modules.cleaner.core.event.bus.EventBus;
import modules.cleaner.core.event.bus.EventListener;
import modules.cleaner.core.event.bus.events.ListenerEvent;
import modules.cleaner.core.event.bus.events.RefreshEvent;
import modules.cleaner.core.base.BaseActivity;
import modules.cleaner.core.alarm.AlarmScheduler;
import modules.cleaner.core.util.AppPreferences;
import modules.cleaner.core.util.ScreenRouter;

public class MainActivity extends BaseActivity implements EventListener {

    @BindView(R.id.bottom_control_view)
    public BottomNavigationView mBottomNavigationView;
    @BindView(R.id.viewpager_home)
    public CustomViewPager mViewPagerHome;
    @BindView(R.id.tv_toolbar)
    public TextView tvTitleToolbar;
    public HomePagerAdapter pagerAdapter;
    public FragmentHome homeFragment;
    /**
     * Set false whenever a launch extra routes to another feature, and set back to true by a
     * RefreshEvent.
     */
    public boolean initialLaunch = true;

    @Override
    public void onBackPressed() {
        // On page 1 or 2, selecting the home item lets the navigation listener switch both the
        // page and the title, instead of leaving the screen.
        if (mViewPagerHome.getCurrentItem() != 0) {
            mBottomNavigationView.setSelectedItemId(R.id.navigation_home);
        } else {

            try {
                // Counts as online only when an active network exists and reports connected,
                // connected-or-connecting and available. A null ConnectivityManager leaves it
                // false.
                boolean connected = false;
                ConnectivityManager conxMgr = (ConnectivityManager) this
                        .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
                if (conxMgr != null) {
                    NetworkInfo activeNetwork = conxMgr.getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnected()
                            && activeNetwork.isConnectedOrConnecting()
                            && activeNetwork.isAvailable()) {
                        connected = true;
                    }
                }
                // The rate dialog appears only when online and when the default-preference flag
                // "Show_rate" is false, which is also its value when the flag is absent. In every
                // other case the activity finishes.
                if (connected && !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("Show_rate", false)) {
                    RateDialog rateDialog = new RateDialog(this, getString(RateStrings.email_feedback)
                            , getString(RateStrings.Title_email), 1);
                    // The dialog's window animation is set before show so the dialog opens with
                    // the rate style.
                    rateDialog.getWindow().getAttributes().windowAnimations = RateStyles.DialogTheme;
                    rateDialog.show();
                } else {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        //-------- FIREBASE ANALYTICS
        FirebaseAnalytics.getInstance(this);
        EventBus eventBus = EventBus.getInstance();
        // The check stops the same listener from being added twice, which would deliver each event
        // to it twice.
        if (!eventBus.listeners.contains(this)) {
            eventBus.listeners.add(this);
        }
        //----Start service
        startService(new Intent(this, ServiceManager.class));
        //----- VIEW HOME PAGER
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        // Kept in a field so a RefreshEvent can call refresh on it.
        homeFragment = new FragmentHome();
        homeFragment.setArguments(new Bundle());
        // Home goes through addFragment, while tool and personal are appended straight to
        // fragments and titles. Both lists must stay aligned by index, and their order gives pages
        // 0, 1 and 2, which the navigation listener and onBackPressed rely on.
        pagerAdapter.addFragment(homeFragment
                , getString(R.string.title_home));
        Fragment toolFragment = new FragmentTool();
        toolFragment.setArguments(new Bundle());
        pagerAdapter.fragments.add(toolFragment);
        pagerAdapter.titles.add(getString(R.string.title_tool));
        Fragment personalFragment = new FragmentPersional();
        personalFragment.setArguments(new Bundle());
        pagerAdapter.fragments.add(personalFragment);
        pagerAdapter.titles.add(getString(R.string.title_persional));
        // Swiping is disabled so only the bottom navigation changes pages. An offscreen limit
        // equal to the count (3) keeps every fragment alive.
        mViewPagerHome.setPagingEnabled(false);
        mViewPagerHome.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPagerHome.setAdapter(pagerAdapter);
        tvTitleToolbar.setTextSize(20);
        //----- BOTTOM NAVIGATION VIEW
        mBottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_recovery: {
                    tvTitleToolbar.setText(getString(R.string.photo_recovery));
                    Intent recovery = new Intent(MainActivity.this, com.rentarel.recovery.Activity.MainActivity.class);
                    startActivity(recovery);
                    return true;
                }
                case R.id.navigation_home:
                    tvTitleToolbar.setText(getString(R.string.title_home));
                    mViewPagerHome.setCurrentItem(0);
                    return true;

                case R.id.navigation_tools:
                    tvTitleToolbar.setText(getString(R.string.title_tool));
                    mViewPagerHome.setCurrentItem(1);
                    return true;
                case R.id.navigation_persional:
                    // The personal tab shows no toolbar title.
                    tvTitleToolbar.setText("");
                    mViewPagerHome.setCurrentItem(2);
                    return true;

                default:
                    return false;
            }
        });
        // Selecting home here runs the listener, so page 0 and its title are set before any intent
        // routing.
        mBottomNavigationView.setSelectedItemId(R.id.navigation_home);
        //---- Open result screen
        ScreenRouter.ScreenFunction function = ScreenRouter.fromCode(getIntent().getIntExtra("data open result screen", 0));
        if (function != null) {
            initialLaunch = false;
            openScreen(function);
            return;
        }
        //----- open function
        function = ScreenRouter.fromCode(getIntent().getIntExtra("data open function", 0));
        if (function != null) {
            // A function found in toolFunctions or moreFunctions switches to the tools tab before
            // it opens. Both loops select the same tab, so a function listed in both is simply
            // selected twice.
            for (ScreenRouter.ScreenFunction f : ScreenRouter.toolFunctions) {
                if (f == function) {
                    mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
                    break;
                }
            }
            for (ScreenRouter.ScreenFunction f : ScreenRouter.moreFunctions) {
                if (f == function) {
                    mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
                    break;
                }
            }
            initialLaunch = false;
            openFunction(function);
            return;
        }
        //--- alarm open direct function
        function = ScreenRouter.fromCode(getIntent().getIntExtra("alarm open funtion", 0));
        if (function != null) {
            initialLaunch = false;
            openFunction(function);
            // Each alarm function reschedules its own alarm REMIND_AFTER, 2 hours, ahead.
            if (function == ScreenRouter.ScreenFunction.PHONE_BOOST) {
                AlarmScheduler.getInstance().schedule(10004);
                AppPreferences.setNextAlarmTime(AlarmScheduler.REMIND_AFTER);

                AlarmUtils.setAlarm(this, "alarm phone boost", AlarmScheduler.REMIND_AFTER);

            } else if (function == ScreenRouter.ScreenFunction.CPU_COOLER) {
                AlarmScheduler.getInstance().schedule(10005);
                AppPreferences.setNextAlarmTime(AlarmScheduler.REMIND_AFTER);

                AlarmUtils.setAlarm(this, "alarm cpu cooler", AlarmScheduler.REMIND_AFTER);

            } else if (function == ScreenRouter.ScreenFunction.POWER_SAVING) {
                AlarmScheduler.getInstance().schedule(10006);
                AppPreferences.setNextAlarmTime(AlarmScheduler.REMIND_AFTER);

                AlarmUtils.setAlarm(this, "alarm battery save", AlarmScheduler.REMIND_AFTER);

            } else if (function == ScreenRouter.ScreenFunction.JUNK_FILES) {
                AlarmScheduler.getInstance().schedule(10007);
            }
            return;
        }
        //----- Open result deep clean
        if (getIntent().getBooleanExtra("result deep clean data", false)) {
            mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
            function = ScreenRouter.ScreenFunction.DEEP_CLEAN;
            initialLaunch = false;
            openScreen(function);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity.
        EventBus.getInstance().listeners.remove(this);
    }

    @Override
    public void onEvent(Object object) {
        // Objects of any other type are ignored.
        if (object instanceof ListenerEvent) {
            ListenerEvent event = (ListenerEvent) object;
            openFunction(event.function);

        } else if (object instanceof RefreshEvent) {
            initialLaunch = true;
            // Guarded in case the event arrives while homeFragment is not set.
            if (homeFragment != null) {
                homeFragment.refresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
