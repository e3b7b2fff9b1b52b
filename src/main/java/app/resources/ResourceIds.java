/*
 * Holds string resource identifiers as static int constants, used with getResources().getString or
 * setText(int). Most are literal numbers, some are blank finals set in the static block, and three
 * come from the generated R. The literal numbers are not tied to R, so they only resolve to the
 * intended strings while the packaged resource table assigns those same ids.
 */
package app.resources;

import com.newimax.cleaner.R;

public final class ResourceIds {

	/**
	 * Blank finals: each must be assigned exactly once in the static block below, or the class
	 * does not compile.
	 */
	public static final int admob_banner;
	public static final int admob_interstiall;
	public static final int fb_banner_ad;
	public static final int fb_interstial;
	public static final int image;
	public static final int no_image;
	public static final int number_text;
	/**
	 * Declared with constant initializers, these are compile-time constants that javac copies into
	 * callers, so changing one means recompiling every class that reads it.
	 */
	public static final int number_video = 2131820837;
	public static final int no_video = 2131820822;
	public static final int recover_images = 2131820909;
	public static final int delete_toast;
	public static final int restore_toast;
	public static final int startup_id = 2131820979;
	public static final int app_name = 2131820608;
	public static final int share = 2131820959;
	public static final int click_to_recovery = 2131820645;
	public static final int todo = 2131820992;
    public static final int more = 2131820811;
    public static final int back = 2131820621;
    public static final int common_google_play_services_unknown_issue = 2131820654;

	/**
	 * Declaration order, s3 before s2 here, has no effect on the values.
	 */
	public static final int s1 = 2131820922;
	public static final int s3 = 2131820924;
	public static final int s4 = 2131820925;
	public static final int s2 = 2131820923;
	public static final int s5 = 2131820926;
	public static final int s6 = 2131820927;
	public static final int s7 = 2131820928;
	public static final int search_menu_title = 2131820948;
	public static final int status_bar_notification_info_overflow = 2131820980;
	public static final int abc_action_bar_home_description = 2131820553;
	public static final int abc_action_bar_up_description = 2131820554;
	public static final int abc_action_menu_overflow_description = 2131820555;
	public static final int abc_action_mode_done = 2131820556;
	public static final int abc_activity_chooser_view_see_all = 2131820557;
	public static final int abc_activitychooserview_choose_application = 2131820558;
	public static final int abc_capital_off = 2131820559;
	public static final int abc_capital_on = 2131820560;
	public static final int abc_menu_alt_shortcut_label = 2131820561;
	public static final int abc_menu_ctrl_shortcut_label = 2131820562;
	public static final int abc_menu_delete_shortcut_label = 2131820563;
	public static final int abc_menu_enter_shortcut_label = 2131820564;
	public static final int abc_menu_function_shortcut_label = 2131820565;
	public static final int abc_menu_meta_shortcut_label = 2131820566;
	public static final int abc_menu_shift_shortcut_label = 2131820567;
	public static final int abc_menu_space_shortcut_label = 2131820568;
	public static final int abc_menu_sym_shortcut_label = 2131820569;
	public static final int abc_prepend_shortcut_label = 2131820570;
	public static final int abc_search_hint = 2131820571;
	public static final int abc_searchview_description_clear = 2131820572;
	public static final int abc_searchview_description_query = 2131820573;
	public static final int abc_searchview_description_search = 2131820574;
	public static final int abc_searchview_description_submit = 2131820575;
	public static final int abc_searchview_description_voice = 2131820576;
	public static final int abc_shareactionprovider_share_with = 2131820577;
	public static final int abc_shareactionprovider_share_with_application = 2131820578;
	public static final int abc_toolbar_collapse_description = 2131820579;
	/**
	 * Strings with no number of their own take the one in the generated R.
	 */
	public static final int file_removed = R.string.file_removed;
	public static final int language_setting = R.string.language_setting;
	public static final int setting = R.string.setting;

	static {
		// Runs once at class initialization. Fields set here are not constant expressions, so they
		// cannot serve as switch case labels and are read from this class at run time.
		admob_banner = 2131820584;
		admob_interstiall = 2131820586;
		delete_toast = 2131820695;
		fb_banner_ad = 2131820717;
		fb_interstial = 2131820718;
		image = 2131820756;
		no_image = 2131820820;
		number_text = 2131820836;
		restore_toast = 2131820919;
	}
}
