package com.daltemex.zhichongbao.scan;

/**
 * Raw resource ids; the private constructor blocks instantiation of this holder.
 */
public final class R$raw {
    public static final int beep = 2131689472;

    private R$raw() {
    }
}
