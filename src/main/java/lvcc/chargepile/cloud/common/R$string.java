package lvcc.chargepile.cloud.common;

/**
 * String resource IDs, type byte 0x10. Each constant is an index into the string table, not the
 * text. Pass it to Context.getString or TextView.setText(int). Concatenating it into a String, as
 * in "" + about, produces the decimal ID instead of the text. These IDs are only meaningful to the
 * resource table of the app they belong to. Never persist them or send them elsewhere; store the
 * resolved text or a key of your own.
 */
public final class R$string {
  /**
   * about has entry 0x1b. Throughout this class the IDs increase in the sorted order of the names,
   * so neighbouring numbers say nothing about related meaning.
   */
  public static final int about = 0x7f10001b;

  public static final int add_car_vin_dialog_title = 0x7f100021;

  public static final int add_car_vin_hint_click = 0x7f100022;

  public static final int add_car_vin_hint_size = 0x7f100023;

  public static final int add_car_vin_hint_text = 0x7f100024;

  public static final int add_car_vin_tips_text = 0x7f100025;

  public static final int add_vin = 0x7f100026;

  public static final int agree = 0x7f100027;

  public static final int agree_btn = 0x7f100028;

  public static final int agree_confirm = 0x7f100029;

  public static final int agree_continue = 0x7f10002a;

  public static final int agree_text_title = 0x7f10002b;

  public static final int app_base_name = 0x7f10002d;

  public static final int app_protocol_text = 0x7f10002f;

  public static final int app_protocol_tip_text = 0x7f100030;

  public static final int appointment_charge = 0x7f100032;

  public static final int appointment_charge_config_title = 0x7f100033;

  public static final int appointment_charge_start_tips_after = 0x7f100034;

  public static final int appointment_charge_start_tips_before = 0x7f100035;

  public static final int appointment_start_charge_tip_after = 0x7f100036;

  public static final int appointment_start_charge_tip_before = 0x7f100037;

  public static final int appointment_start_charge_tip_center = 0x7f100038;

  public static final int back_logout_text = 0x7f100039;

  public static final int billing_model = 0x7f100045;

  public static final int billing_model_check_time_tip = 0x7f100046;

  public static final int bluetooth_log = 0x7f100047;

  public static final int bluetooth_off = 0x7f100048;

  public static final int bluetooth_ota = 0x7f100049;

  public static final int bluetooth_un_connect_device = 0x7f10004a;

  /**
   * boolean_state, boolean_state_off and boolean_state_on are three separate strings (0x4b to
   * 0x4d). Code choosing between on and off must name each constant; the adjacent numbers come
   * only from name order.
   */
  public static final int boolean_state = 0x7f10004b;

  public static final int boolean_state_off = 0x7f10004c;

  public static final int boolean_state_on = 0x7f10004d;

  /**
   * cancel (0x58) and default_cancel (0x75) are separate resources. Changing the text of one does
   * not change the other, so screens using different constants can show different wording.
   */
  public static final int cancel = 0x7f100058;

  public static final int cancel_appointment_charge = 0x7f100059;

  public static final int cancel_upgrade = 0x7f10005a;

  public static final int charge_info = 0x7f10005e;

  public static final int charge_mode = 0x7f10005f;

  public static final int charged_capacity = 0x7f100060;

  public static final int charged_duration = 0x7f100061;

  public static final int clear_all = 0x7f100063;

  public static final int clear_log = 0x7f100064;

  public static final int clear_ota_file = 0x7f100065;

  public static final int click_start_now = 0x7f100067;

  public static final int complete = 0x7f10006a;

  /**
   * confirm (0x6b), default_confirm (0x76) and agree_confirm (0x29) are three independent entries.
   * Keep this in mind when one confirmation label must change everywhere.
   */
  public static final int confirm = 0x7f10006b;

  public static final int confirm_cancel_appointment = 0x7f10006c;

  public static final int confirm_clear = 0x7f10006d;

  public static final int confirm_delete_vin = 0x7f10006e;

  public static final int confirm_stop_charge = 0x7f10006f;

  public static final int confirm_upgrade = 0x7f100070;

  public static final int connect_fail = 0x7f100071;

  public static final int day_greater_ten_minutes_tips = 0x7f100073;

  public static final int default_agree_permission = 0x7f100074;

  public static final int default_cancel = 0x7f100075;

  public static final int default_confirm = 0x7f100076;

  public static final int default_developing = 0x7f100077;

  /**
   * default_loading (0x78) and loading (0xb0) are distinct. A view set with one is not affected by
   * edits to the other.
   */
  public static final int default_loading = 0x7f100078;

  public static final int default_no_data = 0x7f100079;

  /**
   * default_save (0x7a) and save (0x123) are distinct entries, as are
   * default_save_fail/default_save_success and param_save_fail/param_save_success.
   */
  public static final int default_save = 0x7f10007a;

  public static final int default_save_fail = 0x7f10007b;

  public static final int default_save_success = 0x7f10007c;

  public static final int device_connected = 0x7f10007d;

  public static final int device_current_password_title = 0x7f10007e;

  public static final int device_list = 0x7f10007f;

  public static final int device_param = 0x7f100080;

  public static final int device_state_charging_text = 0x7f100081;

  public static final int device_state_idle_text = 0x7f100082;

  public static final int device_state_plugged_in_text = 0x7f100083;

  public static final int device_state_starting_tips = 0x7f100084;

  public static final int device_state_wait_start = 0x7f100085;

  public static final int device_time_tips = 0x7f100086;

  public static final int device_un_connect = 0x7f100087;

  public static final int device_upgrade = 0x7f100088;

  public static final int dialog_tips_title = 0x7f100089;

  public static final int disagree = 0x7f10008a;

  public static final int edit = 0x7f10008c;

  public static final int electric_current = 0x7f10008d;

  public static final int electricity_meter_param = 0x7f10008e;

  public static final int empty_no_data_tips = 0x7f10008f;

  public static final int empty_no_order_tips = 0x7f100090;

  public static final int end_greater_start_ten_minutes_tips = 0x7f100091;

  public static final int error_network = 0x7f100093;

  public static final int error_record = 0x7f100094;

  public static final int error_record_empty_text = 0x7f100095;

  public static final int export = 0x7f100096;

  public static final int file_exist = 0x7f10009a;

  public static final int find_pwd_error = 0x7f10009b;

  public static final int forgot_pwd = 0x7f10009c;

  public static final int forgot_pwd_dialog_title = 0x7f10009d;

  public static final int full_of_stop = 0x7f10009e;

  public static final int go_open = 0x7f10009f;

  public static final int go_open_bluetooth_msg = 0x7f1000a0;

  public static final int got_it = 0x7f1000a1;

  public static final int input_electricity_fee = 0x7f1000a4;

  public static final int input_file = 0x7f1000a5;

  /**
   * input_four_pwd and input_six_pwd are separate prompts. Nothing here links either one to a
   * password length; the caller decides which is shown.
   */
  public static final int input_four_pwd = 0x7f1000a6;

  public static final int input_new_pwd = 0x7f1000a7;

  public static final int input_old_pwd = 0x7f1000a8;

  public static final int input_service_fee = 0x7f1000a9;

  public static final int input_six_pwd = 0x7f1000aa;

  public static final int invoicing_agreement = 0x7f1000ab;

  public static final int invoicing_agreement_confirm_time = 0x7f1000ac;

  public static final int invoicing_agreement_text = 0x7f1000ad;

  public static final int invoicing_agreement_title = 0x7f1000ae;

  public static final int loading = 0x7f1000b0;

  public static final int location_gps_tips = 0x7f1000b1;

  public static final int location_notification_tips = 0x7f1000b2;

  public static final int location_tips = 0x7f1000b3;

  public static final int login_agree_text = 0x7f1000b4;

  public static final int main_home_not_use_receptacle = 0x7f1000b5;

  public static final int main_home_online_receptacle = 0x7f1000b6;

  public static final int main_home_total_receptacle = 0x7f1000b7;

  public static final int modify_pwd = 0x7f1000cc;

  public static final int modify_pwd_fail = 0x7f1000cd;

  public static final int modify_pwd_success = 0x7f1000ce;

  public static final int module_param = 0x7f1000cf;

  public static final int money_tag = 0x7f1000d0;

  public static final int network_param = 0x7f1000f7;

  public static final int new_pwd = 0x7f1000f8;

  public static final int no_more_data = 0x7f1000f9;

  public static final int not_yet = 0x7f1000fa;

  public static final int now_modify = 0x7f1000fb;

  public static final int old_pwd = 0x7f1000fd;

  public static final int ota_upgrading = 0x7f1000ff;

  public static final int other_set = 0x7f100100;

  public static final int param_save_fail = 0x7f100101;

  public static final int param_save_success = 0x7f100102;

  public static final int password_charge = 0x7f100103;

  public static final int password_verify = 0x7f100105;

  public static final int permission_description_title = 0x7f10010a;

  public static final int please_input_pwd = 0x7f100113;

  public static final int power = 0x7f100114;

  public static final int privacy_policy = 0x7f100115;

  public static final int privacy_policy_content = 0x7f100116;

  public static final int privacy_policy_date = 0x7f100117;

  public static final int privacy_policy_under = 0x7f100118;

  public static final int pwd_error = 0x7f100119;

  public static final int pwd_input_count = 0x7f10011a;

  public static final int pwd_start_charge = 0x7f10011b;

  public static final int quit_app = 0x7f10011c;

  public static final int real_time_warn = 0x7f10011e;

  public static final int refuse_btn = 0x7f10011f;

  public static final int reminder = 0x7f100120;

  public static final int restore_factory_set = 0x7f100121;

  public static final int restore_factory_set_msg = 0x7f100122;

  public static final int save = 0x7f100123;

  public static final int search = 0x7f100126;

  public static final int search_no_data_charge_tips = 0x7f100128;

  public static final int search_no_data_tips = 0x7f100129;

  public static final int select_appointment_charge_time_tips = 0x7f10012a;

  public static final int select_charge_end_time = 0x7f10012b;

  public static final int select_charge_start_time = 0x7f10012c;

  public static final int select_end_time_text = 0x7f10012d;

  public static final int select_start_time_text = 0x7f10012e;

  public static final int select_time = 0x7f10012f;

  public static final int select_time_tip = 0x7f100130;

  public static final int select_upgrade_type = 0x7f100131;

  public static final int service_agreement = 0x7f100132;

  public static final int service_agreement_under = 0x7f100133;

  public static final int set = 0x7f100134;

  public static final int setting_privacy_policy = 0x7f100135;

  public static final int start_charge = 0x7f100147;

  public static final int start_greater_ten_minutes_tips = 0x7f100148;

  public static final int start_now = 0x7f100149;

  public static final int stop_charge = 0x7f10014b;

  public static final int submit = 0x7f10014d;

  public static final int tab_device_text = 0x7f10014e;

  public static final int tab_log_text = 0x7f10014f;

  public static final int tab_ota_text = 0x7f100150;

  public static final int tab_set_text = 0x7f100151;

  public static final int today = 0x7f100152;

  public static final int tomorrow = 0x7f100153;

  public static final int total_cost = 0x7f100154;

  public static final int update_text = 0x7f100155;

  public static final int upgrade = 0x7f100156;

  public static final int upgrade_fail = 0x7f100157;

  public static final int upgrade_lamp_board = 0x7f100158;

  public static final int upgrade_main_board = 0x7f100159;

  public static final int upgrade_success = 0x7f10015a;

  public static final int user_agreement_detail_content = 0x7f10015b;

  public static final int user_agreement_detail_content2 = 0x7f10015c;

  public static final int user_agreement_notice = 0x7f10015d;

  public static final int user_location_tips = 0x7f10015e;

  public static final int verification = 0x7f10015f;

  public static final int version_info = 0x7f100160;

  public static final int vin_config = 0x7f100161;

  public static final int vin_empty_text = 0x7f100162;

  public static final int voltage = 0x7f100163;

  public static final int welcome = 0x7f100164;

  public static final int welcome_msg = 0x7f100165;

  /**
   * The private constructor means the class only holds constants.
   */
  private R$string() {}
}
