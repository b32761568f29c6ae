package lvcc.chargepile.cloud.main;

/**
 * Raw resource ids. The names match layout names, but the values differ.
 */
public final class R$raw {
    private R$raw() {
    }

    public static final int device_starting = 2131689473;
    public static final int device_state_charging = 2131689474;
    public static final int device_state_starting = 2131689475;
}
