package com.daltemex.zhichongbao.scan;

/**
 * Dimension resource ids; the private constructor blocks instantiation of this holder.
 */
public final class R$dimen {
    public static final int my_scan_multi_codes_icon_widths = 2131101058;
    public static final int my_scan_window_corner_width = 2131101059;

    private R$dimen() {
    }
}
