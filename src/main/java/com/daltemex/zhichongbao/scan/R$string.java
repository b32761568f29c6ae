package com.daltemex.zhichongbao.scan;

/**
 * String resource ids; the private constructor blocks instantiation of this holder.
 */
public final class R$string {
    public static final int camera_no_permission = 2131755092;
    public static final int camera_open_error = 2131755093;
    public static final int custom_tip = 2131755122;
    public static final int scan_tip = 2131755301;
    public static final int str_light_tip = 2131755340;

    private R$string() {
    }
}
