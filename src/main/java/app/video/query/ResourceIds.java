/*
 * Maps each of 1102 names to a distinct int, and does nothing else: there are no methods, no
 * mutable state and no call order to keep. Values start at 0x7f0b0000 and rise by exactly one per
 * declaration up to 0x7f0b044d, so every constant shares the upper 16 bits 0x7f0b and only the low
 * 16 bits differ. Other code reads the values by name, and because each is a static final int set
 * from a literal, Java copies the number into every class that uses it when that class is
 * compiled. Fixed offsets between fields hold only where declarations sit side by side, as traced
 * on the fields below.
 */
package app.video.query;

/**
 * Being final, the class cannot be extended, and every member is a static field read as
 * ResourceIds.name, so no instance is needed to use any value. No constructor is declared, so Java
 * supplies the default one, and an instance made that way holds no fields of its own. Each field
 * is a constant variable, so any of them may serve as a case label in a switch. Since no two
 * values here are equal, any mix of them can share one switch without a duplicate-label error.
 */
public final class ResourceIds {
    /**
     * ALT holds the lowest value, 0x7f0b0000, which is 2131427328 in decimal: 0x7f times 16777216
     * gives 2130706432, and 0x0b times 65536 adds 720896. Any field's decimal value is that base
     * plus its low 16 bits, so SHIFT at 0x000b is 2131427339. Every value stays well below
     * Integer.MAX_VALUE, 2147483647, so none is negative, and adding a small offset within this
     * range cannot overflow.
     */
    public static final int ALT=0x7f0b0000;
    public static final int BOTTOM_END=0x7f0b0001;
    public static final int BOTTOM_START=0x7f0b0002;
    public static final int CTRL=0x7f0b0003;
    /**
     * Content at 0x0004 and the lowercase content at 0x0104 are two separate fields, because Java
     * names are case-sensitive. Their values differ by exactly 0x100, which is 256. Code that
     * means one of them but types the other still compiles and silently gets the other number, so
     * the exact spelling has to be checked wherever either is used.
     */
    public static final int Content=0x7f0b0004;
    public static final int FUNCTION=0x7f0b0005;
    public static final int IconOnLeft=0x7f0b0006;
    public static final int IconOnRight=0x7f0b0007;
    public static final int ImageOnly=0x7f0b0008;
    public static final int META=0x7f0b0009;
    public static final int NO_DEBUG=0x7f0b000a;
    public static final int SHIFT=0x7f0b000b;
    public static final int SHOW_ALL=0x7f0b000c;
    public static final int SHOW_PATH=0x7f0b000d;
    public static final int SHOW_PROGRESS=0x7f0b000e;
    public static final int SYM=0x7f0b000f;
    public static final int TOP_END=0x7f0b0010;
    public static final int TOP_START=0x7f0b0011;
    /**
     * Title at 0x0012 is the last of the nineteen names that begin with a capital letter, which
     * fill 0x0000 to 0x0012. The lowercase title at 0x0408 is a different field, 1014 higher, and
     * neither can stand in for the other. A switch that names both gets two distinct case values.
     */
    public static final int Title=0x7f0b0012;
    public static final int about=0x7f0b0013;
    public static final int accelerate=0x7f0b0014;
    public static final int accessibility_action_clickable_span=0x7f0b0015;
    /**
     * The thirty-two accessibility_custom_action_ fields take 0x0016 to 0x0035 in the character
     * order of their names, not in the numeric order of their suffixes: _0, _1, then _10 to _19,
     * then _2, _20 to _29, _3, _30, _31, and finally _4 to _9. Adding a suffix number to _0
     * therefore does not reach that field. For example, _0 + 2 gives 0x7f0b0018, which is _10,
     * while _2 sits at 0x7f0b0022, twelve above _0. To get action n, code has to pick the field by
     * name or through a table.
     */
    public static final int accessibility_custom_action_0=0x7f0b0016;
    public static final int accessibility_custom_action_1=0x7f0b0017;
    public static final int accessibility_custom_action_10=0x7f0b0018;
    public static final int accessibility_custom_action_11=0x7f0b0019;
    public static final int accessibility_custom_action_12=0x7f0b001a;
    public static final int accessibility_custom_action_13=0x7f0b001b;
    public static final int accessibility_custom_action_14=0x7f0b001c;
    public static final int accessibility_custom_action_15=0x7f0b001d;
    public static final int accessibility_custom_action_16=0x7f0b001e;
    public static final int accessibility_custom_action_17=0x7f0b001f;
    public static final int accessibility_custom_action_18=0x7f0b0020;
    public static final int accessibility_custom_action_19=0x7f0b0021;
    /**
     * accessibility_custom_action_2 comes after _19 at 0x0021 rather than after _1, so its offset
     * from _0 is 12, not 2. In the same way, _3 is at offset 23, _4 at offset 26, and _9 at offset
     * 31, the largest in the group and its last value.
     */
    public static final int accessibility_custom_action_2=0x7f0b0022;
    public static final int accessibility_custom_action_20=0x7f0b0023;
    public static final int accessibility_custom_action_21=0x7f0b0024;
    public static final int accessibility_custom_action_22=0x7f0b0025;
    public static final int accessibility_custom_action_23=0x7f0b0026;
    public static final int accessibility_custom_action_24=0x7f0b0027;
    public static final int accessibility_custom_action_25=0x7f0b0028;
    public static final int accessibility_custom_action_26=0x7f0b0029;
    public static final int accessibility_custom_action_27=0x7f0b002a;
    public static final int accessibility_custom_action_28=0x7f0b002b;
    public static final int accessibility_custom_action_29=0x7f0b002c;
    public static final int accessibility_custom_action_3=0x7f0b002d;
    public static final int accessibility_custom_action_30=0x7f0b002e;
    /**
     * accessibility_custom_action_31 at 0x002f has the highest suffix but not the highest value in
     * the group. _4 to _9 follow it, up to 0x0035, because a name continuing with 3 is placed
     * before a name continuing with 4.
     */
    public static final int accessibility_custom_action_31=0x7f0b002f;
    public static final int accessibility_custom_action_4=0x7f0b0030;
    public static final int accessibility_custom_action_5=0x7f0b0031;
    public static final int accessibility_custom_action_6=0x7f0b0032;
    public static final int accessibility_custom_action_7=0x7f0b0033;
    public static final int accessibility_custom_action_8=0x7f0b0034;
    public static final int accessibility_custom_action_9=0x7f0b0035;
    /**
     * In this stretch the names follow character codes. action0, with a digit, is at 0x0036;
     * actionIcon, with a capital, at 0x0037; the action_ names, with an underscore, run from
     * 0x0038 to 0x004d; and actions, with a lowercase s, is at 0x004e. A digit sorts below a
     * capital, a capital below an underscore, and an underscore below a lowercase letter. As a
     * result, related names can land far apart: action0 and actions are 24 apart.
     */
    public static final int action0=0x7f0b0036;
    public static final int actionIcon=0x7f0b0037;
    public static final int action_add_to_queue=0x7f0b0038;
    public static final int action_bar=0x7f0b0039;
    public static final int action_bar_activity_content=0x7f0b003a;
    public static final int action_bar_container=0x7f0b003b;
    public static final int action_bar_root=0x7f0b003c;
    public static final int action_bar_spinner=0x7f0b003d;
    public static final int action_bar_subtitle=0x7f0b003e;
    public static final int action_bar_title=0x7f0b003f;
    public static final int action_container=0x7f0b0040;
    public static final int action_context_bar=0x7f0b0041;
    public static final int action_divider=0x7f0b0042;
    public static final int action_fragment=0x7f0b0043;
    public static final int action_fragment_background=0x7f0b0044;
    public static final int action_fragment_root=0x7f0b0045;
    public static final int action_image=0x7f0b0046;
    public static final int action_menu_divider=0x7f0b0047;
    public static final int action_menu_presenter=0x7f0b0048;
    public static final int action_mode_bar=0x7f0b0049;
    public static final int action_mode_bar_stub=0x7f0b004a;
    public static final int action_mode_close_button=0x7f0b004b;
    public static final int action_play_now=0x7f0b004c;
    public static final int action_text=0x7f0b004d;
    public static final int actions=0x7f0b004e;
    public static final int activated=0x7f0b004f;
    public static final int activity_chooser_view_content=0x7f0b0050;
    public static final int activity_overlay_error=0x7f0b0051;
    /**
     * The ad_ fields take seven consecutive values, from ad_background_image_view at 0x0052 to
     * ad_skip_text at 0x0058, so ad_skip_button + 1 is ad_skip_text. The next field, add at
     * 0x0059, lies outside that group even though its name also starts with ad. A range check from
     * 0x0052 to 0x0058 therefore covers exactly the ad_ names.
     */
    public static final int ad_background_image_view=0x7f0b0052;
    public static final int ad_container=0x7f0b0053;
    public static final int ad_image_view=0x7f0b0054;
    public static final int ad_in_progress_label=0x7f0b0055;
    public static final int ad_label=0x7f0b0056;
    public static final int ad_skip_button=0x7f0b0057;
    public static final int ad_skip_text=0x7f0b0058;
    public static final int add=0x7f0b0059;
    public static final int add_calendar_button=0x7f0b005a;
    public static final int add_to_watchlist_button=0x7f0b005b;
    public static final int adjust_height=0x7f0b005c;
    public static final int adjust_width=0x7f0b005d;
    public static final int alertTitle=0x7f0b005e;
    public static final int aligned=0x7f0b005f;
    public static final int all=0x7f0b0060;
    public static final int always=0x7f0b0061;
    public static final int animateToEnd=0x7f0b0062;
    public static final int animateToStart=0x7f0b0063;
    public static final int anon_chat_rename_container=0x7f0b0064;
    public static final int anon_user_input=0x7f0b0065;
    public static final int anon_user_text=0x7f0b0066;
    public static final int anon_username=0x7f0b0067;
    public static final int appbar=0x7f0b0068;
    public static final int asConfigured=0x7f0b0069;
    public static final int async=0x7f0b006a;
    public static final int audioTracksGroup=0x7f0b006b;
    public static final int audioTracksTitle=0x7f0b006c;
    public static final int audio_list_view=0x7f0b006d;
    public static final int audio_tracks=0x7f0b006e;
    public static final int auto=0x7f0b006f;
    public static final int autoComplete=0x7f0b0070;
    public static final int autoCompleteToEnd=0x7f0b0071;
    public static final int autoCompleteToStart=0x7f0b0072;
    public static final int auto_play_switch=0x7f0b0073;
    /**
     * avatar at 0x0074 is followed by four avatar_ names ending with avatar_user at 0x0078. So
     * avatar + 4 is the last of them, and avatar + 5 is already background at 0x0079.
     */
    public static final int avatar=0x7f0b0074;
    public static final int avatar_form_comment=0x7f0b0075;
    public static final int avatar_image=0x7f0b0076;
    public static final int avatar_text=0x7f0b0077;
    public static final int avatar_user=0x7f0b0078;
    public static final int background=0x7f0b0079;
    public static final int background_container=0x7f0b007a;
    public static final int background_image_view=0x7f0b007b;
    public static final int background_imagein=0x7f0b007c;
    public static final int background_imageout=0x7f0b007d;
    public static final int background_place_holder_image_view=0x7f0b007e;
    /**
     * bar1, bar2 and bar3 sit at 0x007f, 0x0080 and 0x0081. bar1 + k therefore gives bar(k + 1)
     * for k from 0 to 2, even though the low byte rolls over from 0x7f to 0x80 in between. One
     * step further, bar1 + 3, is barrier at 0x0082, so a loop over the bars must stop after three.
     */
    public static final int bar1=0x7f0b007f;
    public static final int bar2=0x7f0b0080;
    public static final int bar3=0x7f0b0081;
    public static final int barrier=0x7f0b0082;
    public static final int barrier_header=0x7f0b0083;
    public static final int barrier_play_left=0x7f0b0084;
    public static final int barrier_play_right=0x7f0b0085;
    public static final int baseline=0x7f0b0086;
    public static final int beginOnFirstDraw=0x7f0b0087;
    public static final int beginning=0x7f0b0088;
    public static final int below_player_container=0x7f0b0089;
    public static final int between_background_image=0x7f0b008a;
    public static final int between_video_overlay=0x7f0b008b;
    public static final int bidirectional=0x7f0b008c;
    public static final int blocking=0x7f0b008d;
    public static final int blurred_background_image_view=0x7f0b008e;
    public static final int bottom=0x7f0b008f;
    public static final int bottom_bar=0x7f0b0090;
    public static final int bottom_navigation=0x7f0b0091;
    public static final int bottom_separator=0x7f0b0092;
    public static final int bottom_spacer=0x7f0b0093;
    public static final int bounce=0x7f0b0094;
    public static final int brightcove_control_bar=0x7f0b0095;
    public static final int brightcove_video_view=0x7f0b0096;
    /**
     * The nine browse_ names take 0x0097 to 0x009f. browse_grid and browse_grid_dock are
     * neighbours at 0x009a and 0x009b, as are browse_headers and browse_headers_dock at 0x009c and
     * 0x009d, with browse_headers_root one step further at 0x009e.
     */
    public static final int browse_container_dock=0x7f0b0097;
    public static final int browse_dummy=0x7f0b0098;
    public static final int browse_frame=0x7f0b0099;
    public static final int browse_grid=0x7f0b009a;
    public static final int browse_grid_dock=0x7f0b009b;
    public static final int browse_headers=0x7f0b009c;
    public static final int browse_headers_dock=0x7f0b009d;
    public static final int browse_headers_root=0x7f0b009e;
    public static final int browse_title_group=0x7f0b009f;
    /**
     * button at 0x00a0 and buttonPanel at 0x00a1 come directly before the button_ names, because a
     * capital P sorts below an underscore. This makes button_0 equal to button + 2.
     */
    public static final int button=0x7f0b00a0;
    public static final int buttonPanel=0x7f0b00a1;
    /**
     * button_0 to button_3 take 0x00a2 to 0x00a5, so button_0 + i reaches button_i for i from 0 to
     * 3. An i of 4 lands on button_back at 0x00a6, and a negative i lands on buttonPanel or
     * button. The index therefore has to be kept within 0 to 3 before it is added.
     */
    public static final int button_0=0x7f0b00a2;
    public static final int button_1=0x7f0b00a3;
    public static final int button_2=0x7f0b00a4;
    public static final int button_3=0x7f0b00a5;
    public static final int button_back=0x7f0b00a6;
    public static final int button_barrier=0x7f0b00a7;
    public static final int button_close=0x7f0b00a8;
    public static final int button_login=0x7f0b00a9;
    public static final int button_menu=0x7f0b00aa;
    public static final int button_other_search=0x7f0b00ab;
    /**
     * button_play, button_play_pause_toggle and button_play_program are adjacent at 0x00ac to
     * 0x00ae. They are three separate values, so a comparison against button_play alone does not
     * match the other two.
     */
    public static final int button_play=0x7f0b00ac;
    public static final int button_play_pause_toggle=0x7f0b00ad;
    public static final int button_play_program=0x7f0b00ae;
    public static final int button_retry=0x7f0b00af;
    public static final int button_see_all_program=0x7f0b00b0;
    public static final int button_send=0x7f0b00b1;
    public static final int button_start=0x7f0b00b2;
    public static final int button_submit_ticket=0x7f0b00b3;
    public static final int button_subscribe=0x7f0b00b4;
    public static final int button_trending=0x7f0b00b5;
    public static final int calendar=0x7f0b00b6;
    public static final int cancel_action=0x7f0b00b7;
    public static final int cancel_button=0x7f0b00b8;
    public static final int caption_block=0x7f0b00b9;
    public static final int caption_prefs_frag=0x7f0b00ba;
    public static final int captions=0x7f0b00bb;
    public static final int captionsGroup=0x7f0b00bc;
    public static final int captionsTitle=0x7f0b00bd;
    public static final int card=0x7f0b00be;
    /**
     * card_telvetec at 0x00bf sits one below card_telvetec_fullscreen. So card_telvetec + 1 is the
     * fullscreen base, and card_telvetec + 4 is card_telvetec_fullscreen_3 at 0x00c3. Adding 5
     * leaves the card_ names and reaches castMiniController at 0x00c4.
     */
    public static final int card_telvetec=0x7f0b00bf;
    /**
     * card_telvetec_fullscreen at 0xc0 is followed directly by _1, _2 and _3 at 0xc1 to 0xc3.
     * Only those three digit suffixes exist here, so adding 1 to 3 to the base stays inside the
     * group.
     */
    public static final int card_telvetec_fullscreen=0x7f0b00c0;
    public static final int card_telvetec_fullscreen_1=0x7f0b00c1;
    public static final int card_telvetec_fullscreen_2=0x7f0b00c2;
    public static final int card_telvetec_fullscreen_3=0x7f0b00c3;
    public static final int castMiniController=0x7f0b00c4;
    /**
     * The nine cast_button_type_ values run from 0x00c5 to 0x00cd in name order: closed_caption,
     * custom, empty, forward_30_seconds, mute_toggle, play_pause_toggle, rewind_30_seconds,
     * skip_next, skip_previous. As a result, the forward and rewind fields are not neighbours
     * (0x00c8 and 0x00cb), while skip_next and skip_previous are (0x00cc and 0x00cd). A range
     * check from closed_caption to skip_previous covers exactly these nine.
     */
    public static final int cast_button_type_closed_caption=0x7f0b00c5;
    public static final int cast_button_type_custom=0x7f0b00c6;
    public static final int cast_button_type_empty=0x7f0b00c7;
    public static final int cast_button_type_forward_30_seconds=0x7f0b00c8;
    public static final int cast_button_type_mute_toggle=0x7f0b00c9;
    public static final int cast_button_type_play_pause_toggle=0x7f0b00ca;
    public static final int cast_button_type_rewind_30_seconds=0x7f0b00cb;
    public static final int cast_button_type_skip_next=0x7f0b00cc;
    public static final int cast_button_type_skip_previous=0x7f0b00cd;
    public static final int cast_featurehighlight_help_text_body_view=0x7f0b00ce;
    public static final int cast_featurehighlight_help_text_header_view=0x7f0b00cf;
    public static final int cast_featurehighlight_view=0x7f0b00d0;
    public static final int cast_notification_id=0x7f0b00d1;
    public static final int cast_play=0x7f0b00d2;
    public static final int cast_seek_bar=0x7f0b00d3;
    public static final int categories_recycler_view=0x7f0b00d4;
    public static final int category_icon=0x7f0b00d5;
    public static final int category_label=0x7f0b00d6;
    public static final int category_tab=0x7f0b00d7;
    public static final int center=0x7f0b00d8;
    public static final int center_horizontal=0x7f0b00d9;
    public static final int center_vertical=0x7f0b00da;
    public static final int chain=0x7f0b00db;
    public static final int chains=0x7f0b00dc;
    /**
     * channel_avatar to channel_name are five adjacent values, 0x00dd to 0x00e1, with
     * channel_image in the middle at 0x00df. chat_container follows directly at 0x00e2.
     */
    public static final int channel_avatar=0x7f0b00dd;
    public static final int channel_description=0x7f0b00de;
    public static final int channel_image=0x7f0b00df;
    public static final int channel_info=0x7f0b00e0;
    public static final int channel_name=0x7f0b00e1;
    public static final int chat_container=0x7f0b00e2;
    public static final int chat_item=0x7f0b00e3;
    public static final int chat_recycler_view=0x7f0b00e4;
    public static final int check_icon=0x7f0b00e5;
    public static final int checkbox=0x7f0b00e6;
    public static final int checked=0x7f0b00e7;
    /**
     * chip at 0x00e8 is followed by chip1, chip2 and chip3 at 0x00e9 to 0x00eb. chip + n therefore
     * gives chipN for n from 1 to 3, while chip + 4 is chip_group at 0x00ec. No chip0 is declared,
     * so a zero-based index has to have one added before use.
     */
    public static final int chip=0x7f0b00e8;
    public static final int chip1=0x7f0b00e9;
    public static final int chip2=0x7f0b00ea;
    public static final int chip3=0x7f0b00eb;
    public static final int chip_group=0x7f0b00ec;
    public static final int chronometer=0x7f0b00ed;
    public static final int circle=0x7f0b00ee;
    public static final int circle_center=0x7f0b00ef;
    public static final int circular=0x7f0b00f0;
    public static final int clear_text=0x7f0b00f1;
    public static final int clip_horizontal=0x7f0b00f2;
    public static final int clip_vertical=0x7f0b00f3;
    public static final int close=0x7f0b00f4;
    public static final int close_button_spacer=0x7f0b00f5;
    public static final int collapseActionView=0x7f0b00f6;
    public static final int color_preview=0x7f0b00f7;
    public static final int color_swatch=0x7f0b00f8;
    public static final int column=0x7f0b00f9;
    public static final int comment_count=0x7f0b00fa;
    public static final int comment_header=0x7f0b00fb;
    public static final int complete_video_view_spacer=0x7f0b00fc;
    public static final int confirm_button=0x7f0b00fd;
    public static final int contact=0x7f0b00fe;
    /**
     * container at 0x00ff and container_all at 0x0100 are neighbours, and the container_ names
     * continue up to container_list at 0x0103. content at 0x0104 comes next, so container_list + 1
     * is content, not another container.
     */
    public static final int container=0x7f0b00ff;
    public static final int container_all=0x7f0b0100;
    public static final int container_current=0x7f0b0101;
    public static final int container_empty_result=0x7f0b0102;
    public static final int container_list=0x7f0b0103;
    /**
     * content, contentPanel, content_container, content_fragment, content_frame and content_text
     * take 0x0104 to 0x0109. contentPanel sits before content_container because a capital P sorts
     * below an underscore, the same rule that puts buttonPanel before button_0.
     */
    public static final int content=0x7f0b0104;
    public static final int contentPanel=0x7f0b0105;
    public static final int content_container=0x7f0b0106;
    public static final int content_fragment=0x7f0b0107;
    public static final int content_frame=0x7f0b0108;
    public static final int content_text=0x7f0b0109;
    public static final int control_bar=0x7f0b010a;
    public static final int control_bar_background=0x7f0b010b;
    public static final int controllers=0x7f0b010c;
    public static final int controls_card=0x7f0b010d;
    public static final int controls_card_right_panel=0x7f0b010e;
    public static final int controls_container=0x7f0b010f;
    public static final int controls_dock=0x7f0b0110;
    public static final int coordinator=0x7f0b0111;
    public static final int cos=0x7f0b0112;
    public static final int current_comment=0x7f0b0113;
    public static final int current_time=0x7f0b0114;
    public static final int custom=0x7f0b0115;
    public static final int customPanel=0x7f0b0116;
    public static final int cut=0x7f0b0117;
    public static final int dark=0x7f0b0118;
    public static final int date=0x7f0b0119;
    public static final int date_container=0x7f0b011a;
    public static final int date_picker_actions=0x7f0b011b;
    public static final int decelerate=0x7f0b011c;
    public static final int decelerateAndComplete=0x7f0b011d;
    public static final int decor_content_parent=0x7f0b011e;
    public static final int decor_title=0x7f0b011f;
    public static final int decor_title_container=0x7f0b0120;
    public static final int default_activity_button=0x7f0b0121;
    public static final int delete=0x7f0b0122;
    public static final int deltaRelative=0x7f0b0123;
    public static final int description=0x7f0b0124;
    public static final int description_bottom=0x7f0b0125;
    public static final int description_dock=0x7f0b0126;
    public static final int description_text=0x7f0b0127;
    public static final int description_top=0x7f0b0128;
    public static final int design_bottom_sheet=0x7f0b0129;
    public static final int design_menu_item_action_area=0x7f0b012a;
    public static final int design_menu_item_action_area_stub=0x7f0b012b;
    public static final int design_menu_item_text=0x7f0b012c;
    public static final int design_navigation_view=0x7f0b012d;
    public static final int details_background_view=0x7f0b012e;
    public static final int details_fragment_root=0x7f0b012f;
    public static final int details_frame=0x7f0b0130;
    /**
     * details_overview at 0x0131 is followed by five details_overview_ names up to
     * details_overview_right_panel at 0x0136. That makes details_overview + 5 the last of them and
     * details_overview + 6 details_root.
     */
    public static final int details_overview=0x7f0b0131;
    public static final int details_overview_actions=0x7f0b0132;
    public static final int details_overview_actions_background=0x7f0b0133;
    public static final int details_overview_description=0x7f0b0134;
    public static final int details_overview_image=0x7f0b0135;
    public static final int details_overview_right_panel=0x7f0b0136;
    public static final int details_root=0x7f0b0137;
    public static final int details_rows_dock=0x7f0b0138;
    public static final int dialog_button=0x7f0b0139;
    public static final int dimensions=0x7f0b013a;
    public static final int direct=0x7f0b013b;
    public static final int disableHome=0x7f0b013c;
    public static final int disablePostScroll=0x7f0b013d;
    public static final int disableScroll=0x7f0b013e;
    public static final int disabled_chat_label=0x7f0b013f;
    public static final int dislike_button=0x7f0b0140;
    public static final int divider=0x7f0b0141;
    /**
     * dragDown, dragEnd, dragLeft, dragRight, dragStart and dragUp are six adjacent values, 0x0142
     * to 0x0147, in name order. Opposite directions are therefore not paired by a fixed offset:
     * dragDown and dragUp are five apart, dragEnd and dragStart three apart, and dragLeft and
     * dragRight one apart.
     */
    public static final int dragDown=0x7f0b0142;
    public static final int dragEnd=0x7f0b0143;
    public static final int dragLeft=0x7f0b0144;
    public static final int dragRight=0x7f0b0145;
    public static final int dragStart=0x7f0b0146;
    public static final int dragUp=0x7f0b0147;
    public static final int dropdown_menu=0x7f0b0148;
    public static final int dummy=0x7f0b0149;
    public static final int duration=0x7f0b014a;
    public static final int easeIn=0x7f0b014b;
    public static final int easeInOut=0x7f0b014c;
    public static final int easeOut=0x7f0b014d;
    public static final int edit_query=0x7f0b014e;
    public static final int email_notif=0x7f0b014f;
    public static final int email_notif_switch=0x7f0b0150;
    public static final int empty_container=0x7f0b0151;
    public static final int empty_live_container=0x7f0b0152;
    public static final int empty_live_description=0x7f0b0153;
    public static final int empty_live_image=0x7f0b0154;
    public static final int empty_live_title=0x7f0b0155;
    public static final int empty_user_item_list_container=0x7f0b0156;
    public static final int end=0x7f0b0157;
    public static final int end_padder=0x7f0b0158;
    public static final int end_text=0x7f0b0159;
    public static final int end_text_container=0x7f0b015a;
    public static final int end_time=0x7f0b015b;
    public static final int enterAlways=0x7f0b015c;
    public static final int enterAlwaysCollapsed=0x7f0b015d;
    public static final int error_button=0x7f0b015e;
    public static final int error_frame=0x7f0b015f;
    public static final int error_label=0x7f0b0160;
    public static final int error_overlay=0x7f0b0161;
    public static final int error_overlay_player=0x7f0b0162;
    public static final int exitUntilCollapsed=0x7f0b0163;
    /**
     * The exo_ names form one run of 24 values, from exo_ad_overlay at 0x0164 to exo_vr at 0x017b.
     * Inside it, exo_pause at 0x016f is exactly one below exo_play, while exo_next and exo_prev
     * are five apart (0x016d and 0x0172), and exo_ffwd and exo_rew are ten apart (0x016c and
     * 0x0176). A value test from 0x0164 to 0x017b matches the whole group and nothing else.
     */
    public static final int exo_ad_overlay=0x7f0b0164;
    public static final int exo_artwork=0x7f0b0165;
    public static final int exo_buffering=0x7f0b0166;
    public static final int exo_content_frame=0x7f0b0167;
    public static final int exo_controller=0x7f0b0168;
    public static final int exo_controller_placeholder=0x7f0b0169;
    public static final int exo_duration=0x7f0b016a;
    public static final int exo_error_message=0x7f0b016b;
    public static final int exo_ffwd=0x7f0b016c;
    public static final int exo_next=0x7f0b016d;
    public static final int exo_overlay=0x7f0b016e;
    public static final int exo_pause=0x7f0b016f;
    public static final int exo_play=0x7f0b0170;
    public static final int exo_position=0x7f0b0171;
    public static final int exo_prev=0x7f0b0172;
    public static final int exo_progress=0x7f0b0173;
    public static final int exo_progress_placeholder=0x7f0b0174;
    public static final int exo_repeat_toggle=0x7f0b0175;
    public static final int exo_rew=0x7f0b0176;
    public static final int exo_shuffle=0x7f0b0177;
    public static final int exo_shutter=0x7f0b0178;
    public static final int exo_subtitles=0x7f0b0179;
    public static final int exo_track_selection_view=0x7f0b017a;
    public static final int exo_vr=0x7f0b017b;
    public static final int expand_activities_button=0x7f0b017c;
    public static final int expanded_controller_layout=0x7f0b017d;
    public static final int expanded_menu=0x7f0b017e;
    public static final int extra=0x7f0b017f;
    public static final int extra_badge=0x7f0b0180;
    public static final int fade=0x7f0b0181;
    public static final int fade_out_edge=0x7f0b0182;
    public static final int fast_forward=0x7f0b0183;
    public static final int fill=0x7f0b0184;
    public static final int fill_horizontal=0x7f0b0185;
    public static final int fill_vertical=0x7f0b0186;
    public static final int filled=0x7f0b0187;
    public static final int fit=0x7f0b0188;
    public static final int fitToContents=0x7f0b0189;
    public static final int fixed=0x7f0b018a;
    public static final int fixed_height=0x7f0b018b;
    public static final int fixed_width=0x7f0b018c;
    public static final int flip=0x7f0b018d;
    public static final int floating=0x7f0b018e;
    public static final int foreground_container=0x7f0b018f;
    public static final int forever=0x7f0b0190;
    public static final int forgot_password=0x7f0b0191;
    public static final int form_chat_container=0x7f0b0192;
    public static final int form_chat_dummy=0x7f0b0193;
    public static final int form_comment=0x7f0b0194;
    public static final int form_comment_dummy=0x7f0b0195;
    public static final int form_dummy_container=0x7f0b0196;
    public static final int form_search=0x7f0b0197;
    public static final int form_ticket_code=0x7f0b0198;
    public static final int fragment_container=0x7f0b0199;
    public static final int fragment_container_view_tag=0x7f0b019a;
    public static final int full_screen=0x7f0b019b;
    public static final int full_screen_chat_recycler_view=0x7f0b019c;
    public static final int ghost_view=0x7f0b019d;
    public static final int ghost_view_holder=0x7f0b019e;
    public static final int glide_custom_view_target_tag=0x7f0b019f;
    public static final int gone=0x7f0b01a0;
    public static final int graph=0x7f0b01a1;
    public static final int graph_wrap=0x7f0b01a2;
    public static final int grid_frame=0x7f0b01a3;
    public static final int group_divider=0x7f0b01a4;
    public static final int groups=0x7f0b01a5;
    public static final int guidance_breadcrumb=0x7f0b01a6;
    public static final int guidance_container=0x7f0b01a7;
    public static final int guidance_description=0x7f0b01a8;
    public static final int guidance_icon=0x7f0b01a9;
    public static final int guidance_title=0x7f0b01aa;
    /**
     * The guidedactions_ run covers seventeen values, 0x01ab to 0x01bb. Each name ending in 2 sits
     * directly above its plain form: content and content2 at 0x01ac and 0x01ad, list and list2 at
     * 0x01b4 and 0x01b5, list_background and list_background2 at 0x01b6 and 0x01b7, and root and
     * root2 at 0x01b8 and 0x01b9. Adding one to the plain form gives the 2 form for these four
     * pairs only; guidedactions_sub_list has no 2 form here.
     */
    public static final int guidedactions_activator_item=0x7f0b01ab;
    public static final int guidedactions_content=0x7f0b01ac;
    public static final int guidedactions_content2=0x7f0b01ad;
    /**
     * The six guidedactions_item_ names are adjacent, from checkmark at 0x01ae to title at 0x01b3,
     * so a range test over those two values covers all six.
     */
    public static final int guidedactions_item_checkmark=0x7f0b01ae;
    public static final int guidedactions_item_chevron=0x7f0b01af;
    public static final int guidedactions_item_content=0x7f0b01b0;
    public static final int guidedactions_item_description=0x7f0b01b1;
    public static final int guidedactions_item_icon=0x7f0b01b2;
    public static final int guidedactions_item_title=0x7f0b01b3;
    public static final int guidedactions_list=0x7f0b01b4;
    public static final int guidedactions_list2=0x7f0b01b5;
    public static final int guidedactions_list_background=0x7f0b01b6;
    public static final int guidedactions_list_background2=0x7f0b01b7;
    public static final int guidedactions_root=0x7f0b01b8;
    public static final int guidedactions_root2=0x7f0b01b9;
    public static final int guidedactions_sub_list=0x7f0b01ba;
    public static final int guidedactions_sub_list_background=0x7f0b01bb;
    public static final int guidedstep_background=0x7f0b01bc;
    public static final int guidedstep_background_view_root=0x7f0b01bd;
    public static final int guidedstep_root=0x7f0b01be;
    public static final int guideline=0x7f0b01bf;
    public static final int guideline_left=0x7f0b01c0;
    public static final int guideline_right=0x7f0b01c1;
    public static final int header_button=0x7f0b01c2;
    public static final int header_container=0x7f0b01c3;
    public static final int header_text_subtitle=0x7f0b01c4;
    public static final int header_title=0x7f0b01c5;
    public static final int help=0x7f0b01c6;
    public static final int hideable=0x7f0b01c7;
    public static final int home=0x7f0b01c8;
    public static final int homeAsUp=0x7f0b01c9;
    public static final int honorRequest=0x7f0b01ca;
    public static final int hovercard_panel=0x7f0b01cb;
    public static final int icon=0x7f0b01cc;
    public static final int icon_frame=0x7f0b01cd;
    public static final int icon_group=0x7f0b01ce;
    public static final int icon_only=0x7f0b01cf;
    public static final int icon_view=0x7f0b01d0;
    public static final int ifRoom=0x7f0b01d1;
    public static final int ignore=0x7f0b01d2;
    public static final int ignoreRequest=0x7f0b01d3;
    public static final int image=0x7f0b01d4;
    public static final int image_view=0x7f0b01d5;
    public static final int incoming=0x7f0b01d6;
    public static final int indicator_live_special=0x7f0b01d7;
    public static final int info=0x7f0b01d8;
    public static final int infoOver=0x7f0b01d9;
    public static final int infoUnder=0x7f0b01da;
    public static final int infoUnderWithExtra=0x7f0b01db;
    public static final int info_barrier=0x7f0b01dc;
    public static final int info_field=0x7f0b01dd;
    public static final int initial=0x7f0b01de;
    public static final int intimidation=0x7f0b01df;
    public static final int invisible=0x7f0b01e0;
    public static final int italic=0x7f0b01e1;
    public static final int item_icon=0x7f0b01e2;
    public static final int item_touch_helper_previous_elevation=0x7f0b01e3;
    /**
     * The join_ names take seven adjacent values, from join_as_guest at 0x01e4 to
     * join_with_elbelia at 0x01ea, and jumpToEnd follows directly at 0x01eb.
     */
    public static final int join_as_guest=0x7f0b01e4;
    public static final int join_as_guest_container=0x7f0b01e5;
    public static final int join_button=0x7f0b01e6;
    public static final int join_chat_description=0x7f0b01e7;
    public static final int join_chat_title=0x7f0b01e8;
    public static final int join_option_container=0x7f0b01e9;
    public static final int join_with_elbelia=0x7f0b01ea;
    public static final int jumpToEnd=0x7f0b01eb;
    public static final int jumpToStart=0x7f0b01ec;
    /**
     * elbelia_controller, elbelia_player_view and elbelia_products_recycler_view take 0x01ed to
     * 0x01ef, between jumpToStart at 0x01ec and label at 0x01f0. Their values follow from where
     * they are declared, not from how their names are spelled. A field's value can only be read
     * from its own declaration, never worked out from its name.
     */
    public static final int elbelia_controller=0x7f0b01ed;
    public static final int elbelia_player_view=0x7f0b01ee;
    public static final int elbelia_products_recycler_view=0x7f0b01ef;
    public static final int label=0x7f0b01f0;
    public static final int labelGroup=0x7f0b01f1;
    public static final int label_buy_ticket=0x7f0b01f2;
    public static final int label_incorrect_ticket=0x7f0b01f3;
    public static final int label_should_login=0x7f0b01f4;
    public static final int labeled=0x7f0b01f5;
    public static final int largeLabel=0x7f0b01f6;
    public static final int layout=0x7f0b01f7;
    public static final int lb_action_button=0x7f0b01f8;
    /**
     * The thirteen lb_control_ names take 0x01f9 to 0x0205, inside a wider lb_ run of 32 values
     * from lb_action_button at 0x01f8 to lb_slide_transition_value at 0x0217.
     * lb_control_play_pause and lb_control_repeat are neighbours across a low-byte rollover, at
     * 0x01ff and 0x0200. lb_control_skip_next is one below lb_control_skip_previous, and
     * lb_control_thumbs_down is one below lb_control_thumbs_up.
     */
    public static final int lb_control_closed_captioning=0x7f0b01f9;
    public static final int lb_control_fast_forward=0x7f0b01fa;
    public static final int lb_control_fast_rewind=0x7f0b01fb;
    public static final int lb_control_high_quality=0x7f0b01fc;
    public static final int lb_control_more_actions=0x7f0b01fd;
    public static final int lb_control_picture_in_picture=0x7f0b01fe;
    public static final int lb_control_play_pause=0x7f0b01ff;
    public static final int lb_control_repeat=0x7f0b0200;
    public static final int lb_control_shuffle=0x7f0b0201;
    public static final int lb_control_skip_next=0x7f0b0202;
    public static final int lb_control_skip_previous=0x7f0b0203;
    public static final int lb_control_thumbs_down=0x7f0b0204;
    public static final int lb_control_thumbs_up=0x7f0b0205;
    public static final int lb_details_description_body=0x7f0b0206;
    public static final int lb_details_description_subtitle=0x7f0b0207;
    public static final int lb_details_description_title=0x7f0b0208;
    public static final int lb_focus_animator=0x7f0b0209;
    public static final int lb_guidedstep_background=0x7f0b020a;
    public static final int lb_parallax_source=0x7f0b020b;
    public static final int lb_results_frame=0x7f0b020c;
    public static final int lb_row_container_header_dock=0x7f0b020d;
    public static final int lb_search_bar=0x7f0b020e;
    public static final int lb_search_bar_badge=0x7f0b020f;
    public static final int lb_search_bar_items=0x7f0b0210;
    public static final int lb_search_bar_speech_orb=0x7f0b0211;
    public static final int lb_search_frame=0x7f0b0212;
    public static final int lb_search_text_editor=0x7f0b0213;
    public static final int lb_shadow_focused=0x7f0b0214;
    public static final int lb_shadow_impl=0x7f0b0215;
    public static final int lb_shadow_normal=0x7f0b0216;
    public static final int lb_slide_transition_value=0x7f0b0217;
    public static final int left=0x7f0b0218;
    public static final int light=0x7f0b0219;
    public static final int like_button=0x7f0b021a;
    /**
     * line1 at 0x021b and line3 at 0x021c are adjacent, and no line2 is declared. So line1 + 1 is
     * line3, and line1 + 2 is linear at 0x021d. A formula built on a line number would pick the
     * wrong field for both 2 and 3.
     */
    public static final int line1=0x7f0b021b;
    public static final int line3=0x7f0b021c;
    public static final int linear=0x7f0b021d;
    public static final int list=0x7f0b021e;
    public static final int listMode=0x7f0b021f;
    public static final int list_item=0x7f0b0220;
    /**
     * From live at 0x0221 to live_title_container at 0x0235, the live_ names fill 21 adjacent
     * values. live_countdown and its two followers take 0x0226 to 0x0228, and live_indicator_dot,
     * live_indicator_text and live_indicators sit together at 0x0229 to 0x022b.
     */
    public static final int live=0x7f0b0221;
    public static final int live_chat_header=0x7f0b0222;
    public static final int live_chat_overlay=0x7f0b0223;
    public static final int live_chat_title=0x7f0b0224;
    public static final int live_chat_toggle=0x7f0b0225;
    public static final int live_countdown=0x7f0b0226;
    public static final int live_countdown_buy_ticket=0x7f0b0227;
    public static final int live_countdown_container=0x7f0b0228;
    public static final int live_indicator_dot=0x7f0b0229;
    public static final int live_indicator_text=0x7f0b022a;
    public static final int live_indicators=0x7f0b022b;
    public static final int live_info=0x7f0b022c;
    public static final int live_list_description=0x7f0b022d;
    public static final int live_list_title=0x7f0b022e;
    public static final int live_schedule=0x7f0b022f;
    public static final int live_status_container=0x7f0b0230;
    public static final int live_text=0x7f0b0231;
    public static final int live_thumbnail=0x7f0b0232;
    public static final int live_thumbnail_image=0x7f0b0233;
    public static final int live_title=0x7f0b0234;
    public static final int live_title_container=0x7f0b0235;
    public static final int loading_indicator=0x7f0b0236;
    public static final int loading_overlay=0x7f0b0237;
    public static final int loading_text=0x7f0b0238;
    /**
     * log_in_button at 0x0239 and login_button at 0x023b are separate fields two apart, with
     * login_background between them. Both spellings compile, so a lookup must use the exact one
     * intended.
     */
    public static final int log_in_button=0x7f0b0239;
    public static final int login_background=0x7f0b023a;
    public static final int login_button=0x7f0b023b;
    public static final int login_container=0x7f0b023c;
    public static final int login_title=0x7f0b023d;
    public static final int logo=0x7f0b023e;
    public static final int main=0x7f0b023f;
    public static final int mainOnly=0x7f0b0240;
    public static final int main_frame=0x7f0b0241;
    public static final int main_icon=0x7f0b0242;
    public static final int main_image=0x7f0b0243;
    public static final int masked=0x7f0b0244;
    /**
     * The material_ names take nineteen values, 0x0245 to 0x0257. material_clock_period_am_button
     * and material_clock_period_pm_button are neighbours at 0x0248 and 0x0249, with
     * material_clock_period_toggle directly after at 0x024a. So the am field + 1 is pm, and + 2 is
     * the toggle.
     */
    public static final int material_clock_display=0x7f0b0245;
    public static final int material_clock_face=0x7f0b0246;
    public static final int material_clock_hand=0x7f0b0247;
    public static final int material_clock_period_am_button=0x7f0b0248;
    public static final int material_clock_period_pm_button=0x7f0b0249;
    public static final int material_clock_period_toggle=0x7f0b024a;
    public static final int material_hour_text_input=0x7f0b024b;
    public static final int material_hour_tv=0x7f0b024c;
    public static final int material_label=0x7f0b024d;
    public static final int material_minute_text_input=0x7f0b024e;
    public static final int material_minute_tv=0x7f0b024f;
    public static final int material_textinput_timepicker=0x7f0b0250;
    public static final int material_timepicker_cancel_button=0x7f0b0251;
    public static final int material_timepicker_container=0x7f0b0252;
    public static final int material_timepicker_edit_text=0x7f0b0253;
    public static final int material_timepicker_mode_button=0x7f0b0254;
    public static final int material_timepicker_ok_button=0x7f0b0255;
    public static final int material_timepicker_view=0x7f0b0256;
    public static final int material_value_index=0x7f0b0257;
    public static final int maxLines=0x7f0b0258;
    /**
     * The camel-case media names, from mediaItemActionsContainer at 0x0259 to mediaRowSeparator at
     * 0x0261, come before the media_ names at 0x0262 to 0x0265, because a capital letter sorts
     * below an underscore. media_route_button and media_route_menu_item are two distinct values,
     * 0x0264 and 0x0265.
     */
    public static final int mediaItemActionsContainer=0x7f0b0259;
    public static final int mediaItemDetails=0x7f0b025a;
    public static final int mediaItemDuration=0x7f0b025b;
    public static final int mediaItemName=0x7f0b025c;
    public static final int mediaItemNumberViewFlipper=0x7f0b025d;
    public static final int mediaItemRow=0x7f0b025e;
    public static final int mediaListHeader=0x7f0b025f;
    public static final int mediaRowSelector=0x7f0b0260;
    public static final int mediaRowSeparator=0x7f0b0261;
    public static final int media_actions=0x7f0b0262;
    public static final int media_controller_compat_view_tag=0x7f0b0263;
    public static final int media_route_button=0x7f0b0264;
    public static final int media_route_menu_item=0x7f0b0265;
    /**
     * The eleven menu_ values run from menu_explore at 0x0266 to menu_send at 0x0270. menu_next at
     * 0x026a and menu_previous at 0x026c are two apart, with menu_notification between them. So
     * previous is next + 2, not next + 1 or next - 1.
     */
    public static final int menu_explore=0x7f0b0266;
    public static final int menu_home=0x7f0b0267;
    public static final int menu_live=0x7f0b0268;
    public static final int menu_more=0x7f0b0269;
    public static final int menu_next=0x7f0b026a;
    public static final int menu_notification=0x7f0b026b;
    public static final int menu_previous=0x7f0b026c;
    public static final int menu_profile=0x7f0b026d;
    public static final int menu_report=0x7f0b026e;
    public static final int menu_search=0x7f0b026f;
    public static final int menu_send=0x7f0b0270;
    public static final int message=0x7f0b0271;
    public static final int middle=0x7f0b0272;
    /**
     * mini at 0x0273 is followed by the six mini_player names at 0x0274 to 0x0279. So mini + 1 is
     * mini_player and mini_player + 5 is mini_player_title, with month following directly at
     * 0x027a.
     */
    public static final int mini=0x7f0b0273;
    public static final int mini_player=0x7f0b0274;
    public static final int mini_player_container=0x7f0b0275;
    public static final int mini_player_drag_area=0x7f0b0276;
    public static final int mini_player_info_container=0x7f0b0277;
    public static final int mini_player_subtitle=0x7f0b0278;
    public static final int mini_player_title=0x7f0b0279;
    public static final int month=0x7f0b027a;
    public static final int month_grid=0x7f0b027b;
    public static final int month_navigation_bar=0x7f0b027c;
    public static final int month_navigation_fragment_toggle=0x7f0b027d;
    public static final int month_navigation_next=0x7f0b027e;
    public static final int month_navigation_previous=0x7f0b027f;
    public static final int month_title=0x7f0b0280;
    public static final int more_actions_dock=0x7f0b0281;
    public static final int motion_base=0x7f0b0282;
    public static final int motion_layout=0x7f0b0283;
    /**
     * The mr_ names fill 53 adjacent values, from mr_art at 0x0284 to mr_volume_slider at 0x02b8.
     * Within them, the mr_cast_ names take the twenty values 0x0285 to 0x0298, the mr_chooser_
     * names the six values 0x0299 to 0x029e, and the mr_picker_ names the six values 0x02ad to
     * 0x02b2. Each of these prefixes is therefore a contiguous span that a single range check can
     * test.
     */
    public static final int mr_art=0x7f0b0284;
    public static final int mr_cast_checkbox=0x7f0b0285;
    public static final int mr_cast_close_button=0x7f0b0286;
    public static final int mr_cast_divider=0x7f0b0287;
    public static final int mr_cast_group_icon=0x7f0b0288;
    public static final int mr_cast_group_name=0x7f0b0289;
    public static final int mr_cast_group_progress_bar=0x7f0b028a;
    public static final int mr_cast_header_name=0x7f0b028b;
    public static final int mr_cast_list=0x7f0b028c;
    public static final int mr_cast_meta_art=0x7f0b028d;
    public static final int mr_cast_meta_background=0x7f0b028e;
    public static final int mr_cast_meta_black_scrim=0x7f0b028f;
    public static final int mr_cast_meta_subtitle=0x7f0b0290;
    public static final int mr_cast_meta_title=0x7f0b0291;
    public static final int mr_cast_mute_button=0x7f0b0292;
    public static final int mr_cast_route_icon=0x7f0b0293;
    public static final int mr_cast_route_name=0x7f0b0294;
    public static final int mr_cast_route_progress_bar=0x7f0b0295;
    public static final int mr_cast_stop_button=0x7f0b0296;
    public static final int mr_cast_volume_layout=0x7f0b0297;
    public static final int mr_cast_volume_slider=0x7f0b0298;
    public static final int mr_chooser_list=0x7f0b0299;
    public static final int mr_chooser_route_desc=0x7f0b029a;
    public static final int mr_chooser_route_icon=0x7f0b029b;
    public static final int mr_chooser_route_name=0x7f0b029c;
    public static final int mr_chooser_route_progress_bar=0x7f0b029d;
    public static final int mr_chooser_title=0x7f0b029e;
    public static final int mr_close=0x7f0b029f;
    public static final int mr_control_divider=0x7f0b02a0;
    public static final int mr_control_playback_ctrl=0x7f0b02a1;
    public static final int mr_control_subtitle=0x7f0b02a2;
    public static final int mr_control_title=0x7f0b02a3;
    public static final int mr_control_title_container=0x7f0b02a4;
    public static final int mr_custom_control=0x7f0b02a5;
    public static final int mr_default_control=0x7f0b02a6;
    public static final int mr_dialog_area=0x7f0b02a7;
    public static final int mr_expandable_area=0x7f0b02a8;
    public static final int mr_group_expand_collapse=0x7f0b02a9;
    public static final int mr_group_volume_route_name=0x7f0b02aa;
    public static final int mr_media_main_control=0x7f0b02ab;
    public static final int mr_name=0x7f0b02ac;
    public static final int mr_picker_close_button=0x7f0b02ad;
    public static final int mr_picker_header_name=0x7f0b02ae;
    public static final int mr_picker_list=0x7f0b02af;
    public static final int mr_picker_route_icon=0x7f0b02b0;
    public static final int mr_picker_route_name=0x7f0b02b1;
    public static final int mr_picker_route_progress_bar=0x7f0b02b2;
    public static final int mr_playback_control=0x7f0b02b3;
    public static final int mr_title_bar=0x7f0b02b4;
    public static final int mr_volume_control=0x7f0b02b5;
    public static final int mr_volume_group_list=0x7f0b02b6;
    public static final int mr_volume_item_icon=0x7f0b02b7;
    public static final int mr_volume_slider=0x7f0b02b8;
    /**
     * The 22 mtrl_ values take 0x02b9 to 0x02ce. The mtrl_calendar_ names among them are the eight
     * values 0x02b9 to 0x02c0, and the mtrl_picker_ names the nine values 0x02c5 to 0x02cd. In the
     * picker group, mtrl_picker_text_input_range_end is one below
     * mtrl_picker_text_input_range_start.
     */
    public static final int mtrl_calendar_day_selector_frame=0x7f0b02b9;
    public static final int mtrl_calendar_days_of_week=0x7f0b02ba;
    public static final int mtrl_calendar_frame=0x7f0b02bb;
    public static final int mtrl_calendar_main_pane=0x7f0b02bc;
    public static final int mtrl_calendar_months=0x7f0b02bd;
    public static final int mtrl_calendar_selection_frame=0x7f0b02be;
    public static final int mtrl_calendar_text_input_frame=0x7f0b02bf;
    public static final int mtrl_calendar_year_selector_frame=0x7f0b02c0;
    public static final int mtrl_card_checked_layer_id=0x7f0b02c1;
    public static final int mtrl_child_content_container=0x7f0b02c2;
    public static final int mtrl_internal_children_alpha_tag=0x7f0b02c3;
    public static final int mtrl_motion_snapshot_view=0x7f0b02c4;
    public static final int mtrl_picker_fullscreen=0x7f0b02c5;
    public static final int mtrl_picker_header=0x7f0b02c6;
    public static final int mtrl_picker_header_selection_text=0x7f0b02c7;
    public static final int mtrl_picker_header_title_and_selection=0x7f0b02c8;
    public static final int mtrl_picker_header_toggle=0x7f0b02c9;
    public static final int mtrl_picker_text_input_date=0x7f0b02ca;
    public static final int mtrl_picker_text_input_range_end=0x7f0b02cb;
    public static final int mtrl_picker_text_input_range_start=0x7f0b02cc;
    public static final int mtrl_picker_title_text=0x7f0b02cd;
    public static final int mtrl_view_tag_bottom_padding=0x7f0b02ce;
    public static final int multiply=0x7f0b02cf;
    public static final int nav_controller_view_tag=0x7f0b02d0;
    public static final int nav_host_fragment_container=0x7f0b02d1;
    public static final int navigation_header_container=0x7f0b02d2;
    public static final int navigator_container=0x7f0b02d3;
    public static final int never=0x7f0b02d4;
    public static final int new_episode_label=0x7f0b02d5;
    public static final int next_overlay_header=0x7f0b02d6;
    /**
     * next_video at 0x02d7 and previous_video at 0x0328 are 81 apart, so neither can be reached
     * from the other by a small offset.
     */
    public static final int next_video=0x7f0b02d7;
    public static final int next_video_overlay=0x7f0b02d8;
    public static final int next_video_overlay_background=0x7f0b02d9;
    public static final int noScroll=0x7f0b02da;
    public static final int none=0x7f0b02db;
    public static final int normal=0x7f0b02dc;
    public static final int notif_badge=0x7f0b02dd;
    public static final int notif_label=0x7f0b02de;
    public static final int notification_background=0x7f0b02df;
    public static final int notification_description=0x7f0b02e0;
    public static final int notification_dot=0x7f0b02e1;
    public static final int notification_main_column=0x7f0b02e2;
    public static final int notification_main_column_container=0x7f0b02e3;
    public static final int notification_title=0x7f0b02e4;
    /**
     * off and on are adjacent at 0x02e5 and 0x02e6, so on is off + 1. checked and unchecked, by
     * contrast, sit at 0x00e7 and 0x0424, far apart.
     */
    public static final int off=0x7f0b02e5;
    public static final int on=0x7f0b02e6;
    public static final int onboarding_container=0x7f0b02e7;
    public static final int onboarding_fragment_root=0x7f0b02e8;
    public static final int onboarding_image=0x7f0b02e9;
    public static final int one=0x7f0b02ea;
    public static final int one_line_spacer=0x7f0b02eb;
    public static final int online_text=0x7f0b02ec;
    public static final int outgoing=0x7f0b02ed;
    public static final int outline=0x7f0b02ee;
    public static final int overlay_container=0x7f0b02ef;
    public static final int overlay_mini_warning=0x7f0b02f0;
    public static final int overlay_play_button=0x7f0b02f1;
    public static final int overlay_progress=0x7f0b02f2;
    public static final int overlay_require_login=0x7f0b02f3;
    /**
     * overlay_telvetec_direct, its _icon and its _label are three adjacent values, 0x02f4 to
     * 0x02f6, followed by overlay_telvetec_fullscreen and its _container at 0x02f7 and 0x02f8.
     * overlay_telvetec_direct_icon at 0x02f5 is a different field from overlay_telvetec_icon_1 at
     * 0x02f9, four higher, even though both names contain icon.
     */
    public static final int overlay_telvetec_direct=0x7f0b02f4;
    public static final int overlay_telvetec_direct_icon=0x7f0b02f5;
    public static final int overlay_telvetec_direct_label=0x7f0b02f6;
    public static final int overlay_telvetec_fullscreen=0x7f0b02f7;
    public static final int overlay_telvetec_fullscreen_container=0x7f0b02f8;
    /**
     * overlay_telvetec_icon_1 to _3 take 0x02f9 to 0x02fb. Base _1 + 2 gives _3.
     */
    public static final int overlay_telvetec_icon_1=0x7f0b02f9;
    public static final int overlay_telvetec_icon_2=0x7f0b02fa;
    public static final int overlay_telvetec_icon_3=0x7f0b02fb;
    /**
     * overlay_side_telvetec at 0x02fc comes directly after overlay_telvetec_icon_3. So
     * overlay_telvetec_icon_1 + 3 lands here rather than on a fourth icon, and a loop that took
     * that step would read this field as if it were one.
     */
    public static final int overlay_side_telvetec=0x7f0b02fc;
    public static final int overlay_ticket=0x7f0b02fd;
    public static final int overlay_title=0x7f0b02fe;
    public static final int packed=0x7f0b02ff;
    public static final int page_container=0x7f0b0300;
    public static final int page_indicator=0x7f0b0301;
    public static final int pager=0x7f0b0302;
    public static final int parallax=0x7f0b0303;
    public static final int parent=0x7f0b0304;
    public static final int parentPanel=0x7f0b0305;
    public static final int parentRelative=0x7f0b0306;
    public static final int parent_matrix=0x7f0b0307;
    public static final int password=0x7f0b0308;
    public static final int password_container=0x7f0b0309;
    public static final int password_toggle=0x7f0b030a;
    public static final int path=0x7f0b030b;
    public static final int pathRelative=0x7f0b030c;
    public static final int paused=0x7f0b030d;
    public static final int peekHeight=0x7f0b030e;
    public static final int peek_button=0x7f0b030f;
    public static final int percent=0x7f0b0310;
    public static final int picker=0x7f0b0311;
    public static final int picture_in_picture=0x7f0b0312;
    public static final int pin=0x7f0b0313;
    public static final int play=0x7f0b0314;
    public static final int playback_controls_dock=0x7f0b0315;
    public static final int playback_fragment_background=0x7f0b0316;
    public static final int playback_fragment_root=0x7f0b0317;
    public static final int playback_progress=0x7f0b0318;
    public static final int playerItemGroup=0x7f0b0319;
    public static final int playerItemTitle=0x7f0b031a;
    /**
     * playerOptions at 0x031b and player_options at 0x031e are separate fields three apart, with
     * player_container and player_name between them. Both spellings compile, so code that uses one
     * where the other is meant gets a valid but different number instead of an error.
     */
    public static final int playerOptions=0x7f0b031b;
    public static final int player_container=0x7f0b031c;
    public static final int player_name=0x7f0b031d;
    public static final int player_options=0x7f0b031e;
    public static final int player_view=0x7f0b031f;
    public static final int playing=0x7f0b0320;
    public static final int popular_video_header=0x7f0b0321;
    public static final int porn=0x7f0b0322;
    public static final int position=0x7f0b0323;
    public static final int postLayout=0x7f0b0324;
    public static final int preview=0x7f0b0325;
    public static final int preview_text=0x7f0b0326;
    public static final int preview_viewport=0x7f0b0327;
    public static final int previous_video=0x7f0b0328;
    public static final int privacy_policy=0x7f0b0329;
    public static final int product_container=0x7f0b032a;
    public static final int product_icon=0x7f0b032b;
    public static final int product_text=0x7f0b032c;
    public static final int program_container=0x7f0b032d;
    public static final int program_detail_text=0x7f0b032e;
    public static final int program_info=0x7f0b032f;
    public static final int program_info_text=0x7f0b0330;
    public static final int program_name=0x7f0b0331;
    public static final int program_thumbnail=0x7f0b0332;
    /**
     * progressBar at 0x0333 and progress_bar at 0x0334 differ by one and are distinct fields.
     * progress_bar_background and progress_bar_ticket follow at 0x0335 and 0x0336, and
     * progress_circular and progress_horizontal end the run at 0x0337 and 0x0338.
     */
    public static final int progressBar=0x7f0b0333;
    public static final int progress_bar=0x7f0b0334;
    public static final int progress_bar_background=0x7f0b0335;
    public static final int progress_bar_ticket=0x7f0b0336;
    public static final int progress_circular=0x7f0b0337;
    public static final int progress_horizontal=0x7f0b0338;
    public static final int properties_fragment=0x7f0b0339;
    public static final int push_notif=0x7f0b033a;
    public static final int push_notif_switch=0x7f0b033b;
    public static final int quality_recycler_view=0x7f0b033c;
    public static final int radio=0x7f0b033d;
    public static final int radio_group=0x7f0b033e;
    public static final int ratio=0x7f0b033f;
    public static final int recent_button=0x7f0b0340;
    public static final int rectangles=0x7f0b0341;
    public static final int recycler_view=0x7f0b0342;
    public static final int red_circular=0x7f0b0343;
    public static final int register=0x7f0b0344;
    public static final int register_button=0x7f0b0345;
    public static final int register_title=0x7f0b0346;
    public static final int remind_me=0x7f0b0347;
    public static final int replay=0x7f0b0348;
    public static final int reply=0x7f0b0349;
    public static final int reply_recycler_view=0x7f0b034a;
    public static final int reverseSawtooth=0x7f0b034b;
    public static final int rewind=0x7f0b034c;
    public static final int right=0x7f0b034d;
    public static final int right_icon=0x7f0b034e;
    public static final int right_side=0x7f0b034f;
    public static final int role=0x7f0b0350;
    public static final int rounded=0x7f0b0351;
    public static final int row_content=0x7f0b0352;
    public static final int row_header=0x7f0b0353;
    public static final int row_header_description=0x7f0b0354;
    public static final int row_index_key=0x7f0b0355;
    public static final int sara=0x7f0b0356;
    public static final int save_anon_user=0x7f0b0357;
    public static final int save_non_transition_alpha=0x7f0b0358;
    public static final int save_overlay_view=0x7f0b0359;
    public static final int sawtooth=0x7f0b035a;
    public static final int scale=0x7f0b035b;
    public static final int scale_frame=0x7f0b035c;
    public static final int schedule=0x7f0b035d;
    public static final int schedule_container=0x7f0b035e;
    public static final int schedule_header_text=0x7f0b035f;
    public static final int screen=0x7f0b0360;
    public static final int scroll=0x7f0b0361;
    /**
     * scrollIndicatorDown and scrollIndicatorUp sit at 0x0362 and 0x0363, so Down is one below Up.
     * Next come scrollView at 0x0364 and scroll_view at 0x0365, which are neighbours with
     * different values, so each has to be spelled exactly as meant.
     */
    public static final int scrollIndicatorDown=0x7f0b0362;
    public static final int scrollIndicatorUp=0x7f0b0363;
    public static final int scrollView=0x7f0b0364;
    public static final int scroll_view=0x7f0b0365;
    public static final int scrollable=0x7f0b0366;
    /**
     * search_badge to search_voice_btn fill eleven adjacent values, 0x0367 to 0x0371. A range test
     * between those two fields matches every search_ name and nothing else.
     */
    public static final int search_badge=0x7f0b0367;
    public static final int search_bar=0x7f0b0368;
    public static final int search_button=0x7f0b0369;
    public static final int search_close_btn=0x7f0b036a;
    public static final int search_edit_frame=0x7f0b036b;
    public static final int search_go_btn=0x7f0b036c;
    public static final int search_mag_icon=0x7f0b036d;
    public static final int search_orb=0x7f0b036e;
    public static final int search_plate=0x7f0b036f;
    public static final int search_src_text=0x7f0b0370;
    public static final int search_voice_btn=0x7f0b0371;
    public static final int secondary_controls_dock=0x7f0b0372;
    /**
     * seek_bar at 0x0373 and seekbar at 0x0375 are different fields two apart, with
     * seek_bar_indicators between them. seekbar_barrier and seekbar_value follow at 0x0376 and
     * 0x0377.
     */
    public static final int seek_bar=0x7f0b0373;
    public static final int seek_bar_indicators=0x7f0b0374;
    public static final int seekbar=0x7f0b0375;
    public static final int seekbar_barrier=0x7f0b0376;
    public static final int seekbar_value=0x7f0b0377;
    public static final int select_dialog_listview=0x7f0b0378;
    public static final int selected=0x7f0b0379;
    public static final int selection_type=0x7f0b037a;
    public static final int separate_time=0x7f0b037b;
    public static final int separator=0x7f0b037c;
    public static final int settings=0x7f0b037d;
    public static final int settings_dialog_container=0x7f0b037e;
    public static final int settings_preference_fragment_container=0x7f0b037f;
    public static final int share_button=0x7f0b0380;
    /**
     * The three sheet_ names take 0x0381 to 0x0383, and sheet_telvetec + 1 is telvetec_1 at
     * 0x0384. The sheet_ span therefore runs straight into the telvetec_ span with no gap, and a
     * range check on one must stop at the boundary value to avoid counting the other.
     */
    public static final int sheet_live_chat=0x7f0b0381;
    public static final int sheet_reply=0x7f0b0382;
    public static final int sheet_telvetec=0x7f0b0383;
    /**
     * telvetec_1 to telvetec_3 take 0x0384 to 0x0386, followed by telvetec_barrier. The whole
     * telvetec_ run ends at telvetec_side_carret, 0x039a.
     */
    public static final int telvetec_1=0x7f0b0384;
    public static final int telvetec_2=0x7f0b0385;
    public static final int telvetec_3=0x7f0b0386;
    /**
     * telvetec_barrier at 0x0387 equals telvetec_1 + 3, the first offset past the three numbered
     * telvetec_ fields, and telvetec_bottom_carret follows at 0x0388. A loop counting up from
     * telvetec_1 must stop at an offset of 2, or it reads the barrier as a fourth entry.
     */
    public static final int telvetec_barrier=0x7f0b0387;
    public static final int telvetec_bottom_carret=0x7f0b0388;
    public static final int telvetec_brand=0x7f0b0389;
    public static final int telvetec_buy_button=0x7f0b038a;
    public static final int telvetec_description=0x7f0b038b;
    /**
     * telvetec_divider_1 and _2 are adjacent, at 0x038c and 0x038d.
     */
    public static final int telvetec_divider_1=0x7f0b038c;
    public static final int telvetec_divider_2=0x7f0b038d;
    public static final int telvetec_expand_icon=0x7f0b038e;
    public static final int telvetec_image=0x7f0b038f;
    public static final int telvetec_price=0x7f0b0390;
    public static final int telvetec_product_name=0x7f0b0391;
    /**
     * The eight telvetec_sheet_ names take 0x0392 to 0x0399. Among them,
     * telvetec_sheet_button_detail, _left and _right are adjacent at 0x0392 to 0x0394, so detail +
     * 1 is left and detail + 2 is right. telvetec_sheet_price and telvetec_price are different
     * fields eight apart (0x0398 and 0x0390), as are telvetec_sheet_product_name and
     * telvetec_product_name (0x0399 and 0x0391).
     */
    public static final int telvetec_sheet_button_detail=0x7f0b0392;
    public static final int telvetec_sheet_button_left=0x7f0b0393;
    public static final int telvetec_sheet_button_right=0x7f0b0394;
    public static final int telvetec_sheet_close=0x7f0b0395;
    public static final int telvetec_sheet_description=0x7f0b0396;
    public static final int telvetec_sheet_image_big=0x7f0b0397;
    public static final int telvetec_sheet_price=0x7f0b0398;
    public static final int telvetec_sheet_product_name=0x7f0b0399;
    public static final int telvetec_side_carret=0x7f0b039a;
    /**
     * shortcut at 0x039b is telvetec_side_carret + 1. showCustom, showHome and showTitle follow at
     * 0x039c to 0x039e, so each of them is a fixed step from shortcut only while these four stay
     * in place.
     */
    public static final int shortcut=0x7f0b039b;
    public static final int showCustom=0x7f0b039c;
    public static final int showHome=0x7f0b039d;
    public static final int showTitle=0x7f0b039e;
    public static final int show_more_text=0x7f0b039f;
    public static final int sign_out=0x7f0b03a0;
    public static final int sin=0x7f0b03a1;
    public static final int skin_logo=0x7f0b03a2;
    public static final int skipCollapsed=0x7f0b03a3;
    public static final int skip_button=0x7f0b03a4;
    public static final int slide=0x7f0b03a5;
    public static final int smallLabel=0x7f0b03a6;
    public static final int snackbar_action=0x7f0b03a7;
    public static final int snackbar_text=0x7f0b03a8;
    public static final int snap=0x7f0b03a9;
    public static final int snapMargins=0x7f0b03aa;
    public static final int space=0x7f0b03ab;
    public static final int spacer=0x7f0b03ac;
    public static final int spam=0x7f0b03ad;
    public static final int spherical_view=0x7f0b03ae;
    public static final int spinner=0x7f0b03af;
    public static final int spinner_sort=0x7f0b03b0;
    public static final int spline=0x7f0b03b1;
    public static final int split_action_bar=0x7f0b03b2;
    public static final int spread=0x7f0b03b3;
    public static final int spread_inside=0x7f0b03b4;
    public static final int square=0x7f0b03b5;
    public static final int src_atop=0x7f0b03b6;
    public static final int src_in=0x7f0b03b7;
    public static final int src_over=0x7f0b03b8;
    public static final int standard=0x7f0b03b9;
    public static final int start=0x7f0b03ba;
    public static final int startHorizontal=0x7f0b03bb;
    public static final int startVertical=0x7f0b03bc;
    public static final int start_at=0x7f0b03bd;
    public static final int start_text=0x7f0b03be;
    public static final int start_text_container=0x7f0b03bf;
    /**
     * The four state_ names take 0x03c0 to 0x03c3: state_expanded_player,
     * state_expanded_player_full, state_hidden_player and state_mini_player. A check from the
     * first to the last covers all four and no neighbour, since staticLayout at 0x03c4 is the
     * first value past them. state_mini_player is a different field from mini_player at 0x0274.
     */
    public static final int state_expanded_player=0x7f0b03c0;
    public static final int state_expanded_player_full=0x7f0b03c1;
    public static final int state_hidden_player=0x7f0b03c2;
    public static final int state_mini_player=0x7f0b03c3;
    public static final int staticLayout=0x7f0b03c4;
    public static final int staticPostLayout=0x7f0b03c5;
    public static final int status_bar_latest_event_content=0x7f0b03c6;
    public static final int status_text=0x7f0b03c7;
    public static final int sticky_chat_container=0x7f0b03c8;
    public static final int sticky_message=0x7f0b03c9;
    public static final int stop=0x7f0b03ca;
    public static final int stretch=0x7f0b03cb;
    public static final int submenuarrow=0x7f0b03cc;
    public static final int submit_area=0x7f0b03cd;
    public static final int subscribe_button=0x7f0b03ce;
    public static final int subscribe_pane_barrier=0x7f0b03cf;
    public static final int subscription_button=0x7f0b03d0;
    public static final int subtitle=0x7f0b03d1;
    public static final int subtitle_view=0x7f0b03d2;
    public static final int suggestion_text=0x7f0b03d3;
    public static final int summary=0x7f0b03d4;
    public static final int surface_view=0x7f0b03d5;
    public static final int swipe_refresh_layout=0x7f0b03d6;
    public static final int switchWidget=0x7f0b03d7;
    public static final int tabMode=0x7f0b03d8;
    public static final int tab_host=0x7f0b03d9;
    public static final int tab_layout=0x7f0b03da;
    /**
     * The eight tag_ names fill 0x03db to 0x03e2, from tag_accessibility_actions to
     * tag_unhandled_key_listeners. The four tag_accessibility_ names among them take the first
     * four values, 0x03db to 0x03de.
     */
    public static final int tag_accessibility_actions=0x7f0b03db;
    public static final int tag_accessibility_clickable_spans=0x7f0b03dc;
    public static final int tag_accessibility_heading=0x7f0b03dd;
    public static final int tag_accessibility_pane_title=0x7f0b03de;
    public static final int tag_screen_reader_focusable=0x7f0b03df;
    public static final int tag_transition_group=0x7f0b03e0;
    public static final int tag_unhandled_key_event_manager=0x7f0b03e1;
    public static final int tag_unhandled_key_listeners=0x7f0b03e2;
    public static final int term_condition=0x7f0b03e3;
    public static final int test_checkbox_android_button_tint=0x7f0b03e4;
    public static final int test_checkbox_app_button_tint=0x7f0b03e5;
    public static final int test_radiobutton_android_button_tint=0x7f0b03e6;
    public static final int test_radiobutton_app_button_tint=0x7f0b03e7;
    /**
     * text at 0x03e8 and text2 at 0x03e9 are neighbours, so text + 1 is text2. 0x03e8 is 1000,
     * which puts text at 2131428328 in decimal. text_content at 0x03f0 and text_view at 0x03f6 are
     * separate fields further on.
     */
    public static final int text=0x7f0b03e8;
    public static final int text2=0x7f0b03e9;
    public static final int textEnd=0x7f0b03ea;
    public static final int textSpacerNoButtons=0x7f0b03eb;
    public static final int textSpacerNoTitle=0x7f0b03ec;
    public static final int textStart=0x7f0b03ed;
    public static final int textTitle=0x7f0b03ee;
    public static final int textTop=0x7f0b03ef;
    public static final int text_content=0x7f0b03f0;
    public static final int text_idx=0x7f0b03f1;
    public static final int text_input_end_icon=0x7f0b03f2;
    public static final int text_input_error_icon=0x7f0b03f3;
    public static final int text_input_start_icon=0x7f0b03f4;
    public static final int text_list_view=0x7f0b03f5;
    public static final int text_view=0x7f0b03f6;
    /**
     * The textinput_ names, 0x03f7 to 0x03fc, and the text_input_ names, 0x03f2 to 0x03f4, are two
     * separate spans whose starts are five apart. Both spellings are in use, so each field has to
     * be named exactly as written.
     */
    public static final int textinput_counter=0x7f0b03f7;
    public static final int textinput_error=0x7f0b03f8;
    public static final int textinput_helper_text=0x7f0b03f9;
    public static final int textinput_placeholder=0x7f0b03fa;
    public static final int textinput_prefix_text=0x7f0b03fb;
    public static final int textinput_suffix_text=0x7f0b03fc;
    public static final int texture_view=0x7f0b03fd;
    public static final int thumbnail=0x7f0b03fe;
    public static final int thumbnail_card=0x7f0b03ff;
    public static final int thumbnail_container=0x7f0b0400;
    public static final int thumbs_row=0x7f0b0401;
    /**
     * time at 0x0402 heads six adjacent time names ending with time_stamp at 0x0407, and title
     * follows directly at 0x0408.
     */
    public static final int time=0x7f0b0402;
    public static final int time_barrier=0x7f0b0403;
    public static final int time_container=0x7f0b0404;
    public static final int time_margin=0x7f0b0405;
    public static final int time_separator=0x7f0b0406;
    public static final int time_stamp=0x7f0b0407;
    /**
     * title at 0x0408, 1032 above ALT, is a different field from Title at 0x0012. The title_
     * names, from title_badge to title_view, fill 0x040a to 0x040e. titleDividerNoCustom at 0x0409
     * comes ahead of them because its capital D sorts below the underscore.
     */
    public static final int title=0x7f0b0408;
    public static final int titleDividerNoCustom=0x7f0b0409;
    public static final int title_badge=0x7f0b040a;
    public static final int title_orb=0x7f0b040b;
    public static final int title_template=0x7f0b040c;
    public static final int title_text=0x7f0b040d;
    public static final int title_view=0x7f0b040e;
    public static final int toggle=0x7f0b040f;
    public static final int toolbar=0x7f0b0410;
    public static final int tooltip=0x7f0b0411;
    public static final int tooltip_container=0x7f0b0412;
    public static final int top=0x7f0b0413;
    public static final int topPanel=0x7f0b0414;
    public static final int top_separator=0x7f0b0415;
    public static final int total_time=0x7f0b0416;
    public static final int touch_outside=0x7f0b0417;
    /**
     * transitionPosition at 0x0418 and transition_position at 0x041d are distinct, five apart.
     * transitionToEnd and transitionToStart are the two values directly after transitionPosition,
     * and the transition_ names run from 0x041b to 0x041f.
     */
    public static final int transitionPosition=0x7f0b0418;
    public static final int transitionToEnd=0x7f0b0419;
    public static final int transitionToStart=0x7f0b041a;
    public static final int transition_current_scene=0x7f0b041b;
    public static final int transition_layout_save=0x7f0b041c;
    public static final int transition_position=0x7f0b041d;
    public static final int transition_scene_layoutid_cache=0x7f0b041e;
    public static final int transition_transform=0x7f0b041f;
    public static final int transport_row=0x7f0b0420;
    public static final int triangle=0x7f0b0421;
    public static final int tv_logo=0x7f0b0422;
    public static final int two_line_spacer=0x7f0b0423;
    public static final int unchecked=0x7f0b0424;
    public static final int uniform=0x7f0b0425;
    public static final int unlabeled=0x7f0b0426;
    public static final int up=0x7f0b0427;
    public static final int update_button=0x7f0b0428;
    public static final int update_title=0x7f0b0429;
    public static final int useLogo=0x7f0b042a;
    public static final int user_additional_info=0x7f0b042b;
    public static final int username=0x7f0b042c;
    public static final int video_controller_container=0x7f0b042d;
    public static final int video_info=0x7f0b042e;
    public static final int video_surface=0x7f0b042f;
    public static final int video_surface_container=0x7f0b0430;
    public static final int video_title=0x7f0b0431;
    /**
     * view2 to view6 take 0x0432 to 0x0436, so view2 + k gives view(k + 2) for k from 0 to 4. No
     * view1 is declared: view2 - 1 is video_title at 0x0431, and view2 + 5 is view_offset_helper
     * at 0x0437.
     */
    public static final int view2=0x7f0b0432;
    public static final int view3=0x7f0b0433;
    public static final int view4=0x7f0b0434;
    public static final int view5=0x7f0b0435;
    public static final int view6=0x7f0b0436;
    public static final int view_offset_helper=0x7f0b0437;
    public static final int view_pager=0x7f0b0438;
    /**
     * The three view_tree_ names, lifecycle_owner, saved_state_registry_owner and
     * view_model_store_owner, are adjacent at 0x0439 to 0x043b.
     */
    public static final int view_tree_lifecycle_owner=0x7f0b0439;
    public static final int view_tree_saved_state_registry_owner=0x7f0b043a;
    public static final int view_tree_view_model_store_owner=0x7f0b043b;
    public static final int views_icon=0x7f0b043c;
    public static final int visible=0x7f0b043d;
    public static final int visible_removing_fragment_view_tag=0x7f0b043e;
    public static final int volume_item_container=0x7f0b043f;
    public static final int vr_mode=0x7f0b0440;
    public static final int watch_background=0x7f0b0441;
    public static final int watch_details=0x7f0b0442;
    public static final int watch_now=0x7f0b0443;
    /**
     * watchlist_button at 0x0444 and add_to_watchlist_button at 0x005b are separate fields 1001
     * apart, so neither is a fixed step from the other.
     */
    public static final int watchlist_button=0x7f0b0444;
    public static final int web_view=0x7f0b0445;
    public static final int when_playing=0x7f0b0446;
    public static final int wide=0x7f0b0447;
    public static final int withText=0x7f0b0448;
    public static final int withinBounds=0x7f0b0449;
    public static final int wrap=0x7f0b044a;
    public static final int wrap_content=0x7f0b044b;
    public static final int zero_corner_chip=0x7f0b044c;
    /**
     * zoom at 0x7f0b044d holds the highest value, 2131428429 in decimal, which is 1101 above ALT.
     * Counting ALT itself, that makes 1102 distinct values with no gap between them. Changing any
     * value here leaves classes compiled earlier with the old number copied into them until those
     * classes are compiled again.
     */
    public static final int zoom=0x7f0b044d;
}
