package com.umeng;

public final class R {
    public static final class color {
        public static final int tb_munion_item_force=0x7f0a006c;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f06000b;
        public static final int activity_vertical_margin=0x7f060013;
    }
    public static final class drawable {
        public static final int tb_munion_icon=0x7f0201e6;
        public static final int tb_munion_item_selector=0x7f0201e7;
        public static final int umeng_common_gradient_green=0x7f0201ed;
        public static final int umeng_common_gradient_orange=0x7f0201ee;
        public static final int umeng_common_gradient_red=0x7f0201ef;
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
    }
    public static final class id {
        public static final int ad_image=0x7f0b024b;
        public static final int loading=0x7f0b024f;
        public static final int progress_frame=0x7f0b024d;
        public static final int promoter_frame=0x7f0b024c;
        public static final int status_msg=0x7f0b024e;
        public static final int umeng_common_icon_view=0x7f0b025e;
        public static final int umeng_common_notification=0x7f0b0262;
        public static final int umeng_common_notification_controller=0x7f0b025f;
        public static final int umeng_common_progress_bar=0x7f0b0265;
        public static final int umeng_common_progress_text=0x7f0b0264;
        public static final int umeng_common_rich_notification_cancel=0x7f0b0261;
        public static final int umeng_common_rich_notification_continue=0x7f0b0260;
        public static final int umeng_common_title=0x7f0b0263;
        public static final int umeng_update_content=0x7f0b0298;
        public static final int umeng_update_frame=0x7f0b0295;
        public static final int umeng_update_id_cancel=0x7f0b029b;
        public static final int umeng_update_id_check=0x7f0b0299;
        public static final int umeng_update_id_close=0x7f0b0297;
        public static final int umeng_update_id_ignore=0x7f0b029c;
        public static final int umeng_update_id_ok=0x7f0b029a;
        public static final int umeng_update_wifi_indicator=0x7f0b0296;
    }
    public static final class layout {
        public static final int activity_main=0x7f030004;
        public static final int tb_munion_aditem=0x7f0300b4;
        public static final int tb_munion_adview=0x7f0300b5;
        public static final int umeng_common_download_notification=0x7f0300ba;
        public static final int umeng_update_dialog=0x7f0300c7;
    }
    public static final class string {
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
        public static final int action_settings=0x7f080037;
        public static final int app_name=0x7f08003c;
        public static final int hello_world=0x7f0800b4;
        public static final int tb_munion_tip_download_prefix=0x7f0801ae;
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
    }
}
