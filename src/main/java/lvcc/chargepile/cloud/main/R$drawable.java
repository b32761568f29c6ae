package lvcc.chargepile.cloud.main;

/**
 * Android drawable resource ids. Keep them in step with the packaged resources.
 */
public final class R$drawable {
    private R$drawable() {
    }

    public static final int device_state_starting_item_bg = 2131165312;
    public static final int item_vin_add_btn_bg = 2131165352;
    public static final int item_vin_text_bg = 2131165353;
}
