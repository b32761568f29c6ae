package lvcc.chargepile.cloud.main;

/**
 * Layout resource ids for this module. They are compile-time constants, so any class that uses
 * them must be recompiled when a value changes.
 */
public final class R$layout {
    private R$layout() {
    }

    /**
     * Sorted by name, with values rising in the same order. The gaps mean the values cannot be
     * derived from one another.
     */
    public static final int activity_about = 2131427356;
    public static final int activity_appointment_charge_config = 2131427357;
    public static final int activity_device_param = 2131427359;
    public static final int activity_device_state = 2131427360;
    public static final int activity_main = 2131427361;
    public static final int activity_permission_description = 2131427362;
    public static final int activity_privacy_policy = 2131427363;
    public static final int activity_splash = 2131427364;
    public static final int activity_user_agreement = 2131427365;
    public static final int activity_user_agreement_detail = 2131427366;
    public static final int device_state_charge_wait = 2131427388;
    /**
     * device_state_charging and device_state_starting also appear in R$raw, with different values.
     * Passing the raw id where a layout is expected points at a different resource.
     */
    public static final int device_state_charging = 2131427389;
    public static final int device_state_idle = 2131427390;
    public static final int device_state_plugged_in = 2131427391;
    public static final int device_state_starting = 2131427392;
    public static final int device_state_starting_detail = 2131427393;
    public static final int empty_log_view = 2131427409;
    public static final int fragment_device = 2131427410;
    public static final int fragment_log = 2131427411;
    public static final int fragment_ota = 2131427412;
    public static final int fragment_set = 2131427413;
    /**
     * The layout mapper in this package has an empty name table, so getLayoutId returns 0 for
     * these names too.
     */
    public static final int item_billing_model = 2131427415;
    public static final int item_billing_model_edit = 2131427416;
    public static final int item_device_param = 2131427417;
    public static final int item_device_param_detail = 2131427418;
    public static final int item_device_param_edit_detail = 2131427419;
    public static final int item_device_param_version_info = 2131427420;
    public static final int item_device_view = 2131427421;
    public static final int item_error_record = 2131427422;
    public static final int item_log_view = 2131427423;
    public static final int item_ota = 2131427427;
    public static final int item_other_set = 2131427428;
    public static final int item_permission_description = 2131427429;
    public static final int item_real_time_warn = 2131427430;
    public static final int item_select_service = 2131427431;
    public static final int item_vin_config = 2131427432;
    public static final int ota_empty_view = 2131427502;
    public static final int param_detail_error_record_empty = 2131427503;
    public static final int param_detail_loading_empty = 2131427504;
    public static final int param_detail_vin_empty = 2131427505;
    public static final int pop_select_time = 2131427508;
}
