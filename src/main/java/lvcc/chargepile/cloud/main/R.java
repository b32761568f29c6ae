package lvcc.chargepile.cloud.main;

public final class R {
    private R() {
    }

    /**
     * Android color resource id. Keep it in step with the packaged resources.
     */
    public static final class color {
        private color() {
        }

        public static final int nav_color_selector = 2131034399;
    }

    /**
     * Android drawable resource ids. Keep them in step with the packaged resources.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int device_state_starting_item_bg = 2131165312;
        public static final int item_vin_add_btn_bg = 2131165352;
        public static final int item_vin_text_bg = 2131165353;
    }

    /**
     * View ids for this module, one per distinct id name. The private constructor blocks
     * instantiation, so this class only holds constants.
     */
    public static final class id {
        private id() {
        }

        /**
         * These are compile-time constants, so Java inlines them into every class that reads them. If
         * a value here changes, callers must be recompiled, or they keep the old number.
         */
        public static final int anim_starting_view = 2131230804;
        /**
         * Names are sorted in character-code order, and values rise with that order. That is why
         * tvTitle sorts before tv_address: an uppercase letter has a lower code than '_'. Values have
         * gaps between neighbours, so never derive one id by adding to another.
         */
        public static final int bottomNavigation = 2131230824;
        public static final int btnCancel = 2131230826;
        public static final int btnSubmit = 2131230827;
        public static final int charging_view = 2131230839;
        public static final int cl_device_searching = 2131230849;
        public static final int cl_empty_view = 2131230850;
        public static final int cl_item_view = 2131230851;
        public static final int cl_loading_view = 2131230852;
        public static final int cl_root_view = 2131230853;
        public static final int cl_top_title = 2131230854;
        public static final int day = 2131230880;
        public static final int edit_search_view = 2131230913;
        public static final int end_time_view = 2131230918;
        public static final int et_electricity_bill = 2131230922;
        public static final int et_service_fee = 2131230925;
        public static final int et_value = 2131230926;
        public static final int fl_content = 2131230938;
        public static final int float_input_file = 2131230942;
        public static final int hour = 2131230962;
        public static final int include_view = 2131230972;
        public static final int iv_arrow_down = 2131230981;
        public static final int iv_back = 2131230982;
        public static final int iv_create_time_icon = 2131230984;
        public static final int iv_delete = 2131230985;
        public static final int iv_device_searching_desc = 2131230986;
        public static final int iv_four_circle = 2131230987;
        public static final int iv_loading_icon = 2131230992;
        public static final int iv_one_circle = 2131230994;
        public static final int iv_permission_icon = 2131230995;
        public static final int iv_right_arrow = 2131230996;
        public static final int iv_scan = 2131230997;
        public static final int iv_state_icon = 2131230998;
        public static final int iv_state_tips_icon = 2131230999;
        public static final int iv_three_circle = 2131231000;
        public static final int iv_two_circle = 2131231003;
        /**
         * line and line_view are separate ids with separate values. A view found by one will not be
         * found by the other.
         */
        public static final int line = 2131231010;
        public static final int line_view = 2131231013;
        public static final int ll_about = 2131231017;
        public static final int ll_data_view = 2131231022;
        public static final int ll_device_detail_view = 2131231023;
        public static final int ll_device_view = 2131231024;
        public static final int ll_empty_view = 2131231027;
        public static final int ll_input_item = 2131231028;
        public static final int ll_item_view = 2131231029;
        public static final int ll_name_layout = 2131231032;
        public static final int ll_operate = 2131231035;
        public static final int ll_option_view = 2131231036;
        public static final int ll_privacy_policy = 2131231037;
        public static final int ll_starting_state = 2131231040;
        public static final int ll_state_view = 2131231041;
        public static final int ll_title_view = 2131231043;
        public static final int ll_user_agreement = 2131231045;
        public static final int ll_vin_add_view = 2131231046;
        public static final int loading_include = 2131231051;
        public static final int mainContainer = 2131231057;
        public static final int min = 2131231082;
        public static final int month = 2131231084;
        /**
         * Each navigation_ name is its own id. A lookup must use the exact constant, not a shared
         * prefix.
         */
        public static final int navigation_device = 2131231124;
        public static final int navigation_log = 2131231126;
        public static final int navigation_ota = 2131231127;
        public static final int navigation_set = 2131231128;
        public static final int progress_bar = 2131231166;
        public static final int recyclerview = 2131231175;
        public static final int refresh_layout = 2131231176;
        public static final int rl_title_view = 2131231186;
        public static final int rv_device_detail = 2131231192;
        public static final int rv_device_param = 2131231193;
        public static final int rv_devices = 2131231194;
        public static final int rv_log = 2131231195;
        public static final int rv_permission_description = 2131231197;
        public static final int rv_topbar = 2131231198;
        public static final int second = 2131231230;
        public static final int select_service_spinner = 2131231232;
        public static final int start_time_view = 2131231271;
        public static final int timepicker = 2131231319;
        public static final int title_bar = 2131231325;
        public static final int title_line = 2131231330;
        public static final int tvTitle = 2131231349;
        public static final int tv_address = 2131231350;
        public static final int tv_agree = 2131231351;
        public static final int tv_agree_tip = 2131231352;
        public static final int tv_appointment_time = 2131231353;
        public static final int tv_cancel_appointment = 2131231358;
        public static final int tv_charge_progress = 2131231359;
        public static final int tv_charge_tips = 2131231360;
        public static final int tv_charge_wait_start_state = 2131231361;
        public static final int tv_charged_capacity = 2131231362;
        public static final int tv_charged_duration = 2131231363;
        public static final int tv_connect = 2131231371;
        public static final int tv_connecting = 2131231372;
        public static final int tv_create_time = 2131231373;
        public static final int tv_desc = 2131231375;
        public static final int tv_disagree = 2131231377;
        public static final int tv_electric_current = 2131231378;
        public static final int tv_electricity_bill = 2131231379;
        public static final int tv_end_time = 2131231380;
        public static final int tv_find_device = 2131231381;
        public static final int tv_free_between = 2131231383;
        public static final int tv_know = 2131231387;
        public static final int tv_loading = 2131231389;
        public static final int tv_name = 2131231393;
        public static final int tv_name_version = 2131231394;
        public static final int tv_on_charge = 2131231396;
        public static final int tv_plugged_in_state = 2131231397;
        public static final int tv_power = 2131231398;
        public static final int tv_progress_value = 2131231399;
        public static final int tv_search_ing = 2131231403;
        public static final int tv_service_fee = 2131231405;
        public static final int tv_set = 2131231406;
        public static final int tv_signal_middle = 2131231407;
        public static final int tv_signal_strong = 2131231408;
        public static final int tv_signal_text = 2131231409;
        public static final int tv_signal_weak = 2131231410;
        public static final int tv_size = 2131231411;
        public static final int tv_start_charge = 2131231412;
        public static final int tv_start_charge_tips = 2131231413;
        public static final int tv_start_time = 2131231414;
        public static final int tv_start_time_tips = 2131231415;
        public static final int tv_starting_state_dot = 2131231416;
        public static final int tv_starting_tips = 2131231417;
        public static final int tv_state = 2131231418;
        public static final int tv_stop_charge = 2131231419;
        public static final int tv_time = 2131231421;
        public static final int tv_title = 2131231423;
        public static final int tv_total_cost = 2131231426;
        public static final int tv_value = 2131231428;
        public static final int tv_vin = 2131231429;
        public static final int tv_voltage = 2131231430;
        public static final int white_line = 2131231451;
        public static final int year = 2131231457;
    }

    /**
     * Layout resource ids for this module. They are compile-time constants, so any class that uses
     * them must be recompiled when a value changes.
     */
    public static final class layout {
        private layout() {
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

    /**
     * Android menu resource id. Keep it in step with the packaged resources.
     */
    public static final class menu {
        private menu() {
        }

        public static final int main_navigation = 2131492864;
    }

    /**
     * Raw resource ids. The names match layout names, but the values differ.
     */
    public static final class raw {
        private raw() {
        }

        public static final int device_starting = 2131689473;
        public static final int device_state_charging = 2131689474;
        public static final int device_state_starting = 2131689475;
    }

    /**
     * Style resource ids. Each underscore in a name stands for a dot in the resource name, as in
     * TextAppearance_BottomNavigationView_Bold.
     */
    public static final class style {
        private style() {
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
}
