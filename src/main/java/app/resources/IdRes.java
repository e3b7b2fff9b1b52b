/*
 * Maps view and layout id names to integers, so code can look up views by name instead of by a
 * literal. Most fields are literal compile-time constants whose values rise strictly with their
 * names in character-code order. The last group takes its numbers from the generated R class
 * instead, so those values are settled wherever R is built. Every field is static and final, and
 * nothing in the class changes at run time.
 */
package app.resources;

import com.newimax.cleaner.R;

/**
 * Final and stateless. Its implicit public constructor creates an object with no fields of its
 * own, so all access goes through the static names.
 */
public final class IdRes {

    /**
     * accessibility_action_clickable_span opens a run of 33 consecutive ids, from 2131361798 to
     * 2131361830.
     */
    public static final int accessibility_action_clickable_span = 2131361798;
    /**
     * The custom action suffixes sort as text, not as numbers: _0, _1, _10 through _19, then _2.
     * Action n is therefore not base plus n. For example, 2131361801 belongs to _10, and _2 is
     * 2131361811.
     */
    public static final int accessibility_custom_action_0 = 2131361799;
    public static final int accessibility_custom_action_1 = 2131361800;
    public static final int accessibility_custom_action_10 = 2131361801;
    public static final int accessibility_custom_action_11 = 2131361802;
    public static final int accessibility_custom_action_12 = 2131361803;
    public static final int accessibility_custom_action_13 = 2131361804;
    public static final int accessibility_custom_action_14 = 2131361805;
    public static final int accessibility_custom_action_15 = 2131361806;
    public static final int accessibility_custom_action_16 = 2131361807;
    public static final int accessibility_custom_action_17 = 2131361808;
    public static final int accessibility_custom_action_18 = 2131361809;
    public static final int accessibility_custom_action_19 = 2131361810;
    public static final int accessibility_custom_action_2 = 2131361811;
    public static final int accessibility_custom_action_20 = 2131361812;
    public static final int accessibility_custom_action_21 = 2131361813;
    public static final int accessibility_custom_action_22 = 2131361814;
    public static final int accessibility_custom_action_23 = 2131361815;
    public static final int accessibility_custom_action_24 = 2131361816;
    public static final int accessibility_custom_action_25 = 2131361817;
    public static final int accessibility_custom_action_26 = 2131361818;
    public static final int accessibility_custom_action_27 = 2131361819;
    public static final int accessibility_custom_action_28 = 2131361820;
    public static final int accessibility_custom_action_29 = 2131361821;
    /**
     * _3 (2131361822) comes before _30 and _31, because a name that is a prefix of another sorts
     * first.
     */
    public static final int accessibility_custom_action_3 = 2131361822;
    public static final int accessibility_custom_action_30 = 2131361823;
    public static final int accessibility_custom_action_31 = 2131361824;
    public static final int accessibility_custom_action_4 = 2131361825;
    public static final int accessibility_custom_action_5 = 2131361826;
    public static final int accessibility_custom_action_6 = 2131361827;
    public static final int accessibility_custom_action_7 = 2131361828;
    public static final int accessibility_custom_action_8 = 2131361829;
    public static final int accessibility_custom_action_9 = 2131361830;
    /**
     * The value 2131361831 is skipped between the last custom action and action_bar.
     */
    public static final int action_bar = 2131361832;
    public static final int action_bar_activity_content = 2131361833;
    public static final int action_bar_container = 2131361834;
    public static final int action_bar_root = 2131361835;
    public static final int action_bar_spinner = 2131361836;
    public static final int action_bar_subtitle = 2131361837;
    public static final int action_bar_title = 2131361838;
    public static final int action_container = 2131361839;
    public static final int action_context_bar = 2131361840;
    public static final int action_divider = 2131361841;
    public static final int action_image = 2131361842;
    public static final int action_menu_divider = 2131361843;
    public static final int action_menu_presenter = 2131361844;
    public static final int action_mode_bar = 2131361845;
    public static final int action_mode_bar_stub = 2131361846;
    public static final int action_mode_close_button = 2131361847;
    /**
     * action_text sorts before actions because '_' has a lower character code than 's'.
     */
    public static final int action_text = 2131361848;
    public static final int actions = 2131361849;
    public static final int activity_chooser_view_content = 2131361850;
    public static final int add = 2131361864;
    public static final int admob_banner = 2131361867;
    public static final int alertTitle = 2131361868;
    public static final int async = 2131361876;
    public static final int back_btn = 2131361882;
    public static final int ball_five = 2131361883;
    public static final int ball_four = 2131361884;
    public static final int ball_one = 2131361885;
    public static final int ball_three = 2131361886;
    public static final int ball_two = 2131361887;
    public static final int banner_container = 2131361888;
    public static final int banner_container2 = 2131361889;
    public static final int blocking = 2131361893;
    public static final int bottom = 2131361894;
    public static final int browser_actions_header_text = 2131361897;
    public static final int browser_actions_menu_item_icon = 2131361898;
    public static final int browser_actions_menu_item_text = 2131361899;
    public static final int browser_actions_menu_items = 2131361900;
    public static final int browser_actions_menu_view = 2131361901;
    public static final int btn_layout = 2131361912;
    public static final int buttonPanel = 2131361920;
    public static final int card_view = 2131361922;
    public static final int check_img = 2131361930;
    public static final int checkbox = 2131361931;
    public static final int checked = 2131361937;
    public static final int chronometer = 2131361939;
    public static final int content = 2131361949;
    public static final int contentPanel = 2131361950;
    public static final int custom = 2131361955;
    public static final int customPanel = 2131361956;
    public static final int decor_content_parent = 2131361963;
    public static final int default_activity_button = 2131361964;
    public static final int delete_btn = 2131361965;
    public static final int des_layout = 2131361966;
    public static final int deselect_all_btn = 2131361967;
    public static final int dialog_button = 2131361973;
    public static final int edit_query = 2131361977;
    public static final int end = 2131361980;
    public static final int expand_activities_button = 2131361985;
    public static final int expanded_menu = 2131361986;
    public static final int folder_count = 2131361994;
    public static final int forever = 2131361996;
    public static final int glide_custom_view_target_tag = 2131362002;
    public static final int group_divider = 2131362006;
    public static final int home = 2131362009;
    public static final int icon = 2131362013;
    public static final int icon_group = 2131362014;
    public static final int image = 2131362030;
    /**
     * image1 sorts before image_main, which sorts before images. The code for '1' is lower than
     * that of '_', which is lower than that of 's'.
     */
    public static final int image1 = 2131362031;
    public static final int image_main = 2131362033;
    public static final int images = 2131362034;
    public static final int info = 2131362040;
    public static final int invisible = 2131362041;
    public static final int italic = 2131362042;
    public static final int item_touch_helper_previous_elevation = 2131362046;
    public static final int left = 2131362071;
    public static final int line1 = 2131362075;
    public static final int line3 = 2131362076;
    /**
     * listMode (2131362078) sorts before list_item (2131362079) because uppercase 'M' has a lower
     * code than '_'. The same rule puts loadingPanel before loading_layout and
     * titleDividerNoCustom before title_template.
     */
    public static final int listMode = 2131362078;
    public static final int list_item = 2131362079;
    /**
     * The value jumps by 47 here, from 2131362079 to 2131362126, so neighbouring names need not
     * have neighbouring ids.
     */
    public static final int llstart1 = 2131362126;
    public static final int loadingPanel = 2131362127;
    public static final int loading_layout = 2131362128;
    public static final int loading_view = 2131362129;
    public static final int message = 2131362140;
    public static final int multiply = 2131362146;
    public static final int none = 2131362166;
    public static final int normal = 2131362167;
    public static final int notification_background = 2131362168;
    public static final int notification_main_column = 2131362169;
    public static final int notification_main_column_container = 2131362170;
    public static final int number_text = 2131362171;
    public static final int off = 2131362172;
    public static final int on = 2131362174;
    public static final int parentPanel = 2131362184;
    public static final int progress_bar = 2131362206;
    public static final int progress_circular = 2131362207;
    public static final int progress_horizontal = 2131362208;
    public static final int radio = 2131362210;
    public static final int recyclerview = 2131362225;
    public static final int restore_btn = 2131362228;
    public static final int right = 2131362230;
    public static final int right_icon = 2131362231;
    public static final int right_side = 2131362232;
    public static final int scan_icon = 2131362252;
    public static final int screen = 2131362253;
    public static final int scrollIndicatorDown = 2131362255;
    public static final int scrollIndicatorUp = 2131362256;
    public static final int scrollView = 2131362257;
    /**
     * search_badge through search_src_text take nine consecutive ids, 2131362259 to 2131362267.
     * Then 2131362268 is skipped before search_voice_btn.
     */
    public static final int search_badge = 2131362259;
    public static final int search_bar = 2131362260;
    public static final int search_button = 2131362261;
    public static final int search_close_btn = 2131362262;
    public static final int search_edit_frame = 2131362263;
    public static final int search_go_btn = 2131362264;
    public static final int search_mag_icon = 2131362265;
    public static final int search_plate = 2131362266;
    public static final int search_src_text = 2131362267;
    public static final int search_voice_btn = 2131362269;
    public static final int select_all_btn = 2131362272;
    public static final int select_dialog_listview = 2131362273;
    public static final int shortcut = 2131362276;
    public static final int show_button = 2131362280;
    public static final int spacer = 2131362288;
    public static final int split_action_bar = 2131362290;
    public static final int src_atop = 2131362294;
    public static final int src_in = 2131362295;
    public static final int src_over = 2131362296;
    public static final int start = 2131362298;
    public static final int submenuarrow = 2131362304;
    public static final int submit_area = 2131362305;
    public static final int tabMode = 2131362326;
    /**
     * The eight tag_ ids are consecutive, 2131362328 to 2131362335. The run carries on without a
     * break through textSpacerNoTitle at 2131362339.
     */
    public static final int tag_accessibility_actions = 2131362328;
    public static final int tag_accessibility_clickable_spans = 2131362329;
    public static final int tag_accessibility_heading = 2131362330;
    public static final int tag_accessibility_pane_title = 2131362331;
    public static final int tag_screen_reader_focusable = 2131362332;
    public static final int tag_transition_group = 2131362333;
    public static final int tag_unhandled_key_event_manager = 2131362334;
    public static final int tag_unhandled_key_listeners = 2131362335;
    public static final int text = 2131362336;
    public static final int text2 = 2131362337;
    public static final int textSpacerNoButtons = 2131362338;
    public static final int textSpacerNoTitle = 2131362339;
    public static final int time = 2131362347;
    public static final int title = 2131362348;
    public static final int titleDividerNoCustom = 2131362349;
    public static final int title_template = 2131362351;
    public static final int top = 2131362355;
    public static final int topPanel = 2131362356;
    /**
     * This is the largest step in the list, from 2131362356 to 2131362438, a jump of 82.
     */
    public static final int unchecked = 2131362438;
    public static final int uniform = 2131362439;
    public static final int up = 2131362446;
    public static final int visible = 2131362457;
    /**
     * wrap_content, at 2131362461, is the highest literal here. The entries below follow neither
     * the name order nor a number written in this class.
     */
    public static final int wrap_content = 2131362461;
    /**
     * Ids with no number of their own take the one in the generated R.
     */
    public static final int toolbar = R.id.toolbar;
    /**
     * Each of these copies its value from the field of the same name in R.id, so its number is not
     * part of the rising sequence above. If R.id has no such name, this class fails to compile.
     */
    public static final int tvStatus = R.id.tvStatus;
    /**
     * rlMoreApp through rlPolicy are read from R the same way. Regenerating R can change their
     * values without any edit here, but classes that copied the old constant see the change only
     * after they are recompiled.
     */
    public static final int rlMoreApp = R.id.rlMoreApp;
    public static final int rlRate = R.id.rlRate;
    public static final int rlShare = R.id.rlShare;
    public static final int rlPolicy = R.id.rlPolicy;
    public static final int rlLanguage = R.id.rlLanguage;
    public static final int tvLanguage = R.id.tvLanguage;
}
