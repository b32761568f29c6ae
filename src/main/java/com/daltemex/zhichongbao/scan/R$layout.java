package com.daltemex.zhichongbao.scan;

/**
 * Layout resource ids; the private constructor blocks instantiation of this holder.
 */
public final class R$layout {
    public static final int view_my_scan = 2131427531;

    private R$layout() {
    }
}
