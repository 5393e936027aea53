package com.renromex.attend;

public final class R {
    public static final class anim {
        public static final int activity_in=0x7f040000;
        public static final int activity_out=0x7f040001;
        public static final int fade=0x7f040002;
        public static final int guide_welcome_fade_in=0x7f040003;
        public static final int guide_welcome_fade_in_scale=0x7f040004;
        public static final int guide_welcome_fade_out=0x7f040005;
        public static final int hold=0x7f040006;
        public static final int hyperspace_in=0x7f040007;
        public static final int hyperspace_out=0x7f040008;
        public static final int iphone_ui_in=0x7f040009;
        public static final int iphone_ui_out=0x7f04000a;
        public static final int my_alpha_action=0x7f04000b;
        public static final int my_scale_action=0x7f04000c;
        public static final int out_to_left=0x7f04000d;
        public static final int push_left_in=0x7f04000e;
        public static final int push_left_out=0x7f04000f;
        public static final int push_right_in=0x7f040010;
        public static final int push_right_out=0x7f040011;
        public static final int push_up_in=0x7f040012;
        public static final int push_up_out=0x7f040013;
        public static final int scale_rotate=0x7f040014;
        public static final int scale_translate=0x7f040015;
        public static final int scale_translate_rotate=0x7f040016;
        public static final int slide_down_out=0x7f040017;
        public static final int slide_in_from_bottom=0x7f040018;
        public static final int slide_in_from_top=0x7f040019;
        public static final int slide_left=0x7f04001a;
        public static final int slide_out_to_bottom=0x7f04001b;
        public static final int slide_out_to_top=0x7f04001c;
        public static final int slide_right=0x7f04001d;
        public static final int slide_up_in=0x7f04001e;
        public static final int umeng_socialize_fade_in=0x7f04001f;
        public static final int umeng_socialize_fade_out=0x7f040020;
        public static final int umeng_socialize_shareboard_animation_in=0x7f040021;
        public static final int umeng_socialize_shareboard_animation_out=0x7f040022;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f040023;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f040024;
        public static final int wave_scale=0x7f040025;
        public static final int zoom_enter=0x7f040026;
        public static final int zoom_exit=0x7f040027;
    }
    public static final class array {
        public static final int attendance_statistics_status=0x7f090000;
        public static final int customer_titles=0x7f090001;
        public static final int leave_check_status=0x7f090002;
        public static final int leave_type=0x7f090003;
        public static final int message_titles=0x7f090004;
        public static final int order_titles=0x7f090005;
        public static final int scenery_titles=0x7f090006;
        public static final int sex_type=0x7f090007;
    }
    public static final class attr {
        public static final int ItemInputContent=0x7f010024;

        public static final int ItemInputHint=0x7f010023;

        public static final int ItemInputOper=0x7f010025;

        public static final int ItemInputTitle=0x7f010022;

        public static final int arrowResId=0x7f01001e;

        public static final int behindOffset=0x7f010061;

        public static final int behindScrollScale=0x7f010063;

        public static final int behindWidth=0x7f010062;

        public static final int cii_maxLength=0x7f010027;

        public static final int dividerColor=0x7f010032;

        public static final int dividerPaddings=0x7f010035;

        public static final int dot_radius=0x7f010029;

        public static final int dot_selected_color=0x7f01002c;

        public static final int dot_span=0x7f01002a;

        public static final int dot_unselected_color=0x7f01002b;

        public static final int fadeDegree=0x7f010069;

        public static final int fadeEnabled=0x7f010068;

        public static final int hasArrow=0x7f01001b;

        public static final int hasBack=0x7f010070;

        public static final int hasDot=0x7f01001c;

        public static final int hasRed=0x7f01001f;

        public static final int hintStr=0x7f010012;

        public static final int indicatorColor=0x7f010030;

        public static final int indicatorHeight=0x7f010033;

        public static final int inputMaxLength=0x7f010016;

        public static final int inputTag=0x7f01000f;

        public static final int inputTitle=0x7f01000e;

        public static final int isBottom=0x7f01001a;

        public static final int isBottomInput=0x7f010010;

        public static final int isClickable=0x7f010013;

        public static final int isHasCheckBox=0x7f01000b;

        public static final int isItemPhone=0x7f010014;

        public static final int isPhone=0x7f010026;

        public static final int isTopLineShow=0x7f010021;

        public static final int itemContent=0x7f010019;

        public static final int itemIcon=0x7f01001d;

        public static final int itemIconRes=0x7f010011;

        public static final int itemTitleRes=0x7f010015;

        public static final int item_check_background=0x7f010000;

        public static final int item_view_color=0x7f010020;

        public static final int mode=0x7f01005e;

        public static final int more_action_dot_color=0x7f01002f;

        public static final int more_action_dot_radius=0x7f01002d;

        public static final int more_action_dot_span=0x7f01002e;

        public static final int scrollOffset=0x7f010037;

        public static final int selectorDrawable=0x7f01006b;

        public static final int selectorEnabled=0x7f01006a;

        public static final int shadowDrawable=0x7f010066;

        public static final int shadowWidth=0x7f010067;

        public static final int shouldExpand=0x7f010039;

        public static final int state_one=0x7f010001;

        public static final int state_tow=0x7f010002;

        public static final int tabBackground=0x7f010038;

        public static final int tabPaddingLeftRight=0x7f010036;

        public static final int textAllCapss=0x7f01003a;

        public static final int titleName=0x7f010017;

        public static final int titleTag=0x7f010018;

        public static final int titleTextColor=0x7f01000c;

        public static final int titleTextSize=0x7f01000d;

        public static final int underlineColor=0x7f010031;

        public static final int underlineHeight=0x7f010034;

        public static final int viewAbove=0x7f01005f;

        public static final int viewBehind=0x7f010060;

        public static final int border_color=0x7f010004;

        public static final int border_width=0x7f010003;

        public static final int circlepb_no_pass_color=0x7f010007;

        public static final int circlepb_pass_color=0x7f010006;

        public static final int circlepb_text_color=0x7f010005;

        public static final int ptrAdapterViewBackground=0x7f010054;

        public static final int ptrAnimationStyle=0x7f010050;

        public static final int ptrDrawable=0x7f01004a;

        public static final int ptrDrawableBottom=0x7f010056;

        public static final int ptrDrawableEnd=0x7f01004c;

        public static final int ptrDrawableStart=0x7f01004b;

        public static final int ptrDrawableTop=0x7f010055;

        public static final int ptrHeaderBackground=0x7f010045;

        public static final int ptrHeaderSubTextColor=0x7f010047;

        public static final int ptrHeaderTextAppearance=0x7f01004e;

        public static final int ptrHeaderTextColor=0x7f010046;

        public static final int ptrListViewExtrasEnabled=0x7f010052;

        public static final int ptrMode=0x7f010048;

        public static final int ptrOverScroll=0x7f01004d;

        public static final int ptrRefreshableViewBackground=0x7f010044;

        public static final int ptrRotateDrawableWhilePulling=0x7f010053;

        public static final int ptrScrollingWhileRefreshingEnabled=0x7f010051;

        public static final int ptrShowIndicator=0x7f010049;

        public static final int ptrSubHeaderTextAppearance=0x7f01004f;

        public static final int clearable_background=0x7f01000a;

        public static final int clearable_has_magnifier=0x7f010009;

        public static final int clearable_max_length=0x7f010008;

        public static final int ptr_rotate_ani_time=0x7f01003b;

        public static final int ptr_content=0x7f01003d;

        public static final int ptr_duration_to_close=0x7f010040;

        public static final int ptr_duration_to_close_header=0x7f010041;

        public static final int ptr_header=0x7f01003c;

        public static final int ptr_keep_header_when_refresh=0x7f010043;

        public static final int ptr_pull_to_fresh=0x7f010042;

        public static final int ptr_ratio_of_header_height_to_refresh=0x7f01003f;

        public static final int ptr_resistance=0x7f01003e;

        public static final int scrollheaderframe_conent_container=0x7f010058;

        public static final int scrollheaderframe_disable=0x7f01005a;

        public static final int scrollheaderframe_footer=0x7f010059;

        public static final int scrollheaderframe_header=0x7f010057;

        public static final int slider_banner_indicator=0x7f01005b;

        public static final int slider_banner_pager=0x7f01005c;

        public static final int slider_banner_time_interval=0x7f01005d;

        public static final int touchModeAbove=0x7f010064;

        public static final int touchModeBehind=0x7f010065;

        public static final int titleNameTip=0x7f010028;

        public static final int rightTx=0x7f01006d;

        public static final int rightTx2=0x7f01006f;

        public static final int title_left_icon=0x7f01006e;

        public static final int titleText=0x7f01006c;
    }
    public static final class color {
        public static final int attend_status=0x7f0a0000;
        public static final int attent_red=0x7f0a0001;
        public static final int bg_color=0x7f0a0002;
        public static final int black=0x7f0a0003;
        public static final int black1=0x7f0a0004;
        public static final int black2=0x7f0a0005;
        public static final int black3=0x7f0a0006;
        public static final int black4=0x7f0a0007;
        public static final int black_66=0x7f0a0008;
        public static final int black_99=0x7f0a0009;
        public static final int black_b9=0x7f0a000a;
        public static final int black_c3=0x7f0a000b;
        public static final int black_c5=0x7f0a000c;
        public static final int black_ca=0x7f0a000d;
        public static final int black_ce=0x7f0a000e;
        public static final int blue_btn=0x7f0a000f;
        public static final int brown=0x7f0a0010;
        public static final int brown_50=0x7f0a0011;
        public static final int calendar_item=0x7f0a0012;
        public static final int clock_bg=0x7f0a0013;
        public static final int color_circleflow_baba=0x7f0a0014;
        public static final int color_circleflow_mama=0x7f0a0015;
        public static final int color_text_normal=0x7f0a0016;
        public static final int common_bg=0x7f0a0017;
        public static final int common_title=0x7f0a0018;
        public static final int common_title_input_solid=0x7f0a0019;
        public static final int common_title_tv=0x7f0a001a;
        public static final int cube_holo_blue_bright=0x7f0a001b;
        public static final int cube_holo_blue_dark=0x7f0a001c;
        public static final int cube_holo_blue_light=0x7f0a001d;
        public static final int cube_holo_green_dark=0x7f0a001e;
        public static final int cube_holo_green_light=0x7f0a001f;
        public static final int cube_holo_orange_dark=0x7f0a0020;
        public static final int cube_holo_orange_light=0x7f0a0021;
        public static final int cube_holo_purple=0x7f0a0022;
        public static final int cube_holo_red_dark=0x7f0a0023;
        public static final int cube_holo_red_light=0x7f0a0024;
        public static final int cube_mints_333333=0x7f0a0025;

        public static final int cube_mints_4d90fe=0x7f0a0026;

        public static final int cube_mints_666666=0x7f0a0027;

        public static final int cube_mints_999999=0x7f0a0028;

        public static final int cube_mints_app_base_background=0x7f0a0029;

        public static final int cube_mints_base_font_color=0x7f0a002a;

        public static final int cube_mints_black=0x7f0a002b;

        public static final int cube_mints_cccccc=0x7f0a002c;

        public static final int cube_mints_f1f1f1=0x7f0a002d;

        public static final int cube_mints_main_color=0x7f0a002e;

        public static final int cube_mints_white=0x7f0a002f;

        public static final int default_image_progress_color=0x7f0a0030;

        public static final int dialog_blue=0x7f0a0031;

        public static final int gary_input=0x7f0a0032;

        public static final int gold_text=0x7f0a0033;

        public static final int gray=0x7f0a0034;

        public static final int gray2=0x7f0a0035;

        public static final int gray3=0x7f0a0036;

        public static final int gray4=0x7f0a0037;

        public static final int gray_line=0x7f0a0038;

        public static final int gray_rect_color=0x7f0a0039;

        public static final int gray_rect_tv_color=0x7f0a003a;

        public static final int gray_text=0x7f0a003b;

        public static final int gray_text_deep=0x7f0a003c;

        public static final int gray_text_light=0x7f0a003d;

        public static final int green=0x7f0a003e;

        public static final int green_6c=0x7f0a003f;

        public static final int green_circle=0x7f0a0040;

        public static final int green_light_btn=0x7f0a0041;

        public static final int grey_d9=0x7f0a0042;

        public static final int hint_text_color=0x7f0a0043;

        public static final int holo_blue_bright=0x7f0a0044;

        public static final int holo_blue_light=0x7f0a0045;

        public static final int home_study_color=0x7f0a0092;

        public static final int home_text_color=0x7f0a0093;

        public static final int image_pregress_mask_color=0x7f0a0046;

        public static final int indexChoiceColor=0x7f0a0047;

        public static final int indexChoiceColor_baba=0x7f0a0048;

        public static final int indexDefalutColor=0x7f0a0049;

        public static final int key_input=0x7f0a004a;

        public static final int know_item_bgColor=0x7f0a004b;

        public static final int light_black=0x7f0a004c;

        public static final int light_blue=0x7f0a004d;

        public static final int line_e5=0x7f0a004e;

        public static final int line_e7=0x7f0a004f;

        public static final int list_divider_color=0x7f0a0050;

        public static final int list_item_background_normal=0x7f0a0051;

        public static final int list_item_background_pressed=0x7f0a0052;

        public static final int list_selector=0x7f0a0053;

        public static final int listitem_selected=0x7f0a0054;

        public static final int login_color=0x7f0a0094;

        public static final int login_tab=0x7f0a0055;

        public static final int main_color=0x7f0a0056;

        public static final int main_color_dark=0x7f0a0057;

        public static final int main_gray=0x7f0a0058;

        public static final int main_text_color=0x7f0a0059;

        public static final int mustbuy_line=0x7f0a005a;

        public static final int normal_text_color=0x7f0a005b;

        public static final int orange=0x7f0a005c;

        public static final int orange_08=0x7f0a005d;

        public static final int orange_09=0x7f0a005e;

        public static final int orange_1f=0x7f0a005f;

        public static final int orange_48=0x7f0a0060;

        public static final int orange_4f=0x7f0a0061;

        public static final int orange_background=0x7f0a0062;

        public static final int orange_btn=0x7f0a0063;

        public static final int orange_c8=0x7f0a0064;

        public static final int org_f8=0x7f0a0065;

        public static final int post_list_line=0x7f0a0066;

        public static final int radionCheckColor=0x7f0a0067;

        public static final int red=0x7f0a0068;

        public static final int status_red=0x7f0a0069;

        public static final int subtitle_gray=0x7f0a006a;

        public static final int tab_attend_color=0x7f0a0095;

        public static final int tag_color=0x7f0a006b;

        public static final int tb_munion_item_force=0x7f0a006c;

        public static final int teamlist_item_background_normal=0x7f0a006d;

        public static final int text_gray_67=0x7f0a006e;

        public static final int text_light=0x7f0a006f;

        public static final int textgray=0x7f0a0070;

        public static final int tip_red=0x7f0a0071;

        public static final int title_gray=0x7f0a0072;

        public static final int title_textColor=0x7f0a0073;

        public static final int tran_20=0x7f0a0074;

        public static final int translucence=0x7f0a0075;

        public static final int transparent=0x7f0a0076;

        public static final int transparent_black=0x7f0a0077;

        public static final int umeng_socialize_color_group=0x7f0a0078;

        public static final int umeng_socialize_comments_bg=0x7f0a0079;

        public static final int umeng_socialize_divider=0x7f0a007a;

        public static final int umeng_socialize_edit_bg=0x7f0a007b;

        public static final int umeng_socialize_grid_divider_line=0x7f0a007c;

        public static final int umeng_socialize_list_item_bgcolor=0x7f0a007d;

        public static final int umeng_socialize_list_item_textcolor=0x7f0a007e;

        public static final int umeng_socialize_text_friends_list=0x7f0a007f;

        public static final int umeng_socialize_text_share_content=0x7f0a0080;

        public static final int umeng_socialize_text_time=0x7f0a0081;

        public static final int umeng_socialize_text_title=0x7f0a0082;

        public static final int umeng_socialize_text_ucenter=0x7f0a0083;

        public static final int umeng_socialize_ucenter_bg=0x7f0a0084;

        public static final int vcode_blue_color=0x7f0a0085;

        public static final int view_blue=0x7f0a0086;

        public static final int view_brown=0x7f0a0087;

        public static final int view_green=0x7f0a0088;

        public static final int view_pink=0x7f0a0089;

        public static final int view_red_light=0x7f0a008a;

        public static final int view_violet=0x7f0a008b;

        public static final int view_yellow=0x7f0a008c;

        public static final int vpi_unselectorcolor=0x7f0a008d;

        public static final int white=0x7f0a008e;

        public static final int white40=0x7f0a008f;

        public static final int white99=0x7f0a0090;

        public static final int white_near=0x7f0a0091;
    }
    public static final class dimen {
        public static final int LargePadding=0x7f06000c;

        public static final int LargerPadding=0x7f06000d;

        public static final int LargestPadding=0x7f06000e;

        public static final int NormalListHeight=0x7f06000f;

        public static final int NormalPadding=0x7f060010;

        public static final int SmallPadding=0x7f060011;

        public static final int SmallestestTextSize=0x7f060012;

        public static final int activity_horizontal_margin=0x7f06000b;

        public static final int activity_vertical_margin=0x7f060013;

        public static final int ad_icon_hight=0x7f060000;

        public static final int ad_img_padding=0x7f060001;

        public static final int alphabet_size=0x7f060014;

        public static final int bigText=0x7f060015;

        public static final int bigtitleText=0x7f060016;

        public static final int business_bottom=0x7f060008;

        public static final int business_top=0x7f060009;

        public static final int cube_mints_content_view_padding=0x7f060017;

        public static final int cube_mints_header_height=0x7f060018;

        public static final int dialog_btn_height=0x7f060019;

        public static final int dialog_content_margin_bottom=0x7f06001a;

        public static final int dialog_content_margin_left=0x7f06001b;

        public static final int dialog_content_margin_right=0x7f06001c;

        public static final int dialog_content_margin_top=0x7f06001d;

        public static final int dialog_title_margin_top=0x7f06001e;

        public static final int dialog_width=0x7f06001f;

        public static final int header_footer_left_right_padding=0x7f060020;

        public static final int header_footer_top_bottom_padding=0x7f060021;

        public static final int indicator_corner_radius=0x7f060022;

        public static final int indicator_internal_padding=0x7f060023;

        public static final int indicator_right_padding=0x7f060024;

        public static final int largeBigText=0x7f060025;

        public static final int list_padding=0x7f060026;

        public static final int member_info_datum_height=0x7f060027;

        public static final int must_buy_img_text_s=0x7f060002;

        public static final int must_buy_img_w=0x7f060003;

        public static final int must_buy_tag_h=0x7f060004;

        public static final int must_buy_tag_w=0x7f060005;

        public static final int must_buy_text1=0x7f060006;

        public static final int popup_upload_height=0x7f060028;

        public static final int select_date_textsize=0x7f060029;

        public static final int shadow_width=0x7f06002a;

        public static final int slidingmenu_offset=0x7f06002b;

        public static final int smallText=0x7f06002c;

        public static final int small_eText=0x7f06002d;

        public static final int small_smallText=0x7f06002e;

        public static final int small_small_smallText=0x7f06002f;

        public static final int square_hight=0x7f060007;

        public static final int standardText=0x7f060030;

        public static final int superBigText=0x7f060031;

        public static final int titleText=0x7f060032;

        public static final int title_content=0x7f060033;

        public static final int title_offset=0x7f060034;

        public static final int titlebar_height=0x7f060035;

        public static final int umeng_socialize_pad_window_height=0x7f060036;

        public static final int umeng_socialize_pad_window_width=0x7f060037;

        public static final int w_cut1=0x7f060038;

        public static final int w_cut2=0x7f060039;

        public static final int w_cut3=0x7f06003a;

        public static final int w_cut4=0x7f06003b;

        public static final int w_cut5=0x7f06003c;

        public static final int w_cut6=0x7f06003d;

        public static final int welcome_text_size=0x7f06000a;
    }
    public static final class drawable {
        public static final int about=0x7f020000;

        public static final int all_photos_selector=0x7f020001;

        public static final int app_icon=0x7f020002;

        public static final int arrow_down=0x7f020003;

        public static final int arrow_down_sel=0x7f020004;

        public static final int arrow_left=0x7f020005;

        public static final int arrow_right=0x7f020006;

        public static final int arrow_up=0x7f020007;

        public static final int arrow_up_rectangle=0x7f020008;

        public static final int attend_rank_rb=0x7f020009;

        public static final int attendance_history=0x7f02000a;

        public static final int audit_no_ok=0x7f02000b;

        public static final int audit_ok=0x7f02000c;

        public static final int auditing=0x7f02000d;

        public static final int back_btn_bg=0x7f02000e;

        public static final int background_tab=0x7f02000f;

        public static final int bg_normal=0x7f020010;

        public static final int big_gift_packet=0x7f020011;

        public static final int blue_btn_bg=0x7f020012;

        public static final int blue_common_btn=0x7f020013;

        public static final int blue_key_btn_bg=0x7f020014;

        public static final int bottom_bg=0x7f020015;

        public static final int bottom_cell_normal=0x7f020016;

        public static final int btn_bg_enterbn_bn=0x7f020017;

        public static final int btn_no_punch=0x7f020018;

        public static final int btn_punch=0x7f020019;

        public static final int btn_red=0x7f02001a;

        public static final int button_choose_bule_round=0x7f02001b;

        public static final int button_choose_gray_round=0x7f02001c;

        public static final int button_handle_checked=0x7f02001d;

        public static final int button_handle_unchecked=0x7f02001e;

        public static final int buy_bg=0x7f02001f;

        public static final int calendar_item=0x7f020020;

        public static final int cam=0x7f020021;

        public static final int cam_rectangle=0x7f020022;

        public static final int cb_check=0x7f020023;

        public static final int cb_nocheck=0x7f020024;

        public static final int check_on=0x7f020025;

        public static final int checkbox_right_selector=0x7f020026;

        public static final int checkbox_selector=0x7f020027;

        public static final int checkbox_wrong_selector=0x7f020028;

        public static final int chek_noraml=0x7f020029;

        public static final int circle_message=0x7f02002a;

        public static final int cityfontbg=0x7f02002b;

        public static final int classline=0x7f02002c;

        public static final int common_bg_single_normal=0x7f02002d;

        public static final int common_bg_top_normal=0x7f02002e;

        public static final int common_blue_btn_bg=0x7f02002f;

        public static final int common_blue_normal_btn=0x7f020030;

        public static final int common_blue_select_btn=0x7f020031;

        public static final int common_check=0x7f020032;

        public static final int common_item_input_bg=0x7f020033;

        public static final int common_orange=0x7f020034;

        public static final int common_orange_bg=0x7f020035;

        public static final int common_orange_bl_bg=0x7f020036;

        public static final int common_orange_br_bg=0x7f020037;

        public static final int common_orange_br_bl_bg=0x7f020038;

        public static final int common_orange_btn_bg=0x7f020039;

        public static final int common_orange_normal_btn=0x7f02003a;

        public static final int common_orange_select_btn=0x7f02003b;

        public static final int common_orange_tr_tl_bg=0x7f02003c;

        public static final int common_radio=0x7f02003d;

        public static final int common_rectangle=0x7f02003e;

        public static final int common_translu=0x7f02003f;

        public static final int common_white_bg=0x7f020040;

        public static final int common_white_bl_br_bg=0x7f020041;

        public static final int common_white_btn_bg=0x7f020042;

        public static final int common_white_normal_btn=0x7f020043;

        public static final int common_white_select_btn=0x7f020044;

        public static final int common_white_tl_tr_bg=0x7f020045;

        public static final int common_white_tran_bg=0x7f020046;

        public static final int common_white_view=0x7f020047;

        public static final int company_1=0x7f020048;

        public static final int company_2=0x7f020049;

        public static final int company_3=0x7f02004a;

        public static final int company_4=0x7f02004b;

        public static final int company_5=0x7f02004c;

        public static final int company_6=0x7f02004d;

        public static final int company_7=0x7f02004e;

        public static final int company_8=0x7f02004f;

        public static final int cube_mints_icon_top_back=0x7f020050;

        public static final int cube_mints_update_progressbar=0x7f020051;

        public static final int default_logo=0x7f020052;

        public static final int default_ptr_flip=0x7f020053;

        public static final int default_ptr_rotate=0x7f020054;

        public static final int del_btn_bg=0x7f020055;

        public static final int depart_1=0x7f020056;

        public static final int depart_2=0x7f020057;

        public static final int depart_3=0x7f020058;

        public static final int depart_4=0x7f020059;

        public static final int depart_5=0x7f02005a;

        public static final int depart_6=0x7f02005b;

        public static final int depart_7=0x7f02005c;

        public static final int depart_8=0x7f02005d;

        public static final int detailloading=0x7f02005e;

        public static final int dialog_bg=0x7f02005f;

        public static final int dialog_btn_left=0x7f020060;

        public static final int dialog_btn_left_pressed=0x7f020061;

        public static final int dialog_btn_right=0x7f020062;

        public static final int dialog_btn_right_pressed=0x7f020063;

        public static final int dotted_line=0x7f020064;

        public static final int drawable_request_wait=0x7f020065;

        public static final int emotionstore_progresscancelbtn=0x7f020066;

        public static final int enterbn=0x7f020067;

        public static final int enterbnon=0x7f020068;

        public static final int faile=0x7f020069;

        public static final int feedback=0x7f02006a;

        public static final int flag_01=0x7f02006b;

        public static final int flash_default=0x7f02006c;

        public static final int flash_open=0x7f02006d;

        public static final int gray_btn_bg=0x7f02006e;

        public static final int gray_rect_btn_bg=0x7f02006f;

        public static final int gray_yuan_btn=0x7f020070;

        public static final int green_check=0x7f020071;

        public static final int green_round_bg=0x7f020072;

        public static final int greenline=0x7f020073;

        public static final int groupon_point_gray=0x7f020074;

        public static final int groupon_point_red=0x7f020075;

        public static final int home_add_company_user_camera_icon=0x7f020076;

        public static final int home_delete_icon=0x7f020077;

        public static final int home_delete_icon2_default=0x7f020078;

        public static final int home_delete_icon2_select=0x7f020079;

        public static final int home_studytour_rg_bg=0x7f02007a;

        public static final int home_studytour_select=0x7f02007b;

        public static final int home_top_bg=0x7f02007c;

        public static final int home_user_photo_deflaut=0x7f02007d;

        public static final int ic_launcher=0x7f02007e;

        public static final int ico_agree=0x7f02007f;

        public static final int ico_applicant=0x7f020080;

        public static final int ico_check_rules=0x7f020081;

        public static final int ico_clock=0x7f020082;

        public static final int ico_company_statistical=0x7f020083;

        public static final int ico_date=0x7f020084;

        public static final int ico_department=0x7f020085;

        public static final int ico_department_statistical=0x7f020086;

        public static final int ico_director=0x7f020087;

        public static final int ico_explain=0x7f020088;

        public static final int ico_gray_right=0x7f020089;

        public static final int ico_gray_wrong=0x7f02008a;

        public static final int ico_head=0x7f02008b;

        public static final int ico_job=0x7f02008c;

        public static final int ico_label=0x7f02008d;

        public static final int ico_noagree=0x7f02008e;

        public static final int ico_oval=0x7f02008f;

        public static final int ico_phone=0x7f020090;

        public static final int ico_reason=0x7f020091;

        public static final int ico_right=0x7f020092;

        public static final int ico_scan=0x7f020093;

        public static final int ico_time=0x7f020094;

        public static final int ico_type=0x7f020095;

        public static final int ico_user=0x7f020096;

        public static final int ico_way=0x7f020097;

        public static final int ico_wifi=0x7f020098;

        public static final int ico_work_number=0x7f020099;

        public static final int ico_wrong=0x7f02009a;

        public static final int ico_wrong_2=0x7f02009b;

        public static final int ico_x=0x7f02009c;

        public static final int icon_about_us=0x7f02009d;

        public static final int icon_add_cb=0x7f02009e;

        public static final int icon_alipay=0x7f02009f;

        public static final int icon_apply_qiyou=0x7f0200a0;

        public static final int icon_arrow=0x7f0200a1;

        public static final int icon_attend_history=0x7f0200a2;

        public static final int icon_back=0x7f0200a3;

        public static final int icon_back_new=0x7f0200a4;

        public static final int icon_back_select=0x7f0200a5;

        public static final int icon_blance=0x7f0200a6;

        public static final int icon_btree=0x7f0200a7;

        public static final int icon_business_right=0x7f0200a8;

        public static final int icon_cb_checked=0x7f0200a9;

        public static final int icon_cb_noramal=0x7f0200aa;

        public static final int icon_company_title=0x7f0200ab;

        public static final int icon_connect_title=0x7f0200ac;

        public static final int icon_del=0x7f0200ad;

        public static final int icon_dialog=0x7f0200ae;

        public static final int icon_duty_title=0x7f0200af;

        public static final int icon_eemail_title=0x7f0200b0;

        public static final int icon_eidt=0x7f0200b1;

        public static final int icon_ent_logo=0x7f0200b2;

        public static final int icon_feed_back=0x7f0200b3;

        public static final int icon_gift_dialog=0x7f0200b4;

        public static final int icon_home_edit=0x7f0200b5;

        public static final int icon_home_graph=0x7f0200b6;

        public static final int icon_home_notice=0x7f0200b7;

        public static final int icon_home_pos=0x7f0200b8;

        public static final int icon_home_sign=0x7f0200b9;

        public static final int icon_home_time=0x7f0200ba;

        public static final int icon_left_menu=0x7f0200bb;

        public static final int icon_logout=0x7f0200bc;

        public static final int icon_lunbo_default=0x7f0200bd;

        public static final int icon_lunbo_on=0x7f0200be;

        public static final int icon_month=0x7f0200bf;

        public static final int icon_my_balance=0x7f0200c0;

        public static final int icon_notification_bell=0x7f0200c1;

        public static final int icon_oper_more=0x7f0200c2;

        public static final int icon_phone_title=0x7f0200c3;

        public static final int icon_qrcode_scan=0x7f0200c4;

        public static final int icon_qrcode_title=0x7f0200c5;

        public static final int icon_range_title=0x7f0200c6;

        public static final int icon_rank=0x7f0200c7;

        public static final int icon_receive_bg=0x7f0200c8;

        public static final int icon_red_packet=0x7f0200c9;

        public static final int icon_refresh=0x7f0200ca;

        public static final int icon_remark_title=0x7f0200cb;

        public static final int icon_request_wait=0x7f0200cc;

        public static final int icon_result=0x7f0200cd;

        public static final int icon_right_check=0x7f0200ce;

        public static final int icon_rili=0x7f0200cf;

        public static final int icon_search=0x7f0200d0;

        public static final int icon_share=0x7f0200d1;

        public static final int icon_show=0x7f0200d2;

        public static final int icon_time1=0x7f0200d3;

        public static final int icon_time_title=0x7f0200d4;

        public static final int icon_title=0x7f0200d5;

        public static final int icon_to_like=0x7f0200d6;

        public static final int icon_total_money=0x7f0200d7;

        public static final int icon_type_title=0x7f0200d8;

        public static final int icon_user=0x7f0200d9;

        public static final int icon_vcode_title=0x7f0200da;

        public static final int icon_view=0x7f0200db;

        public static final int icon_view_detail=0x7f0200dc;

        public static final int icon_welcome_clock=0x7f0200dd;

        public static final int icon_wifi_cb=0x7f0200de;

        public static final int icon_write=0x7f0200df;

        public static final int icon_wx_pay=0x7f0200e0;

        public static final int img_loading=0x7f0200e1;

        public static final int indicator_arrow=0x7f0200e2;

        public static final int indicator_bg_bottom=0x7f0200e3;

        public static final int indicator_bg_top=0x7f0200e4;

        public static final int item_bg_normal=0x7f0200e5;

        public static final int jbshape=0x7f0200e6;

        public static final int left_default_btn=0x7f0200e7;

        public static final int left_select_btn=0x7f0200e8;

        public static final int left_talk_new=0x7f0200e9;

        public static final int lefttalk=0x7f0200ea;

        public static final int lefttalk_selector=0x7f0200eb;

        public static final int lefttalkon=0x7f0200ec;

        public static final int line=0x7f0200ed;

        public static final int list_item_background=0x7f0200ee;

        public static final int load_bg=0x7f0200ef;

        public static final int loadbg=0x7f0200f0;

        public static final int loading=0x7f0200f1;

        public static final int loading1=0x7f0200f2;

        public static final int loading_small=0x7f0200f3;

        public static final int loadingnew=0x7f0200f4;

        public static final int location_add=0x7f0200f5;

        public static final int login_auth_code_btn=0x7f0200f6;

        public static final int login_white_btn=0x7f0200f7;

        public static final int logo=0x7f0200f8;

        public static final int magnifier=0x7f0200f9;

        public static final int main_color_btn_bg=0x7f0200fa;

        public static final int maincolor_rect_bg=0x7f0200fb;

        public static final int me_hotel_address_map_icon=0x7f0200fc;

        public static final int me_topbg=0x7f0200fd;

        public static final int message_dot=0x7f0200fe;

        public static final int mine_message_bg=0x7f0200ff;

        public static final int my_application=0x7f020100;

        public static final int my_red_envelope=0x7f020101;

        public static final int my_review=0x7f020102;

        public static final int noselect=0x7f020103;

        public static final int ofm_photo_icon=0x7f020104;

        public static final int orange_common_btn=0x7f020105;

        public static final int orange_dark_rect_bg=0x7f020106;

        public static final int orange_tuoyuan_bg=0x7f020107;

        public static final int other_message_bg=0x7f020108;

        public static final int page_icon_empty=0x7f020109;

        public static final int page_icon_network=0x7f02010a;

        public static final int pagefailed_bg=0x7f02010b;

        public static final int pay_btn=0x7f02010c;

        public static final int peroson_1=0x7f02010d;

        public static final int photo_add=0x7f02010e;

        public static final int photo_changebn=0x7f02010f;

        public static final int pic_add=0x7f020110;

        public static final int progress_loading_image_01=0x7f020111;

        public static final int progress_loading_image_02=0x7f020112;

        public static final int progress_loading_image_03=0x7f020113;

        public static final int progress_loading_image_04=0x7f020114;

        public static final int progressbar_maincolor=0x7f020115;

        public static final int progressbar_yuan=0x7f020116;

        public static final int progressloading=0x7f020117;

        public static final int ptr_rotate_arrow=0x7f020118;

        public static final int qq=0x7f020119;

        public static final int qr_capture=0x7f02011a;

        public static final int qr_scan_line=0x7f02011b;

        public static final int qr_scan_mask=0x7f02011c;

        public static final int radio_normal=0x7f02011d;

        public static final int radio_on=0x7f02011e;

        public static final int rating_bg=0x7f02011f;

        public static final int rb_ad_bg=0x7f020120;

        public static final int red_dot=0x7f020121;

        public static final int red_round_bg=0x7f020122;

        public static final int refresh_btn=0x7f020123;

        public static final int right_btn_bg=0x7f020124;

        public static final int right_default_btn=0x7f020125;

        public static final int right_select_btn=0x7f020126;

        public static final int righttalk=0x7f020127;

        public static final int righttalk_selector=0x7f020128;

        public static final int righttalkon=0x7f020129;

        public static final int search_bar_edit_selector=0x7f02012a;

        public static final int search_icon=0x7f02012b;

        public static final int select_photo_selector=0x7f02012c;

        public static final int selector_calendar=0x7f02012d;

        public static final int selector_radiobtn=0x7f02012e;

        public static final int setting=0x7f02012f;

        public static final int shadow=0x7f020130;

        public static final int shadowright=0x7f020131;

        public static final int sidebar_background=0x7f020132;

        public static final int small_blue_bg=0x7f020133;

        public static final int small_green_light_bg=0x7f020134;

        public static final int small_orange_bg=0x7f020135;

        public static final int small_red_light_bg=0x7f020136;

        public static final int spinner_bg=0x7f020137;

        public static final int spinner_select=0x7f020138;

        public static final int square_bg_selector=0x7f020139;

        public static final int ssdk_auth_title_back=0x7f02013a;

        public static final int ssdk_back_arr=0x7f02013b;

        public static final int ssdk_logo=0x7f02013c;

        public static final int ssdk_oks_auth_follow_cb_chd=0x7f02013d;

        public static final int ssdk_oks_auth_follow_cb_unc=0x7f02013e;

        public static final int ssdk_oks_auth_title_back=0x7f02013f;

        public static final int ssdk_oks_blue_point=0x7f020140;

        public static final int ssdk_oks_btn_back_nor=0x7f020141;

        public static final int ssdk_oks_classic_platform_corners_bg=0x7f020142;

        public static final int ssdk_oks_edittext_back=0x7f020143;

        public static final int ssdk_oks_img_cancel=0x7f020144;

        public static final int ssdk_oks_light_blue_point=0x7f020145;

        public static final int ssdk_oks_logo_alipay=0x7f020146;

        public static final int ssdk_oks_logo_bluetooth=0x7f020147;

        public static final int ssdk_oks_logo_douban=0x7f020148;

        public static final int ssdk_oks_logo_dropbox=0x7f020149;

        public static final int ssdk_oks_logo_email=0x7f02014a;

        public static final int ssdk_oks_logo_evernote=0x7f02014b;

        public static final int ssdk_oks_logo_facebook=0x7f02014c;

        public static final int ssdk_oks_logo_facebookmessenger=0x7f02014d;

        public static final int ssdk_oks_logo_flickr=0x7f02014e;

        public static final int ssdk_oks_logo_foursquare=0x7f02014f;

        public static final int ssdk_oks_logo_googleplus=0x7f020150;

        public static final int ssdk_oks_logo_instagram=0x7f020151;

        public static final int ssdk_oks_logo_instapaper=0x7f020152;

        public static final int ssdk_oks_logo_kaixin=0x7f020153;

        public static final int ssdk_oks_logo_kakaostory=0x7f020154;

        public static final int ssdk_oks_logo_kakaotalk=0x7f020155;

        public static final int ssdk_oks_logo_laiwang=0x7f020156;

        public static final int ssdk_oks_logo_laiwangmoments=0x7f020157;

        public static final int ssdk_oks_logo_line=0x7f020158;

        public static final int ssdk_oks_logo_linkedin=0x7f020159;

        public static final int ssdk_oks_logo_mingdao=0x7f02015a;

        public static final int ssdk_oks_logo_pinterest=0x7f02015b;

        public static final int ssdk_oks_logo_pocket=0x7f02015c;

        public static final int ssdk_oks_logo_qq=0x7f02015d;

        public static final int ssdk_oks_logo_qzone=0x7f02015e;

        public static final int ssdk_oks_logo_renren=0x7f02015f;

        public static final int ssdk_oks_logo_shortmessage=0x7f020160;

        public static final int ssdk_oks_logo_sinaweibo=0x7f020161;

        public static final int ssdk_oks_logo_sohusuishenkan=0x7f020162;

        public static final int ssdk_oks_logo_tencentweibo=0x7f020163;

        public static final int ssdk_oks_logo_tumblr=0x7f020164;

        public static final int ssdk_oks_logo_twitter=0x7f020165;

        public static final int ssdk_oks_logo_vkontakte=0x7f020166;

        public static final int ssdk_oks_logo_wechat=0x7f020167;

        public static final int ssdk_oks_logo_wechatfavorite=0x7f020168;

        public static final int ssdk_oks_logo_wechatmoments=0x7f020169;

        public static final int ssdk_oks_logo_whatsapp=0x7f02016a;

        public static final int ssdk_oks_logo_yixin=0x7f02016b;

        public static final int ssdk_oks_logo_yixinmoments=0x7f02016c;

        public static final int ssdk_oks_logo_youdao=0x7f02016d;

        public static final int ssdk_oks_pin=0x7f02016e;

        public static final int ssdk_oks_ptr_ptr=0x7f02016f;

        public static final int ssdk_oks_shake_to_share_back=0x7f020170;

        public static final int ssdk_oks_skyblue_actionbar_back_btn=0x7f020171;

        public static final int ssdk_oks_skyblue_actionbar_ok_btn=0x7f020172;

        public static final int ssdk_oks_skyblue_editpage_bg=0x7f020173;

        public static final int ssdk_oks_skyblue_editpage_close=0x7f020174;

        public static final int ssdk_oks_skyblue_editpage_divider=0x7f020175;

        public static final int ssdk_oks_skyblue_editpage_image_bg=0x7f020176;

        public static final int ssdk_oks_skyblue_editpage_image_remove=0x7f020177;

        public static final int ssdk_oks_skyblue_logo_alipayshare=0x7f020178;

        public static final int ssdk_oks_skyblue_logo_alipayshare_checked=0x7f020179;

        public static final int ssdk_oks_skyblue_logo_baidutieba=0x7f02017a;

        public static final int ssdk_oks_skyblue_logo_baidutieba_checked=0x7f02017b;

        public static final int ssdk_oks_skyblue_logo_bluetooth=0x7f02017c;

        public static final int ssdk_oks_skyblue_logo_bluetooth_checked=0x7f02017d;

        public static final int ssdk_oks_skyblue_logo_douban=0x7f02017e;

        public static final int ssdk_oks_skyblue_logo_douban_checked=0x7f02017f;

        public static final int ssdk_oks_skyblue_logo_dropbox=0x7f020180;

        public static final int ssdk_oks_skyblue_logo_dropbox_checked=0x7f020181;

        public static final int ssdk_oks_skyblue_logo_email=0x7f020182;

        public static final int ssdk_oks_skyblue_logo_email_checked=0x7f020183;

        public static final int ssdk_oks_skyblue_logo_evernote=0x7f020184;

        public static final int ssdk_oks_skyblue_logo_evernote_checked=0x7f020185;

        public static final int ssdk_oks_skyblue_logo_facebook=0x7f020186;

        public static final int ssdk_oks_skyblue_logo_facebook_checked=0x7f020187;

        public static final int ssdk_oks_skyblue_logo_facebookmessenger=0x7f020188;

        public static final int ssdk_oks_skyblue_logo_facebookmessenger_checked=0x7f020189;

        public static final int ssdk_oks_skyblue_logo_flickr=0x7f02018a;

        public static final int ssdk_oks_skyblue_logo_flickr_checked=0x7f02018b;

        public static final int ssdk_oks_skyblue_logo_foursquare=0x7f02018c;

        public static final int ssdk_oks_skyblue_logo_foursquare_checked=0x7f02018d;

        public static final int ssdk_oks_skyblue_logo_googleplus=0x7f02018e;

        public static final int ssdk_oks_skyblue_logo_googleplus_checked=0x7f02018f;

        public static final int ssdk_oks_skyblue_logo_instagram=0x7f020190;

        public static final int ssdk_oks_skyblue_logo_instagram_checked=0x7f020191;

        public static final int ssdk_oks_skyblue_logo_instapaper=0x7f020192;

        public static final int ssdk_oks_skyblue_logo_instapaper_checked=0x7f020193;

        public static final int ssdk_oks_skyblue_logo_kaixin=0x7f020194;

        public static final int ssdk_oks_skyblue_logo_kaixin_checked=0x7f020195;

        public static final int ssdk_oks_skyblue_logo_kakaostory=0x7f020196;

        public static final int ssdk_oks_skyblue_logo_kakaostory_checked=0x7f020197;

        public static final int ssdk_oks_skyblue_logo_kakaotalk=0x7f020198;

        public static final int ssdk_oks_skyblue_logo_kakaotalk_checked=0x7f020199;

        public static final int ssdk_oks_skyblue_logo_laiwangmoments=0x7f02019a;

        public static final int ssdk_oks_skyblue_logo_laiwangmoments_checked=0x7f02019b;

        public static final int ssdk_oks_skyblue_logo_line=0x7f02019c;

        public static final int ssdk_oks_skyblue_logo_line_checked=0x7f02019d;

        public static final int ssdk_oks_skyblue_logo_linkedin=0x7f02019e;

        public static final int ssdk_oks_skyblue_logo_linkedin_checked=0x7f02019f;

        public static final int ssdk_oks_skyblue_logo_mingdao=0x7f0201a0;

        public static final int ssdk_oks_skyblue_logo_mingdao_checked=0x7f0201a1;

        public static final int ssdk_oks_skyblue_logo_neteasemicroblog=0x7f0201a2;

        public static final int ssdk_oks_skyblue_logo_neteasemicroblog_checked=0x7f0201a3;

        public static final int ssdk_oks_skyblue_logo_pinterest=0x7f0201a4;

        public static final int ssdk_oks_skyblue_logo_pinterest_checked=0x7f0201a5;

        public static final int ssdk_oks_skyblue_logo_pocket=0x7f0201a6;

        public static final int ssdk_oks_skyblue_logo_pocket_checked=0x7f0201a7;

        public static final int ssdk_oks_skyblue_logo_qq=0x7f0201a8;

        public static final int ssdk_oks_skyblue_logo_qq_checked=0x7f0201a9;

        public static final int ssdk_oks_skyblue_logo_qzone=0x7f0201aa;

        public static final int ssdk_oks_skyblue_logo_qzone_checked=0x7f0201ab;

        public static final int ssdk_oks_skyblue_logo_renren=0x7f0201ac;

        public static final int ssdk_oks_skyblue_logo_renren_checked=0x7f0201ad;

        public static final int ssdk_oks_skyblue_logo_shortmessage=0x7f0201ae;

        public static final int ssdk_oks_skyblue_logo_shortmessage_checked=0x7f0201af;

        public static final int ssdk_oks_skyblue_logo_sinaweibo=0x7f0201b0;

        public static final int ssdk_oks_skyblue_logo_sinaweibo_checked=0x7f0201b1;

        public static final int ssdk_oks_skyblue_logo_sohumicroblog=0x7f0201b2;

        public static final int ssdk_oks_skyblue_logo_sohumicroblog_checked=0x7f0201b3;

        public static final int ssdk_oks_skyblue_logo_sohusuishenkan=0x7f0201b4;

        public static final int ssdk_oks_skyblue_logo_sohusuishenkan_checked=0x7f0201b5;

        public static final int ssdk_oks_skyblue_logo_tencentweibo=0x7f0201b6;

        public static final int ssdk_oks_skyblue_logo_tencentweibo_checked=0x7f0201b7;

        public static final int ssdk_oks_skyblue_logo_tumblr=0x7f0201b8;

        public static final int ssdk_oks_skyblue_logo_tumblr_checked=0x7f0201b9;

        public static final int ssdk_oks_skyblue_logo_twitter=0x7f0201ba;

        public static final int ssdk_oks_skyblue_logo_twitter_checked=0x7f0201bb;

        public static final int ssdk_oks_skyblue_logo_vkontakte=0x7f0201bc;

        public static final int ssdk_oks_skyblue_logo_vkontakte_checked=0x7f0201bd;

        public static final int ssdk_oks_skyblue_logo_wechat=0x7f0201be;

        public static final int ssdk_oks_skyblue_logo_wechat_checked=0x7f0201bf;

        public static final int ssdk_oks_skyblue_logo_wechatfavorite=0x7f0201c0;

        public static final int ssdk_oks_skyblue_logo_wechatfavorite_checked=0x7f0201c1;

        public static final int ssdk_oks_skyblue_logo_wechatmoments=0x7f0201c2;

        public static final int ssdk_oks_skyblue_logo_wechatmoments_checked=0x7f0201c3;

        public static final int ssdk_oks_skyblue_logo_whatsapp=0x7f0201c4;

        public static final int ssdk_oks_skyblue_logo_whatsapp_checked=0x7f0201c5;

        public static final int ssdk_oks_skyblue_logo_yixin=0x7f0201c6;

        public static final int ssdk_oks_skyblue_logo_yixin_checked=0x7f0201c7;

        public static final int ssdk_oks_skyblue_logo_yixinmoments=0x7f0201c8;

        public static final int ssdk_oks_skyblue_logo_yixinmoments_checked=0x7f0201c9;

        public static final int ssdk_oks_skyblue_logo_youdao=0x7f0201ca;

        public static final int ssdk_oks_skyblue_logo_youdao_checked=0x7f0201cb;

        public static final int ssdk_oks_skyblue_platform_checked=0x7f0201cc;

        public static final int ssdk_oks_skyblue_platform_checked_disabled=0x7f0201cd;

        public static final int ssdk_oks_skyblue_platform_list_item=0x7f0201ce;

        public static final int ssdk_oks_skyblue_platform_list_item_selected=0x7f0201cf;

        public static final int ssdk_oks_skyblue_platform_list_selector=0x7f0201d0;

        public static final int ssdk_oks_title_back=0x7f0201d1;

        public static final int ssdk_oks_title_shadow=0x7f0201d2;

        public static final int ssdk_oks_yaoyiyao=0x7f0201d3;

        public static final int ssdk_title_div=0x7f0201d4;

        public static final int studytour_vouchers_bg=0x7f0201d5;

        public static final int tab_attend_rb=0x7f0201d6;

        public static final int tab_friend_btn=0x7f0201d7;

        public static final int tab_home_study_btn=0x7f0201d8;

        public static final int tab_leave_apply_btn=0x7f0201d9;

        public static final int tab_left_btn=0x7f0201da;

        public static final int tab_left_normal=0x7f0201db;

        public static final int tab_left_select=0x7f0201dc;

        public static final int tab_login_btn=0x7f0201dd;

        public static final int tab_main_btn=0x7f0201de;

        public static final int tab_right_btn=0x7f0201df;

        public static final int tab_right_normal=0x7f0201e0;

        public static final int tab_right_select=0x7f0201e1;

        public static final int tab_scenery_btn=0x7f0201e2;

        public static final int tab_sign_btn=0x7f0201e3;

        public static final int tab_user_btn=0x7f0201e4;

        public static final int tagbg=0x7f0201e5;

        public static final int tb_munion_icon=0x7f0201e6;

        public static final int tb_munion_item_selector=0x7f0201e7;

        public static final int toggle_btn=0x7f0201e8;

        public static final int tttt=0x7f0201e9;

        public static final int tuoyuan_bg=0x7f0201ea;

        public static final int tuoyuan_white=0x7f0201eb;

        public static final int tuoyuan_white_yuan=0x7f0201ec;

        public static final int umeng_common_gradient_green=0x7f0201ed;

        public static final int umeng_common_gradient_orange=0x7f0201ee;

        public static final int umeng_common_gradient_red=0x7f0201ef;

        public static final int umeng_socialize_action_back=0x7f0201f0;

        public static final int umeng_socialize_action_back_normal=0x7f0201f1;

        public static final int umeng_socialize_action_back_selected=0x7f0201f2;

        public static final int umeng_socialize_at_button=0x7f0201f3;

        public static final int umeng_socialize_at_normal=0x7f0201f4;

        public static final int umeng_socialize_at_selected=0x7f0201f5;

        public static final int umeng_socialize_bind_bg=0x7f0201f6;

        public static final int umeng_socialize_button_blue=0x7f0201f7;

        public static final int umeng_socialize_button_grey=0x7f0201f8;

        public static final int umeng_socialize_button_grey_blue=0x7f0201f9;

        public static final int umeng_socialize_button_login=0x7f0201fa;

        public static final int umeng_socialize_button_login_normal=0x7f0201fb;

        public static final int umeng_socialize_button_login_pressed=0x7f0201fc;

        public static final int umeng_socialize_button_red=0x7f0201fd;

        public static final int umeng_socialize_button_red_blue=0x7f0201fe;

        public static final int umeng_socialize_button_white=0x7f0201ff;

        public static final int umeng_socialize_button_white_blue=0x7f020200;

        public static final int umeng_socialize_default_avatar=0x7f020201;

        public static final int umeng_socialize_douban_off=0x7f020202;

        public static final int umeng_socialize_douban_on=0x7f020203;

        public static final int umeng_socialize_facebook=0x7f020204;

        public static final int umeng_socialize_fetch_image=0x7f020205;

        public static final int umeng_socialize_follow_check=0x7f020206;

        public static final int umeng_socialize_follow_off=0x7f020207;

        public static final int umeng_socialize_follow_on=0x7f020208;

        public static final int umeng_socialize_google=0x7f020209;

        public static final int umeng_socialize_light_bar_bg=0x7f02020a;

        public static final int umeng_socialize_light_bar_bg_pad=0x7f02020b;

        public static final int umeng_socialize_location_ic=0x7f02020c;

        public static final int umeng_socialize_location_off=0x7f02020d;

        public static final int umeng_socialize_location_on=0x7f02020e;

        public static final int umeng_socialize_nav_bar_bg=0x7f02020f;

        public static final int umeng_socialize_nav_bar_bg_pad=0x7f020210;

        public static final int umeng_socialize_oauth_check=0x7f020211;

        public static final int umeng_socialize_oauth_check_off=0x7f020212;

        public static final int umeng_socialize_oauth_check_on=0x7f020213;

        public static final int umeng_socialize_qq_off=0x7f020214;

        public static final int umeng_socialize_qq_on=0x7f020215;

        public static final int umeng_socialize_qzone_off=0x7f020216;

        public static final int umeng_socialize_qzone_on=0x7f020217;

        public static final int umeng_socialize_refersh=0x7f020218;

        public static final int umeng_socialize_renren_off=0x7f020219;

        public static final int umeng_socialize_renren_on=0x7f02021a;

        public static final int umeng_socialize_search_icon=0x7f02021b;

        public static final int umeng_socialize_shape_solid_black=0x7f02021c;

        public static final int umeng_socialize_shape_solid_grey=0x7f02021d;

        public static final int umeng_socialize_share_music=0x7f02021e;

        public static final int umeng_socialize_share_pic=0x7f02021f;

        public static final int umeng_socialize_share_to_button=0x7f020220;

        public static final int umeng_socialize_share_transparent_corner=0x7f020221;

        public static final int umeng_socialize_share_video=0x7f020222;

        public static final int umeng_socialize_shareboard_item_background=0x7f020223;

        public static final int umeng_socialize_sidebar_normal=0x7f020224;

        public static final int umeng_socialize_sidebar_selected=0x7f020225;

        public static final int umeng_socialize_sidebar_selector=0x7f020226;

        public static final int umeng_socialize_sina_off=0x7f020227;

        public static final int umeng_socialize_sina_on=0x7f020228;

        public static final int umeng_socialize_title_back_bt=0x7f020229;

        public static final int umeng_socialize_title_back_bt_normal=0x7f02022a;

        public static final int umeng_socialize_title_back_bt_selected=0x7f02022b;

        public static final int umeng_socialize_title_right_bt=0x7f02022c;

        public static final int umeng_socialize_title_right_bt_normal=0x7f02022d;

        public static final int umeng_socialize_title_right_bt_selected=0x7f02022e;

        public static final int umeng_socialize_title_tab_button_left=0x7f02022f;

        public static final int umeng_socialize_title_tab_button_right=0x7f020230;

        public static final int umeng_socialize_title_tab_left_normal=0x7f020231;

        public static final int umeng_socialize_title_tab_left_pressed=0x7f020232;

        public static final int umeng_socialize_title_tab_right_normal=0x7f020233;

        public static final int umeng_socialize_title_tab_right_pressed=0x7f020234;

        public static final int umeng_socialize_twitter=0x7f020235;

        public static final int umeng_socialize_tx_off=0x7f020236;

        public static final int umeng_socialize_tx_on=0x7f020237;

        public static final int umeng_socialize_wechat=0x7f020238;

        public static final int umeng_socialize_wechat_gray=0x7f020239;

        public static final int umeng_socialize_window_shadow_pad=0x7f02023a;

        public static final int umeng_socialize_wxcircle=0x7f02023b;

        public static final int umeng_socialize_wxcircle_gray=0x7f02023c;

        public static final int umeng_socialize_x_button=0x7f02023d;

        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f02023e;

        public static final int umeng_update_btn_check_off_holo_light=0x7f02023f;

        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020240;

        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020241;

        public static final int umeng_update_btn_check_on_holo_light=0x7f020242;

        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020243;

        public static final int umeng_update_button_cancel_bg_focused=0x7f020244;

        public static final int umeng_update_button_cancel_bg_normal=0x7f020245;

        public static final int umeng_update_button_cancel_bg_selector=0x7f020246;

        public static final int umeng_update_button_cancel_bg_tap=0x7f020247;

        public static final int umeng_update_button_check_selector=0x7f020248;

        public static final int umeng_update_button_close_bg_selector=0x7f020249;

        public static final int umeng_update_button_ok_bg_focused=0x7f02024a;

        public static final int umeng_update_button_ok_bg_normal=0x7f02024b;

        public static final int umeng_update_button_ok_bg_selector=0x7f02024c;

        public static final int umeng_update_button_ok_bg_tap=0x7f02024d;

        public static final int umeng_update_close_bg_normal=0x7f02024e;

        public static final int umeng_update_close_bg_tap=0x7f02024f;

        public static final int umeng_update_dialog_bg=0x7f020250;

        public static final int umeng_update_title_bg=0x7f020251;

        public static final int umeng_update_wifi_disable=0x7f020252;

        public static final int vcode_bg=0x7f020253;

        public static final int vcode_gray_bg=0x7f020254;

        public static final int wechat=0x7f020255;

        public static final int wechatfriends=0x7f020256;

        public static final int week_title_bg=0x7f020257;

        public static final int welcome=0x7f020258;

        public static final int welcome_name_black=0x7f020259;

        public static final int welcome_name_white=0x7f02025a;

        public static final int white_bg=0x7f02025b;

        public static final int white_blue_btn=0x7f02025c;

        public static final int wotabbg=0x7f02025d;

        public static final int yuchan_bt=0x7f02025e;

        public static final int yuchan_bt_selector=0x7f02025f;

        public static final int yuchan_bton=0x7f020260;

        public static final int yuchan_line=0x7f020261;

        public static final int zhezhao=0x7f020262;
    }
    public static final class id {
        public static final int EnablePhoto_cb=0x7f0b00f9;

        public static final int EnforcePhoto_cb=0x7f0b00fa;

        public static final int IsAbsent_cb=0x7f0b0146;

        public static final int IsAbsent_et=0x7f0b0147;

        public static final int IsInspect_cb=0x7f0b00fb;

        public static final int Latitudelongitude=0x7f0b0123;

        public static final int aboutus_cv=0x7f0b0180;

        public static final int actionbarLayout=0x7f0b022f;

        public static final int activity_root=0x7f0b0046;

        public static final int ad_image=0x7f0b024b;

        public static final int addPicGridView=0x7f0b015d;

        public static final int add_person_btn=0x7f0b0100;

        public static final int add_person_relly=0x7f0b00ff;

        public static final int add_pic_iv=0x7f0b020a;

        public static final int add_pos_btn=0x7f0b00fd;

        public static final int add_pos_relly=0x7f0b00fc;

        public static final int add_rule_btn=0x7f0b0130;

        public static final int add_tv=0x7f0b015e;

        public static final int add_user_confirm=0x7f0b0173;

        public static final int address_tv=0x7f0b0082;

        public static final int admin_layout=0x7f0b012a;

        public static final int agreen_cb=0x7f0b0176;

        public static final int agreen_tv=0x7f0b00c3;

        public static final int alipay_layout=0x7f0b0033;

        public static final int all_data_gridview=0x7f0b00d7;

        public static final int all_photos=0x7f0b0221;

        public static final int analogClock=0x7f0b0019;

        public static final int animProgress=0x7f0b02b3;

        public static final int app_name_layout=0x7f0b00c1;

        public static final int apply_money_cv=0x7f0b0050;

        public static final int apply_place_civ=0x7f0b01c9;

        public static final int apply_rs_tv=0x7f0b01ac;

        public static final int apply_time_end_tv=0x7f0b01aa;

        public static final int apply_time_start_tv=0x7f0b01a9;

        public static final int apply_time_tv=0x7f0b01a8;

        public static final int apply_type_civ=0x7f0b016d;

        public static final int apply_type_tv=0x7f0b01ab;

        public static final int apply_username_civ=0x7f0b01cb;

        public static final int apply_username_tv=0x7f0b01ae;

        public static final int appname_iv=0x7f0b001c;

        public static final int approverTip_tv=0x7f0b0021;

        public static final int arrow_left=0x7f0b01f4;

        public static final int arrow_right=0x7f0b00be;

        public static final int arrow_rules=0x7f0b01d4;

        public static final int arrow_sex=0x7f0b01e2;

        public static final int atDescTextView=0x7f0b023b;

        public static final int atLayout=0x7f0b0236;

        public static final int atTextView=0x7f0b023a;

        public static final int attend_check_btn=0x7f0b0065;

        public static final int attend_data_listview=0x7f0b0030;

        public static final int attend_his_btn=0x7f0b00a0;

        public static final int attend_his_cv=0x7f0b017d;

        public static final int attend_loading_tv=0x7f0b001a;

        public static final int attend_pic_iv=0x7f0b0087;

        public static final int attend_pic_relly=0x7f0b0081;

        public static final int attend_rule_civ=0x7f0b0187;

        public static final int attend_statistics_civ=0x7f0b0189;

        public static final int attendance_btn=0x7f0b0029;

        public static final int attendance_remind_civ=0x7f0b01d5;

        public static final int attent_data_layout=0x7f0b0080;

        public static final int auto_focus=0x7f0b0000;

        public static final int auto_search=0x7f0b0037;

        public static final int backBut=0x7f0b014e;

        public static final int backImageView=0x7f0b023e;

        public static final int bean_et=0x7f0b0228;

        public static final int begin_time_civ=0x7f0b01f2;

        public static final int blackBut=0x7f0b0044;

        public static final int both=0x7f0b000b;

        public static final int browser_progress_bar=0x7f0b02c0;

        public static final int bshare_web=0x7f0b02bf;

        public static final int btn_cancel=0x7f0b0135;

        public static final int btn_clear=0x7f0b02a3;

        public static final int btn_submit=0x7f0b0136;

        public static final int button=0x7f0b0121;

        public static final int calendar=0x7f0b0020;

        public static final int calendar_title=0x7f0b001e;

        public static final int canCount_civ=0x7f0b0154;

        public static final int cancel=0x7f0b019b;

        public static final int cancelTv=0x7f0b0220;

        public static final int cancel_btn=0x7f0b00ce;

        public static final int cancel_tv=0x7f0b0195;

        public static final int capture_container=0x7f0b003a;

        public static final int capture_crop_view=0x7f0b003c;

        public static final int capture_flash=0x7f0b0042;

        public static final int capture_mask_bottom=0x7f0b003e;

        public static final int capture_mask_left=0x7f0b0040;

        public static final int capture_mask_right=0x7f0b0041;

        public static final int capture_mask_top=0x7f0b003b;

        public static final int capture_preview=0x7f0b0039;

        public static final int capture_scan_line=0x7f0b003d;

        public static final int cardtype_civ=0x7f0b0229;

        public static final int carousel_relly=0x7f0b008b;

        public static final int cash_total_tv=0x7f0b0213;

        public static final int cash_tv=0x7f0b0216;

        public static final int catalog=0x7f0b0093;

        public static final int cb_right=0x7f0b029f;

        public static final int cb_wrong=0x7f0b02a1;

        public static final int change_btn=0x7f0b010f;

        public static final int change_pay_layout=0x7f0b0035;

        public static final int chart=0x7f0b01b2;

        public static final int chart_line_listview=0x7f0b00d8;

        public static final int check_advice_tv=0x7f0b006a;

        public static final int check_auto=0x7f0b01dd;

        public static final int check_btn=0x7f0b01af;

        public static final int check_content_tv=0x7f0b0122;

        public static final int check_layout=0x7f0b0067;

        public static final int check_reason_civ=0x7f0b01f3;

        public static final int check_result_ll=0x7f0b029e;

        public static final int check_time_tv=0x7f0b0069;

        public static final int check_tip_tv=0x7f0b011c;

        public static final int check_tv=0x7f0b011d;

        public static final int check_user_tv=0x7f0b011f;

        public static final int check_view=0x7f0b01d1;

        public static final int checkbox=0x7f0b0223;

        public static final int checkedImageView=0x7f0b0243;

        public static final int checker_tv=0x7f0b0068;

        public static final int circleProgressbar=0x7f0b0192;

        public static final int clearable_content=0x7f0b02a2;

        public static final int clock_iv=0x7f0b005c;

        public static final int closeImageView=0x7f0b0233;

        public static final int code_join_title=0x7f0b0113;

        public static final int code_tv=0x7f0b010e;

        public static final int colleague_list_civ=0x7f0b0188;

        public static final int colleague_listview=0x7f0b009d;

        public static final int colleagut_bigView=0x7f0b012f;

        public static final int colleagut_layout=0x7f0b0092;

        public static final int color_view=0x7f0b0125;

        public static final int commonPager=0x7f0b0177;

        public static final int common_pos_cb=0x7f0b00f8;

        public static final int company_as_civ=0x7f0b01d6;

        public static final int company_calendar_bigItem=0x7f0b012d;

        public static final int company_civ=0x7f0b01be;

        public static final int company_iv=0x7f0b0162;

        public static final int company_listview=0x7f0b015f;

        public static final int company_logo_iv=0x7f0b0126;

        public static final int company_mgr_civ=0x7f0b0185;

        public static final int company_mgr_relly=0x7f0b0127;

        public static final int company_tv=0x7f0b01e0;

        public static final int company_update_civ=0x7f0b0186;

        public static final int confirm_btn=0x7f0b00bf;

        public static final int connect_ctv=0x7f0b00e1;

        public static final int connect_et=0x7f0b0104;

        public static final int connect_name_et=0x7f0b022b;

        public static final int connect_phone_et=0x7f0b022c;

        public static final int contact_tv=0x7f0b0128;

        public static final int container=0x7f0b0047;

        public static final int content=0x7f0b0193;

        public static final int content2_tv=0x7f0b02be;

        public static final int content_ScrollView=0x7f0b00c4;

        public static final int content_tv=0x7f0b011e;

        public static final int count_tv=0x7f0b0133;

        public static final int countryname=0x7f0b0090;

        public static final int countryno=0x7f0b0091;

        public static final int cover=0x7f0b0137;

        public static final int cover_relly=0x7f0b002c;

        public static final int create_company_civ=0x7f0b0183;

        public static final int cube_mints_base_block_menu_item_title=0x7f0b00a2;

        public static final int cube_mints_base_list_menu_item_title=0x7f0b00ab;

        public static final int cube_mints_content_frame_content=0x7f0b00a4;

        public static final int cube_mints_content_frame_title_header=0x7f0b00a3;

        public static final int cube_views_load_more_default_footer_text_view=0x7f0b00b5;

        public static final int currentMonth=0x7f0b0073;

        public static final int daily_ranking_civ=0x7f0b01ec;

        public static final int data_count_view=0x7f0b01ba;

        public static final int date_and=0x7f0b01c4;

        public static final int date_end_et=0x7f0b01c5;

        public static final int date_layout=0x7f0b002d;

        public static final int date_start_et=0x7f0b01c3;

        public static final int date_tv=0x7f0b0022;

        public static final int datum_layout=0x7f0b01b7;

        public static final int day=0x7f0b019e;

        public static final int day_attend_detail_civ=0x7f0b01eb;

        public static final int day_count_tv=0x7f0b01c2;

        public static final int day_data_listview=0x7f0b00d9;

        public static final int decode=0x7f0b0001;

        public static final int decode_failed=0x7f0b0002;

        public static final int decode_succeeded=0x7f0b0003;

        public static final int del_btn=0x7f0b00a1;

        public static final int dep_as_civ=0x7f0b01d7;

        public static final int dep_item_cb=0x7f0b00b9;

        public static final int dep_item_relly=0x7f0b00b7;

        public static final int dep_list_bigItem=0x7f0b012e;

        public static final int dep_name_tv=0x7f0b00b8;

        public static final int depart_listview=0x7f0b0160;

        public static final int depart_tv=0x7f0b01c1;

        public static final int department_civ=0x7f0b00bb;

        public static final int department_iiv=0x7f0b00e2;

        public static final int department_rl=0x7f0b00bc;

        public static final int department_sp=0x7f0b00bd;

        public static final int department_tv=0x7f0b0052;

        public static final int desc_tv=0x7f0b0083;

        public static final int dialog=0x7f0b00db;

        public static final int dialog_btn_block=0x7f0b0058;

        public static final int dialog_btn_negative=0x7f0b005a;

        public static final int dialog_btn_positive=0x7f0b005b;

        public static final int dialog_content=0x7f0b01a5;

        public static final int dialog_divider=0x7f0b0059;

        public static final int dialog_message=0x7f0b01a7;

        public static final int dialog_parent=0x7f0b01a4;

        public static final int dialog_receive_btn=0x7f0b0071;

        public static final int dialog_show_btn=0x7f0b005d;

        public static final int dialog_title=0x7f0b01a6;

        public static final int dialog_title_txt=0x7f0b006f;

        public static final int dialog_view_btn=0x7f0b005e;

        public static final int dialogbody=0x7f0b0191;

        public static final int director_civ=0x7f0b0172;

        public static final int disabled=0x7f0b000c;

        public static final int divider=0x7f0b0234;

        public static final int dot_iv=0x7f0b02af;

        public static final int duty_name_tv=0x7f0b017c;

        public static final int duty_tv=0x7f0b0097;

        public static final int edit_btn=0x7f0b009e;

        public static final int elastic_civ=0x7f0b0219;

        public static final int email_civ=0x7f0b0165;

        public static final int empty_layout=0x7f0b0026;

        public static final int end_date_tip_tv=0x7f0b011a;

        public static final int end_date_tv=0x7f0b011b;

        public static final int end_time_civ=0x7f0b0155;

        public static final int ent_btn=0x7f0b001f;

        public static final int ercode_biv=0x7f0b012b;

        public static final int ercode_iv=0x7f0b010d;

        public static final int error_layout=0x7f0b0031;

        public static final int error_tv=0x7f0b0028;

        public static final int et_mark=0x7f0b0217;

        public static final int exp_remark_btn=0x7f0b0064;

        public static final int explain_civ=0x7f0b01cf;

        public static final int extend_listview=0x7f0b022d;

        public static final int feed_back_cv=0x7f0b017f;

        public static final int feed_back_et=0x7f0b0103;

        public static final int fill_btn=0x7f0b0117;

        public static final int fl_inner=0x7f0b020b;

        public static final int flip=0x7f0b0012;

        public static final int flipper=0x7f0b002e;

        public static final int flipper1=0x7f0b0049;

        public static final int fm_left_rb=0x7f0b00c7;

        public static final int fm_right_rb=0x7f0b00c8;

        public static final int fm_switch_rg=0x7f0b00c6;

        public static final int fragment_block_menu_block_list=0x7f0b00a5;

        public static final int frameLayout=0x7f0b0045;

        public static final int free_civ=0x7f0b021b;

        public static final int full_rb=0x7f0b010c;

        public static final int fullscreen=0x7f0b0016;

        public static final int getvcode_btn=0x7f0b0175;

        public static final int gift_listview=0x7f0b0134;

        public static final int gift_view_iv=0x7f0b0070;

        public static final int gps_cb=0x7f0b00e7;

        public static final int gridView=0x7f0b0240;

        public static final int gridview=0x7f0b0004;

        public static final int group_item_item_arrow=0x7f0b0202;

        public static final int group_item_num=0x7f0b0201;

        public static final int group_item_title=0x7f0b0200;

        public static final int guide_content=0x7f0b01b6;

        public static final int guide_picture=0x7f0b01b5;

        public static final int gv_calendar=0x7f0b0075;

        public static final int hScrollView=0x7f0b0238;

        public static final int head_iv=0x7f0b016c;

        public static final int hour=0x7f0b019f;

        public static final int hour_layout=0x7f0b01d9;

        public static final int hour_tv=0x7f0b0054;

        public static final int ib_left=0x7f0b02b9;

        public static final int ib_right=0x7f0b02bb;

        public static final int idcard_num_et=0x7f0b022a;

        public static final int imageRemoveBtn=0x7f0b023d;

        public static final int imageView=0x7f0b023c;

        public static final int imagesLinearLayout=0x7f0b0239;

        public static final int img=0x7f0b01ff;

        public static final int img_error_layout=0x7f0b0027;

        public static final int infoRowContainer=0x7f0b008f;

        public static final int invit_code_join_cb=0x7f0b00e9;

        public static final int invit_code_tv=0x7f0b0166;

        public static final int is_work_day_tv=0x7f0b0077;

        public static final int item_arrow=0x7f0b00ba;

        public static final int item_checkbox=0x7f0b02ad;

        public static final int item_content=0x7f0b02a5;

        public static final int item_del_iv=0x7f0b01fe;

        public static final int item_edit_iv=0x7f0b01fd;

        public static final int item_et=0x7f0b02aa;

        public static final int item_framelayout=0x7f0b02a6;

        public static final int item_icon=0x7f0b02ab;

        public static final int item_iv=0x7f0b0129;

        public static final int item_line=0x7f0b0214;

        public static final int item_name=0x7f0b009c;

        public static final int item_tag=0x7f0b02a7;

        public static final int item_tips=0x7f0b02a9;

        public static final int item_tv=0x7f0b02ac;

        public static final int iv_agree=0x7f0b01ef;

        public static final int iv_back=0x7f0b0203;

        public static final int iv_ok=0x7f0b0204;

        public static final int iv_photo=0x7f0b0190;

        public static final int iv_save=0x7f0b0209;

        public static final int iv_title_bar_left=0x7f0b00a7;

        public static final int job_civ=0x7f0b0106;

        public static final int job_iiv=0x7f0b00e3;

        public static final int job_tv=0x7f0b005f;

        public static final int jobno_civ=0x7f0b01d2;

        public static final int jobno_tv=0x7f0b0051;

        public static final int join_company_civ=0x7f0b0182;

        public static final int join_new_company_civ=0x7f0b0184;

        public static final int join_tile=0x7f0b0114;

        public static final int keybord_layout=0x7f0b01a3;

        public static final int keyname_tv=0x7f0b006d;

        public static final int keyvalue_tv=0x7f0b006e;

        public static final int label_title=0x7f0b02ba;

        public static final int largin_civ=0x7f0b01bf;

        public static final int last_month=0x7f0b00dd;

        public static final int late_start_et=0x7f0b0143;

        public static final int late_time_title=0x7f0b0142;

        public static final int leave_applylist_civ=0x7f0b0102;

        public static final int leave_check_civ=0x7f0b018b;

        public static final int leave_checklist_civ=0x7f0b017e;

        public static final int leave_early_et=0x7f0b0145;

        public static final int leave_early_time_title=0x7f0b0144;

        public static final int leave_time_civ=0x7f0b01f0;

        public static final int leave_user_civ=0x7f0b01f1;

        public static final int left=0x7f0b0014;

        public static final int leftBut=0x7f0b02bc;

        public static final int left_menu_imgBtn=0x7f0b001d;

        public static final int less_start_et=0x7f0b00f5;

        public static final int less_time_cb=0x7f0b00f4;

        public static final int line1=0x7f0b0198;

        public static final int linearLayout=0x7f0b0124;

        public static final int linearLayout2=0x7f0b001b;

        public static final int listView1=0x7f0b00da;

        public static final int list_layout=0x7f0b0194;

        public static final int list_view=0x7f0b0025;

        public static final int list_view_with_ptr_frame=0x7f0b0023;

        public static final int listitem=0x7f0b0099;

        public static final int listview=0x7f0b0038;

        public static final int ll_week=0x7f0b0048;

        public static final int load_more_list_view_container=0x7f0b0024;

        public static final int loading=0x7f0b024f;

        public static final int loading_listview=0x7f0b01ad;

        public static final int location_Rl=0x7f0b01e8;

        public static final int location_null_tv=0x7f0b01de;

        public static final int loginout_company_btn=0x7f0b0132;

        public static final int loginout_cv=0x7f0b0181;

        public static final int logoImageView=0x7f0b0241;

        public static final int logo_iv=0x7f0b00c0;

        public static final int lunch_time_and=0x7f0b01da;

        public static final int ly_title_bar_center=0x7f0b00a8;

        public static final int ly_title_bar_left=0x7f0b00a6;

        public static final int ly_title_bar_right=0x7f0b00aa;

        public static final int mainRelLayout=0x7f0b0230;

        public static final int main_dp=0x7f0b00b6;

        public static final int manualOnly=0x7f0b000d;

        public static final int margin=0x7f0b0017;

        public static final int mark_et=0x7f0b0057;

        public static final int mark_tv=0x7f0b0053;

        public static final int member_datum_my_contributionvalue=0x7f0b01bb;

        public static final int member_datum_my_customized=0x7f0b01b8;

        public static final int member_datum_my_tour_study=0x7f0b01b9;

        public static final int member_single_datum_tag=0x7f0b02b8;

        public static final int member_single_datum_value=0x7f0b02b6;

        public static final int member_single_datum_wait=0x7f0b02b7;

        public static final int mid_rest_need_cb=0x7f0b014a;

        public static final int mid_time_end_et=0x7f0b00f3;

        public static final int mid_time_start_et=0x7f0b00f1;

        public static final int minute=0x7f0b01a0;

        public static final int money_civ=0x7f0b00cd;

        public static final int money_et=0x7f0b0159;

        public static final int money_tv=0x7f0b017a;

        public static final int month=0x7f0b004c;

        public static final int month_attend_all_civ=0x7f0b01ea;

        public static final int monthly_ranking_civ=0x7f0b01ed;

        public static final int more_iv=0x7f0b0098;

        public static final int msg=0x7f0b01b3;

        public static final int mybalance_civ=0x7f0b014d;

        public static final int myred_civ=0x7f0b014c;

        public static final int nameTextView=0x7f0b0242;

        public static final int name_civ=0x7f0b00e0;

        public static final int name_ctv=0x7f0b00df;

        public static final int name_et=0x7f0b016a;

        public static final int name_iiv=0x7f0b0163;

        public static final int name_tv=0x7f0b004e;

        public static final int name_tv1=0x7f0b00ee;

        public static final int name_tv2=0x7f0b00f2;

        public static final int name_tv3=0x7f0b013c;

        public static final int name_tv4=0x7f0b0140;

        public static final int nextMonth=0x7f0b0074;

        public static final int next_month=0x7f0b00de;

        public static final int next_reviewer_civ=0x7f0b01e3;

        public static final int none=0x7f0b0018;

        public static final int note_civ=0x7f0b01d0;

        public static final int notice_tv=0x7f0b0089;

        public static final int num_tv=0x7f0b01c0;

        public static final int off_time_add_et=0x7f0b0149;

        public static final int off_time_end_et=0x7f0b0141;

        public static final int off_time_start_et=0x7f0b013f;

        public static final int off_time_title=0x7f0b013e;

        public static final int office_civ=0x7f0b0218;

        public static final int offtime_add_time_cb=0x7f0b0148;

        public static final int ok=0x7f0b019c;

        public static final int okImageView=0x7f0b023f;

        public static final int ok_btn=0x7f0b018d;

        public static final int ok_tv=0x7f0b0196;

        public static final int opinion_iv=0x7f0b0086;

        public static final int opinion_layout=0x7f0b0084;

        public static final int opinion_tv=0x7f0b0085;

        public static final int over_early_et=0x7f0b00f7;

        public static final int over_time_cb=0x7f0b00f6;

        public static final int pageerrLayout=0x7f0b02b2;

        public static final int pager=0x7f0b00d5;

        public static final int pager_title=0x7f0b01fa;

        public static final int parenting_civ=0x7f0b01bd;

        public static final int party_rb=0x7f0b0109;

        public static final int percent_tv=0x7f0b006c;

        public static final int permissions_tv=0x7f0b01e9;

        public static final int person_cb=0x7f0b009a;

        public static final int person_civ=0x7f0b01bc;

        public static final int person_listview=0x7f0b0101;

        public static final int person_null_tv=0x7f0b01df;

        public static final int phone_et=0x7f0b0164;

        public static final int phone_tv=0x7f0b0096;

        public static final int photo_relly=0x7f0b018f;

        public static final int pic=0x7f0b018c;

        public static final int picCarouselView=0x7f0b01b4;

        public static final int pic_count_tv=0x7f0b0088;

        public static final int pic_tv=0x7f0b015b;

        public static final int pos_civ=0x7f0b00c5;

        public static final int position_civ=0x7f0b0170;

        public static final int postion_listview=0x7f0b00fe;

        public static final int pre_times_spinner=0x7f0b0157;

        public static final int prevMonth=0x7f0b0072;

        public static final int progress_bar_parent=0x7f0b027b;

        public static final int progress_frame=0x7f0b024d;

        public static final int progressbar=0x7f0b01b0;

        public static final int promoter_frame=0x7f0b024c;

        public static final int ptr_classic_header_rotate_view=0x7f0b00b3;

        public static final int ptr_classic_header_rotate_view_header_last_update=0x7f0b00b2;

        public static final int ptr_classic_header_rotate_view_header_text=0x7f0b00b0;

        public static final int ptr_classic_header_rotate_view_header_title=0x7f0b00b1;

        public static final int ptr_classic_header_rotate_view_progressbar=0x7f0b00b4;

        public static final int pullDownFromTop=0x7f0b000e;

        public static final int pullFromEnd=0x7f0b000f;

        public static final int pullFromStart=0x7f0b0010;

        public static final int pullUpFromBottom=0x7f0b0011;

        public static final int pull_to_refresh_image=0x7f0b020c;

        public static final int pull_to_refresh_progress=0x7f0b020d;

        public static final int pull_to_refresh_sub_text=0x7f0b020f;

        public static final int pull_to_refresh_text=0x7f0b020e;

        public static final int punch_add_title_tv=0x7f0b0062;

        public static final int punch_add_tv=0x7f0b0063;

        public static final int punch_time_title_tv=0x7f0b0060;

        public static final int punch_time_tv=0x7f0b0061;

        public static final int qq_iv=0x7f0b0227;

        public static final int quit=0x7f0b0005;

        public static final int radio1=0x7f0b00d1;

        public static final int radio2=0x7f0b00d2;

        public static final int radio3=0x7f0b00d3;

        public static final int radio_one=0x7f0b01cc;

        public static final int radio_three=0x7f0b01ce;

        public static final int radio_two=0x7f0b01cd;

        public static final int range_csv=0x7f0b0156;

        public static final int rank_tv=0x7f0b006b;

        public static final int real_edittext=0x7f0b02a4;

        public static final int receive_rb=0x7f0b014f;

        public static final int recyclerview=0x7f0b01f5;

        public static final int red_dot=0x7f0b01fc;

        public static final int red_dot_cv=0x7f0b01f8;

        public static final int red_iv=0x7f0b02b0;

        public static final int redpacket_iv=0x7f0b007f;

        public static final int refresh_tv=0x7f0b02b5;

        public static final int relativeLayout=0x7f0b02c2;

        public static final int remark_et=0x7f0b016b;

        public static final int remark_tv=0x7f0b0066;

        public static final int reset_code_btn=0x7f0b0167;

        public static final int resonance_rb=0x7f0b010a;

        public static final int rest_time_end_et=0x7f0b0139;

        public static final int rest_time_start_et=0x7f0b0138;

        public static final int rest_time_title=0x7f0b00f0;

        public static final int restart_preview=0x7f0b0006;

        public static final int result_tv=0x7f0b0055;

        public static final int return_scan_result=0x7f0b0007;

        public static final int right=0x7f0b0015;

        public static final int rightBut=0x7f0b0151;

        public static final int rightBut2=0x7f0b02bd;

        public static final int rightImageBut=0x7f0b0206;

        public static final int rili_iv=0x7f0b002f;

        public static final int rotate=0x7f0b0013;

        public static final int rotate_btn=0x7f0b018e;

        public static final int ruleName_civ=0x7f0b00ec;

        public static final int rule_bigItem=0x7f0b021c;

        public static final int rule_listview=0x7f0b0131;

        public static final int rule_sp=0x7f0b014b;

        public static final int rule_spinner=0x7f0b00ea;

        public static final int rules_sp=0x7f0b01d3;

        public static final int save_btn=0x7f0b01d8;

        public static final int scan_btn=0x7f0b0112;

        public static final int scroll_ad_point_rg=0x7f0b008d;

        public static final int scrollview=0x7f0b0008;

        public static final int search_et=0x7f0b021f;

        public static final int search_layout=0x7f0b0036;

        public static final int search_relly_no=0x7f0b021e;

        public static final int search_relly_normal=0x7f0b021d;

        public static final int sectionTextView=0x7f0b008e;

        public static final int sele1_tv=0x7f0b0197;

        public static final int sele2_tv=0x7f0b0199;

        public static final int select_item=0x7f0b0222;

        public static final int selected_view=0x7f0b0009;

        public static final int send_rb=0x7f0b0150;

        public static final int server_type=0x7f0b00ca;

        public static final int setting_cv=0x7f0b01f9;

        public static final int sex_arrow_right=0x7f0b016f;

        public static final int sex_sp=0x7f0b016e;

        public static final int share_bottom_layout=0x7f0b02c1;

        public static final int share_btn=0x7f0b0110;

        public static final int sidrbar=0x7f0b00dc;

        public static final int sign_in_civ=0x7f0b018a;

        public static final int sign_time_end_et=0x7f0b013d;

        public static final int sign_time_start_et=0x7f0b013b;

        public static final int sign_time_tv=0x7f0b007a;

        public static final int signin_time_and=0x7f0b01e4;

        public static final int signout_time_and=0x7f0b01e5;

        public static final int slidingmenumain=0x7f0b022e;

        public static final int spinner=0x7f0b02b1;

        public static final int spinner_type=0x7f0b01ca;

        public static final int standard_time_tv=0x7f0b007b;

        public static final int start_date_tip_tv=0x7f0b0118;

        public static final int start_date_tv=0x7f0b0119;

        public static final int static_biv=0x7f0b012c;

        public static final int static_iv=0x7f0b0244;

        public static final int static_name_tv=0x7f0b0245;

        public static final int status=0x7f0b004d;

        public static final int status_msg=0x7f0b024e;

        public static final int status_tv=0x7f0b004f;

        public static final int submit_btn=0x7f0b0105;

        public static final int sure_btb=0x7f0b0168;

        public static final int sure_btn=0x7f0b00cf;

        public static final int sure_button=0x7f0b00eb;

        public static final int tab_menu_rg=0x7f0b0108;

        public static final int tab_mes=0x7f0b0247;

        public static final int tab_title=0x7f0b0246;

        public static final int tabs=0x7f0b00d6;

        public static final int tag_del_iv=0x7f0b0249;

        public static final int tag_name_tv=0x7f0b0248;

        public static final int tag_tv=0x7f0b024a;

        public static final int talk_pic_visible_layout=0x7f0b015c;

        public static final int tel_civ=0x7f0b0107;

        public static final int tel_iiv=0x7f0b00e4;

        public static final int tel_tv=0x7f0b009b;

        public static final int test100=0x7f0b00cc;

        public static final int test99=0x7f0b00cb;

        public static final int text=0x7f0b01b1;

        public static final int textCounterTextView=0x7f0b0237;

        public static final int textEditText=0x7f0b0235;

        public static final int textView3=0x7f0b0224;

        public static final int text_tv=0x7f0b01ee;

        public static final int time2_layoyt=0x7f0b0078;

        public static final int time_and=0x7f0b01c7;

        public static final int time_end_et=0x7f0b01c8;

        public static final int time_endline_tv=0x7f0b0210;

        public static final int time_layout=0x7f0b0079;

        public static final int time_line_iv=0x7f0b007d;

        public static final int time_line_one_view=0x7f0b007c;

        public static final int time_line_two_view=0x7f0b007e;

        public static final int time_start_et=0x7f0b01c6;

        public static final int time_tv=0x7f0b002a;

        public static final int times_et=0x7f0b0158;

        public static final int times_tv=0x7f0b0211;

        public static final int title=0x7f0b0111;

        public static final int titleEditText=0x7f0b0232;

        public static final int titleLayout=0x7f0b0231;

        public static final int titleTx=0x7f0b0205;

        public static final int titleView=0x7f0b0032;

        public static final int title_civ=0x7f0b0152;

        public static final int title_ico=0x7f0b02a8;

        public static final int title_relly=0x7f0b0043;

        public static final int title_tv=0x7f0b008c;

        public static final int top=0x7f0b019a;

        public static final int total_tv=0x7f0b0215;

        public static final int tran_btn=0x7f0b009f;

        public static final int tran_power_btn=0x7f0b029d;

        public static final int travel_rb=0x7f0b010b;

        public static final int tv_calendar=0x7f0b01a1;

        public static final int tv_date=0x7f0b004a;

        public static final int tv_end=0x7f0b01e6;

        public static final int tv_error_layout=0x7f0b02b4;

        public static final int tv_from=0x7f0b01a2;

        public static final int tv_leave=0x7f0b01e7;

        public static final int tv_num=0x7f0b0208;

        public static final int tv_off_duty=0x7f0b01dc;

        public static final int tv_right_wrong=0x7f0b02a0;

        public static final int tv_tip=0x7f0b003f;

        public static final int tv_title_bar_title=0x7f0b00a9;

        public static final int tv_work_less=0x7f0b01db;

        public static final int tvtext=0x7f0b0076;

        public static final int type_cpv=0x7f0b0153;

        public static final int type_sp=0x7f0b0056;

        public static final int umeng_common_icon_view=0x7f0b025e;

        public static final int umeng_common_notification=0x7f0b0262;

        public static final int umeng_common_notification_controller=0x7f0b025f;

        public static final int umeng_common_progress_bar=0x7f0b0265;

        public static final int umeng_common_progress_text=0x7f0b0264;

        public static final int umeng_common_rich_notification_cancel=0x7f0b0261;

        public static final int umeng_common_rich_notification_continue=0x7f0b0260;

        public static final int umeng_common_title=0x7f0b0263;

        public static final int umeng_socialize_alert_body=0x7f0b0267;

        public static final int umeng_socialize_alert_button=0x7f0b0269;

        public static final int umeng_socialize_alert_footer=0x7f0b0268;

        public static final int umeng_socialize_avatar_imv=0x7f0b0255;

        public static final int umeng_socialize_bind_cancel=0x7f0b0270;

        public static final int umeng_socialize_bind_douban=0x7f0b026e;

        public static final int umeng_socialize_bind_no_tip=0x7f0b026f;

        public static final int umeng_socialize_bind_qzone=0x7f0b026a;

        public static final int umeng_socialize_bind_renren=0x7f0b026d;

        public static final int umeng_socialize_bind_sina=0x7f0b026c;

        public static final int umeng_socialize_bind_tel=0x7f0b026b;

        public static final int umeng_socialize_first_area=0x7f0b0273;

        public static final int umeng_socialize_first_area_title=0x7f0b0272;

        public static final int umeng_socialize_follow=0x7f0b0278;

        public static final int umeng_socialize_follow_check=0x7f0b0279;

        public static final int umeng_socialize_follow_layout=0x7f0b027f;

        public static final int umeng_socialize_full_alert_dialog_divider=0x7f0b0276;

        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0b0257;

        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0b0259;

        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0b0258;

        public static final int umeng_socialize_list_fds=0x7f0b0252;

        public static final int umeng_socialize_list_fds_root=0x7f0b0254;

        public static final int umeng_socialize_list_progress=0x7f0b0253;

        public static final int umeng_socialize_list_recently_fds_root=0x7f0b0251;

        public static final int umeng_socialize_location_ic=0x7f0b0281;

        public static final int umeng_socialize_location_progressbar=0x7f0b0282;

        public static final int umeng_socialize_platforms_lv=0x7f0b025c;

        public static final int umeng_socialize_platforms_lv_second=0x7f0b025d;

        public static final int umeng_socialize_second_area=0x7f0b0275;

        public static final int umeng_socialize_second_area_title=0x7f0b0274;

        public static final int umeng_socialize_share_at=0x7f0b0283;

        public static final int umeng_socialize_share_bottom_area=0x7f0b027e;

        public static final int umeng_socialize_share_edittext=0x7f0b0288;

        public static final int umeng_socialize_share_image=0x7f0b0284;

        public static final int umeng_socialize_share_info=0x7f0b025b;

        public static final int umeng_socialize_share_location=0x7f0b0280;

        public static final int umeng_socialize_share_previewImg=0x7f0b0285;

        public static final int umeng_socialize_share_previewImg_progressbar=0x7f0b0287;

        public static final int umeng_socialize_share_previewImg_remove=0x7f0b0286;

        public static final int umeng_socialize_share_root=0x7f0b027c;

        public static final int umeng_socialize_share_titlebar=0x7f0b027d;

        public static final int umeng_socialize_share_word_num=0x7f0b0289;

        public static final int umeng_socialize_shareboard_image=0x7f0b028a;

        public static final int umeng_socialize_shareboard_pltform_name=0x7f0b028b;

        public static final int umeng_socialize_spinner_img=0x7f0b028c;

        public static final int umeng_socialize_spinner_txt=0x7f0b028d;

        public static final int umeng_socialize_switcher=0x7f0b0250;

        public static final int umeng_socialize_text_view=0x7f0b0256;

        public static final int umeng_socialize_tipinfo=0x7f0b0266;

        public static final int umeng_socialize_title=0x7f0b025a;

        public static final int umeng_socialize_title_bar_leftBt=0x7f0b028e;

        public static final int umeng_socialize_title_bar_middleTv=0x7f0b028f;

        public static final int umeng_socialize_title_bar_middle_tab=0x7f0b0290;

        public static final int umeng_socialize_title_bar_rightBt=0x7f0b0293;

        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0b0294;

        public static final int umeng_socialize_title_middle_left=0x7f0b0291;

        public static final int umeng_socialize_title_middle_right=0x7f0b0292;

        public static final int umeng_socialize_titlebar=0x7f0b0277;

        public static final int umeng_update_content=0x7f0b0298;

        public static final int umeng_update_frame=0x7f0b0295;

        public static final int umeng_update_id_cancel=0x7f0b029b;

        public static final int umeng_update_id_check=0x7f0b0299;

        public static final int umeng_update_id_close=0x7f0b0297;

        public static final int umeng_update_id_ignore=0x7f0b029c;

        public static final int umeng_update_id_ok=0x7f0b029a;

        public static final int umeng_update_wifi_indicator=0x7f0b0296;

        public static final int umeng_xp_ScrollView=0x7f0b0271;

        public static final int unit_et=0x7f0b015a;

        public static final int unit_tv=0x7f0b0212;

        public static final int unread_num=0x7f0b01fb;

        public static final int update_notification_icon=0x7f0b00ad;

        public static final int update_notification_layout=0x7f0b00ac;

        public static final int update_notification_progress=0x7f0b00af;

        public static final int update_notification_text=0x7f0b00ae;

        public static final int update_view=0x7f0b0161;

        public static final int user_avator_iv=0x7f0b01e1;

        public static final int user_head_iv=0x7f0b0094;

        public static final int user_info=0x7f0b01f6;

        public static final int user_name=0x7f0b0095;

        public static final int user_name_tv=0x7f0b017b;

        public static final int user_phone_tv=0x7f0b01f7;

        public static final int value_et=0x7f0b0120;

        public static final int vcode_btn=0x7f0b00e6;

        public static final int vcode_et=0x7f0b0174;

        public static final int vcode_iiv=0x7f0b00e5;

        public static final int version_tv=0x7f0b00c2;

        public static final int viewPager=0x7f0b008a;

        public static final int view_common_layout=0x7f0b02ae;

        public static final int viewpage=0x7f0b0207;

        public static final int viewpage_content_layout=0x7f0b00d0;

        public static final int visit_civ=0x7f0b021a;

        public static final int visit_code_et=0x7f0b0115;

        public static final int visit_et=0x7f0b0179;

        public static final int visit_sure_btn=0x7f0b0116;

        public static final int visit_time_cb=0x7f0b0178;

        public static final int webView=0x7f0b027a;

        public static final int webview=0x7f0b000a;

        public static final int week=0x7f0b004b;

        public static final int week_tv=0x7f0b002b;

        public static final int weixin_circle_iv=0x7f0b0226;

        public static final int weixin_iv=0x7f0b0225;

        public static final int wifi_cb=0x7f0b00e8;

        public static final int wifi_listview=0x7f0b00c9;

        public static final int wifi_name=0x7f0b02c3;

        public static final int wihte_cover=0x7f0b0169;

        public static final int work_id_civ=0x7f0b0171;

        public static final int work_time_end_et=0x7f0b00ef;

        public static final int work_time_start_et=0x7f0b00ed;

        public static final int work_time_title=0x7f0b013a;

        public static final int work_time_tv=0x7f0b00d4;

        public static final int wx_pay_layout=0x7f0b0034;

        public static final int year=0x7f0b019d;
    }
    public static final class integer {
        public static final int SERVER=0x7f070002;

        public static final int dot_left=0x7f070000;

        public static final int num_cols=0x7f070003;

        public static final int scrolltext_num=0x7f070001;
    }
    public static final class layout {
        public static final int activity_attendance=0x7f030000;

        public static final int activity_autppost=0x7f030001;

        public static final int activity_home=0x7f030002;

        public static final int activity_homeold2=0x7f030003;

        public static final int activity_main=0x7f030004;

        public static final int activity_pay=0x7f030005;

        public static final int activity_public_listview=0x7f030006;

        public static final int activity_qr_scan=0x7f030007;

        public static final int activity_sign=0x7f030008;

        public static final int activity_simple_fragment=0x7f030009;

        public static final int activity_test=0x7f03000a;

        public static final int activity_welcome=0x7f03000b;

        public static final int adpter_item=0x7f03000c;

        public static final int apply_balance_list_item=0x7f03000d;

        public static final int atted_rank_list=0x7f03000e;

        public static final int attend_day_data_list_item=0x7f03000f;

        public static final int attend_day_sign_list_item=0x7f030010;

        public static final int attend_exception_dialog=0x7f030011;

        public static final int attend_gift_dialog=0x7f030012;

        public static final int attend_his_list_item=0x7f030013;

        public static final int attend_month_data_list_item=0x7f030014;

        public static final int attend_ok_dialog=0x7f030015;

        public static final int attent_day_summary_list_item=0x7f030016;

        public static final int attent_month_summary_list_item=0x7f030017;

        public static final int belong_company_dialog=0x7f030018;

        public static final int big_gift_dialog=0x7f030019;

        public static final int calendar=0x7f03001a;

        public static final int calendar_gridview=0x7f03001b;

        public static final int calendar_item=0x7f03001c;

        public static final int calendar_list_item=0x7f03001d;

        public static final int calendar_patent_list_item=0x7f03001e;

        public static final int carousel_view=0x7f03001f;

        public static final int choosecity_main_activity=0x7f030020;

        public static final int choosecoutry_item=0x7f030021;

        public static final int circle_imageview=0x7f030022;

        public static final int colleague_item=0x7f030023;

        public static final int colleague_list_child_item=0x7f030024;

        public static final int colleague_list_item=0x7f030025;

        public static final int colleagut_pop_menu=0x7f030026;

        public static final int cube_mints_base_block_menu_item=0x7f030027;

        public static final int cube_mints_base_content_frame_with_title_header=0x7f030028;

        public static final int cube_mints_base_fragment_block_menu=0x7f030029;

        public static final int cube_mints_base_header_bar_title=0x7f03002a;

        public static final int cube_mints_base_list_menu_item=0x7f03002b;

        public static final int cube_mints_update_notify=0x7f03002c;

        public static final int cube_ptr_classic_default_header=0x7f03002d;

        public static final int cube_ptr_simple_loading=0x7f03002e;

        public static final int cube_views_load_more_default_footer=0x7f03002f;

        public static final int data_picker_view=0x7f030030;

        public static final int dep_check_item=0x7f030031;

        public static final int dep_list_item=0x7f030032;

        public static final int fragemnt_append_department=0x7f030033;

        public static final int fragment_about=0x7f030034;

        public static final int fragment_add_pos=0x7f030035;

        public static final int fragment_app_setting=0x7f030036;

        public static final int fragment_apply_balance=0x7f030037;

        public static final int fragment_atted_day_detail=0x7f030038;

        public static final int fragment_atted_day_radio_rank=0x7f030039;

        public static final int fragment_atted_month_rank=0x7f03003a;

        public static final int fragment_attend_month_detail_data=0x7f03003b;

        public static final int fragment_chart_line=0x7f03003c;

        public static final int fragment_colleague=0x7f03003d;

        public static final int fragment_company_calendar_mgr=0x7f03003e;

        public static final int fragment_company_calendar_mgr_new=0x7f03003f;

        public static final int fragment_create_company=0x7f030040;

        public static final int fragment_day_detail_data=0x7f030041;

        public static final int fragment_elastic_hours=0x7f030042;

        public static final int fragment_feedback=0x7f030043;

        public static final int fragment_fill_info=0x7f030044;

        public static final int fragment_free_hours=0x7f030045;

        public static final int fragment_home=0x7f030046;

        public static final int fragment_invitecode=0x7f030047;

        public static final int fragment_join_new_company=0x7f030048;

        public static final int fragment_leave_apply=0x7f030049;

        public static final int fragment_leave_check=0x7f03004a;

        public static final int fragment_leave_submit_apply=0x7f03004b;

        public static final int fragment_map=0x7f03004c;

        public static final int fragment_mgr_company=0x7f03004d;

        public static final int fragment_my_balance=0x7f03004e;

        public static final int fragment_newsign=0x7f03004f;

        public static final int fragment_office_hours=0x7f030050;

        public static final int fragment_pagetab=0x7f030051;

        public static final int fragment_personinfo=0x7f030052;

        public static final int fragment_pull_refresh_listview=0x7f030053;

        public static final int fragment_red_packet=0x7f030054;

        public static final int fragment_red_packet_detail=0x7f030055;

        public static final int fragment_rule=0x7f030056;

        public static final int fragment_send_gift=0x7f030057;

        public static final int fragment_sign=0x7f030058;

        public static final int fragment_static=0x7f030059;

        public static final int fragment_statistics=0x7f03005a;

        public static final int fragment_update_company=0x7f03005b;

        public static final int fragment_update_deptinfo=0x7f03005c;

        public static final int fragment_user_info=0x7f03005d;

        public static final int fragment_verify_phone=0x7f03005e;

        public static final int fragment_viewpager=0x7f03005f;

        public static final int fragment_visit_hours=0x7f030060;

        public static final int fragment_wifi=0x7f030061;

        public static final int gift_list_item=0x7f030062;

        public static final int home_menu=0x7f030063;

        public static final int home_window=0x7f030064;

        public static final int image_rotate=0x7f030065;

        public static final int image_view_item=0x7f030066;

        public static final int iphone_list_chooseui=0x7f030067;

        public static final int iphone_muti_chooseui=0x7f030068;

        public static final int iphone_photo_chooseui=0x7f030069;

        public static final int iphone_time_detail_ui=0x7f03006a;

        public static final int iphone_time_hour_ui=0x7f03006b;

        public static final int iphone_timeui=0x7f03006c;

        public static final int item_calendar=0x7f03006d;

        public static final int item_member_item=0x7f03006e;

        public static final int keybord_textview=0x7f03006f;

        public static final int keybord_view=0x7f030070;

        public static final int layout_dialog=0x7f030071;

        public static final int layout_dialog_new=0x7f030072;

        public static final int leave_apply_detail_list_item=0x7f030073;

        public static final int leave_apply_list_item=0x7f030074;

        public static final int leave_check_list_item=0x7f030075;

        public static final int list_cell_footer=0x7f030076;

        public static final int list_item_barchart=0x7f030077;

        public static final int list_item_linechart=0x7f030078;

        public static final int list_item_piechart=0x7f030079;

        public static final int load_dialog=0x7f03007a;

        public static final int lunbo_view=0x7f03007b;

        public static final int main=0x7f03007c;

        public static final int member_info_datum=0x7f03007d;

        public static final int message_detail_item=0x7f03007e;

        public static final int message_dialog=0x7f03007f;

        public static final int monthrank_list_item=0x7f030080;

        public static final int new_add_leave_apply_list_item=0x7f030081;

        public static final int new_add_user_data=0x7f030082;

        public static final int new_append_apply_fragment=0x7f030083;

        public static final int new_attend_his_list_item=0x7f030084;

        public static final int new_edit_personinfo=0x7f030085;

        public static final int new_fragment_add_pos=0x7f030086;

        public static final int new_fragment_elastic_hours=0x7f030087;

        public static final int new_fragment_fill_info=0x7f030088;

        public static final int new_fragment_free_hours=0x7f030089;

        public static final int new_fragment_leave_submit_apply=0x7f03008a;

        public static final int new_fragment_office_hours=0x7f03008b;

        public static final int new_fragment_statistics=0x7f03008c;

        public static final int new_fragment_visit_hours=0x7f03008d;

        public static final int new_leave_apply_list_item=0x7f03008e;

        public static final int new_leave_check_list_item=0x7f03008f;

        public static final int newcalendar=0x7f030090;

        public static final int newhome_menu=0x7f030091;

        public static final int pager_tag_layout=0x7f030092;

        public static final int person_attend_list_item=0x7f030093;

        public static final int photo_list_item=0x7f030094;

        public static final int photo_title=0x7f030095;

        public static final int photoview_page=0x7f030096;

        public static final int pos_attend_list_item=0x7f030097;

        public static final int public_list_view=0x7f030098;

        public static final int publish_talk_addpic_item=0x7f030099;

        public static final int pull_to_refresh_header_horizontal=0x7f03009a;

        public static final int pull_to_refresh_header_vertical=0x7f03009b;

        public static final int red_packet_list_item=0x7f03009c;

        public static final int remark_view=0x7f03009d;

        public static final int rule_list_dialog=0x7f03009e;

        public static final int rule_list_item=0x7f03009f;

        public static final int search_bar_view=0x7f0300a0;

        public static final int search_bar_view_model=0x7f0300a1;

        public static final int select_photo=0x7f0300a2;

        public static final int select_photo_item=0x7f0300a3;

        public static final int select_photo_list=0x7f0300a4;

        public static final int share_board=0x7f0300a5;

        public static final int sign_up_form_extends_item=0x7f0300a6;

        public static final int sign_up_form_view=0x7f0300a7;

        public static final int simple_spinner_item=0x7f0300a8;

        public static final int slidingmenumain=0x7f0300a9;

        public static final int ssdk_oks_skyblue_editpage=0x7f0300aa;

        public static final int ssdk_oks_skyblue_editpage_at_layout=0x7f0300ab;

        public static final int ssdk_oks_skyblue_editpage_inc_image_layout=0x7f0300ac;

        public static final int ssdk_oks_skyblue_share_actionbar=0x7f0300ad;

        public static final int ssdk_oks_skyblue_share_platform_list=0x7f0300ae;

        public static final int ssdk_oks_skyblue_share_platform_list_item=0x7f0300af;

        public static final int static_list_item=0x7f0300b0;

        public static final int tab_indicator=0x7f0300b1;

        public static final int tag_item=0x7f0300b2;

        public static final int tag_textview=0x7f0300b3;

        public static final int tb_munion_aditem=0x7f0300b4;

        public static final int tb_munion_adview=0x7f0300b5;

        public static final int umeng_bak_at_list=0x7f0300b6;

        public static final int umeng_bak_at_list_item=0x7f0300b7;

        public static final int umeng_bak_platform_item_simple=0x7f0300b8;

        public static final int umeng_bak_platform_selector_dialog=0x7f0300b9;

        public static final int umeng_common_download_notification=0x7f0300ba;

        public static final int umeng_socialize_base_alert_dialog=0x7f0300bb;

        public static final int umeng_socialize_base_alert_dialog_button=0x7f0300bc;

        public static final int umeng_socialize_bind_select_dialog=0x7f0300bd;

        public static final int umeng_socialize_failed_load_page=0x7f0300be;

        public static final int umeng_socialize_full_alert_dialog=0x7f0300bf;

        public static final int umeng_socialize_full_alert_dialog_item=0x7f0300c0;

        public static final int umeng_socialize_full_curtain=0x7f0300c1;

        public static final int umeng_socialize_oauth_dialog=0x7f0300c2;

        public static final int umeng_socialize_post_share=0x7f0300c3;

        public static final int umeng_socialize_shareboard_item=0x7f0300c4;

        public static final int umeng_socialize_simple_spinner_item=0x7f0300c5;

        public static final int umeng_socialize_titile_bar=0x7f0300c6;

        public static final int umeng_update_dialog=0x7f0300c7;

        public static final int update_userinfo_fill_info=0x7f0300c8;

        public static final int view_applicant=0x7f0300c9;

        public static final int view_calendar=0x7f0300ca;

        public static final int view_clearable_edittext=0x7f0300cb;

        public static final int view_common_big_item=0x7f0300cc;

        public static final int view_common_input=0x7f0300cd;

        public static final int view_common_item_input=0x7f0300ce;

        public static final int view_common_line=0x7f0300cf;

        public static final int view_common_rule_input=0x7f0300d0;

        public static final int view_common_spinner=0x7f0300d1;

        public static final int view_common_title_tip=0x7f0300d2;

        public static final int view_error_layout=0x7f0300d3;

        public static final int view_member_single_datum=0x7f0300d4;

        public static final int view_select_view=0x7f0300d5;

        public static final int view_title=0x7f0300d6;

        public static final int view_yesorno_dialog=0x7f0300d7;

        public static final int webview_detail=0x7f0300d8;

        public static final int wifi_list_item=0x7f0300d9;
    }
    public static final class raw {
        public static final int qr_sacn=0x7f050000;
    }
    public static final class string {
        public static final int Attendance_Remind=0x7f08002f;

        public static final int Department_attendance_statistics=0x7f080030;

        public static final int UMAppUpdate=0x7f080006;

        public static final int UMBreak_Network=0x7f080007;

        public static final int UMDialog_InstallAPK=0x7f080008;

        public static final int UMGprsCondition=0x7f080009;

        public static final int UMIgnore=0x7f08000a;

        public static final int UMNewVersion=0x7f08000b;

        public static final int UMNotNow=0x7f08000c;

        public static final int UMTargetSize=0x7f08000d;

        public static final int UMToast_IsUpdating=0x7f08000e;

        public static final int UMUpdateCheck=0x7f080031;

        public static final int UMUpdateContent=0x7f08000f;

        public static final int UMUpdateNow=0x7f080010;

        public static final int UMUpdateSize=0x7f080011;

        public static final int UMUpdateTitle=0x7f080012;

        public static final int about_us=0x7f080032;

        public static final int absenteeism=0x7f080033;

        public static final int account_hint=0x7f080034;

        public static final int account_num=0x7f080035;

        public static final int account_num_fill=0x7f080036;

        public static final int action_settings=0x7f080037;

        public static final int address=0x7f080038;

        public static final int agreed=0x7f080039;

        public static final int alip_pay=0x7f08003a;

        public static final int all_photos=0x7f08003b;

        public static final int app_name=0x7f08003c;

        public static final int app_setting=0x7f08003d;

        public static final int append=0x7f08003e;

        public static final int append_dep=0x7f08003f;

        public static final int apply_balance=0x7f080040;

        public static final int apply_balance_list=0x7f080041;

        public static final int apply_content=0x7f080042;

        public static final int apply_interface=0x7f080043;

        public static final int apply_money=0x7f080044;

        public static final int apply_time=0x7f080045;

        public static final int apply_vip_friend=0x7f080046;

        public static final int approval_check=0x7f080047;

        public static final int attend=0x7f080048;

        public static final int attend_history=0x7f080049;

        public static final int attend_rule_tip=0x7f08004a;

        public static final int attend_static_detail=0x7f08004b;

        public static final int attend_statistics=0x7f08004c;

        public static final int audit_opinion=0x7f08004d;

        public static final int auth_cancel=0x7f08004e;

        public static final int auth_complete=0x7f08004f;

        public static final int auth_error=0x7f080050;

        public static final int auto_check=0x7f080051;

        public static final int balance=0x7f080052;

        public static final int base_info=0x7f080053;

        public static final int birth=0x7f080054;

        public static final int calandar_mgr=0x7f080055;

        public static final int cancel=0x7f080056;

        public static final int card_no=0x7f080057;

        public static final int check=0x7f080058;

        public static final int check_and_take=0x7f080059;

        public static final int check_location=0x7f08005a;

        public static final int check_rules=0x7f08005b;

        public static final int check_rules_hint=0x7f08005c;

        public static final int check_user=0x7f08005d;

        public static final int clean_cache=0x7f08005e;

        public static final int colleague_list=0x7f08005f;

        public static final int company_attend_statistics=0x7f080060;

        public static final int company_attendance_statistics=0x7f080061;

        public static final int company_calendar=0x7f080062;

        public static final int company_card_num=0x7f080063;

        public static final int company_custom=0x7f080064;

        public static final int company_icon=0x7f080065;

        public static final int company_info_tips=0x7f080066;

        public static final int company_mgr=0x7f080067;

        public static final int company_name=0x7f080068;

        public static final int company_name_tip=0x7f080069;

        public static final int company_name_title=0x7f08006a;

        public static final int company_name_title_fill=0x7f08006b;

        public static final int company_update=0x7f08006c;

        public static final int config=0x7f08006d;

        public static final int confirm=0x7f08006e;

        public static final int contact=0x7f08006f;

        public static final int contact_tel=0x7f080070;

        public static final int contract=0x7f080071;

        public static final int copyright=0x7f080072;

        public static final int create_company=0x7f080073;

        public static final int create_company_info_tips=0x7f080074;

        public static final int create_company_ok_tips1=0x7f080075;

        public static final int create_company_ok_tips2=0x7f080076;

        public static final int create_company_tips=0x7f080077;

        public static final int cube_mints_exit_tip=0x7f080013;

        public static final int cube_ptr_hours_ago=0x7f080014;

        public static final int cube_ptr_last_update=0x7f080015;

        public static final int cube_ptr_minutes_ago=0x7f080016;

        public static final int cube_ptr_pull_down=0x7f080017;

        public static final int cube_ptr_pull_down_to_refresh=0x7f080018;

        public static final int cube_ptr_refresh_complete=0x7f080019;

        public static final int cube_ptr_refreshing=0x7f08001a;

        public static final int cube_ptr_release_to_refresh=0x7f08001b;

        public static final int cube_ptr_seconds_ago=0x7f08001c;

        public static final int cube_views_load_more_click_to_load_more=0x7f08001d;

        public static final int cube_views_load_more_loaded_empty=0x7f08001e;

        public static final int cube_views_load_more_loaded_no_more=0x7f08001f;

        public static final int cube_views_load_more_loading=0x7f080020;

        public static final int custom=0x7f080078;

        public static final int custom_del=0x7f080079;

        public static final int custom_list=0x7f08007a;

        public static final int custom_success=0x7f08007b;

        public static final int dail=0x7f08007c;

        public static final int dail_tel=0x7f08007d;

        public static final int daily_ranking=0x7f08007e;

        public static final int data_error=0x7f08007f;

        public static final int date=0x7f080080;

        public static final int day_attend_detail=0x7f080081;

        public static final int day_rank=0x7f080082;

        public static final int del_message=0x7f080083;

        public static final int depart_attend_statistics=0x7f080084;

        public static final int department=0x7f080085;

        public static final int department_list=0x7f080086;

        public static final int direct_filling=0x7f080087;

        public static final int director=0x7f080088;

        public static final int director_hint=0x7f080089;

        public static final int edit_dep=0x7f08008a;

        public static final int elastic=0x7f08008b;

        public static final int elastic_hours=0x7f08008c;

        public static final int elastic_hours_rule=0x7f08008d;

        public static final int email=0x7f08008e;

        public static final int email_choose=0x7f08008f;

        public static final int email_fill=0x7f080090;

        public static final int emergency_contact=0x7f080091;

        public static final int emergency_contact_tel=0x7f080092;

        public static final int employees_join_way=0x7f080093;

        public static final int end_time=0x7f080094;

        public static final int enterprise_invit_code=0x7f080095;

        public static final int error_view_click_to_refresh=0x7f080096;

        public static final int error_view_load_error_click_to_refresh=0x7f080097;

        public static final int error_view_loading=0x7f080098;

        public static final int error_view_network_error_click_to_refresh=0x7f080099;

        public static final int error_view_no_data=0x7f08009a;

        public static final int ex_hint=0x7f08009b;

        public static final int exit_message=0x7f08009c;

        public static final int explain=0x7f08009d;

        public static final int feed_back=0x7f08009e;

        public static final int feedback_type=0x7f08009f;

        public static final int fill_company_card_num=0x7f0800a0;

        public static final int fill_company_name_tip=0x7f0800a1;

        public static final int fill_contact=0x7f0800a2;

        public static final int fill_contact_tel=0x7f0800a3;

        public static final int fill_department=0x7f0800a4;

        public static final int fill_info_tip=0x7f0800a5;

        public static final int fill_job=0x7f0800a6;

        public static final int fill_remark=0x7f0800a7;

        public static final int fill_title=0x7f0800a8;

        public static final int fill_type=0x7f0800a9;

        public static final int fill_val_period=0x7f0800aa;

        public static final int find_psw=0x7f0800ab;

        public static final int fll_range=0x7f0800ac;

        public static final int free=0x7f0800ad;

        public static final int free_hours=0x7f0800ae;

        public static final int free_hours_rule=0x7f0800af;

        public static final int get_photo_error=0x7f0800b0;

        public static final int get_vcode=0x7f0800b1;

        public static final int gps_join=0x7f0800b2;

        public static final int head=0x7f0800b3;

        public static final int hello_world=0x7f0800b4;

        public static final int her_customized=0x7f0800b5;

        public static final int her_wishlist=0x7f0800b6;

        public static final int home_friend_text=0x7f0800b7;

        public static final int home_main_text=0x7f0800b8;

        public static final int home_mine_text=0x7f0800b9;

        public static final int home_scenery_text=0x7f0800ba;

        public static final int hotel_add=0x7f0800bb;

        public static final int hotel_info=0x7f0800bc;

        public static final int hotel_phone=0x7f0800bd;

        public static final int hotel_qrcode=0x7f0800be;

        public static final int hotel_select=0x7f0800bf;

        public static final int hotel_sign=0x7f0800c0;

        public static final int idcard_no=0x7f0800c1;

        public static final int idcard_type=0x7f0800c2;

        public static final int input_hint=0x7f0800c3;

        public static final int invit_code_join=0x7f0800c4;

        public static final int invoice_title=0x7f0800c5;

        public static final int invoice_title_fill=0x7f0800c6;

        public static final int isAgreed=0x7f0800c7;

        public static final int isPass=0x7f0800c8;

        public static final int job=0x7f0800c9;

        public static final int join_company=0x7f0800ca;

        public static final int join_in_by_qrcode=0x7f0800cb;

        public static final int join_in_setting=0x7f0800cc;

        public static final int join_new_company=0x7f0800cd;

        public static final int join_user=0x7f0800ce;

        public static final int kernel_time=0x7f0800cf;

        public static final int label_member_gold=0x7f0800d0;

        public static final int label_member_key=0x7f0800d1;

        public static final int label_member_scores=0x7f0800d2;

        public static final int label_member_ticket=0x7f0800d3;

        public static final int large_custom=0x7f0800d4;

        public static final int late=0x7f0800d5;

        public static final int leave=0x7f0800d6;

        public static final int leave_apply_list=0x7f0800d7;

        public static final int leave_check=0x7f0800d8;

        public static final int leave_check_list=0x7f0800d9;

        public static final int leave_time=0x7f0800da;

        public static final int license=0x7f0800db;

        public static final int license_num=0x7f0800dc;

        public static final int license_num_fill=0x7f0800dd;

        public static final int list=0x7f0800de;

        public static final int loading=0x7f0800df;

        public static final int loading_no_more=0x7f0800e0;

        public static final int location=0x7f0800e1;

        public static final int login_out=0x7f0800e2;

        public static final int lunch_time=0x7f0800e3;

        public static final int mailing_address=0x7f0800e4;

        public static final int mailing_address_fill=0x7f0800e5;

        public static final int map_add=0x7f0800e6;

        public static final int member_dev=0x7f0800e7;

        public static final int member_info=0x7f0800e8;

        public static final int member_list=0x7f0800e9;

        public static final int member_mark=0x7f0800ea;

        public static final int member_mark_fill=0x7f0800eb;

        public static final int member_tag=0x7f0800ec;

        public static final int message_dev=0x7f0800ed;

        public static final int month_attend_all=0x7f0800ee;

        public static final int month_rank=0x7f0800ef;

        public static final int monthly_ranking=0x7f0800f0;

        public static final int must_share=0x7f0800f1;

        public static final int must_tips=0x7f0800f2;

        public static final int my_balance=0x7f0800f3;

        public static final int my_contribution=0x7f0800f4;

        public static final int my_customized=0x7f0800f5;

        public static final int my_info=0x7f0800f6;

        public static final int my_info_setting=0x7f0800f7;

        public static final int my_message=0x7f0800f8;

        public static final int my_order=0x7f0800f9;

        public static final int my_red_packet=0x7f0800fa;

        public static final int my_shop=0x7f0800fb;

        public static final int my_study_order=0x7f0800fc;

        public static final int my_studytour=0x7f0800fd;

        public static final int my_travel_coupons=0x7f0800fe;

        public static final int my_wishlist=0x7f0800ff;

        public static final int name=0x7f080100;

        public static final int name1=0x7f080101;

        public static final int name_fill=0x7f080102;

        public static final int name_hint=0x7f080103;

        public static final int nameof=0x7f080104;

        public static final int new_msg_nocice=0x7f080105;

        public static final int next_reviewer=0x7f080106;

        public static final int no_note=0x7f080107;

        public static final int no_remark=0x7f080108;

        public static final int noagreed=0x7f080109;

        public static final int note=0x7f08010a;

        public static final int null_location=0x7f08010b;

        public static final int null_person=0x7f08010c;

        public static final int occupancy_benefits=0x7f08010d;

        public static final int off_duty=0x7f08010e;

        public static final int office=0x7f08010f;

        public static final int office_hours=0x7f080110;

        public static final int office_hours_rule=0x7f080111;

        public static final int onoff_duty_check=0x7f080112;

        public static final int order_cancel=0x7f080113;

        public static final int order_detail=0x7f080114;

        public static final int own_company=0x7f080115;

        public static final int parenting_custom=0x7f080116;

        public static final int pay_result=0x7f080117;

        public static final int person_attend_detail=0x7f080118;

        public static final int person_attend_statistics=0x7f080119;

        public static final int person_custom=0x7f08011a;

        public static final int person_sign=0x7f08011b;

        public static final int personality_signature=0x7f08011c;

        public static final int phone=0x7f08011d;

        public static final int phone_fill=0x7f08011e;

        public static final int phone_hint=0x7f08011f;

        public static final int phone_number=0x7f080120;

        public static final int place=0x7f080121;

        public static final int pos_name=0x7f080122;

        public static final int position_hint=0x7f080123;

        public static final int proposer=0x7f080124;

        public static final int psw_hint=0x7f080125;

        public static final int pull_to_refresh_from_bottom_pull_label=0x7f080003;

        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f080004;

        public static final int pull_to_refresh_from_bottom_release_label=0x7f080005;

        public static final int pull_to_refresh_pull_label=0x7f080000;

        public static final int pull_to_refresh_refreshing_label=0x7f080001;

        public static final int pull_to_refresh_release_label=0x7f080002;

        public static final int pull_to_refresh_tap_label=0x7f080126;

        public static final int qq=0x7f080127;

        public static final int qq_choose=0x7f080128;

        public static final int qr_scan=0x7f080129;

        public static final int qr_scan_tips=0x7f08012a;

        public static final int random_checks=0x7f08012b;

        public static final int range=0x7f08012c;

        public static final int re_fresh=0x7f08012d;

        public static final int real_name=0x7f08012e;

        public static final int reasons=0x7f08012f;

        public static final int red_dot=0x7f080130;

        public static final int red_packet=0x7f080131;

        public static final int refund_label=0x7f080132;

        public static final int refund_money_label=0x7f080133;

        public static final int refund_success_tip=0x7f080134;

        public static final int remark=0x7f080135;

        public static final int request_error=0x7f080136;

        public static final int reset_invit_code=0x7f080137;

        public static final int result=0x7f080138;

        public static final int rule_name=0x7f080139;

        public static final int rule_type=0x7f08013a;

        public static final int save=0x7f08013b;

        public static final int scan_bus_card=0x7f08013c;

        public static final int scores=0x7f08013d;

        public static final int scores_receiver=0x7f08013e;

        public static final int select_dep=0x7f08013f;

        public static final int select_photo=0x7f080140;

        public static final int select_verifer=0x7f080141;

        public static final int send_gift=0x7f080142;

        public static final int service_tel=0x7f080143;

        public static final int setting=0x7f080144;

        public static final int sex=0x7f080145;

        public static final int sign_hotel=0x7f080146;

        public static final int sign_in=0x7f080147;

        public static final int sign_time=0x7f080148;

        public static final int sign_time_effective=0x7f080149;

        public static final int signin_signout=0x7f08014a;

        public static final int signin_valid=0x7f08014b;

        public static final int signout_valid=0x7f08014c;

        public static final int signtime=0x7f08014d;

        public static final int ssdk_alipay=0x7f08014e;

        public static final int ssdk_alipay_client_inavailable=0x7f08014f;

        public static final int ssdk_baidutieba=0x7f080150;

        public static final int ssdk_baidutieba_client_inavailable=0x7f080151;

        public static final int ssdk_bluetooth=0x7f080152;

        public static final int ssdk_douban=0x7f080153;

        public static final int ssdk_dropbox=0x7f080154;

        public static final int ssdk_email=0x7f080155;

        public static final int ssdk_evernote=0x7f080156;

        public static final int ssdk_facebook=0x7f080157;

        public static final int ssdk_facebookmessenger=0x7f080158;

        public static final int ssdk_flickr=0x7f080159;

        public static final int ssdk_foursquare=0x7f08015a;

        public static final int ssdk_google_plus_client_inavailable=0x7f08015b;

        public static final int ssdk_googleplus=0x7f08015c;

        public static final int ssdk_instagram=0x7f08015d;

        public static final int ssdk_instagram_client_inavailable=0x7f08015e;

        public static final int ssdk_instapager_email_or_password_incorrect=0x7f08015f;

        public static final int ssdk_instapager_login_html=0x7f080160;

        public static final int ssdk_instapaper=0x7f080161;

        public static final int ssdk_instapaper_email=0x7f080162;

        public static final int ssdk_instapaper_login=0x7f080163;

        public static final int ssdk_instapaper_logining=0x7f080164;

        public static final int ssdk_instapaper_pwd=0x7f080165;

        public static final int ssdk_kaixin=0x7f080166;

        public static final int ssdk_kakaostory=0x7f080167;

        public static final int ssdk_kakaostory_client_inavailable=0x7f080168;

        public static final int ssdk_kakaotalk=0x7f080169;

        public static final int ssdk_kakaotalk_client_inavailable=0x7f08016a;

        public static final int ssdk_laiwang=0x7f08016b;

        public static final int ssdk_laiwang_client_inavailable=0x7f08016c;

        public static final int ssdk_laiwangmoments=0x7f08016d;

        public static final int ssdk_line=0x7f08016e;

        public static final int ssdk_line_client_inavailable=0x7f08016f;

        public static final int ssdk_linkedin=0x7f080170;

        public static final int ssdk_mingdao=0x7f080171;

        public static final int ssdk_mingdao_share_content=0x7f080172;

        public static final int ssdk_neteasemicroblog=0x7f080173;

        public static final int ssdk_oks_cancel=0x7f080174;

        public static final int ssdk_oks_finish=0x7f080175;

        public static final int ssdk_oks_list_friends=0x7f080176;

        public static final int ssdk_oks_multi_share=0x7f080177;

        public static final int ssdk_oks_pull_to_refresh=0x7f080178;

        public static final int ssdk_oks_refreshing=0x7f080179;

        public static final int ssdk_oks_release_to_refresh=0x7f08017a;

        public static final int ssdk_oks_select_a_friend=0x7f08017b;

        public static final int ssdk_oks_select_one_plat_at_least=0x7f08017c;

        public static final int ssdk_oks_shake2share=0x7f08017d;

        public static final int ssdk_oks_share=0x7f08017e;

        public static final int ssdk_oks_share_canceled=0x7f08017f;

        public static final int ssdk_oks_share_completed=0x7f080180;

        public static final int ssdk_oks_share_failed=0x7f080181;

        public static final int ssdk_oks_share_to=0x7f080182;

        public static final int ssdk_oks_sharing=0x7f080183;

        public static final int ssdk_pinterest=0x7f080184;

        public static final int ssdk_pinterest_client_inavailable=0x7f080185;

        public static final int ssdk_pocket=0x7f080186;

        public static final int ssdk_qq=0x7f080187;

        public static final int ssdk_qq_client_inavailable=0x7f080188;

        public static final int ssdk_qzone=0x7f080189;

        public static final int ssdk_renren=0x7f08018a;

        public static final int ssdk_share_to_baidutieba=0x7f08018b;

        public static final int ssdk_share_to_mingdao=0x7f08018c;

        public static final int ssdk_share_to_qq=0x7f08018d;

        public static final int ssdk_share_to_qzone=0x7f08018e;

        public static final int ssdk_share_to_qzone_default=0x7f08018f;

        public static final int ssdk_shortmessage=0x7f080190;

        public static final int ssdk_sinaweibo=0x7f080191;

        public static final int ssdk_sohumicroblog=0x7f080192;

        public static final int ssdk_sohusuishenkan=0x7f080193;

        public static final int ssdk_tencentweibo=0x7f080194;

        public static final int ssdk_tumblr=0x7f080195;

        public static final int ssdk_twitter=0x7f080196;

        public static final int ssdk_use_login_button=0x7f080197;

        public static final int ssdk_vkontakte=0x7f080198;

        public static final int ssdk_website=0x7f080199;

        public static final int ssdk_wechat=0x7f08019a;

        public static final int ssdk_wechat_client_inavailable=0x7f08019b;

        public static final int ssdk_wechatfavorite=0x7f08019c;

        public static final int ssdk_wechatmoments=0x7f08019d;

        public static final int ssdk_weibo_oauth_regiseter=0x7f08019e;

        public static final int ssdk_weibo_upload_content=0x7f08019f;

        public static final int ssdk_whatsapp=0x7f0801a0;

        public static final int ssdk_whatsapp_client_inavailable=0x7f0801a1;

        public static final int ssdk_yixin=0x7f0801a2;

        public static final int ssdk_yixin_client_inavailable=0x7f0801a3;

        public static final int ssdk_yixinmoments=0x7f0801a4;

        public static final int ssdk_youdao=0x7f0801a5;

        public static final int staff_summary_table=0x7f0801a6;

        public static final int start_time=0x7f0801a7;

        public static final int storeinfo=0x7f0801a8;

        public static final int superior_departments=0x7f0801a9;

        public static final int sure=0x7f0801aa;

        public static final int sure_order=0x7f0801ab;

        public static final int sure_submit=0x7f0801ac;

        public static final int tag_count=0x7f0801ad;

        public static final int tb_munion_tip_download_prefix=0x7f0801ae;

        public static final int time=0x7f0801af;

        public static final int time_absenteeism=0x7f0801b0;

        public static final int time_line=0x7f0801b1;

        public static final int time_overtime=0x7f0801b2;

        public static final int timeout_duty=0x7f0801b3;

        public static final int tip_network_error=0x7f0801b4;

        public static final int title=0x7f0801b5;

        public static final int title_aboutus=0x7f0801b6;

        public static final int title_pay=0x7f0801b7;

        public static final int title_scenery_detail=0x7f0801b8;

        public static final int to=0x7f0801b9;

        public static final int total_money=0x7f0801ba;

        public static final int total_person_count=0x7f0801bb;

        public static final int tucao=0x7f0801bc;

        public static final int type=0x7f0801bd;

        public static final int umeng_common_action_cancel=0x7f080021;

        public static final int umeng_common_action_continue=0x7f080022;

        public static final int umeng_common_action_info_exist=0x7f080023;

        public static final int umeng_common_action_pause=0x7f080024;

        public static final int umeng_common_download_failed=0x7f080025;

        public static final int umeng_common_download_finish=0x7f080026;

        public static final int umeng_common_download_notification_prefix=0x7f080027;

        public static final int umeng_common_icon=0x7f0801be;

        public static final int umeng_common_info_interrupt=0x7f080028;

        public static final int umeng_common_network_break_alert=0x7f080029;

        public static final int umeng_common_patch_finish=0x7f08002a;

        public static final int umeng_common_pause_notification_prefix=0x7f08002b;

        public static final int umeng_common_silent_download_finish=0x7f08002c;

        public static final int umeng_common_start_download_notification=0x7f08002d;

        public static final int umeng_common_start_patch_notification=0x7f08002e;

        public static final int umeng_example_home_btn_plus=0x7f0801bf;

        public static final int umeng_socialize_back=0x7f0801c0;

        public static final int umeng_socialize_cancel_btn_str=0x7f0801c1;

        public static final int umeng_socialize_comment=0x7f0801c2;

        public static final int umeng_socialize_comment_detail=0x7f0801c3;

        public static final int umeng_socialize_content_hint=0x7f0801c4;

        public static final int umeng_socialize_friends=0x7f0801c5;

        public static final int umeng_socialize_img_des=0x7f0801c6;

        public static final int umeng_socialize_login=0x7f0801c7;

        public static final int umeng_socialize_login_qq=0x7f0801c8;

        public static final int umeng_socialize_mail=0x7f0801c9;

        public static final int umeng_socialize_msg_hor=0x7f0801ca;

        public static final int umeng_socialize_msg_min=0x7f0801cb;

        public static final int umeng_socialize_msg_sec=0x7f0801cc;

        public static final int umeng_socialize_near_At=0x7f0801cd;

        public static final int umeng_socialize_network_break_alert=0x7f0801ce;

        public static final int umeng_socialize_send=0x7f0801cf;

        public static final int umeng_socialize_send_btn_str=0x7f0801d0;

        public static final int umeng_socialize_share=0x7f0801d1;

        public static final int umeng_socialize_share_content=0x7f0801d2;

        public static final int umeng_socialize_sina=0x7f0801d3;

        public static final int umeng_socialize_sms=0x7f0801d4;

        public static final int umeng_socialize_text_add_custom_platform=0x7f0801d5;

        public static final int umeng_socialize_text_alipay_key=0x7f0801d6;

        public static final int umeng_socialize_text_authorize=0x7f0801d7;

        public static final int umeng_socialize_text_choose_account=0x7f0801d8;

        public static final int umeng_socialize_text_comment_hint=0x7f0801d9;

        public static final int umeng_socialize_text_douban_key=0x7f0801da;

        public static final int umeng_socialize_text_evernote_key=0x7f0801db;

        public static final int umeng_socialize_text_facebook_key=0x7f0801dc;

        public static final int umeng_socialize_text_flickr_key=0x7f0801dd;

        public static final int umeng_socialize_text_foursquare_key=0x7f0801de;

        public static final int umeng_socialize_text_friend_list=0x7f0801df;

        public static final int umeng_socialize_text_googleplus_key=0x7f0801e0;

        public static final int umeng_socialize_text_instagram_key=0x7f0801e1;

        public static final int umeng_socialize_text_kakao_key=0x7f0801e2;

        public static final int umeng_socialize_text_laiwangdynamic_key=0x7f0801e3;

        public static final int umeng_socialize_text_line_key=0x7f0801e4;

        public static final int umeng_socialize_text_linkedin_key=0x7f0801e5;

        public static final int umeng_socialize_text_loading_message=0x7f0801e6;

        public static final int umeng_socialize_text_login_fail=0x7f0801e7;

        public static final int umeng_socialize_text_pinterest_key=0x7f0801e8;

        public static final int umeng_socialize_text_pocket_key=0x7f0801e9;

        public static final int umeng_socialize_text_qq_key=0x7f0801ea;

        public static final int umeng_socialize_text_qq_zone_key=0x7f0801eb;

        public static final int umeng_socialize_text_renren_key=0x7f0801ec;

        public static final int umeng_socialize_text_sina_key=0x7f0801ed;

        public static final int umeng_socialize_text_tencent_key=0x7f0801ee;

        public static final int umeng_socialize_text_tencent_no_connection=0x7f0801ef;

        public static final int umeng_socialize_text_tencent_no_install=0x7f0801f0;

        public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f0801f1;

        public static final int umeng_socialize_text_tencent_version_no_match=0x7f0801f2;

        public static final int umeng_socialize_text_tumblr_key=0x7f0801f3;

        public static final int umeng_socialize_text_twitter_key=0x7f0801f4;

        public static final int umeng_socialize_text_ucenter=0x7f0801f5;

        public static final int umeng_socialize_text_unauthorize=0x7f0801f6;

        public static final int umeng_socialize_text_visitor=0x7f0801f7;

        public static final int umeng_socialize_text_waitting=0x7f0801f8;

        public static final int umeng_socialize_text_waitting_message=0x7f0801f9;

        public static final int umeng_socialize_text_waitting_qq=0x7f0801fa;

        public static final int umeng_socialize_text_waitting_qzone=0x7f0801fb;

        public static final int umeng_socialize_text_waitting_redirect=0x7f0801fc;

        public static final int umeng_socialize_text_waitting_share=0x7f0801fd;

        public static final int umeng_socialize_text_waitting_weixin=0x7f0801fe;

        public static final int umeng_socialize_text_waitting_weixin_circle=0x7f0801ff;

        public static final int umeng_socialize_text_waitting_yixin=0x7f080200;

        public static final int umeng_socialize_text_waitting_yixin_circle=0x7f080201;

        public static final int umeng_socialize_text_weixin_circle_key=0x7f080202;

        public static final int umeng_socialize_text_weixin_key=0x7f080203;

        public static final int umeng_socialize_text_whatsapp_key=0x7f080204;

        public static final int umeng_socialize_text_ydnote_key=0x7f080205;

        public static final int umeng_socialize_text_yixin_key=0x7f080206;

        public static final int umeng_socialize_text_yixincircle_key=0x7f080207;

        public static final int umeng_socialize_tip_blacklist=0x7f080208;

        public static final int umeng_socialize_tip_loginfailed=0x7f080209;

        public static final int umeng_socialize_ucenter_login_title_guide=0x7f08020a;

        public static final int umeng_socialize_ucenter_login_title_platform=0x7f08020b;

        public static final int update_psw=0x7f08020c;

        public static final int update_userinfo=0x7f08020d;

        public static final int upload=0x7f08020e;

        public static final int use_youxuequan=0x7f08020f;

        public static final int user_info=0x7f080210;

        public static final int user_name=0x7f080211;

        public static final int val_period=0x7f080212;

        public static final int vcard=0x7f080213;

        public static final int vcard_fill=0x7f080214;

        public static final int vcode=0x7f080215;

        public static final int vcode_fill=0x7f080216;

        public static final int vcode_hint=0x7f080217;

        public static final int vcode_login=0x7f080218;

        public static final int ver_update=0x7f080219;

        public static final int verifer=0x7f08021a;

        public static final int verify_phone=0x7f08021b;

        public static final int visit=0x7f08021c;

        public static final int visit_code=0x7f08021d;

        public static final int visit_hours=0x7f08021e;

        public static final int visit_hours_rule=0x7f08021f;

        public static final int visit_less=0x7f080220;

        public static final int way=0x7f080221;

        public static final int weixin=0x7f080222;

        public static final int weixin_choose=0x7f080223;

        public static final int weixin_pay=0x7f080224;

        public static final int welcome_copyright=0x7f080225;

        public static final int wifi_add=0x7f080226;

        public static final int wifi_join=0x7f080227;

        public static final int work_less=0x7f080228;

        public static final int work_number=0x7f080229;

        public static final int work_number_hint=0x7f08022a;

        public static final int work_time=0x7f08022b;
    }
    public static final class style {
        public static final int AnimationActivity=0x7f0c0000;

        public static final int AppTheme=0x7f0c0001;

        public static final int CubeTheme_NoBackground=0x7f0c0002;

        public static final int CubeTheme_NoTitleFullScreen=0x7f0c0003;

        public static final int CubeTheme_NoWindowAniAndNoTitle=0x7f0c0004;

        public static final int Dialog=0x7f0c0005;

        public static final int MyLightDivider=0x7f0c0006;

        public static final int ProgressBarStyleLarge=0x7f0c0007;

        public static final int TabMenuText=0x7f0c0008;

        public static final int Theme_UMDefault=0x7f0c0009;

        public static final int Theme_UMDialog=0x7f0c000a;

        public static final int Transparent=0x7f0c000b;

        public static final int apptheme_plateno=0x7f0c000c;

        public static final int attend_rank_content=0x7f0c000d;

        public static final int attend_rank_content2=0x7f0c000e;

        public static final int attend_rank_title=0x7f0c000f;

        public static final int blue_small_rect_btn=0x7f0c0010;

        public static final int blue_small_small_rect_btn=0x7f0c0011;

        public static final int common_blue_btn=0x7f0c0012;

        public static final int common_btn=0x7f0c0013;

        public static final int common_gray_btn=0x7f0c0014;

        public static final int common_orange_btn=0x7f0c0015;

        public static final int dialog_plateno=0x7f0c0016;

        public static final int green_light_small_rect_btn=0x7f0c0017;

        public static final int home_studytour_rb=0x7f0c0018;

        public static final int iphone_ui_anim=0x7f0c0019;

        public static final int key_text=0x7f0c001a;

        public static final int loaddialog=0x7f0c001b;

        public static final int loading=0x7f0c001c;

        public static final int loginTabText=0x7f0c001d;

        public static final int memberStyleTab=0x7f0c001e;

        public static final int orange_btn=0x7f0c001f;

        public static final int orange_small_rect_btn=0x7f0c0020;

        public static final int pay_layout=0x7f0c0021;

        public static final int picdialog=0x7f0c0022;

        public static final int rangle_common_btn=0x7f0c0023;

        public static final int red_small_rect_btn=0x7f0c0024;

        public static final int reqeust_wait_progressbar=0x7f0c0025;

        public static final int sex_rb=0x7f0c0026;

        public static final int sign_up_form=0x7f0c0027;

        public static final int small_rect_btn=0x7f0c0028;

        public static final int tab_attend=0x7f0c0029;

        public static final int text_flag_01=0x7f0c002a;

        public static final int title_style=0x7f0c002b;

        public static final int title_text=0x7f0c002c;

        public static final int umeng_socialize_action_bar_item_im=0x7f0c002d;

        public static final int umeng_socialize_action_bar_item_tv=0x7f0c002e;

        public static final int umeng_socialize_action_bar_itemlayout=0x7f0c002f;

        public static final int umeng_socialize_dialog_anim_fade=0x7f0c0030;

        public static final int umeng_socialize_dialog_animations=0x7f0c0031;

        public static final int umeng_socialize_divider=0x7f0c0032;

        public static final int umeng_socialize_edit_padding=0x7f0c0033;

        public static final int umeng_socialize_list_item=0x7f0c0034;

        public static final int umeng_socialize_popup_dialog=0x7f0c0035;

        public static final int umeng_socialize_popup_dialog_anim=0x7f0c0036;

        public static final int umeng_socialize_shareboard_animation=0x7f0c0037;

        public static final int verticalDivider=0x7f0c0038;

        public static final int weekName=0x7f0c0039;
    }
    public static final class styleable {
        /** Attributes that can be used with a CalendarView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #CalendarView_item_check_background com.renromex.attend:item_check_background}</code></td><td></td></tr>
         <tr><td><code>{@link #CalendarView_state_one com.renromex.attend:state_one}</code></td><td></td></tr>
         <tr><td><code>{@link #CalendarView_state_tow com.renromex.attend:state_tow}</code></td><td></td></tr>
         </table>
         @see #CalendarView_item_check_background
         @see #CalendarView_state_one
         @see #CalendarView_state_tow
         */
        public static final int[] CalendarView={0x7f010000,
                0x7f010001, 0x7f010002};

        public static final int CalendarView_item_check_background=0;

        public static final int CalendarView_state_one=1;

        public static final int CalendarView_state_tow=2;

        /** Attributes that can be used with a CircleImageView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #CircleImageView_border_color com.renromex.attend:border_color}</code></td><td> 边框颜色 </td></tr>
         <tr><td><code>{@link #CircleImageView_border_width com.renromex.attend:border_width}</code></td><td></td></tr>
         </table>
         @see #CircleImageView_border_color
         @see #CircleImageView_border_width
         */
        public static final int[] CircleImageView={0x7f010003,
                0x7f010004};

        public static final int CircleImageView_border_color=1;

        public static final int CircleImageView_border_width=0;

        /** Attributes that can be used with a CircleProgressBar.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #CircleProgressBar_circlepb_no_pass_color com.renromex.attend:circlepb_no_pass_color}</code></td><td></td></tr>
         <tr><td><code>{@link #CircleProgressBar_circlepb_pass_color com.renromex.attend:circlepb_pass_color}</code></td><td></td></tr>
         <tr><td><code>{@link #CircleProgressBar_circlepb_text_color com.renromex.attend:circlepb_text_color}</code></td><td></td></tr>
         </table>
         @see #CircleProgressBar_circlepb_no_pass_color
         @see #CircleProgressBar_circlepb_pass_color
         @see #CircleProgressBar_circlepb_text_color
         */
        public static final int[] CircleProgressBar={0x7f010005,
                0x7f010006, 0x7f010007};

        public static final int CircleProgressBar_circlepb_no_pass_color=2;

        public static final int CircleProgressBar_circlepb_pass_color=1;

        public static final int CircleProgressBar_circlepb_text_color=0;

        /** Attributes that can be used with a ClearableEditText.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #ClearableEditText_android_hint android:hint}</code></td><td></td></tr>
         <tr><td><code>{@link #ClearableEditText_android_inputType android:inputType}</code></td><td></td></tr>
         <tr><td><code>{@link #ClearableEditText_android_lines android:lines}</code></td><td></td></tr>
         <tr><td><code>{@link #ClearableEditText_android_singleLine android:singleLine}</code></td><td></td></tr>
         <tr><td><code>{@link #ClearableEditText_android_textColor android:textColor}</code></td><td></td></tr>
         <tr><td><code>{@link #ClearableEditText_android_textColorHint android:textColorHint}</code></td><td></td></tr>
         <tr><td><code>{@link #ClearableEditText_android_textSize android:textSize}</code></td><td></td></tr>
         <tr><td><code>{@link #ClearableEditText_clearable_background com.renromex.attend:clearable_background}</code></td><td></td></tr>
         <tr><td><code>{@link #ClearableEditText_clearable_has_magnifier com.renromex.attend:clearable_has_magnifier}</code></td><td></td></tr>
         <tr><td><code>{@link #ClearableEditText_clearable_max_length com.renromex.attend:clearable_max_length}</code></td><td></td></tr>
         </table>
         @see #ClearableEditText_android_hint
         @see #ClearableEditText_android_inputType
         @see #ClearableEditText_android_lines
         @see #ClearableEditText_android_singleLine
         @see #ClearableEditText_android_textColor
         @see #ClearableEditText_android_textColorHint
         @see #ClearableEditText_android_textSize
         @see #ClearableEditText_clearable_background
         @see #ClearableEditText_clearable_has_magnifier
         @see #ClearableEditText_clearable_max_length
         */
        public static final int[] ClearableEditText={0x01010095,
                0x01010098, 0x0101009a, 0x01010150,
                0x01010154, 0x0101015d, 0x01010220,
                0x7f010008, 0x7f010009, 0x7f01000a};

        public static final int ClearableEditText_android_hint=3;

        public static final int ClearableEditText_android_inputType=6;

        public static final int ClearableEditText_android_lines=4;

        public static final int ClearableEditText_android_singleLine=5;

        public static final int ClearableEditText_android_textColor=1;

        public static final int ClearableEditText_android_textColorHint=2;

        public static final int ClearableEditText_android_textSize=0;

        public static final int ClearableEditText_clearable_background=9;

        public static final int ClearableEditText_clearable_has_magnifier=8;

        public static final int ClearableEditText_clearable_max_length=7;

        /** Attributes that can be used with a CommonInput.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #CommonInput_hintStr com.renromex.attend:hintStr}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonInput_inputMaxLength com.renromex.attend:inputMaxLength}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonInput_inputTag com.renromex.attend:inputTag}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonInput_inputTitle com.renromex.attend:inputTitle}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonInput_isBottomInput com.renromex.attend:isBottomInput}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonInput_isClickable com.renromex.attend:isClickable}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonInput_isHasCheckBox com.renromex.attend:isHasCheckBox}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonInput_isItemPhone com.renromex.attend:isItemPhone}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonInput_itemIconRes com.renromex.attend:itemIconRes}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonInput_itemTitleRes com.renromex.attend:itemTitleRes}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonInput_titleTextColor com.renromex.attend:titleTextColor}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonInput_titleTextSize com.renromex.attend:titleTextSize}</code></td><td></td></tr>
         </table>
         @see #CommonInput_hintStr
         @see #CommonInput_inputMaxLength
         @see #CommonInput_inputTag
         @see #CommonInput_inputTitle
         @see #CommonInput_isBottomInput
         @see #CommonInput_isClickable
         @see #CommonInput_isHasCheckBox
         @see #CommonInput_isItemPhone
         @see #CommonInput_itemIconRes
         @see #CommonInput_itemTitleRes
         @see #CommonInput_titleTextColor
         @see #CommonInput_titleTextSize
         */
        public static final int[] CommonInput={0x7f01000b,
                0x7f01000c, 0x7f01000d, 0x7f01000e,
                0x7f01000f, 0x7f010010, 0x7f010011,
                0x7f010012, 0x7f010013, 0x7f010014,
                0x7f010015, 0x7f010016};

        public static final int CommonInput_hintStr=7;

        public static final int CommonInput_inputMaxLength=11;

        public static final int CommonInput_inputTag=4;

        public static final int CommonInput_inputTitle=3;

        public static final int CommonInput_isBottomInput=5;

        public static final int CommonInput_isClickable=8;

        public static final int CommonInput_isHasCheckBox=0;

        public static final int CommonInput_isItemPhone=9;

        public static final int CommonInput_itemIconRes=6;

        public static final int CommonInput_itemTitleRes=10;

        public static final int CommonInput_titleTextColor=1;

        public static final int CommonInput_titleTextSize=2;

        /** Attributes that can be used with a CommonItem.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #CommonItem_arrowResId com.renromex.attend:arrowResId}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItem_hasArrow com.renromex.attend:hasArrow}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItem_hasDot com.renromex.attend:hasDot}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItem_hasRed com.renromex.attend:hasRed}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItem_isBottom com.renromex.attend:isBottom}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItem_isTopLineShow com.renromex.attend:isTopLineShow}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItem_itemContent com.renromex.attend:itemContent}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItem_itemIcon com.renromex.attend:itemIcon}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItem_item_view_color com.renromex.attend:item_view_color}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItem_titleName com.renromex.attend:titleName}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItem_titleTag com.renromex.attend:titleTag}</code></td><td></td></tr>
         </table>
         @see #CommonItem_arrowResId
         @see #CommonItem_hasArrow
         @see #CommonItem_hasDot
         @see #CommonItem_hasRed
         @see #CommonItem_isBottom
         @see #CommonItem_isTopLineShow
         @see #CommonItem_itemContent
         @see #CommonItem_itemIcon
         @see #CommonItem_item_view_color
         @see #CommonItem_titleName
         @see #CommonItem_titleTag
         */
        public static final int[] CommonItem={0x7f010017,
                0x7f010018, 0x7f010019, 0x7f01001a,
                0x7f01001b, 0x7f01001c, 0x7f01001d,
                0x7f01001e, 0x7f01001f, 0x7f010020,
                0x7f010021};

        public static final int CommonItem_arrowResId=7;

        public static final int CommonItem_hasArrow=4;

        public static final int CommonItem_hasDot=5;

        public static final int CommonItem_hasRed=8;

        public static final int CommonItem_isBottom=3;

        public static final int CommonItem_isTopLineShow=10;

        public static final int CommonItem_itemContent=2;

        public static final int CommonItem_itemIcon=6;

        public static final int CommonItem_item_view_color=9;

        public static final int CommonItem_titleName=0;

        public static final int CommonItem_titleTag=1;

        /** Attributes that can be used with a CommonItemInput.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #CommonItemInput_ItemInputContent com.renromex.attend:ItemInputContent}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItemInput_ItemInputHint com.renromex.attend:ItemInputHint}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItemInput_ItemInputOper com.renromex.attend:ItemInputOper}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItemInput_ItemInputTitle com.renromex.attend:ItemInputTitle}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItemInput_cii_maxLength com.renromex.attend:cii_maxLength}</code></td><td></td></tr>
         <tr><td><code>{@link #CommonItemInput_isPhone com.renromex.attend:isPhone}</code></td><td></td></tr>
         </table>
         @see #CommonItemInput_ItemInputContent
         @see #CommonItemInput_ItemInputHint
         @see #CommonItemInput_ItemInputOper
         @see #CommonItemInput_ItemInputTitle
         @see #CommonItemInput_cii_maxLength
         @see #CommonItemInput_isPhone
         */
        public static final int[] CommonItemInput={0x7f010022,
                0x7f010023, 0x7f010024, 0x7f010025,
                0x7f010026, 0x7f010027};

        public static final int CommonItemInput_ItemInputContent=2;

        public static final int CommonItemInput_ItemInputHint=1;

        public static final int CommonItemInput_ItemInputOper=3;

        public static final int CommonItemInput_ItemInputTitle=0;

        public static final int CommonItemInput_cii_maxLength=5;

        public static final int CommonItemInput_isPhone=4;

        /** Attributes that can be used with a CommonTitleTip.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #CommonTitleTip_titleNameTip com.renromex.attend:titleNameTip}</code></td><td></td></tr>
         </table>
         @see #CommonTitleTip_titleNameTip
         */
        public static final int[] CommonTitleTip={0x7f010028};

        public static final int CommonTitleTip_titleNameTip=0;

        /** Attributes that can be used with a DotView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #DotView_dot_radius com.renromex.attend:dot_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #DotView_dot_selected_color com.renromex.attend:dot_selected_color}</code></td><td></td></tr>
         <tr><td><code>{@link #DotView_dot_span com.renromex.attend:dot_span}</code></td><td></td></tr>
         <tr><td><code>{@link #DotView_dot_unselected_color com.renromex.attend:dot_unselected_color}</code></td><td></td></tr>
         </table>
         @see #DotView_dot_radius
         @see #DotView_dot_selected_color
         @see #DotView_dot_span
         @see #DotView_dot_unselected_color
         */
        public static final int[] DotView={0x7f010029,
                0x7f01002a, 0x7f01002b, 0x7f01002c};

        public static final int DotView_dot_radius=0;

        public static final int DotView_dot_selected_color=3;

        public static final int DotView_dot_span=1;

        public static final int DotView_dot_unselected_color=2;

        /** Attributes that can be used with a MoreActionView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #MoreActionView_more_action_dot_color com.renromex.attend:more_action_dot_color}</code></td><td></td></tr>
         <tr><td><code>{@link #MoreActionView_more_action_dot_radius com.renromex.attend:more_action_dot_radius}</code></td><td></td></tr>
         <tr><td><code>{@link #MoreActionView_more_action_dot_span com.renromex.attend:more_action_dot_span}</code></td><td></td></tr>
         </table>
         @see #MoreActionView_more_action_dot_color
         @see #MoreActionView_more_action_dot_radius
         @see #MoreActionView_more_action_dot_span
         */
        public static final int[] MoreActionView={0x7f01002d,
                0x7f01002e, 0x7f01002f};

        public static final int MoreActionView_more_action_dot_color=2;

        public static final int MoreActionView_more_action_dot_radius=0;

        public static final int MoreActionView_more_action_dot_span=1;

        /** Attributes that can be used with a PagerSlidingTabStrip.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #PagerSlidingTabStrip_dividerColor com.renromex.attend:dividerColor}</code></td><td></td></tr>
         <tr><td><code>{@link #PagerSlidingTabStrip_dividerPaddings com.renromex.attend:dividerPaddings}</code></td><td></td></tr>
         <tr><td><code>{@link #PagerSlidingTabStrip_indicatorColor com.renromex.attend:indicatorColor}</code></td><td></td></tr>
         <tr><td><code>{@link #PagerSlidingTabStrip_indicatorHeight com.renromex.attend:indicatorHeight}</code></td><td></td></tr>
         <tr><td><code>{@link #PagerSlidingTabStrip_scrollOffset com.renromex.attend:scrollOffset}</code></td><td></td></tr>
         <tr><td><code>{@link #PagerSlidingTabStrip_shouldExpand com.renromex.attend:shouldExpand}</code></td><td></td></tr>
         <tr><td><code>{@link #PagerSlidingTabStrip_tabBackground com.renromex.attend:tabBackground}</code></td><td></td></tr>
         <tr><td><code>{@link #PagerSlidingTabStrip_tabPaddingLeftRight com.renromex.attend:tabPaddingLeftRight}</code></td><td></td></tr>
         <tr><td><code>{@link #PagerSlidingTabStrip_textAllCapss com.renromex.attend:textAllCapss}</code></td><td></td></tr>
         <tr><td><code>{@link #PagerSlidingTabStrip_underlineColor com.renromex.attend:underlineColor}</code></td><td></td></tr>
         <tr><td><code>{@link #PagerSlidingTabStrip_underlineHeight com.renromex.attend:underlineHeight}</code></td><td></td></tr>
         </table>
         @see #PagerSlidingTabStrip_dividerColor
         @see #PagerSlidingTabStrip_dividerPaddings
         @see #PagerSlidingTabStrip_indicatorColor
         @see #PagerSlidingTabStrip_indicatorHeight
         @see #PagerSlidingTabStrip_scrollOffset
         @see #PagerSlidingTabStrip_shouldExpand
         @see #PagerSlidingTabStrip_tabBackground
         @see #PagerSlidingTabStrip_tabPaddingLeftRight
         @see #PagerSlidingTabStrip_textAllCapss
         @see #PagerSlidingTabStrip_underlineColor
         @see #PagerSlidingTabStrip_underlineHeight
         */
        public static final int[] PagerSlidingTabStrip={0x7f010030,
                0x7f010031, 0x7f010032, 0x7f010033,
                0x7f010034, 0x7f010035, 0x7f010036,
                0x7f010037, 0x7f010038, 0x7f010039,
                0x7f01003a};

        public static final int PagerSlidingTabStrip_dividerColor=2;

        public static final int PagerSlidingTabStrip_dividerPaddings=5;

        public static final int PagerSlidingTabStrip_indicatorColor=0;

        public static final int PagerSlidingTabStrip_indicatorHeight=3;

        public static final int PagerSlidingTabStrip_scrollOffset=7;

        public static final int PagerSlidingTabStrip_shouldExpand=9;

        public static final int PagerSlidingTabStrip_tabBackground=8;

        public static final int PagerSlidingTabStrip_tabPaddingLeftRight=6;

        public static final int PagerSlidingTabStrip_textAllCapss=10;

        public static final int PagerSlidingTabStrip_underlineColor=1;

        public static final int PagerSlidingTabStrip_underlineHeight=4;

        /** Attributes that can be used with a PtrClassicHeader.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #PtrClassicHeader_ptr_rotate_ani_time com.renromex.attend:ptr_rotate_ani_time}</code></td><td></td></tr>
         </table>
         @see #PtrClassicHeader_ptr_rotate_ani_time
         */
        public static final int[] PtrClassicHeader={0x7f01003b};

        public static final int PtrClassicHeader_ptr_rotate_ani_time=0;

        /** Attributes that can be used with a PtrFrameLayout.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #PtrFrameLayout_ptr_content com.renromex.attend:ptr_content}</code></td><td></td></tr>
         <tr><td><code>{@link #PtrFrameLayout_ptr_duration_to_close com.renromex.attend:ptr_duration_to_close}</code></td><td></td></tr>
         <tr><td><code>{@link #PtrFrameLayout_ptr_duration_to_close_header com.renromex.attend:ptr_duration_to_close_header}</code></td><td></td></tr>
         <tr><td><code>{@link #PtrFrameLayout_ptr_header com.renromex.attend:ptr_header}</code></td><td></td></tr>
         <tr><td><code>{@link #PtrFrameLayout_ptr_keep_header_when_refresh com.renromex.attend:ptr_keep_header_when_refresh}</code></td><td></td></tr>
         <tr><td><code>{@link #PtrFrameLayout_ptr_pull_to_fresh com.renromex.attend:ptr_pull_to_fresh}</code></td><td></td></tr>
         <tr><td><code>{@link #PtrFrameLayout_ptr_ratio_of_header_height_to_refresh com.renromex.attend:ptr_ratio_of_header_height_to_refresh}</code></td><td></td></tr>
         <tr><td><code>{@link #PtrFrameLayout_ptr_resistance com.renromex.attend:ptr_resistance}</code></td><td></td></tr>
         </table>
         @see #PtrFrameLayout_ptr_content
         @see #PtrFrameLayout_ptr_duration_to_close
         @see #PtrFrameLayout_ptr_duration_to_close_header
         @see #PtrFrameLayout_ptr_header
         @see #PtrFrameLayout_ptr_keep_header_when_refresh
         @see #PtrFrameLayout_ptr_pull_to_fresh
         @see #PtrFrameLayout_ptr_ratio_of_header_height_to_refresh
         @see #PtrFrameLayout_ptr_resistance
         */
        public static final int[] PtrFrameLayout={0x7f01003c,
                0x7f01003d, 0x7f01003e, 0x7f01003f,
                0x7f010040, 0x7f010041, 0x7f010042,
                0x7f010043};

        public static final int PtrFrameLayout_ptr_content=1;

        public static final int PtrFrameLayout_ptr_duration_to_close=4;

        public static final int PtrFrameLayout_ptr_duration_to_close_header=5;

        public static final int PtrFrameLayout_ptr_header=0;

        public static final int PtrFrameLayout_ptr_keep_header_when_refresh=7;

        public static final int PtrFrameLayout_ptr_pull_to_fresh=6;

        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh=3;

        public static final int PtrFrameLayout_ptr_resistance=2;

        /** Attributes that can be used with a PullToRefresh.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #PullToRefresh_ptrAdapterViewBackground com.renromex.attend:ptrAdapterViewBackground}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrAnimationStyle com.renromex.attend:ptrAnimationStyle}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrDrawable com.renromex.attend:ptrDrawable}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrDrawableBottom com.renromex.attend:ptrDrawableBottom}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrDrawableEnd com.renromex.attend:ptrDrawableEnd}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrDrawableStart com.renromex.attend:ptrDrawableStart}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrDrawableTop com.renromex.attend:ptrDrawableTop}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrHeaderBackground com.renromex.attend:ptrHeaderBackground}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrHeaderSubTextColor com.renromex.attend:ptrHeaderSubTextColor}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrHeaderTextAppearance com.renromex.attend:ptrHeaderTextAppearance}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrHeaderTextColor com.renromex.attend:ptrHeaderTextColor}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrListViewExtrasEnabled com.renromex.attend:ptrListViewExtrasEnabled}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrMode com.renromex.attend:ptrMode}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrOverScroll com.renromex.attend:ptrOverScroll}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrRefreshableViewBackground com.renromex.attend:ptrRefreshableViewBackground}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrRotateDrawableWhilePulling com.renromex.attend:ptrRotateDrawableWhilePulling}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrScrollingWhileRefreshingEnabled com.renromex.attend:ptrScrollingWhileRefreshingEnabled}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrShowIndicator com.renromex.attend:ptrShowIndicator}</code></td><td></td></tr>
         <tr><td><code>{@link #PullToRefresh_ptrSubHeaderTextAppearance com.renromex.attend:ptrSubHeaderTextAppearance}</code></td><td></td></tr>
         </table>
         @see #PullToRefresh_ptrAdapterViewBackground
         @see #PullToRefresh_ptrAnimationStyle
         @see #PullToRefresh_ptrDrawable
         @see #PullToRefresh_ptrDrawableBottom
         @see #PullToRefresh_ptrDrawableEnd
         @see #PullToRefresh_ptrDrawableStart
         @see #PullToRefresh_ptrDrawableTop
         @see #PullToRefresh_ptrHeaderBackground
         @see #PullToRefresh_ptrHeaderSubTextColor
         @see #PullToRefresh_ptrHeaderTextAppearance
         @see #PullToRefresh_ptrHeaderTextColor
         @see #PullToRefresh_ptrListViewExtrasEnabled
         @see #PullToRefresh_ptrMode
         @see #PullToRefresh_ptrOverScroll
         @see #PullToRefresh_ptrRefreshableViewBackground
         @see #PullToRefresh_ptrRotateDrawableWhilePulling
         @see #PullToRefresh_ptrScrollingWhileRefreshingEnabled
         @see #PullToRefresh_ptrShowIndicator
         @see #PullToRefresh_ptrSubHeaderTextAppearance
         */
        public static final int[] PullToRefresh={0x7f010044,
                0x7f010045, 0x7f010046, 0x7f010047,
                0x7f010048, 0x7f010049, 0x7f01004a,
                0x7f01004b, 0x7f01004c, 0x7f01004d,
                0x7f01004e, 0x7f01004f, 0x7f010050,
                0x7f010051, 0x7f010052, 0x7f010053,
                0x7f010054, 0x7f010055, 0x7f010056};

        public static final int PullToRefresh_ptrAdapterViewBackground=16;

        public static final int PullToRefresh_ptrAnimationStyle=12;

        public static final int PullToRefresh_ptrDrawable=6;

        public static final int PullToRefresh_ptrDrawableBottom=18;

        public static final int PullToRefresh_ptrDrawableEnd=8;

        public static final int PullToRefresh_ptrDrawableStart=7;

        public static final int PullToRefresh_ptrDrawableTop=17;

        public static final int PullToRefresh_ptrHeaderBackground=1;

        public static final int PullToRefresh_ptrHeaderSubTextColor=3;

        public static final int PullToRefresh_ptrHeaderTextAppearance=10;

        public static final int PullToRefresh_ptrHeaderTextColor=2;

        public static final int PullToRefresh_ptrListViewExtrasEnabled=14;

        public static final int PullToRefresh_ptrMode=4;

        public static final int PullToRefresh_ptrOverScroll=9;

        public static final int PullToRefresh_ptrRefreshableViewBackground=0;

        public static final int PullToRefresh_ptrRotateDrawableWhilePulling=15;

        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=13;

        public static final int PullToRefresh_ptrShowIndicator=5;

        public static final int PullToRefresh_ptrSubHeaderTextAppearance=11;

        public static final int[] ScrollHeaderFrame={0x7f010057,
                0x7f010058, 0x7f010059, 0x7f01005a};

        public static final int ScrollHeaderFrame_scrollheaderframe_conent_container=1;

        public static final int ScrollHeaderFrame_scrollheaderframe_disable=3;

        public static final int ScrollHeaderFrame_scrollheaderframe_footer=2;

        public static final int ScrollHeaderFrame_scrollheaderframe_header=0;

        public static final int[] SliderBanner={0x7f01005b,
                0x7f01005c, 0x7f01005d};

        public static final int SliderBanner_slider_banner_indicator=0;

        public static final int SliderBanner_slider_banner_pager=1;

        public static final int SliderBanner_slider_banner_time_interval=2;

        /** Attributes that can be used with a SlidingMenu.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #SlidingMenu_behindOffset com.renromex.attend:behindOffset}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingMenu_behindScrollScale com.renromex.attend:behindScrollScale}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingMenu_behindWidth com.renromex.attend:behindWidth}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingMenu_fadeDegree com.renromex.attend:fadeDegree}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingMenu_fadeEnabled com.renromex.attend:fadeEnabled}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingMenu_mode com.renromex.attend:mode}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingMenu_selectorDrawable com.renromex.attend:selectorDrawable}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingMenu_selectorEnabled com.renromex.attend:selectorEnabled}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingMenu_shadowDrawable com.renromex.attend:shadowDrawable}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingMenu_shadowWidth com.renromex.attend:shadowWidth}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingMenu_touchModeAbove com.renromex.attend:touchModeAbove}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingMenu_touchModeBehind com.renromex.attend:touchModeBehind}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingMenu_viewAbove com.renromex.attend:viewAbove}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingMenu_viewBehind com.renromex.attend:viewBehind}</code></td><td></td></tr>
         </table>
         @see #SlidingMenu_behindOffset
         @see #SlidingMenu_behindScrollScale
         @see #SlidingMenu_behindWidth
         @see #SlidingMenu_fadeDegree
         @see #SlidingMenu_fadeEnabled
         @see #SlidingMenu_mode
         @see #SlidingMenu_selectorDrawable
         @see #SlidingMenu_selectorEnabled
         @see #SlidingMenu_shadowDrawable
         @see #SlidingMenu_shadowWidth
         @see #SlidingMenu_touchModeAbove
         @see #SlidingMenu_touchModeBehind
         @see #SlidingMenu_viewAbove
         @see #SlidingMenu_viewBehind
         */
        public static final int[] SlidingMenu={0x7f01005e,
                0x7f01005f, 0x7f010060, 0x7f010061,
                0x7f010062, 0x7f010063, 0x7f010064,
                0x7f010065, 0x7f010066, 0x7f010067,
                0x7f010068, 0x7f010069, 0x7f01006a,
                0x7f01006b};

        public static final int SlidingMenu_behindOffset=3;

        public static final int SlidingMenu_behindScrollScale=5;

        public static final int SlidingMenu_behindWidth=4;

        public static final int SlidingMenu_fadeDegree=11;

        public static final int SlidingMenu_fadeEnabled=10;

        public static final int SlidingMenu_mode=0;

        public static final int SlidingMenu_selectorDrawable=13;

        public static final int SlidingMenu_selectorEnabled=12;

        public static final int SlidingMenu_shadowDrawable=8;

        public static final int SlidingMenu_shadowWidth=9;

        public static final int SlidingMenu_touchModeAbove=6;

        public static final int SlidingMenu_touchModeBehind=7;

        public static final int SlidingMenu_viewAbove=1;

        public static final int SlidingMenu_viewBehind=2;

        /** Attributes that can be used with a titleView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #titleView_hasBack com.renromex.attend:hasBack}</code></td><td></td></tr>
         <tr><td><code>{@link #titleView_rightTx com.renromex.attend:rightTx}</code></td><td></td></tr>
         <tr><td><code>{@link #titleView_rightTx2 com.renromex.attend:rightTx2}</code></td><td></td></tr>
         <tr><td><code>{@link #titleView_title_left_icon com.renromex.attend:title_left_icon}</code></td><td></td></tr>
         <tr><td><code>{@link #titleView_titleText com.renromex.attend:titleText}</code></td><td></td></tr>
         </table>
         @see #titleView_hasBack
         @see #titleView_rightTx
         @see #titleView_rightTx2
         @see #titleView_title_left_icon
         @see #titleView_titleText
         */
        public static final int[] titleView={0x7f01006c,
                0x7f01006d, 0x7f01006e, 0x7f01006f,
                0x7f010070};

        public static final int titleView_hasBack=4;

        public static final int titleView_rightTx=1;

        public static final int titleView_rightTx2=3;

        public static final int titleView_title_left_icon=2;

        public static final int titleView_titleText=0;
    }
}
