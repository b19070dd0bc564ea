/*
 * Groups named integer values into three nested holders, Strings, Layouts and Ids, so other code
 * can refer to each value by name instead of by its raw hexadecimal number. Every member is a
 * static final int with a literal initializer, so Java treats it as a constant expression and
 * copies the value into each class that reads it. If a value here is edited, classes compiled
 * earlier keep the old number until they are rebuilt. Nothing is computed or changed at run time,
 * no method exists, and no order of calls applies.
 */
package com.Telmetor.res;

/**
 * Declared final so it cannot be subclassed, but it declares no constructor, so Java gives it a
 * public no-argument one; an instance would carry no state, since every member is a static nested
 * class.
 */
public final class Resources {

    /**
     * Every value in this holder shares the upper half 0x7f08 and differs only in its low 16 bits.
     * Source order is not value order: wifi_data (0x7f0800cc) is listed before
     * thank_you_for_buying_my_app (0x7f0800b9). Callers must therefore pick a value by name and
     * never rely on position or on neighbouring values being adjacent.
     */
    public static final class Strings {
        /**
         * thanks_for_using (0x7f0800bc) and thank_you_for_using_my_app (0x7f0800ba) are separate
         * constants with different values, so putting one name in place of the other changes the
         * number a caller receives.
         */
        public final static int thanks_for_using = 0x7f0800bc;
        public static final int wifi_data = 0x7f0800cc;
        /**
         * These two neighbours differ by one in value (0xb9 and 0xba), yet nothing in the code
         * ties them together; either can be changed on its own without affecting the other.
         */
        public static final int thank_you_for_buying_my_app= 0x7f0800b9;
        public static final int thank_you_for_using_my_app= 0x7f0800ba;
        public static final int download_for_free= 0x7f080051;
        /**
         * show_my_other_apps (0x7f080095) and see_my_other_apps (0x7f08008e) below are distinct
         * values despite their similar names, so a caller must use the exact name it needs.
         */
        public static final int show_my_other_apps= 0x7f080095;
        public static final int rate_this_app= 0x7f080086;
        public static final int market_app_not_found= 0x7f08006c;
        public static final int open_market_and_rate_this_app= 0x7f080075;

        /**
         * This block is listed in no numeric order: 0x8e, 0x3e, 0x63, 0x76 and 0x62 follow one
         * another, so the position of a new entry says nothing about its value.
         */
        public static final int see_my_other_apps= 0x7f08008e;
        public static final int buy_ad_free_version= 0x7f08003e;
        public static final int if_you_like_this_app_you_can= 0x7f080063;
        public static final int open_settings= 0x7f080076;
        public static final int how_to_share= 0x7f080062;

        /**
         * cancel_and_close_app (0x41) and close_application (0x44) are two separate values, so
         * swapping the names changes which number reaches the caller.
         */
        public static final int cancel_and_close_app= 0x7f080041;
        public static final int close_application= 0x7f080044;
        public static final int now_available_for_free= 0x7f080074;
        /**
         * The pair below runs against numeric order: the longer name holds 0x7f08003a and
         * assign_privileges holds 0x7f080039.
         */
        public static final int assign_rights_using_settings_privileges_menu= 0x7f08003a;
        public static final int assign_privileges= 0x7f080039;
        public static final int you_can_support_my_work= 0x7f0800cd;

        //support library
        public static final int abc_action_bar_home_description = 0x7f080000;
        /**
         * From here to abc_toolbar_collapse_description, the abc_ values run contiguously from
         * 0x7f080000 to 0x7f080012, except the font-family block, which sits higher.
         */
        public static final int abc_action_bar_home_description_format = 0x7f080001;
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f080002;
        public static final int abc_action_bar_up_description = 0x7f080003;
        public static final int abc_action_menu_overflow_description = 0x7f080004;
        public static final int abc_action_mode_done = 0x7f080005;
        public static final int abc_activity_chooser_view_see_all = 0x7f080006;
        public static final int abc_activitychooserview_choose_application = 0x7f080007;
        public static final int abc_capital_off = 0x7f080008;
        public static final int abc_capital_on = 0x7f080009;
        /**
         * This font-family block runs contiguously from 0x7f0800ce to 0x7f0800d9. Numerically it
         * follows straight after you_can_support_my_work (0x7f0800cd) in the first block, even
         * though it is listed here.
         */
        public static final int abc_font_family_body_1_material = 0x7f0800ce;
        public static final int abc_font_family_body_2_material = 0x7f0800cf;
        public static final int abc_font_family_button_material = 0x7f0800d0;
        public static final int abc_font_family_caption_material = 0x7f0800d1;
        public static final int abc_font_family_display_1_material = 0x7f0800d2;
        public static final int abc_font_family_display_2_material = 0x7f0800d3;
        public static final int abc_font_family_display_3_material = 0x7f0800d4;
        public static final int abc_font_family_display_4_material = 0x7f0800d5;
        public static final int abc_font_family_headline_material = 0x7f0800d6;
        public static final int abc_font_family_menu_material = 0x7f0800d7;
        public static final int abc_font_family_subhead_material = 0x7f0800d8;
        public static final int abc_font_family_title_material = 0x7f0800d9;
        public static final int abc_search_hint = 0x7f08000a;
        public static final int abc_searchview_description_clear = 0x7f08000b;
        public static final int abc_searchview_description_query = 0x7f08000c;
        public static final int abc_searchview_description_search = 0x7f08000d;
        public static final int abc_searchview_description_submit = 0x7f08000e;
        public static final int abc_searchview_description_voice = 0x7f08000f;
        public static final int abc_shareactionprovider_share_with = 0x7f080010;
        public static final int abc_shareactionprovider_share_with_application = 0x7f080011;
        public static final int abc_toolbar_collapse_description = 0x7f080012;
        /**
         * These two names lack the abc_ prefix but belong to the same listing; their values
         * 0x7f08002c and 0x7f08002d are adjacent to each other and well apart from the abc_ run
         * above.
         */
        public static final int search_menu_title = 0x7f08002c;
        public static final int status_bar_notification_info_overflow = 0x7f08002d;
    }

    /**
     * Every value in this holder shares the upper half 0x7f03, so each can be told apart from a
     * Strings value (0x7f08) or an Ids value (0x7f0f) by its upper 16 bits alone.
     */
    public static final class Layouts {

         /**
          * These three values are 0x7f030020, 0x7f030021 and 0x7f030042. The first two lie just
          * above the last abc_ layout (0x7f03001a), and the third lies just below the first
          * notification_ layout (0x7f030047).
          */
         public static final int advert_dialog_layout=  0x7f030020;
        public static final int buyed_dialog_layout=0x7f030021 ;
       public static final int freed_dialog_layout= 0x7f030042;

//support library
        public final static int abc_action_bar_title_item = 0x7f030000 ;
        /**
         * Together with abc_action_bar_title_item above, the abc_ layouts run without gaps from
         * 0x7f030000 to 0x7f03001a, one value per name in listed order.
         */
        public final static int abc_action_bar_up_container = 0x7f030001;
        public final static int abc_action_bar_view_list_nav_layout = 0x7f030002;
        public final static int abc_action_menu_item_layout = 0x7f030003;
        public final static int abc_action_menu_layout = 0x7f030004;
        public final static int abc_action_mode_bar = 0x7f030005;
        public final static int abc_action_mode_close_item_material = 0x7f030006;
        public final static int abc_activity_chooser_view = 0x7f030007;
        public final static int abc_activity_chooser_view_list_item = 0x7f030008;
        public final static int abc_alert_dialog_button_bar_material = 0x7f030009;
        public final static int abc_alert_dialog_material = 0x7f03000a;
        public final static int abc_alert_dialog_title_material = 0x7f03000b;
        public final static int abc_dialog_title_material = 0x7f03000c;
        public final static int abc_expanded_menu_layout = 0x7f03000d;
        public final static int abc_list_menu_item_checkbox = 0x7f03000e;
        public final static int abc_list_menu_item_icon = 0x7f03000f;
        public final static int abc_list_menu_item_layout = 0x7f030010;
        public final static int abc_list_menu_item_radio = 0x7f030011;
        public final static int abc_popup_menu_header_item_layout = 0x7f030012;
        public final static int abc_popup_menu_item_layout = 0x7f030013;
        public final static int abc_screen_content_include = 0x7f030014;
        public final static int abc_screen_simple = 0x7f030015;
        public final static int abc_screen_simple_overlay_action_mode = 0x7f030016;
        public final static int abc_screen_toolbar = 0x7f030017;
        public final static int abc_search_dropdown_item_icons_2line = 0x7f030018;
        public final static int abc_search_view = 0x7f030019;
        public final static int abc_select_dialog_material = 0x7f03001a;
        /**
         * The notification_ layouts also run without gaps, from 0x7f030047 to 0x7f030055. The
         * three select_dialog_ entries after them continue the run up to 0x7f030058.
         */
        public final static int notification_action = 0x7f030047;
        public final static int notification_action_tombstone = 0x7f030048;
        public final static int notification_media_action = 0x7f030049;
        public final static int notification_media_cancel_action = 0x7f03004a;
        public final static int notification_template_big_media = 0x7f03004b;
        public final static int notification_template_big_media_custom = 0x7f03004c;
        public final static int notification_template_big_media_narrow = 0x7f03004d;
        public final static int notification_template_big_media_narrow_custom = 0x7f03004e;
        public final static int notification_template_custom_big = 0x7f03004f;
        public final static int notification_template_icon_group = 0x7f030050;
        public final static int notification_template_lines_media = 0x7f030051;
        public final static int notification_template_media = 0x7f030052;
        public final static int notification_template_media_custom = 0x7f030053;
        public final static int notification_template_part_chronometer = 0x7f030054;
        public final static int notification_template_part_time = 0x7f030055;
        public final static int select_dialog_item_material = 0x7f030056;
        public final static int select_dialog_multichoice_material = 0x7f030057;
        public final static int select_dialog_singlechoice_material = 0x7f030058;
        /**
         * This value, 0x7f03005c, skips 0x59 through 0x5b after the last select_dialog_ entry, so
         * the contiguous run ends before it.
         */
        public final static int support_simple_spinner_dropdown_item = 0x7f03005c;
  }

    /**
     * Every value in this holder shares the upper half 0x7f0f. From action0 onward the names are
     * listed in ASCII order (listMode before list_item, scrollIndicatorUp before scrollView), not
     * in value order, so a reader scanning for a number must search the whole list.
     */
    public static final class Ids {

        /**
         * dialog_buy (0xe5) pairs in value with dialog_show_other (0xe6), and dialog_rate_this_app
         * (0x8a) pairs with dialog_show_other_apps (0x8b). dialog_show_other and
         * dialog_show_other_apps are distinct values and cannot stand in for each other.
         */
        public final static int dialog_buy = 0x7f0f00e5;
        public final static int dialog_rate_this_app = 0x7f0f008a;
        public final static int dialog_show_other = 0x7f0f00e6;
        public final static int dialog_show_other_apps = 0x7f0f008b;

        /**
         * action0 holds 0x7f0f00ef, far above action_bar (0x7f0f0072) on the next line, which
         * shows again that alphabetical neighbours here are not numeric neighbours.
         */
        public final static int action0 = 0x7f0f00ef;
        public final static int action_bar = 0x7f0f0072;
        public final static int action_bar_activity_content = 0x7f0f0000;
        public final static int action_bar_container = 0x7f0f0071;
        public final static int action_bar_root = 0x7f0f006d;
        public final static int action_bar_spinner = 0x7f0f0001;
        public final static int action_bar_subtitle = 0x7f0f0050;
        public final static int action_bar_title = 0x7f0f004f;
        public final static int action_container = 0x7f0f00ec;
        public final static int action_context_bar = 0x7f0f0073;
        public final static int action_divider = 0x7f0f00f3;
        public final static int action_image = 0x7f0f00ed;
        public final static int action_menu_divider = 0x7f0f0002;
        public final static int action_menu_presenter = 0x7f0f0003;
        public final static int action_mode_bar = 0x7f0f006f;
        public final static int action_mode_bar_stub = 0x7f0f006e;
        public final static int action_mode_close_button = 0x7f0f0051;
        public final static int action_text = 0x7f0f00ee;
        public final static int actions = 0x7f0f00fc;
        public final static int activity_chooser_view_content = 0x7f0f0052;
        public final static int add = 0x7f0f001f;
        public final static int alertTitle = 0x7f0f0066;
        public final static int always = 0x7f0f0040;
        public final static int beginning = 0x7f0f0039;
        public final static int bottom = 0x7f0f0027;
        public final static int buttonPanel = 0x7f0f0059;
        public final static int cancel_action = 0x7f0f00f0;
        public final static int checkbox = 0x7f0f0069;
        public final static int chronometer = 0x7f0f00f8;
        public final static int collapseActionView = 0x7f0f0041;
        public final static int contentPanel = 0x7f0f005c;
        public final static int custom = 0x7f0f0063;
        public final static int customPanel = 0x7f0f0062;
        public final static int decor_content_parent = 0x7f0f0070;
        public final static int default_activity_button = 0x7f0f0055;
        public final static int disableHome = 0x7f0f0013;
        public final static int edit_query = 0x7f0f0074;
        public final static int end = 0x7f0f002b;
        public final static int end_padder = 0x7f0f0101;
        public final static int expand_activities_button = 0x7f0f0053;
        public final static int expanded_menu = 0x7f0f0068;
        /**
         * home (0x7f0f0005) and homeAsUp (0x7f0f0014) differ only in suffix but are unrelated
         * numbers; they sit on either side of the 0x10 to 0x19 group that includes listMode, none
         * and showHome.
         */
        public final static int home = 0x7f0f0005;
        public final static int homeAsUp = 0x7f0f0014;
        public final static int icon = 0x7f0f0057;
        public final static int icon_group = 0x7f0f00fd;
        public final static int ifRoom = 0x7f0f0042;
        public final static int image = 0x7f0f0054;
        public final static int info = 0x7f0f00f9;
        /**
         * line1 (0x7f0f00fe) and line3 (0x7f0f0100) are two apart, and text2 (0x7f0f00ff) holds
         * the value between them.
         */
        public final static int line1 = 0x7f0f00fe;
        public final static int line3 = 0x7f0f0100;
        public final static int listMode = 0x7f0f0010;
        public final static int list_item = 0x7f0f0056;
        public final static int media_actions = 0x7f0f00f2;
        public final static int middle = 0x7f0f003a;
        public final static int multiply = 0x7f0f0020;
        public final static int never = 0x7f0f0043;
        public final static int none = 0x7f0f0015;
        public final static int normal = 0x7f0f0011;
        public final static int notification_background = 0x7f0f00fa;
        public final static int notification_main_column = 0x7f0f00f5;
        public final static int notification_main_column_container = 0x7f0f00f4;
        public final static int parentPanel = 0x7f0f005b;
        public final static int progress_circular = 0x7f0f0007;
        public final static int progress_horizontal = 0x7f0f0008;
        public final static int radio = 0x7f0f006b;
        public final static int right_icon = 0x7f0f00fb;
        public final static int right_side = 0x7f0f00f6;
        public final static int screen = 0x7f0f0021;
        public final static int scrollIndicatorDown = 0x7f0f0061;
        public final static int scrollIndicatorUp = 0x7f0f005d;
        public final static int scrollView = 0x7f0f005e;
        public final static int search_badge = 0x7f0f0076;
        public final static int search_bar = 0x7f0f0075;
        public final static int search_button = 0x7f0f0077;
        public final static int search_close_btn = 0x7f0f007c;
        public final static int search_edit_frame = 0x7f0f0078;
        public final static int search_go_btn = 0x7f0f007e;
        public final static int search_mag_icon = 0x7f0f0079;
        public final static int search_plate = 0x7f0f007a;
        public final static int search_src_text = 0x7f0f007b;
        public final static int search_voice_btn = 0x7f0f007f;
        public final static int select_dialog_listview = 0x7f0f0080;
        public final static int shortcut = 0x7f0f006a;
        public final static int showCustom = 0x7f0f0016;
        public final static int showHome = 0x7f0f0017;
        public final static int showTitle = 0x7f0f0018;
        public final static int spacer = 0x7f0f005a;
        public final static int split_action_bar = 0x7f0f0009;
        public final static int src_atop = 0x7f0f0022;
        public final static int src_in = 0x7f0f0023;
        public final static int src_over = 0x7f0f0024;
        public final static int status_bar_latest_event_content = 0x7f0f00f1;
        public final static int submenuarrow = 0x7f0f006c;
        public final static int submit_area = 0x7f0f007d;
        public final static int tabMode = 0x7f0f0012;
        public final static int text = 0x7f0f00eb;
        public final static int text2 = 0x7f0f00ff;
        public final static int textSpacerNoButtons = 0x7f0f0060;
        public final static int textSpacerNoTitle = 0x7f0f005f;
        /**
         * textView2 holds 0x7f0f0089, one below dialog_rate_this_app (0x7f0f008a) in the block
         * above, although the two are listed far apart.
         */
        public final static int textView2 = 0x7f0f0089;
        public final static int time = 0x7f0f00f7;
        public final static int title = 0x7f0f0058;
        public final static int titleDividerNoCustom = 0x7f0f0067;
        public final static int title_template = 0x7f0f0065;
        public final static int top = 0x7f0f0030;
        public final static int topPanel = 0x7f0f0064;
        public final static int up = 0x7f0f000e;
        public final static int useLogo = 0x7f0f0019;
        public final static int withText = 0x7f0f0044;
        public final static int wrap_content = 0x7f0f0025;
    }
}
