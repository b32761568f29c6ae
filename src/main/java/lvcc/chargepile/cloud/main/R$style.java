package lvcc.chargepile.cloud.main;

/**
 * Style resource ids. Each underscore in a name stands for a dot in the resource name, as in
 * TextAppearance_BottomNavigationView_Bold.
 */
public final class R$style {
    private R$style() {
    }

    /**
     * Values rise in name order. Inlined constants need callers recompiled after any change.
     */
    public static final int CustomBottomNavigationView = 2131820780;
    public static final int TextAppearance_BottomNavigationView_Bold = 2131820910;
    public static final int app_title_style = 2131821293;
    public static final int billing_model_detail = 2131821295;
    public static final int billing_model_title = 2131821296;
    public static final int device_state_charge_title_style = 2131821299;
    public static final int device_state_charge_value_style = 2131821300;
    public static final int home_border_width = 2131821303;
    public static final int item_message_order_desc_style = 2131821304;
    public static final int item_message_order_linear_style = 2131821305;
    public static final int item_message_order_title_style = 2131821306;
    public static final int line_style = 2131821307;
    public static final int ll_device_state_charge_style = 2131821308;
    public static final int operate_center_border = 2131821312;
}
