package com.daltemex.zhichongbao.scan;

public final class R {
    private R() {
    }

    /**
     * Generated resource ids for this module; the private constructor blocks instantiation.
     */
    public static final class attr {
        public static final int shadowColor = 2130903831;

        private attr() {
        }
    }

    /**
     * Dimension resource ids; the private constructor blocks instantiation of this holder.
     */
    public static final class dimen {
        public static final int my_scan_multi_codes_icon_widths = 2131101058;
        public static final int my_scan_window_corner_width = 2131101059;

        private dimen() {
        }
    }

    /**
     * Drawable resource ids for scan screen icons, the scan ray and the gallery button; the private
     * constructor blocks instantiation.
     */
    public static final class drawable {
        public static final int icon_scan_enter = 2131165345;
        public static final int icon_scan_ray = 2131165346;
        public static final int icon_scan_view_back = 2131165347;
        public static final int icon_torch_off = 2131165348;
        public static final int icon_torch_on = 2131165349;
        public static final int scan_from_gallery_normal = 2131165409;
        public static final int scan_from_gallery_pressed = 2131165410;
        public static final int selector_scan_from_gallery = 2131165420;

        private drawable() {
        }
    }

    /**
     * View ids from the scan layout; the private constructor blocks instantiation.
     */
    public static final class id {
        public static final int iv_back = 2131230982;
        public static final int iv_gallery = 2131230988;
        public static final int iv_torch = 2131231002;
        public static final int ll_torch = 2131231044;
        public static final int ray = 2131231172;
        public static final int tv_torch_desc = 2131231425;

        private id() {
        }
    }

    /**
     * Layout resource ids; the private constructor blocks instantiation of this holder.
     */
    public static final class layout {
        public static final int view_my_scan = 2131427531;

        private layout() {
        }
    }

    /**
     * Raw resource ids; the private constructor blocks instantiation of this holder.
     */
    public static final class raw {
        public static final int beep = 2131689472;

        private raw() {
        }
    }

    /**
     * String resource ids; the private constructor blocks instantiation of this holder.
     */
    public static final class string {
        public static final int camera_no_permission = 2131755092;
        public static final int camera_open_error = 2131755093;
        public static final int custom_tip = 2131755122;
        public static final int scan_tip = 2131755301;
        public static final int str_light_tip = 2131755340;

        private string() {
        }
    }

    public static final class styleable {
        /**
         * Index into the scan array below; element 0 equals R.attr.shadowColor.
         */
        public static final int scan_shadowColor = 0;
        public static final int[] scan = {2130903831};

        private styleable() {
        }
    }
}
