package com.daltemex.zhichongbao.scan;

/**
 * View ids from the scan layout; the private constructor blocks instantiation.
 */
public final class R$id {
    public static final int iv_back = 2131230982;
    public static final int iv_gallery = 2131230988;
    public static final int iv_torch = 2131231002;
    public static final int ll_torch = 2131231044;
    public static final int ray = 2131231172;
    public static final int tv_torch_desc = 2131231425;

    private R$id() {
    }
}
