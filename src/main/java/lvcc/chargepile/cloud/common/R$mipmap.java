package lvcc.chargepile.cloud.common;

/**
 * Mipmap resource IDs, type byte 0x0d, separate from R$drawable even where names look alike. Load
 * them through Resources like a drawable, using these IDs, not the drawable ones.
 */
public final class R$mipmap {
  /**
   * about_logo has entry index 0, so its ID is exactly 0x7f0d0000. A zero low half is a valid ID.
   * Only the whole value 0 means "no resource".
   */
  public static final int about_logo = 0x7f0d0000;

  public static final int add_car_vin_tips_icon = 0x7f0d0001;

  public static final int add_vin_btn = 0x7f0d0002;

  public static final int appointment_time_icon = 0x7f0d0003;

  public static final int appointment_tips_icon = 0x7f0d0004;

  public static final int arrow_down = 0x7f0d0005;

  public static final int arrow_upper = 0x7f0d0006;

  public static final int billing_model_add = 0x7f0d000c;

  public static final int billing_model_delete = 0x7f0d000d;

  public static final int billing_model_tip = 0x7f0d000e;

  public static final int device_icon = 0x7f0d0010;

  public static final int device_list_arrow_right = 0x7f0d0011;

  public static final int device_search_bg = 0x7f0d0012;

  public static final int device_searching_phone = 0x7f0d0013;

  public static final int device_starting_battery_icon = 0x7f0d0014;

  public static final int device_starting_car_icon = 0x7f0d0015;

  public static final int device_state_bg = 0x7f0d0016;

  public static final int device_state_charging_tips = 0x7f0d0017;

  public static final int device_state_fault_icon = 0x7f0d0018;

  public static final int device_state_fault_tips = 0x7f0d0019;

  public static final int device_state_idle_icon = 0x7f0d001a;

  public static final int device_state_plugged_in = 0x7f0d001b;

  public static final int device_state_tips = 0x7f0d001c;

  public static final int dialog_close = 0x7f0d001d;

  public static final int empty_error_record_icon = 0x7f0d001e;

  public static final int empty_log_icon = 0x7f0d0020;

  public static final int empty_vin_icon = 0x7f0d0021;

  public static final int gray_arrow_right = 0x7f0d0022;

  public static final int loading_icon = 0x7f0d002b;

  public static final int log_delete_icon = 0x7f0d002c;

  public static final int log_time = 0x7f0d002d;

  public static final int modify_dialog_close = 0x7f0d0030;

  public static final int no_more_left = 0x7f0d0033;

  public static final int no_more_right = 0x7f0d0034;

  public static final int option_popup_down_bg = 0x7f0d0035;

  public static final int option_popup_up_bg = 0x7f0d0036;

  public static final int ota_delete_icon = 0x7f0d0037;

  public static final int ota_empty_icon = 0x7f0d0038;

  public static final int ota_input_icon = 0x7f0d0039;

  public static final int other_set_arrow_right = 0x7f0d003a;

  /**
   * The five permission_* images run from 0x3b to 0x3f in name order. Map each permission to its
   * constant explicitly, not by offset.
   */
  public static final int permission_bluetooth = 0x7f0d003b;

  public static final int permission_camera = 0x7f0d003c;

  public static final int permission_location = 0x7f0d003d;

  public static final int permission_phone = 0x7f0d003e;

  public static final int permission_storage = 0x7f0d003f;

  public static final int scan_icon = 0x7f0d0040;

  public static final int search_icon = 0x7f0d0041;

  public static final int searching = 0x7f0d0042;

  public static final int select_time_bottom_tips_icon = 0x7f0d0043;

  public static final int set_about_icon = 0x7f0d0044;

  public static final int set_gray_arrow_right = 0x7f0d0045;

  public static final int set_privacy_policy_icon = 0x7f0d0046;

  public static final int set_user_agreement_icon = 0x7f0d0047;

  /**
   * Each tab image and its _press variant are separate entries with adjacent IDs, for example 0x48
   * and 0x49. A selector or code choosing the pressed image must name the _press constant.
   */
  public static final int tab_device = 0x7f0d0048;

  public static final int tab_device_press = 0x7f0d0049;

  public static final int tab_log = 0x7f0d004a;

  public static final int tab_log_press = 0x7f0d004b;

  public static final int tab_ota = 0x7f0d004c;

  public static final int tab_ota_press = 0x7f0d004d;

  public static final int tab_set = 0x7f0d004e;

  public static final int tab_set_press = 0x7f0d004f;

  /**
   * upgrade_checked and upgrade_un_check are two images. Switching state means swapping between
   * these two IDs.
   */
  public static final int upgrade_checked = 0x7f0d0050;

  public static final int upgrade_un_check = 0x7f0d0051;

  public static final int user_agreement_logo_icon = 0x7f0d0052;

  public static final int version_icon = 0x7f0d0053;

  public static final int vin_delete_icon = 0x7f0d0054;

  public static final int vin_scan_icon = 0x7f0d0055;

  /**
   * The private constructor keeps this a constant holder only.
   */
  private R$mipmap() {}
}
