package com.caltavex.pjsipsdk_o;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int insideDrawable = 2130969194;
        public static final int insideHeight = 2130969195;
        public static final int insideWidth = 2130969196;

        private attr() {
        }
    }

    public static final class color {
        public static final int caltavex_deepGrey = 2131099835;
        public static final int caltavex_deepblue = 2131099836;
        public static final int caltavex_divide = 2131099837;
        public static final int caltavex_green = 2131099838;
        public static final int caltavex_red = 2131099839;
        public static final int caltavex_translucent = 2131099840;
        public static final int caltavex_transparent = 2131099841;
        public static final int caltavex_white = 2131099842;
        public static final int caltavex_white_translucence = 2131099843;

        private color() {
        }
    }

    public static final class drawable {
        public static final int cricle_green = 2131231379;
        public static final int cricle_red = 2131231380;
        public static final int cricle_white = 2131231381;
        public static final int phone_key_background_normal = 2131232741;
        public static final int phone_key_background_press = 2131232742;
        public static final int phone_key_ground = 2131232743;
        public static final int solid_white_conners_8 = 2131232945;
        public static final int solid_white_translucent_conner_8 = 2131232946;
        public static final int solid_white_translucent_left_conner_8 = 2131232947;
        public static final int solid_white_translucent_right_conner_8 = 2131232948;

        private drawable() {
        }
    }

    public static final class id {
        public static final int gridView_key_PjsipCallMainActivity = 2131297269;
        public static final int img_back_PjsipMainActivity = 2131297369;
        public static final int img_mune_PjsipCallMainActivity = 2131297402;
        public static final int img_view_inside_imageview = 2131297439;
        public static final int img_view_phone_float = 2131297440;
        public static final int img_zoom_PjsipCallMainActivity = 2131297444;
        public static final int ll_opeart_PjsipCallMainActivity = 2131298274;
        public static final int mChronometer_PjsipCallMainActivity = 2131298388;
        public static final int mChronometer_view_phone_float = 2131298389;
        public static final int mInsideImageView_call_PjsipCallMainActivity = 2131298390;
        public static final int mInsideImageView_keyboard_PjsipCallMainActivity = 2131298391;
        public static final int mInsideImageView_mute_PjsipCallMainActivity = 2131298392;
        public static final int mInsideImageView_speak_PjsipCallMainActivity = 2131298393;
        public static final int mListView_ListViewDialogs = 2131298394;
        public static final int rl_view_phone_float = 2131298901;
        public static final int service_icon = 2131299004;
        public static final int tv_cancel_ListViewDialog = 2131299929;
        public static final int tv_content_ComfirmDialog = 2131300034;
        public static final int tv_leftButton_ComfirmDialog = 2131300276;
        public static final int tv_phoneNum_PjsipCallMainActivity = 2131300470;
        public static final int tv_phoneState_PjsipCallMainActivity = 2131300471;
        public static final int tv_phone_item_phone_key = 2131300473;
        public static final int tv_registState_PjsipMainActivity = 2131300540;
        public static final int tv_rightButton_ComfirmDialog = 2131300569;
        public static final int tv_title_ComfirmDialog = 2131300725;
        public static final int tv_title_ListViewDialog = 2131300726;
        public static final int tv_title_item_tv_40 = 2131300727;
        public static final int tv_version_PjsipCallMainActivity = 2131300773;
        public static final int tv_version_PjsipMainActivity = 2131300774;
        public static final int tv_view_phone_float = 2131300778;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_pjsip_call_main = 2131492913;
        public static final int activity_pjsip_main = 2131492914;
        public static final int dialog_comfirm = 2131493333;
        public static final int dialog_listview = 2131493337;
        public static final int item_phone_key = 2131493558;
        public static final int item_tv_40 = 2131493567;
        public static final int view_inside_imageview = 2131494191;
        public static final int view_phone_float = 2131494193;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int back = 2131623936;
        public static final int hangup_red = 2131623939;
        public static final int hangup_white = 2131623940;
        public static final int icon_zoom = 2131623943;
        public static final int keyboard = 2131623944;
        public static final int mute = 2131623945;
        public static final int mute_black = 2131623946;
        public static final int mute_white = 2131623947;
        public static final int open = 2131623948;
        public static final int phone_black = 2131623949;
        public static final int phone_green = 2131623950;
        public static final int phone_white = 2131623951;
        public static final int speak_black = 2131623952;
        public static final int speak_white = 2131623953;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int FullScreenTranslucenTheme = 2131886376;
        public static final int CaltaVex_NoTitleAndBackgroundDialog = 2131886377;
        public static final int CaltaVex_NoTitleDialog = 2131886378;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] PJSip_SDK_InsideImageView = {2130969194, 2130969195, 2130969196};
        public static final int PJSip_SDK_InsideImageView_insideDrawable = 0;
        public static final int PJSip_SDK_InsideImageView_insideHeight = 1;
        public static final int PJSip_SDK_InsideImageView_insideWidth = 2;

        private styleable() {
        }
    }
}
