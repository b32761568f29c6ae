package lvcc.chargepile.cloud.imageloader;

/**
 * Android drawable resource ids. Values must match the packaged resource table.
 */
public final class R$drawable {
    private R$drawable() {
    }

    public static final int default_place_bg = 2131165301;
}
