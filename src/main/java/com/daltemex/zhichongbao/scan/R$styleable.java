package com.daltemex.zhichongbao.scan;

public final class R$styleable {
    /**
     * Index into the scan array below; element 0 equals R$attr.shadowColor.
     */
    public static final int scan_shadowColor = 0;
    public static final int[] scan = {2130903831};

    private R$styleable() {
    }
}
