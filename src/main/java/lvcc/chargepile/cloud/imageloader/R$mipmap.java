package lvcc.chargepile.cloud.imageloader;

/**
 * Android mipmap resource ids. Values must match the packaged resource table.
 */
public final class R$mipmap {
    private R$mipmap() {
    }

    public static final int banner_place_holder = 2131558407;
    public static final int default_head = 2131558415;
}
