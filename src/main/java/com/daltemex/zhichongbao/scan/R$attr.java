package com.daltemex.zhichongbao.scan;

/**
 * Generated resource ids for this module; the private constructor blocks instantiation.
 */
public final class R$attr {
    public static final int shadowColor = 2130903831;

    private R$attr() {
    }
}
