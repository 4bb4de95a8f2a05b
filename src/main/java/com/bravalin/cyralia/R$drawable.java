/*
 * Holds the integer ids of the app's drawable resources as compile-time constants: one public
 * static final int per drawable, and no methods or mutable state. Other code passes these ints to
 * Android resource calls such as Resources.getDrawable, ImageView.setImageResource or
 * View.setBackgroundResource, which look the id up in the packaged resource table. The values rise
 * by exactly one per field, from 0x7f080007 to 0x7f080117, so no two fields share an id. Each
 * field is a constant variable, so javac copies the number into every class that reads it rather
 * than loading it at run time.
 */
package com.bravalin.cyralia;

/**
 * The class is final, so it can't be subclassed, and it has no instance members, so all use goes
 * through its static fields. The numbers are only meaningful against the resource table built
 * alongside this class. If a value is edited here by hand, lookups return a different drawable, or
 * throw Resources.NotFoundException when no entry has that id. Because the values are inlined,
 * every class that reads them must also be recompiled after any change, or it keeps the old
 * numbers.
 */
public final class R$drawable {
    /**
     * The first 84 fields, 0x7f080007 through 0x7f08005a, share the abc_ prefix. Their ids are
     * plain sequence numbers with no meaning of their own, so a stored or logged id can only be
     * mapped back to a drawable through this exact numbering. An id written to disk or sent
     * elsewhere is not stable outside the build that produced it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    /**
     * Fields with frame-like suffixes, such as _000 and _015 here (0x7f08000b and 0x7f08000c), are
     * separate resources with separate ids. Nothing in this class links one to the other, so code
     * that needs both must reference each field by name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
    public static final int abc_btn_colored_material = 0x7f08000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
    public static final int abc_btn_radio_material = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;
    public static final int abc_cab_background_internal_bg = 0x7f080014;
    public static final int abc_cab_background_top_material = 0x7f080015;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;
    public static final int abc_control_background_material = 0x7f080017;
    public static final int abc_dialog_material_background = 0x7f080018;
    public static final int abc_edit_text_material = 0x7f080019;
    public static final int abc_ic_ab_back_material = 0x7f08001a;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;
    public static final int abc_ic_clear_material = 0x7f08001c;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;
    public static final int abc_ic_go_search_api_material = 0x7f08001e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_menu_overflow_material = 0x7f080021;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_search_api_material = 0x7f080025;
    /**
     * The full-star drawables in 16dp, 36dp and 48dp take 0x7f080026 to 0x7f080028, and the
     * half-star ones take 0x7f080029 to 0x7f08002b. This class holds no scaling rule, so picking a
     * size means picking a different field.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080026;
    public static final int abc_ic_star_black_36dp = 0x7f080027;
    public static final int abc_ic_star_black_48dp = 0x7f080028;
    public static final int abc_ic_star_half_black_16dp = 0x7f080029;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002b;
    public static final int abc_ic_voice_search_api_material = 0x7f08002c;
    public static final int abc_item_background_holo_dark = 0x7f08002d;
    public static final int abc_item_background_holo_light = 0x7f08002e;
    public static final int abc_list_divider_material = 0x7f08002f;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080030;
    public static final int abc_list_focused_holo = 0x7f080031;
    public static final int abc_list_longpressed_holo = 0x7f080032;
    public static final int abc_list_pressed_holo_dark = 0x7f080033;
    public static final int abc_list_pressed_holo_light = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080038;
    public static final int abc_list_selector_holo_dark = 0x7f080039;
    public static final int abc_list_selector_holo_light = 0x7f08003a;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003c;
    public static final int abc_ratingbar_indicator_material = 0x7f08003d;
    public static final int abc_ratingbar_material = 0x7f08003e;
    public static final int abc_ratingbar_small_material = 0x7f08003f;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;
    public static final int abc_seekbar_thumb_material = 0x7f080045;
    public static final int abc_seekbar_tick_mark_material = 0x7f080046;
    public static final int abc_seekbar_track_material = 0x7f080047;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;
    public static final int abc_spinner_textfield_background_material = 0x7f080049;
    public static final int abc_switch_thumb_material = 0x7f08004a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_tab_indicator_material = 0x7f08004c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
    public static final int abc_text_cursor_material = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004f;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080054;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_material = 0x7f080059;
    public static final int abc_vector_test = 0x7f08005a;
    /**
     * This is the first field after the abc_ run, and it shows how the ids are assigned.
     * abc_vector_test holds 0x7f08005a, and the next field is one higher: 0x7f08005a + 1 =
     * 0x7f08005b.
     */
    public static final int arrow = 0x7f08005b;
    /**
     * The hide and show variants take adjacent ids, 0x7f08005c and 0x7f08005d. Code that switches
     * between them has to pass one field or the other explicitly, because no state here records
     * which one is current.
     */
    public static final int avd_hide_password = 0x7f08005c;
    public static final int avd_show_password = 0x7f08005d;
    public static final int ballon_orange = 0x7f08005e;
    public static final int ballon_red = 0x7f08005f;
    public static final int ballon_yellow = 0x7f080060;
    public static final int black_gradient = 0x7f080061;
    public static final int black_green_border = 0x7f080062;
    public static final int blue_fly_high = 0x7f080063;
    public static final int blue_rounded_button2 = 0x7f080064;
    public static final int cash = 0x7f080065;
    public static final int coin_rectangle = 0x7f080066;
    public static final int coin_rectangle2 = 0x7f080067;
    /**
     * The com_facebook_ fields take 23 consecutive ids, 0x7f080068 through 0x7f08007e (0x7e - 0x68
     * = 22 steps, plus the first). Separate fields exist for the black and blue tooltip parts and
     * for the nub directions, so each combination needs its own field.
     */
    public static final int com_facebook_auth_dialog_background = 0x7f080068;
    public static final int com_facebook_auth_dialog_cancel_background = 0x7f080069;
    public static final int com_facebook_auth_dialog_header_background = 0x7f08006a;
    public static final int com_facebook_button_background = 0x7f08006b;
    public static final int com_facebook_button_icon = 0x7f08006c;
    public static final int com_facebook_button_like_background = 0x7f08006d;
    public static final int com_facebook_button_like_icon_selected = 0x7f08006e;
    public static final int com_facebook_button_send_background = 0x7f08006f;
    public static final int com_facebook_button_send_icon_blue = 0x7f080070;
    public static final int com_facebook_button_send_icon_white = 0x7f080071;
    public static final int com_facebook_close = 0x7f080072;
    public static final int com_facebook_favicon_blue = 0x7f080073;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f080074;
    public static final int com_facebook_profile_picture_blank_square = 0x7f080075;
    public static final int com_facebook_send_button_icon = 0x7f080076;
    public static final int com_facebook_tooltip_black_background = 0x7f080077;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f080078;
    public static final int com_facebook_tooltip_black_topnub = 0x7f080079;
    public static final int com_facebook_tooltip_black_xout = 0x7f08007a;
    public static final int com_facebook_tooltip_blue_background = 0x7f08007b;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08007c;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f08007d;
    public static final int com_facebook_tooltip_blue_xout = 0x7f08007e;
    public static final int common_full_open_on_phone = 0x7f08007f;
    /**
     * The common_google_signin_ fields take 18 consecutive ids, 0x7f080080 to 0x7f080091. They
     * split into icon and text sets, each with dark, light and disabled variants. The dark and
     * light variants also have focused, normal and normal_background forms, so a theme and state
     * are chosen only by naming the matching field.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f080080;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080081;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080082;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080083;
    public static final int common_google_signin_btn_icon_disabled = 0x7f080084;
    public static final int common_google_signin_btn_icon_light = 0x7f080085;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080086;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080087;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080088;
    public static final int common_google_signin_btn_text_dark = 0x7f080089;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f08008a;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f08008b;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08008c;
    public static final int common_google_signin_btn_text_disabled = 0x7f08008d;
    public static final int common_google_signin_btn_text_light = 0x7f08008e;
    public static final int common_google_signin_btn_text_light_focused = 0x7f08008f;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080090;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080091;
    public static final int design_bottom_navigation_item_background = 0x7f080092;
    public static final int design_fab_background = 0x7f080093;
    public static final int design_ic_visibility = 0x7f080094;
    public static final int design_ic_visibility_off = 0x7f080095;
    public static final int design_password_eye = 0x7f080096;
    public static final int design_snackbar_background = 0x7f080097;
    /**
     * Four related edit-field backgrounds sit together: the two selectors at 0x7f080098 and
     * 0x7f080099, and the normal and selected backgrounds from 0x7f08009a to 0x7f08009c. Only a
     * selected_black variant exists, and there is no normal_black field.
     */
    public static final int edit_bg_selector = 0x7f080098;
    public static final int edit_bg_selector_black = 0x7f080099;
    public static final int edt_bg_normal = 0x7f08009a;
    public static final int edt_bg_selected = 0x7f08009b;
    public static final int edt_bg_selected_black = 0x7f08009c;
    public static final int fly_high_bg = 0x7f08009d;
    public static final int fly_high_bg2 = 0x7f08009e;
    public static final int fly_high_cloud = 0x7f08009f;
    /**
     * This entry, 0x7f0800a0, falls between fly_high_cloud and game_loading_progress, so the
     * fields are not in alphabetical order. An id cannot be worked out from a name's position. It
     * has to be read from the field itself.
     */
    public static final int cyralia_loading = 0x7f0800a0;
    public static final int cyralia_rect = 0x7f0800a1;
    public static final int game_loading_progress = 0x7f0800a2;
    public static final int goga_logo = 0x7f0800a3;
    public static final int goga_powered_by = 0x7f0800a4;
    public static final int googleg_disabled_color_18 = 0x7f0800a5;
    public static final int googleg_standard_color_18 = 0x7f0800a6;
    public static final int green_fly_high = 0x7f0800a7;
    public static final int green_rounded_button = 0x7f0800a8;
    public static final int green_rounded_button2 = 0x7f0800a9;
    public static final int green_rounded_button_big = 0x7f0800aa;
    public static final int green_winner_dialog = 0x7f0800ab;
    public static final int grey_alpha = 0x7f0800ac;
    public static final int grey_circle = 0x7f0800ad;
    public static final int grey_round_rectangle = 0x7f0800ae;
    public static final int guest_card = 0x7f0800af;
    /**
     * The ic_ fields take 56 consecutive ids, 0x7f0800b0 (ic_3star) to 0x7f0800e7 (ic_whatsapp).
     * For example, ic_launcher is the 28th of them, at 0x7f0800b0 + 27 = 0x7f0800cb.
     */
    public static final int ic_3star = 0x7f0800b0;
    public static final int ic_5star = 0x7f0800b1;
    public static final int ic_add = 0x7f0800b2;
    public static final int ic_ballon_blue_shield = 0x7f0800b3;
    public static final int ic_bell = 0x7f0800b4;
    public static final int ic_blue_balloon = 0x7f0800b5;
    public static final int ic_checked = 0x7f0800b6;
    public static final int ic_close_black_24dp = 0x7f0800b7;
    public static final int ic_coin = 0x7f0800b8;
    public static final int ic_coins_bottom = 0x7f0800b9;
    public static final int ic_completed = 0x7f0800ba;
    public static final int ic_contact_us = 0x7f0800bb;
    public static final int ic_cup = 0x7f0800bc;
    public static final int ic_down_arrow = 0x7f0800bd;
    public static final int ic_drop_down = 0x7f0800be;
    public static final int ic_exchange = 0x7f0800bf;
    public static final int ic_facebook = 0x7f0800c0;
    public static final int ic_gem = 0x7f0800c1;
    public static final int ic_gmail = 0x7f0800c2;
    public static final int ic_goga = 0x7f0800c3;
    public static final int ic_goga_logo_yellow = 0x7f0800c4;
    public static final int ic_google = 0x7f0800c5;
    public static final int ic_green_baloon = 0x7f0800c6;
    public static final int ic_guest = 0x7f0800c7;
    public static final int ic_help = 0x7f0800c8;
    public static final int ic_instagram = 0x7f0800c9;
    public static final int ic_last_winner = 0x7f0800ca;
    /**
     * ic_launcher, ic_launcher_background and ic_launcher_foreground are three distinct ids,
     * 0x7f0800cb to 0x7f0800cd. Code must pick the one it needs, because each refers to a separate
     * table entry.
     */
    public static final int ic_launcher = 0x7f0800cb;
    public static final int ic_launcher_background = 0x7f0800cc;
    public static final int ic_launcher_foreground = 0x7f0800cd;
    public static final int ic_location_on_black_24dp = 0x7f0800ce;
    public static final int ic_log_out = 0x7f0800cf;
    public static final int ic_mailing = 0x7f0800d0;
    public static final int ic_messenger = 0x7f0800d1;
    public static final int ic_more_vert_black_24dp = 0x7f0800d2;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800d3;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800d4;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800d5;
    public static final int ic_notifications_active_black_24dp = 0x7f0800d6;
    public static final int ic_phone_black_24dp = 0x7f0800d7;
    public static final int ic_pirate1 = 0x7f0800d8;
    public static final int ic_profile = 0x7f0800d9;
    public static final int ic_push_up = 0x7f0800da;
    public static final int ic_security = 0x7f0800db;
    public static final int ic_share = 0x7f0800dc;
    public static final int ic_sms = 0x7f0800dd;
    public static final int ic_snapchat = 0x7f0800de;
    public static final int ic_spin_game = 0x7f0800df;
    public static final int ic_star = 0x7f0800e0;
    public static final int ic_token = 0x7f0800e1;
    public static final int ic_treasurehunt = 0x7f0800e2;
    public static final int ic_twitter = 0x7f0800e3;
    public static final int ic_usage_stats = 0x7f0800e4;
    public static final int ic_violet_balloon = 0x7f0800e5;
    public static final int ic_vk = 0x7f0800e6;
    public static final int ic_whatsapp = 0x7f0800e7;
    /**
     * The level_, coin_ and token_ rectangle fields each come in a plain and a numbered "2" form,
     * such as 0x7f0800e8 and 0x7f0800e9 here. The suffix marks a separate resource with its own
     * id, not a version of the first.
     */
    public static final int level_rectangle = 0x7f0800e8;
    public static final int level_rectangle2 = 0x7f0800e9;
    /**
     * The messenger_ fields take nine consecutive ids, 0x7f0800ea to 0x7f0800f2. They cover large
     * and small bubbles in blue and white, plus round and selector button backgrounds. Each
     * size-and-colour pairing is a separate field.
     */
    public static final int messenger_bubble_large_blue = 0x7f0800ea;
    public static final int messenger_bubble_large_white = 0x7f0800eb;
    public static final int messenger_bubble_small_blue = 0x7f0800ec;
    public static final int messenger_bubble_small_white = 0x7f0800ed;
    public static final int messenger_button_blue_bg_round = 0x7f0800ee;
    public static final int messenger_button_blue_bg_selector = 0x7f0800ef;
    public static final int messenger_button_send_round_shadow = 0x7f0800f0;
    public static final int messenger_button_white_bg_round = 0x7f0800f1;
    public static final int messenger_button_white_bg_selector = 0x7f0800f2;
    public static final int moneymaker = 0x7f0800f3;
    public static final int mtrl_snackbar_background = 0x7f0800f4;
    public static final int mtrl_tabs_default_indicator = 0x7f0800f5;
    public static final int mute = 0x7f0800f6;
    public static final int navigation_empty_icon = 0x7f0800f7;
    /**
     * The notification_ and notify_ background fields take twelve consecutive ids, 0x7f0800f8 to
     * 0x7f080103. The low, normal and pressed variants are distinct ids, so a caller that wants a
     * particular state must pass that variant's field.
     */
    public static final int notification_action_background = 0x7f0800f8;
    public static final int notification_bg = 0x7f0800f9;
    public static final int notification_bg_low = 0x7f0800fa;
    public static final int notification_bg_low_normal = 0x7f0800fb;
    public static final int notification_bg_low_pressed = 0x7f0800fc;
    public static final int notification_bg_normal = 0x7f0800fd;
    public static final int notification_bg_normal_pressed = 0x7f0800fe;
    public static final int notification_icon_background = 0x7f0800ff;
    public static final int notification_template_icon_bg = 0x7f080100;
    public static final int notification_template_icon_low_bg = 0x7f080101;
    public static final int notification_tile_bg = 0x7f080102;
    public static final int notify_panel_notification_icon_bg = 0x7f080103;
    /**
     * The fly_high fields are spread through the list rather than grouped, for example orange here
     * at 0x7f080104 and violet at 0x7f080111. Code that cycles through the colours must list every
     * field it wants, because the ids are not adjacent.
     */
    public static final int orange_fly_high = 0x7f080104;
    public static final int plus_circle = 0x7f080105;
    public static final int red_button = 0x7f080106;
    public static final int red_fly_high = 0x7f080107;
    public static final int red_rounded_button = 0x7f080108;
    public static final int spinner_bg = 0x7f080109;
    /**
     * token_circle, token_rectangle and token_rectangle2 sit together at 0x7f08010a to 0x7f08010c.
     * coin_rectangle and coin_rectangle2 sit elsewhere, at 0x7f080066 and 0x7f080067, so matching
     * token and coin shapes cannot be found by a fixed offset.
     */
    public static final int token_circle = 0x7f08010a;
    public static final int token_rectangle = 0x7f08010b;
    public static final int token_rectangle2 = 0x7f08010c;
    public static final int tooltip_frame_dark = 0x7f08010d;
    public static final int tooltip_frame_light = 0x7f08010e;
    public static final int transparent_button = 0x7f08010f;
    /**
     * unmute, at 0x7f080110, is not next to mute, which is at 0x7f0800f6. Toggling between the two
     * means naming both fields, not adding or subtracting a step.
     */
    public static final int unmute = 0x7f080110;
    public static final int violet_fly_high = 0x7f080111;
    public static final int white_border_rectange = 0x7f080112;
    public static final int white_cursor = 0x7f080113;
    public static final int white_round_button2 = 0x7f080114;
    public static final int yellow_button = 0x7f080115;
    public static final int yellow_fly_high = 0x7f080116;
    /**
     * This is the last and highest id in the class. From 0x7f080007 to 0x7f080117 is 0x110 = 272
     * steps, which with the first field gives the 273 fields declared here, each with its own
     * value.
     */
    public static final int yellow_winner_dialog = 0x7f080117;
}
