package lvcc.chargepile.cloud.main;

/**
 * Android color resource id. Keep it in step with the packaged resources.
 */
public final class R$color {
    private R$color() {
    }

    public static final int nav_color_selector = 2131034399;
}
