package com.umeng.message.lib;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099803;
        public static final int emui_color_gray_10 = 2131099804;
        public static final int emui_color_gray_7 = 2131099805;
        public static final int upush_notification_content_color = 2131100593;
        public static final int upush_notification_title_color = 2131100594;

        private color() {
        }
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231218;
        public static final int umeng_socialize_btn_bg = 2131231219;
        public static final int umeng_socialize_copy = 2131231220;
        public static final int umeng_socialize_copyurl = 2131231221;
        public static final int umeng_socialize_delete = 2131231222;
        public static final int umeng_socialize_edit_bg = 2131231223;
        public static final int umeng_socialize_fav = 2131231224;
        public static final int umeng_socialize_menu_default = 2131231225;
        public static final int umeng_socialize_more = 2131231226;
        public static final int umeng_socialize_share_music = 2131231227;
        public static final int umeng_socialize_share_video = 2131231228;
        public static final int umeng_socialize_share_web = 2131231229;
        public static final int umeng_socialize_wechat = 2131231230;
        public static final int umeng_socialize_wxcircle = 2131231231;

        private drawable() {
        }
    }

    public static final class id {
        public static final int dataBinding = 2131296531;
        public static final int enable_service_text = 2131296596;
        public static final int onAttachStateChangeListener = 2131297096;
        public static final int onDateChanged = 2131297097;
        public static final int progress_bar_parent = 2131297155;
        public static final int root = 2131297218;
        public static final int socialize_image_view = 2131297373;
        public static final int socialize_text_view = 2131297374;
        public static final int textWatcher = 2131297474;
        public static final int umeng_back = 2131298094;
        public static final int umeng_del = 2131298095;
        public static final int umeng_image_edge = 2131298096;
        public static final int umeng_share_btn = 2131298097;
        public static final int umeng_share_icon = 2131298098;
        public static final int umeng_socialize_follow = 2131298099;
        public static final int umeng_socialize_follow_check = 2131298100;
        public static final int umeng_socialize_share_bottom_area = 2131298101;
        public static final int umeng_socialize_share_edittext = 2131298102;
        public static final int umeng_socialize_share_titlebar = 2131298103;
        public static final int umeng_socialize_share_word_num = 2131298104;
        public static final int umeng_socialize_titlebar = 2131298105;
        public static final int umeng_title = 2131298106;
        public static final int umeng_web_title = 2131298107;
        public static final int upush_notification_app_name = 2131298112;
        public static final int upush_notification_banner = 2131298113;
        public static final int upush_notification_content = 2131298114;
        public static final int upush_notification_content_layout = 2131298115;
        public static final int upush_notification_date = 2131298116;
        public static final int upush_notification_large_iv = 2131298117;
        public static final int upush_notification_shade_iv = 2131298118;
        public static final int upush_notification_small_icon = 2131298119;
        public static final int upush_notification_title = 2131298120;
        public static final int upush_notification_top_layout = 2131298121;
        public static final int view_tree_lifecycle_owner = 2131298230;
        public static final int view_tree_view_model_store_owner = 2131298233;
        public static final int webView = 2131298265;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131492918;
        public static final int hwpush_trans_activity = 2131493173;
        public static final int socialize_share_menu_item = 2131493331;
        public static final int umeng_socialize_oauth_dialog = 2131493343;
        public static final int umeng_socialize_share = 2131493344;
        public static final int upush_notification_banner_layout = 2131493345;
        public static final int upush_notification_shade_layout = 2131493346;

        private layout() {
        }
    }

    public static final class string {
        public static final int androidx_startup = 2131886223;
        public static final int app_name = 2131886224;
        public static final int hms_apk_not_installed_hints = 2131886298;
        public static final int hms_bindfaildlg_message = 2131886299;
        public static final int hms_bindfaildlg_title = 2131886300;
        public static final int hms_confirm = 2131886301;
        public static final int hms_is_spoof = 2131886302;
        public static final int hms_push_channel = 2131886303;
        public static final int hms_spoof_hints = 2131886304;
        public static final int push_cat_body = 2131886526;
        public static final int push_cat_head = 2131886527;
        public static final int system_default_channel = 2131886543;
        public static final int umeng_socialize_sharetodouban = 2131886556;
        public static final int umeng_socialize_sharetolinkin = 2131886557;
        public static final int umeng_socialize_sharetorenren = 2131886558;
        public static final int umeng_socialize_sharetosina = 2131886559;
        public static final int umeng_socialize_sharetotencent = 2131886560;
        public static final int umeng_socialize_sharetotwitter = 2131886561;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131951908;
        public static final int Theme_UMDefault = 2131952276;
        public static final int umeng_socialize_popup_dialog = 2131952782;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082692;

        private xml() {
        }
    }
}
