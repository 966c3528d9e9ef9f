package com.anythink.nativead;

public final class R {

    private R() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int anythink_plugin_banner_ad_bg = 2131230894;
        public static final int anythink_plugin_banner_cta_bg = 2131230895;
        public static final int anythink_plugin_banner_icon_close = 2131230896;
        public static final int anythink_plugin_splash_ad_bg = 2131230897;
        public static final int anythink_plugin_splash_ad_logo = 2131230898;
        public static final int anythink_plugin_splash_btn = 2131230899;
        public static final int anythink_plugin_splash_btn_bg = 2131230900;
        public static final int anythink_plugin_splash_default_bg = 2131230901;
        public static final int anythink_plugin_splash_skip_bg = 2131230902;
        public static final int anythink_plugin_splash_star = 2131230903;
        public static final int anythink_plugin_splash_star_gray = 2131230904;
    }


    public static final class id {

        private id() {
        }

        public static final int anythink_plugin_320_banner_adchoice_icon = 2131362012;
        public static final int anythink_plugin_320_banner_adfrom_view = 2131362013;
        public static final int anythink_plugin_320_banner_cta = 2131362014;
        public static final int anythink_plugin_320_banner_desc = 2131362015;
        public static final int anythink_plugin_320_banner_icon = 2131362016;
        public static final int anythink_plugin_320_banner_title = 2131362017;
        public static final int anythink_plugin_640_banner_adchoice_icon = 2131362018;
        public static final int anythink_plugin_640_banner_adfrom_view = 2131362019;
        public static final int anythink_plugin_640_banner_cta = 2131362020;
        public static final int anythink_plugin_640_banner_desc = 2131362021;
        public static final int anythink_plugin_640_banner_from = 2131362022;
        public static final int anythink_plugin_640_banner_title = 2131362023;
        public static final int anythink_plugin_640_image_area = 2131362024;
        public static final int anythink_plugin_auto_banner_adchoice_icon = 2131362025;
        public static final int anythink_plugin_auto_banner_adfrom_view = 2131362026;
        public static final int anythink_plugin_auto_banner_cta = 2131362027;
        public static final int anythink_plugin_auto_banner_desc = 2131362028;
        public static final int anythink_plugin_auto_banner_icon = 2131362029;
        public static final int anythink_plugin_auto_banner_title = 2131362030;
        public static final int anythink_plugin_rating_view = 2131362031;
        public static final int anythink_plugin_splash_ad_content_image_area = 2131362032;
        public static final int anythink_plugin_splash_ad_express_area = 2131362033;
        public static final int anythink_plugin_splash_ad_from = 2131362034;
        public static final int anythink_plugin_splash_ad_install_btn = 2131362035;
        public static final int anythink_plugin_splash_ad_logo = 2131362036;
        public static final int anythink_plugin_splash_ad_title = 2131362037;
        public static final int anythink_plugin_splash_bg = 2131362038;
        public static final int anythink_plugin_splash_desc = 2131362039;
        public static final int anythink_plugin_splash_native = 2131362040;
        public static final int anythink_plugin_splash_right_area = 2131362041;
        public static final int anythink_plugin_splash_self_ad_logo = 2131362042;
        public static final int anythink_plugin_splash_skip = 2131362043;
    }


    public static final class layout {

        private layout() {
        }

        public static final int anythink_plugin_banner_320x50 = 2131558485;
        public static final int anythink_plugin_banner_640x150 = 2131558486;
        public static final int anythink_plugin_banner_auto = 2131558487;
        public static final int anythink_plugin_splash_ad_layout = 2131558488;
        public static final int anythink_plugin_splash_view_layout = 2131558489;
    }


    public static final class string {

        private string() {
        }

        public static final int anythink_plugin_splash_skip_text = 2131951677;
    }
}
