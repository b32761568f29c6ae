package com.daltemex.zhichongbao.scan;

/**
 * Drawable resource ids for scan screen icons, the scan ray and the gallery button; the private
 * constructor blocks instantiation.
 */
public final class R$drawable {
    public static final int icon_scan_enter = 2131165345;
    public static final int icon_scan_ray = 2131165346;
    public static final int icon_scan_view_back = 2131165347;
    public static final int icon_torch_off = 2131165348;
    public static final int icon_torch_on = 2131165349;
    public static final int scan_from_gallery_normal = 2131165409;
    public static final int scan_from_gallery_pressed = 2131165410;
    public static final int selector_scan_from_gallery = 2131165420;

    private R$drawable() {
    }
}
