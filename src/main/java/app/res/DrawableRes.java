/*
 * Maps drawable resource names to integer identifiers held in static final int fields, each tagged
 * with the R.drawable entry it mirrors, with no methods and no mutable state. Fields initialized
 * in their declaration are compile-time constants, so javac copies their values into every class
 * that reads them, and a change here takes effect there only after those classes are recompiled.
 * The four fields mr_cast_checkbox, mr_cast_mute_button, mr_group_collapse and mr_group_expand are
 * blank finals that get their values once, in the static initializer at the end, when the class is
 * first initialized.
 */
package app.res;

/**
 * Values rise with declaration order, and in the ic_mr_button frame series each _dark entry is
 * directly followed by its _light twin, so each numbered series keeps a fixed stride. For example,
 * ic_mr_button_connected_NN_dark equals 2131231066 + 2*NN, giving 2131231076 for frame 05, and
 * ic_mr_button_connecting_NN_dark equals 2131231128 + 2*NN. Likewise ic_group_collapse_NN equals
 * 2131231012 + NN, giving 2131231027 for frame 15. No field is computed from another, so these
 * strides hold only because each literal is written that way, and editing one value does not shift
 * the rest.
 */
public final class DrawableRes {
    /**{@code R.drawable.abc_ab_share_pack_mtrl_alpha}*/
    public static final int abc_ab_share_pack_mtrl_alpha                   = 2131230737;
    /**{@code R.drawable.abc_action_bar_item_background_material}*/
    public static final int abc_action_bar_item_background_material       = 2131230738;
    /**{@code R.drawable.abc_btn_borderless_material}*/
    public static final int abc_btn_borderless_material                    = 2131230739;
    /**{@code R.drawable.abc_btn_check_material}*/
    public static final int abc_btn_check_material                         = 2131230740;
    /**{@code R.drawable.abc_btn_check_material_anim}*/
    public static final int abc_btn_check_material_anim                    = 2131230741;
    /**{@code R.drawable.abc_btn_check_to_on_mtrl_000}*/
    public static final int abc_btn_check_to_on_mtrl_000                   = 2131230742;
    /**{@code R.drawable.abc_btn_check_to_on_mtrl_015}*/
    public static final int abc_btn_check_to_on_mtrl_015                   = 2131230743;
    /**{@code R.drawable.abc_btn_colored_material}*/
    public static final int abc_btn_colored_material                       = 2131230744;
    /**{@code R.drawable.abc_btn_default_mtrl_shape}*/
    public static final int abc_btn_default_mtrl_shape                     = 2131230745;
    /**{@code R.drawable.abc_btn_radio_material}*/
    public static final int abc_btn_radio_material                         = 2131230746;
    /**{@code R.drawable.abc_btn_radio_material_anim}*/
    public static final int abc_btn_radio_material_anim                    = 2131230747;
    /**{@code R.drawable.abc_btn_radio_to_on_mtrl_000}*/
    public static final int abc_btn_radio_to_on_mtrl_000                   = 2131230748;
    /**{@code R.drawable.abc_btn_radio_to_on_mtrl_015}*/
    public static final int abc_btn_radio_to_on_mtrl_015                   = 2131230749;
    /**{@code R.drawable.abc_btn_switch_to_on_mtrl_00001}*/
    public static final int abc_btn_switch_to_on_mtrl_00001                = 2131230750;
    /**{@code R.drawable.abc_btn_switch_to_on_mtrl_00012}*/
    public static final int abc_btn_switch_to_on_mtrl_00012                = 2131230751;
    /**{@code R.drawable.abc_cab_background_internal_bg}*/
    public static final int abc_cab_background_internal_bg                 = 2131230752;
    /**{@code R.drawable.abc_cab_background_top_material}*/
    public static final int abc_cab_background_top_material                = 2131230753;
    /**{@code R.drawable.abc_cab_background_top_mtrl_alpha}*/
    public static final int abc_cab_background_top_mtrl_alpha              = 2131230754;
    /**{@code R.drawable.abc_control_background_material}*/
    public static final int abc_control_background_material                = 2131230755;
    /**{@code R.drawable.abc_dialog_material_background}*/
    public static final int abc_dialog_material_background                 = 2131230756;
    /**{@code R.drawable.abc_edit_text_material}*/
    public static final int abc_edit_text_material                         = 2131230757;
    /**{@code R.drawable.abc_ic_ab_back_material}*/
    public static final int abc_ic_ab_back_material                        = 2131230758;
    /**{@code R.drawable.abc_ic_arrow_drop_right_black_24dp}*/
    public static final int abc_ic_arrow_drop_right_black_24dp             = 2131230759;
    /**{@code R.drawable.abc_ic_clear_material}*/
    public static final int abc_ic_clear_material                          = 2131230760;
    /**{@code R.drawable.abc_ic_commit_search_api_mtrl_alpha}*/
    public static final int abc_ic_commit_search_api_mtrl_alpha            = 2131230761;
    /**{@code R.drawable.abc_ic_go_search_api_material}*/
    public static final int abc_ic_go_search_api_material                  = 2131230762;
    /**{@code R.drawable.abc_ic_menu_copy_mtrl_am_alpha}*/
    public static final int abc_ic_menu_copy_mtrl_am_alpha                 = 2131230763;
    /**{@code R.drawable.abc_ic_menu_cut_mtrl_alpha}*/
    public static final int abc_ic_menu_cut_mtrl_alpha                     = 2131230764;
    /**{@code R.drawable.abc_ic_menu_overflow_material}*/
    public static final int abc_ic_menu_overflow_material                  = 2131230765;
    /**{@code R.drawable.abc_ic_menu_paste_mtrl_am_alpha}*/
    public static final int abc_ic_menu_paste_mtrl_am_alpha                = 2131230766;
    /**{@code R.drawable.abc_ic_menu_selectall_mtrl_alpha}*/
    public static final int abc_ic_menu_selectall_mtrl_alpha               = 2131230767;
    /**{@code R.drawable.abc_ic_menu_share_mtrl_alpha}*/
    public static final int abc_ic_menu_share_mtrl_alpha                   = 2131230768;
    /**{@code R.drawable.abc_ic_search_api_material}*/
    public static final int abc_ic_search_api_material                     = 2131230769;
    /**{@code R.drawable.abc_ic_star_black_16dp}*/
    public static final int abc_ic_star_black_16dp                         = 2131230770;
    /**{@code R.drawable.abc_ic_star_black_36dp}*/
    public static final int abc_ic_star_black_36dp                         = 2131230771;
    /**{@code R.drawable.abc_ic_star_black_48dp}*/
    public static final int abc_ic_star_black_48dp                         = 2131230772;
    /**{@code R.drawable.abc_ic_star_half_black_16dp}*/
    public static final int abc_ic_star_half_black_16dp                    = 2131230773;
    /**{@code R.drawable.abc_ic_star_half_black_36dp}*/
    public static final int abc_ic_star_half_black_36dp                    = 2131230774;
    /**{@code R.drawable.abc_ic_star_half_black_48dp}*/
    public static final int abc_ic_star_half_black_48dp                    = 2131230775;
    /**{@code R.drawable.abc_ic_voice_search_api_material}*/
    public static final int abc_ic_voice_search_api_material              = 2131230776;
    /**{@code R.drawable.abc_item_background_holo_dark}*/
    public static final int abc_item_background_holo_dark                  = 2131230777;
    /**{@code R.drawable.abc_item_background_holo_light}*/
    public static final int abc_item_background_holo_light                 = 2131230778;
    /**{@code R.drawable.abc_list_divider_material}*/
    public static final int abc_list_divider_material                      = 2131230779;
    /**{@code R.drawable.abc_list_divider_mtrl_alpha}*/
    public static final int abc_list_divider_mtrl_alpha                    = 2131230780;
    /**{@code R.drawable.abc_list_focused_holo}*/
    public static final int abc_list_focused_holo                          = 2131230781;
    /**{@code R.drawable.abc_list_longpressed_holo}*/
    public static final int abc_list_longpressed_holo                      = 2131230782;
    /**{@code R.drawable.abc_list_pressed_holo_dark}*/
    public static final int abc_list_pressed_holo_dark                     = 2131230783;
    /**{@code R.drawable.abc_list_pressed_holo_light}*/
    public static final int abc_list_pressed_holo_light                    = 2131230784;
    /**{@code R.drawable.abc_list_selector_background_transition_holo_dark}*/
    public static final int abc_list_selector_background_transition_holo_dark = 2131230785;
    /**{@code R.drawable.abc_list_selector_background_transition_holo_light}*/
    public static final int abc_list_selector_background_transition_holo_light = 2131230786;
    /**{@code R.drawable.abc_list_selector_disabled_holo_dark}*/
    public static final int abc_list_selector_disabled_holo_dark            = 2131230787;
    /**{@code R.drawable.abc_list_selector_disabled_holo_light}*/
    public static final int abc_list_selector_disabled_holo_light           = 2131230788;
    /**{@code R.drawable.abc_list_selector_holo_dark}*/
    public static final int abc_list_selector_holo_dark                    = 2131230789;
    /**{@code R.drawable.abc_list_selector_holo_light}*/
    public static final int abc_list_selector_holo_light                   = 2131230790;
    /**{@code R.drawable.abc_menu_hardkey_panel_mtrl_mult}*/
    public static final int abc_menu_hardkey_panel_mtrl_mult               = 2131230791;
    /**{@code R.drawable.abc_popup_background_mtrl_mult}*/
    public static final int abc_popup_background_mtrl_mult                 = 2131230792;
    /**{@code R.drawable.abc_ratingbar_indicator_material}*/
    public static final int abc_ratingbar_indicator_material               = 2131230793;
    /**{@code R.drawable.abc_ratingbar_material}*/
    public static final int abc_ratingbar_material                         = 2131230794;
    /**{@code R.drawable.abc_ratingbar_small_material}*/
    public static final int abc_ratingbar_small_material                   = 2131230795;
    /**{@code R.drawable.abc_scrubber_control_off_mtrl_alpha}*/
    public static final int abc_scrubber_control_off_mtrl_alpha            = 2131230796;
    /**{@code R.drawable.abc_scrubber_control_to_pressed_mtrl_000}*/
    public static final int abc_scrubber_control_to_pressed_mtrl_000       = 2131230797;
    /**{@code R.drawable.abc_scrubber_control_to_pressed_mtrl_005}*/
    public static final int abc_scrubber_control_to_pressed_mtrl_005       = 2131230798;
    /**{@code R.drawable.abc_scrubber_primary_mtrl_alpha}*/
    public static final int abc_scrubber_primary_mtrl_alpha                = 2131230799;
    /**{@code R.drawable.abc_scrubber_track_mtrl_alpha}*/
    public static final int abc_scrubber_track_mtrl_alpha                  = 2131230800;
    /**{@code R.drawable.abc_seekbar_thumb_material}*/
    public static final int abc_seekbar_thumb_material                     = 2131230801;
    /**{@code R.drawable.abc_seekbar_tick_mark_material}*/
    public static final int abc_seekbar_tick_mark_material                 = 2131230802;
    /**{@code R.drawable.abc_seekbar_track_material}*/
    public static final int abc_seekbar_track_material                     = 2131230803;
    /**{@code R.drawable.abc_spinner_mtrl_am_alpha}*/
    public static final int abc_spinner_mtrl_am_alpha                      = 2131230804;
    /**{@code R.drawable.abc_spinner_textfield_background_material}*/
    public static final int abc_spinner_textfield_background_material      = 2131230805;
    /**{@code R.drawable.abc_switch_thumb_material}*/
    public static final int abc_switch_thumb_material                      = 2131230806;
    /**{@code R.drawable.abc_switch_track_mtrl_alpha}*/
    public static final int abc_switch_track_mtrl_alpha                    = 2131230807;
    /**{@code R.drawable.abc_tab_indicator_material}*/
    public static final int abc_tab_indicator_material                     = 2131230808;
    /**{@code R.drawable.abc_tab_indicator_mtrl_alpha}*/
    public static final int abc_tab_indicator_mtrl_alpha                   = 2131230809;
    /**{@code R.drawable.abc_text_cursor_material}*/
    public static final int abc_text_cursor_material                       = 2131230810;
    /**{@code R.drawable.abc_text_select_handle_left_mtrl_dark}*/
    public static final int abc_text_select_handle_left_mtrl_dark          = 2131230811;
    /**{@code R.drawable.abc_text_select_handle_left_mtrl_light}*/
    public static final int abc_text_select_handle_left_mtrl_light         = 2131230812;
    /**{@code R.drawable.abc_text_select_handle_middle_mtrl_dark}*/
    public static final int abc_text_select_handle_middle_mtrl_dark        = 2131230813;
    /**{@code R.drawable.abc_text_select_handle_middle_mtrl_light}*/
    public static final int abc_text_select_handle_middle_mtrl_light       = 2131230814;
    /**{@code R.drawable.abc_text_select_handle_right_mtrl_dark}*/
    public static final int abc_text_select_handle_right_mtrl_dark         = 2131230815;
    /**{@code R.drawable.abc_text_select_handle_right_mtrl_light}*/
    public static final int abc_text_select_handle_right_mtrl_light        = 2131230816;
    /**{@code R.drawable.abc_textfield_activated_mtrl_alpha}*/
    public static final int abc_textfield_activated_mtrl_alpha             = 2131230817;
    /**{@code R.drawable.abc_textfield_default_mtrl_alpha}*/
    public static final int abc_textfield_default_mtrl_alpha               = 2131230818;
    /**{@code R.drawable.abc_textfield_search_activated_mtrl_alpha}*/
    public static final int abc_textfield_search_activated_mtrl_alpha       = 2131230819;
    /**{@code R.drawable.abc_textfield_search_default_mtrl_alpha}*/
    public static final int abc_textfield_search_default_mtrl_alpha        = 2131230820;
    /**{@code R.drawable.abc_textfield_search_material}*/
    public static final int abc_textfield_search_material                  = 2131230821;
    /**{@code R.drawable.abc_vector_test}*/
    public static final int abc_vector_test                                = 2131230822;
    /**{@code R.drawable.btn_checkbox_checked_mtrl}*/
    public static final int btn_checkbox_checked_mtrl                     = 2131230843;
    /**{@code R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation}*/
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230844;
    /**{@code R.drawable.btn_checkbox_unchecked_mtrl}*/
    public static final int btn_checkbox_unchecked_mtrl                   = 2131230845;
    /**{@code R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation}*/
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230846;
    /**{@code R.drawable.btn_radio_off_mtrl}*/
    public static final int btn_radio_off_mtrl                            = 2131230847;
    /**{@code R.drawable.btn_radio_off_to_on_mtrl_animation}*/
    public static final int btn_radio_off_to_on_mtrl_animation            = 2131230848;
    /**{@code R.drawable.btn_radio_on_mtrl}*/
    public static final int btn_radio_on_mtrl                             = 2131230849;
    /**{@code R.drawable.btn_radio_on_to_off_mtrl_animation}*/
    public static final int btn_radio_on_to_off_mtrl_animation            = 2131230850;
    /**{@code R.drawable.ic_audiotrack_dark}*/
    public static final int ic_audiotrack_dark                            = 2131230991;
    /**{@code R.drawable.ic_audiotrack_light}*/
    public static final int ic_audiotrack_light                           = 2131230992;
    /**{@code R.drawable.ic_checked_checkbox}*/
    public static final int ic_checked_checkbox                           = 2131230998;
    /**{@code R.drawable.ic_dialog_close_dark}*/
    public static final int ic_dialog_close_dark                          = 2131231004;
    /**{@code R.drawable.ic_dialog_close_light}*/
    public static final int ic_dialog_close_light                         = 2131231005;
    /**{@code R.drawable.ic_group_collapse_00}*/
    public static final int ic_group_collapse_00                          = 2131231012;
    /**{@code R.drawable.ic_group_collapse_01}*/
    public static final int ic_group_collapse_01                          = 2131231013;
    /**{@code R.drawable.ic_group_collapse_02}*/
    public static final int ic_group_collapse_02                          = 2131231014;
    /**{@code R.drawable.ic_group_collapse_03}*/
    public static final int ic_group_collapse_03                          = 2131231015;
    /**{@code R.drawable.ic_group_collapse_04}*/
    public static final int ic_group_collapse_04                          = 2131231016;
    /**{@code R.drawable.ic_group_collapse_05}*/
    public static final int ic_group_collapse_05                          = 2131231017;
    /**{@code R.drawable.ic_group_collapse_06}*/
    public static final int ic_group_collapse_06                          = 2131231018;
    /**{@code R.drawable.ic_group_collapse_07}*/
    public static final int ic_group_collapse_07                          = 2131231019;
    /**{@code R.drawable.ic_group_collapse_08}*/
    public static final int ic_group_collapse_08                          = 2131231020;
    /**{@code R.drawable.ic_group_collapse_09}*/
    public static final int ic_group_collapse_09                          = 2131231021;
    /**{@code R.drawable.ic_group_collapse_10}*/
    public static final int ic_group_collapse_10                          = 2131231022;
    /**{@code R.drawable.ic_group_collapse_11}*/
    public static final int ic_group_collapse_11                          = 2131231023;
    /**{@code R.drawable.ic_group_collapse_12}*/
    public static final int ic_group_collapse_12                          = 2131231024;
    /**{@code R.drawable.ic_group_collapse_13}*/
    public static final int ic_group_collapse_13                          = 2131231025;
    /**{@code R.drawable.ic_group_collapse_14}*/
    public static final int ic_group_collapse_14                          = 2131231026;
    /**{@code R.drawable.ic_group_collapse_15}*/
    public static final int ic_group_collapse_15                          = 2131231027;
    /**{@code R.drawable.ic_group_expand_00}*/
    public static final int ic_group_expand_00                            = 2131231028;
    /**{@code R.drawable.ic_group_expand_01}*/
    public static final int ic_group_expand_01                            = 2131231029;
    /**{@code R.drawable.ic_group_expand_02}*/
    public static final int ic_group_expand_02                            = 2131231030;
    /**{@code R.drawable.ic_group_expand_03}*/
    public static final int ic_group_expand_03                            = 2131231031;
    /**{@code R.drawable.ic_group_expand_04}*/
    public static final int ic_group_expand_04                            = 2131231032;
    /**{@code R.drawable.ic_group_expand_05}*/
    public static final int ic_group_expand_05                            = 2131231033;
    /**{@code R.drawable.ic_group_expand_06}*/
    public static final int ic_group_expand_06                            = 2131231034;
    /**{@code R.drawable.ic_group_expand_07}*/
    public static final int ic_group_expand_07                            = 2131231035;
    /**{@code R.drawable.ic_group_expand_08}*/
    public static final int ic_group_expand_08                            = 2131231036;
    /**{@code R.drawable.ic_group_expand_09}*/
    public static final int ic_group_expand_09                            = 2131231037;
    /**{@code R.drawable.ic_group_expand_10}*/
    public static final int ic_group_expand_10                            = 2131231038;
    /**{@code R.drawable.ic_group_expand_11}*/
    public static final int ic_group_expand_11                            = 2131231039;
    /**{@code R.drawable.ic_group_expand_12}*/
    public static final int ic_group_expand_12                            = 2131231040;
    /**{@code R.drawable.ic_group_expand_13}*/
    public static final int ic_group_expand_13                            = 2131231041;
    /**{@code R.drawable.ic_group_expand_14}*/
    public static final int ic_group_expand_14                            = 2131231042;
    /**{@code R.drawable.ic_group_expand_15}*/
    public static final int ic_group_expand_15                            = 2131231043;
    /**{@code R.drawable.ic_media_pause_dark}*/
    public static final int ic_media_pause_dark                           = 2131231060;
    /**{@code R.drawable.ic_media_pause_light}*/
    public static final int ic_media_pause_light                          = 2131231061;
    /**{@code R.drawable.ic_media_play_dark}*/
    public static final int ic_media_play_dark                            = 2131231062;
    /**{@code R.drawable.ic_media_play_light}*/
    public static final int ic_media_play_light                           = 2131231063;
    /**{@code R.drawable.ic_media_stop_dark}*/
    public static final int ic_media_stop_dark                            = 2131231064;
    /**{@code R.drawable.ic_media_stop_light}*/
    public static final int ic_media_stop_light                           = 2131231065;
    /**{@code R.drawable.ic_mr_button_connected_00_dark}*/
    public static final int ic_mr_button_connected_00_dark                = 2131231066;
    /**{@code R.drawable.ic_mr_button_connected_00_light}*/
    public static final int ic_mr_button_connected_00_light               = 2131231067;
    /**{@code R.drawable.ic_mr_button_connected_01_dark}*/
    public static final int ic_mr_button_connected_01_dark                = 2131231068;
    /**{@code R.drawable.ic_mr_button_connected_01_light}*/
    public static final int ic_mr_button_connected_01_light               = 2131231069;
    /**{@code R.drawable.ic_mr_button_connected_02_dark}*/
    public static final int ic_mr_button_connected_02_dark                = 2131231070;
    /**{@code R.drawable.ic_mr_button_connected_02_light}*/
    public static final int ic_mr_button_connected_02_light               = 2131231071;
    /**{@code R.drawable.ic_mr_button_connected_03_dark}*/
    public static final int ic_mr_button_connected_03_dark                = 2131231072;
    /**{@code R.drawable.ic_mr_button_connected_03_light}*/
    public static final int ic_mr_button_connected_03_light               = 2131231073;
    /**{@code R.drawable.ic_mr_button_connected_04_dark}*/
    public static final int ic_mr_button_connected_04_dark                = 2131231074;
    /**{@code R.drawable.ic_mr_button_connected_04_light}*/
    public static final int ic_mr_button_connected_04_light               = 2131231075;
    /**{@code R.drawable.ic_mr_button_connected_05_dark}*/
    public static final int ic_mr_button_connected_05_dark                = 2131231076;
    /**{@code R.drawable.ic_mr_button_connected_05_light}*/
    public static final int ic_mr_button_connected_05_light               = 2131231077;
    /**{@code R.drawable.ic_mr_button_connected_06_dark}*/
    public static final int ic_mr_button_connected_06_dark                = 2131231078;
    /**{@code R.drawable.ic_mr_button_connected_06_light}*/
    public static final int ic_mr_button_connected_06_light               = 2131231079;
    /**{@code R.drawable.ic_mr_button_connected_07_dark}*/
    public static final int ic_mr_button_connected_07_dark                = 2131231080;
    /**{@code R.drawable.ic_mr_button_connected_07_light}*/
    public static final int ic_mr_button_connected_07_light               = 2131231081;
    /**{@code R.drawable.ic_mr_button_connected_08_dark}*/
    public static final int ic_mr_button_connected_08_dark                = 2131231082;
    /**{@code R.drawable.ic_mr_button_connected_08_light}*/
    public static final int ic_mr_button_connected_08_light               = 2131231083;
    /**{@code R.drawable.ic_mr_button_connected_09_dark}*/
    public static final int ic_mr_button_connected_09_dark                = 2131231084;
    /**{@code R.drawable.ic_mr_button_connected_09_light}*/
    public static final int ic_mr_button_connected_09_light               = 2131231085;
    /**{@code R.drawable.ic_mr_button_connected_10_dark}*/
    public static final int ic_mr_button_connected_10_dark                = 2131231086;
    /**{@code R.drawable.ic_mr_button_connected_10_light}*/
    public static final int ic_mr_button_connected_10_light               = 2131231087;
    /**{@code R.drawable.ic_mr_button_connected_11_dark}*/
    public static final int ic_mr_button_connected_11_dark                = 2131231088;
    /**{@code R.drawable.ic_mr_button_connected_11_light}*/
    public static final int ic_mr_button_connected_11_light               = 2131231089;
    /**{@code R.drawable.ic_mr_button_connected_12_dark}*/
    public static final int ic_mr_button_connected_12_dark                = 2131231090;
    /**{@code R.drawable.ic_mr_button_connected_12_light}*/
    public static final int ic_mr_button_connected_12_light               = 2131231091;
    /**{@code R.drawable.ic_mr_button_connected_13_dark}*/
    public static final int ic_mr_button_connected_13_dark                = 2131231092;
    /**{@code R.drawable.ic_mr_button_connected_13_light}*/
    public static final int ic_mr_button_connected_13_light               = 2131231093;
    /**{@code R.drawable.ic_mr_button_connected_14_dark}*/
    public static final int ic_mr_button_connected_14_dark                = 2131231094;
    /**{@code R.drawable.ic_mr_button_connected_14_light}*/
    public static final int ic_mr_button_connected_14_light               = 2131231095;
    /**{@code R.drawable.ic_mr_button_connected_15_dark}*/
    public static final int ic_mr_button_connected_15_dark                = 2131231096;
    /**{@code R.drawable.ic_mr_button_connected_15_light}*/
    public static final int ic_mr_button_connected_15_light               = 2131231097;
    /**{@code R.drawable.ic_mr_button_connected_16_dark}*/
    public static final int ic_mr_button_connected_16_dark                = 2131231098;
    /**{@code R.drawable.ic_mr_button_connected_16_light}*/
    public static final int ic_mr_button_connected_16_light               = 2131231099;
    /**{@code R.drawable.ic_mr_button_connected_17_dark}*/
    public static final int ic_mr_button_connected_17_dark                = 2131231100;
    /**{@code R.drawable.ic_mr_button_connected_17_light}*/
    public static final int ic_mr_button_connected_17_light               = 2131231101;
    /**{@code R.drawable.ic_mr_button_connected_18_dark}*/
    public static final int ic_mr_button_connected_18_dark                = 2131231102;
    /**{@code R.drawable.ic_mr_button_connected_18_light}*/
    public static final int ic_mr_button_connected_18_light               = 2131231103;
    /**{@code R.drawable.ic_mr_button_connected_19_dark}*/
    public static final int ic_mr_button_connected_19_dark                = 2131231104;
    /**{@code R.drawable.ic_mr_button_connected_19_light}*/
    public static final int ic_mr_button_connected_19_light               = 2131231105;
    /**{@code R.drawable.ic_mr_button_connected_20_dark}*/
    public static final int ic_mr_button_connected_20_dark                = 2131231106;
    /**{@code R.drawable.ic_mr_button_connected_20_light}*/
    public static final int ic_mr_button_connected_20_light               = 2131231107;
    /**{@code R.drawable.ic_mr_button_connected_21_dark}*/
    public static final int ic_mr_button_connected_21_dark                = 2131231108;
    /**{@code R.drawable.ic_mr_button_connected_21_light}*/
    public static final int ic_mr_button_connected_21_light               = 2131231109;
    /**{@code R.drawable.ic_mr_button_connected_22_dark}*/
    public static final int ic_mr_button_connected_22_dark                = 2131231110;
    /**{@code R.drawable.ic_mr_button_connected_22_light}*/
    public static final int ic_mr_button_connected_22_light               = 2131231111;
    /**{@code R.drawable.ic_mr_button_connected_23_dark}*/
    public static final int ic_mr_button_connected_23_dark                = 2131231112;
    /**{@code R.drawable.ic_mr_button_connected_23_light}*/
    public static final int ic_mr_button_connected_23_light               = 2131231113;
    /**{@code R.drawable.ic_mr_button_connected_24_dark}*/
    public static final int ic_mr_button_connected_24_dark                = 2131231114;
    /**{@code R.drawable.ic_mr_button_connected_24_light}*/
    public static final int ic_mr_button_connected_24_light               = 2131231115;
    /**{@code R.drawable.ic_mr_button_connected_25_dark}*/
    public static final int ic_mr_button_connected_25_dark                = 2131231116;
    /**{@code R.drawable.ic_mr_button_connected_25_light}*/
    public static final int ic_mr_button_connected_25_light               = 2131231117;
    /**{@code R.drawable.ic_mr_button_connected_26_dark}*/
    public static final int ic_mr_button_connected_26_dark                = 2131231118;
    /**{@code R.drawable.ic_mr_button_connected_26_light}*/
    public static final int ic_mr_button_connected_26_light               = 2131231119;
    /**{@code R.drawable.ic_mr_button_connected_27_dark}*/
    public static final int ic_mr_button_connected_27_dark                = 2131231120;
    /**{@code R.drawable.ic_mr_button_connected_27_light}*/
    public static final int ic_mr_button_connected_27_light               = 2131231121;
    /**{@code R.drawable.ic_mr_button_connected_28_dark}*/
    public static final int ic_mr_button_connected_28_dark                = 2131231122;
    /**{@code R.drawable.ic_mr_button_connected_28_light}*/
    public static final int ic_mr_button_connected_28_light               = 2131231123;
    /**{@code R.drawable.ic_mr_button_connected_29_dark}*/
    public static final int ic_mr_button_connected_29_dark                = 2131231124;
    /**{@code R.drawable.ic_mr_button_connected_29_light}*/
    public static final int ic_mr_button_connected_29_light               = 2131231125;
    /**{@code R.drawable.ic_mr_button_connected_30_dark}*/
    public static final int ic_mr_button_connected_30_dark                = 2131231126;
    /**{@code R.drawable.ic_mr_button_connected_30_light}*/
    public static final int ic_mr_button_connected_30_light               = 2131231127;
    /**{@code R.drawable.ic_mr_button_connecting_00_dark}*/
    public static final int ic_mr_button_connecting_00_dark               = 2131231128;
    /**{@code R.drawable.ic_mr_button_connecting_00_light}*/
    public static final int ic_mr_button_connecting_00_light              = 2131231129;
    /**{@code R.drawable.ic_mr_button_connecting_01_dark}*/
    public static final int ic_mr_button_connecting_01_dark               = 2131231130;
    /**{@code R.drawable.ic_mr_button_connecting_01_light}*/
    public static final int ic_mr_button_connecting_01_light              = 2131231131;
    /**{@code R.drawable.ic_mr_button_connecting_02_dark}*/
    public static final int ic_mr_button_connecting_02_dark               = 2131231132;
    /**{@code R.drawable.ic_mr_button_connecting_02_light}*/
    public static final int ic_mr_button_connecting_02_light              = 2131231133;
    /**{@code R.drawable.ic_mr_button_connecting_03_dark}*/
    public static final int ic_mr_button_connecting_03_dark               = 2131231134;
    /**{@code R.drawable.ic_mr_button_connecting_03_light}*/
    public static final int ic_mr_button_connecting_03_light              = 2131231135;
    /**{@code R.drawable.ic_mr_button_connecting_04_dark}*/
    public static final int ic_mr_button_connecting_04_dark               = 2131231136;
    /**{@code R.drawable.ic_mr_button_connecting_04_light}*/
    public static final int ic_mr_button_connecting_04_light              = 2131231137;
    /**{@code R.drawable.ic_mr_button_connecting_05_dark}*/
    public static final int ic_mr_button_connecting_05_dark               = 2131231138;
    /**{@code R.drawable.ic_mr_button_connecting_05_light}*/
    public static final int ic_mr_button_connecting_05_light              = 2131231139;
    /**{@code R.drawable.ic_mr_button_connecting_06_dark}*/
    public static final int ic_mr_button_connecting_06_dark               = 2131231140;
    /**{@code R.drawable.ic_mr_button_connecting_06_light}*/
    public static final int ic_mr_button_connecting_06_light              = 2131231141;
    /**{@code R.drawable.ic_mr_button_connecting_07_dark}*/
    public static final int ic_mr_button_connecting_07_dark               = 2131231142;
    /**{@code R.drawable.ic_mr_button_connecting_07_light}*/
    public static final int ic_mr_button_connecting_07_light              = 2131231143;
    /**{@code R.drawable.ic_mr_button_connecting_08_dark}*/
    public static final int ic_mr_button_connecting_08_dark               = 2131231144;
    /**{@code R.drawable.ic_mr_button_connecting_08_light}*/
    public static final int ic_mr_button_connecting_08_light              = 2131231145;
    /**{@code R.drawable.ic_mr_button_connecting_09_dark}*/
    public static final int ic_mr_button_connecting_09_dark               = 2131231146;
    /**{@code R.drawable.ic_mr_button_connecting_09_light}*/
    public static final int ic_mr_button_connecting_09_light              = 2131231147;
    /**{@code R.drawable.ic_mr_button_connecting_10_dark}*/
    public static final int ic_mr_button_connecting_10_dark               = 2131231148;
    /**{@code R.drawable.ic_mr_button_connecting_10_light}*/
    public static final int ic_mr_button_connecting_10_light              = 2131231149;
    /**{@code R.drawable.ic_mr_button_connecting_11_dark}*/
    public static final int ic_mr_button_connecting_11_dark               = 2131231150;
    /**{@code R.drawable.ic_mr_button_connecting_11_light}*/
    public static final int ic_mr_button_connecting_11_light              = 2131231151;
    /**{@code R.drawable.ic_mr_button_connecting_12_dark}*/
    public static final int ic_mr_button_connecting_12_dark               = 2131231152;
    /**{@code R.drawable.ic_mr_button_connecting_12_light}*/
    public static final int ic_mr_button_connecting_12_light              = 2131231153;
    /**{@code R.drawable.ic_mr_button_connecting_13_dark}*/
    public static final int ic_mr_button_connecting_13_dark               = 2131231154;
    /**{@code R.drawable.ic_mr_button_connecting_13_light}*/
    public static final int ic_mr_button_connecting_13_light              = 2131231155;
    /**{@code R.drawable.ic_mr_button_connecting_14_dark}*/
    public static final int ic_mr_button_connecting_14_dark               = 2131231156;
    /**{@code R.drawable.ic_mr_button_connecting_14_light}*/
    public static final int ic_mr_button_connecting_14_light              = 2131231157;
    /**{@code R.drawable.ic_mr_button_connecting_15_dark}*/
    public static final int ic_mr_button_connecting_15_dark               = 2131231158;
    /**{@code R.drawable.ic_mr_button_connecting_15_light}*/
    public static final int ic_mr_button_connecting_15_light              = 2131231159;
    /**{@code R.drawable.ic_mr_button_connecting_16_dark}*/
    public static final int ic_mr_button_connecting_16_dark               = 2131231160;
    /**{@code R.drawable.ic_mr_button_connecting_16_light}*/
    public static final int ic_mr_button_connecting_16_light              = 2131231161;
    /**{@code R.drawable.ic_mr_button_connecting_17_dark}*/
    public static final int ic_mr_button_connecting_17_dark               = 2131231162;
    /**{@code R.drawable.ic_mr_button_connecting_17_light}*/
    public static final int ic_mr_button_connecting_17_light              = 2131231163;
    /**{@code R.drawable.ic_mr_button_connecting_18_dark}*/
    public static final int ic_mr_button_connecting_18_dark               = 2131231164;
    /**{@code R.drawable.ic_mr_button_connecting_18_light}*/
    public static final int ic_mr_button_connecting_18_light              = 2131231165;
    /**{@code R.drawable.ic_mr_button_connecting_19_dark}*/
    public static final int ic_mr_button_connecting_19_dark               = 2131231166;
    /**{@code R.drawable.ic_mr_button_connecting_19_light}*/
    public static final int ic_mr_button_connecting_19_light              = 2131231167;
    /**{@code R.drawable.ic_mr_button_connecting_20_dark}*/
    public static final int ic_mr_button_connecting_20_dark               = 2131231168;
    /**{@code R.drawable.ic_mr_button_connecting_20_light}*/
    public static final int ic_mr_button_connecting_20_light              = 2131231169;
    /**{@code R.drawable.ic_mr_button_connecting_21_dark}*/
    public static final int ic_mr_button_connecting_21_dark               = 2131231170;
    /**{@code R.drawable.ic_mr_button_connecting_21_light}*/
    public static final int ic_mr_button_connecting_21_light              = 2131231171;
    /**{@code R.drawable.ic_mr_button_connecting_22_dark}*/
    public static final int ic_mr_button_connecting_22_dark               = 2131231172;
    /**{@code R.drawable.ic_mr_button_connecting_22_light}*/
    public static final int ic_mr_button_connecting_22_light              = 2131231173;
    /**{@code R.drawable.ic_mr_button_connecting_23_dark}*/
    public static final int ic_mr_button_connecting_23_dark               = 2131231174;
    /**{@code R.drawable.ic_mr_button_connecting_23_light}*/
    public static final int ic_mr_button_connecting_23_light              = 2131231175;
    /**{@code R.drawable.ic_mr_button_connecting_24_dark}*/
    public static final int ic_mr_button_connecting_24_dark               = 2131231176;
    /**{@code R.drawable.ic_mr_button_connecting_24_light}*/
    public static final int ic_mr_button_connecting_24_light              = 2131231177;
    /**{@code R.drawable.ic_mr_button_connecting_25_dark}*/
    public static final int ic_mr_button_connecting_25_dark               = 2131231178;
    /**{@code R.drawable.ic_mr_button_connecting_25_light}*/
    public static final int ic_mr_button_connecting_25_light              = 2131231179;
    /**{@code R.drawable.ic_mr_button_connecting_26_dark}*/
    public static final int ic_mr_button_connecting_26_dark               = 2131231180;
    /**{@code R.drawable.ic_mr_button_connecting_26_light}*/
    public static final int ic_mr_button_connecting_26_light              = 2131231181;
    /**{@code R.drawable.ic_mr_button_connecting_27_dark}*/
    public static final int ic_mr_button_connecting_27_dark               = 2131231182;
    /**{@code R.drawable.ic_mr_button_connecting_27_light}*/
    public static final int ic_mr_button_connecting_27_light              = 2131231183;
    /**{@code R.drawable.ic_mr_button_connecting_28_dark}*/
    public static final int ic_mr_button_connecting_28_dark               = 2131231184;
    /**{@code R.drawable.ic_mr_button_connecting_28_light}*/
    public static final int ic_mr_button_connecting_28_light              = 2131231185;
    /**{@code R.drawable.ic_mr_button_connecting_29_dark}*/
    public static final int ic_mr_button_connecting_29_dark               = 2131231186;
    /**{@code R.drawable.ic_mr_button_connecting_29_light}*/
    public static final int ic_mr_button_connecting_29_light              = 2131231187;
    /**{@code R.drawable.ic_mr_button_connecting_30_dark}*/
    public static final int ic_mr_button_connecting_30_dark               = 2131231188;
    /**{@code R.drawable.ic_mr_button_connecting_30_light}*/
    public static final int ic_mr_button_connecting_30_light              = 2131231189;
    /**{@code R.drawable.ic_mr_button_disabled_dark}*/
    public static final int ic_mr_button_disabled_dark                    = 2131231190;
    /**{@code R.drawable.ic_mr_button_disabled_light}*/
    public static final int ic_mr_button_disabled_light                   = 2131231191;
    /**{@code R.drawable.ic_mr_button_disconnected_dark}*/
    public static final int ic_mr_button_disconnected_dark                = 2131231192;
    /**{@code R.drawable.ic_mr_button_disconnected_light}*/
    public static final int ic_mr_button_disconnected_light               = 2131231193;
    /**{@code R.drawable.ic_mr_button_grey}*/
    public static final int ic_mr_button_grey                             = 2131231194;
    /**{@code R.drawable.ic_unchecked_checkbox}*/
    public static final int ic_unchecked_checkbox                         = 2131231218;
    /**{@code R.drawable.ic_vol_mute}*/
    public static final int ic_vol_mute                                   = 2131231220;
    /**{@code R.drawable.ic_vol_type_speaker_dark}*/
    public static final int ic_vol_type_speaker_dark                      = 2131231221;
    /**{@code R.drawable.ic_vol_type_speaker_group_dark}*/
    public static final int ic_vol_type_speaker_group_dark                = 2131231222;
    /**{@code R.drawable.ic_vol_type_speaker_group_light}*/
    public static final int ic_vol_type_speaker_group_light               = 2131231223;
    /**{@code R.drawable.ic_vol_type_speaker_light}*/
    public static final int ic_vol_type_speaker_light                     = 2131231224;
    /**{@code R.drawable.ic_vol_type_tv_dark}*/
    public static final int ic_vol_type_tv_dark                           = 2131231225;
    /**{@code R.drawable.ic_vol_type_tv_light}*/
    public static final int ic_vol_type_tv_light                          = 2131231226;
    /**{@code R.drawable.ic_vol_unmute}*/
    public static final int ic_vol_unmute                                 = 2131231227;
    /**{@code R.drawable.mr_button_connected_dark}*/
    public static final int mr_button_connected_dark                      = 2131231299;
    /**{@code R.drawable.mr_button_connected_light}*/
    public static final int mr_button_connected_light                     = 2131231300;
    /**{@code R.drawable.mr_button_connecting_dark}*/
    public static final int mr_button_connecting_dark                     = 2131231301;
    /**{@code R.drawable.mr_button_connecting_light}*/
    public static final int mr_button_connecting_light                    = 2131231302;
    /**{@code R.drawable.mr_button_dark}*/
    public static final int mr_button_dark                                = 2131231303;
    /**{@code R.drawable.mr_button_dark_static}*/
    public static final int mr_button_dark_static                         = 2131231304;
    /**{@code R.drawable.mr_button_light}*/
    public static final int mr_button_light                               = 2131231305;
    /**{@code R.drawable.mr_button_light_static}*/
    public static final int mr_button_light_static                        = 2131231306;
    /**{@code R.drawable.mr_cast_checkbox}*/
    public static final int mr_cast_checkbox;
    /**{@code R.drawable.mr_cast_group_seekbar_track}*/
    public static final int mr_cast_group_seekbar_track                   = 2131231308;
    /**{@code R.drawable.mr_cast_mute_button}*/
    public static final int mr_cast_mute_button;
    /**{@code R.drawable.mr_cast_route_seekbar_track}*/
    public static final int mr_cast_route_seekbar_track                   = 2131231310;
    /**{@code R.drawable.mr_cast_stop}*/
    public static final int mr_cast_stop                                  = 2131231311;
    /**{@code R.drawable.mr_cast_thumb}*/
    public static final int mr_cast_thumb                                 = 2131231312;
    /**{@code R.drawable.mr_dialog_close_dark}*/
    public static final int mr_dialog_close_dark                          = 2131231313;
    /**{@code R.drawable.mr_dialog_close_light}*/
    public static final int mr_dialog_close_light                         = 2131231314;
    /**{@code R.drawable.mr_dialog_material_background_dark}*/
    public static final int mr_dialog_material_background_dark            = 2131231315;
    /**{@code R.drawable.mr_dialog_material_background_light}*/
    public static final int mr_dialog_material_background_light           = 2131231316;
    /**{@code R.drawable.mr_group_collapse}*/
    public static final int mr_group_collapse;
    /**{@code R.drawable.mr_group_expand}*/
    public static final int mr_group_expand;
    /**{@code R.drawable.mr_media_pause_dark}*/
    public static final int mr_media_pause_dark                           = 2131231319;
    /**{@code R.drawable.mr_media_pause_light}*/
    public static final int mr_media_pause_light                          = 2131231320;
    /**{@code R.drawable.mr_media_play_dark}*/
    public static final int mr_media_play_dark                            = 2131231321;
    /**{@code R.drawable.mr_media_play_light}*/
    public static final int mr_media_play_light                           = 2131231322;
    /**{@code R.drawable.mr_media_stop_dark}*/
    public static final int mr_media_stop_dark                            = 2131231323;
    /**{@code R.drawable.mr_media_stop_light}*/
    public static final int mr_media_stop_light                           = 2131231324;
    /**{@code R.drawable.mr_vol_type_audiotrack_dark}*/
    public static final int mr_vol_type_audiotrack_dark                   = 2131231325;
    /**{@code R.drawable.mr_vol_type_audiotrack_light}*/
    public static final int mr_vol_type_audiotrack_light                  = 2131231326;
    /**{@code R.drawable.notification_action_background}*/
    public static final int notification_action_background                = 2131231337;
    /**{@code R.drawable.notification_bg}*/
    public static final int notification_bg                               = 2131231338;
    /**{@code R.drawable.notification_bg_low}*/
    public static final int notification_bg_low                           = 2131231339;
    /**{@code R.drawable.notification_bg_low_normal}*/
    public static final int notification_bg_low_normal                    = 2131231340;
    /**{@code R.drawable.notification_bg_low_pressed}*/
    public static final int notification_bg_low_pressed                   = 2131231341;
    /**{@code R.drawable.notification_bg_normal}*/
    public static final int notification_bg_normal                        = 2131231342;
    /**{@code R.drawable.notification_bg_normal_pressed}*/
    public static final int notification_bg_normal_pressed                = 2131231343;
    /**{@code R.drawable.notification_icon_background}*/
    public static final int notification_icon_background                  = 2131231344;
    /**{@code R.drawable.notification_template_icon_bg}*/
    public static final int notification_template_icon_bg                 = 2131231345;
    /**{@code R.drawable.notification_template_icon_low_bg}*/
    public static final int notification_template_icon_low_bg             = 2131231346;
    /**{@code R.drawable.notification_tile_bg}*/
    public static final int notification_tile_bg                          = 2131231347;
    /**{@code R.drawable.notify_panel_notification_icon_bg}*/
    public static final int notify_panel_notification_icon_bg             = 2131231348;
    /**{@code R.drawable.tooltip_frame_dark}*/
    public static final int tooltip_frame_dark                            = 2131231412;
    /**{@code R.drawable.tooltip_frame_light}*/
    public static final int tooltip_frame_light                           = 2131231413;

    static {
        // mr_cast_checkbox is a blank final, so this is its single required assignment: dropping
        // it is a compile error, and so is adding a second one. Because the value comes from the
        // static initializer, the field is not a constant expression, so javac does not inline it.
        // A read from another class triggers initialization of this class first, and the field
        // cannot serve as a switch case label or an annotation value. The value 2131231307 falls
        // between mr_button_light_static (2131231306) and mr_cast_group_seekbar_track
        // (2131231308), keeping the run unbroken.
        mr_cast_checkbox = 2131231307;
        // Like mr_cast_checkbox, mr_cast_mute_button gets its only value here rather than at its
        // declaration, so the same rules apply: it is read at runtime and cannot be a switch case
        // label. The four assignments in this block do not read one another, so their order can
        // change without effect. Its value 2131231309 fills the slot between
        // mr_cast_group_seekbar_track (2131231308) and mr_cast_route_seekbar_track (2131231310).
        mr_cast_mute_button = 2131231309;
        // mr_group_collapse is assigned 2131231317, one above mr_dialog_material_background_light
        // (2131231316) and one below mr_group_expand, which is assigned on the next line. It is
        // distinct from every ic_group_collapse_NN frame, and those frames run from 2131231012 to
        // 2131231027.
        mr_group_collapse = 2131231317;
        // mr_group_expand completes the static block with 2131231318, just below
        // mr_media_pause_dark (2131231319). The class is initialized at most once per class
        // loader, so this assignment runs once and the value then stays fixed. It is distinct from
        // the ic_group_expand_NN frames, which run from 2131231028 through 2131231043.
        mr_group_expand = 2131231318;
    }
}
