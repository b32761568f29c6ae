package lvcc.chargepile.cloud.common;

/**
 * Drawable resource IDs, type byte 0x07, kept apart from R$mipmap (type 0x0d). Both are plain
 * ints, so passing one type where the other is expected still compiles. At run time the type byte
 * shows which table a value came from.
 */
public final class R$drawable {
  public static final int appointment_charge_non_time_bg = 0x7f07005d;

  public static final int billing_model_edit_add_btn = 0x7f070061;

  public static final int billing_model_edit_bg = 0x7f070062;

  public static final int bluetooth_state_connected = 0x7f070063;

  public static final int bluetooth_state_no_connect = 0x7f070064;

  /**
   * The number in a name like this is only part of the name. The constant holds the resource ID,
   * 0x7f070072, nothing more.
   */
  public static final int corner_bg_30bf62_radius_8dp = 0x7f070072;

  public static final int corner_bg_3e3e3e_radius_12 = 0x7f070073;

  public static final int device_detail_bg_first = 0x7f07007b;

  public static final int device_detail_bg_normal = 0x7f07007c;

  public static final int device_searching_big_circle = 0x7f07007d;

  public static final int device_searching_middle_circle = 0x7f07007e;

  public static final int device_searching_small_circle = 0x7f07007f;

  public static final int dialog_custom_bg = 0x7f070081;

  public static final int dialog_custom_bg_radius_14 = 0x7f070082;

  public static final int dialog_custom_bg_radius_16 = 0x7f070083;

  public static final int dialog_custom_confirm_btn = 0x7f070084;

  public static final int dialog_custom_left_btn_bg = 0x7f070085;

  public static final int dialog_custom_right_btn_bg = 0x7f070086;

  public static final int disagree_btn_bg = 0x7f070088;

  public static final int green_btn_bg = 0x7f07008f;

  public static final int ic_back = 0x7f070092;

  public static final int item_add_car_vin_edit_bg = 0x7f0700a7;

  public static final int ota_button_bg = 0x7f0700d1;

  public static final int ota_upgrade_device = 0x7f0700d2;

  public static final int ota_upgrade_error = 0x7f0700d3;

  public static final int ota_upgrade_success = 0x7f0700d4;

  public static final int progress_bar_bg = 0x7f0700d5;

  public static final int progress_bar_gradient = 0x7f0700d6;

  public static final int search_edit_bg = 0x7f0700ea;

  public static final int shape_f5f6f7_radius4 = 0x7f0700ed;

  public static final int shape_ffffff_radius10 = 0x7f0700ee;

  public static final int shape_ffffff_radius12 = 0x7f0700ef;

  public static final int shape_ffffff_radius4 = 0x7f0700f0;

  public static final int shape_ffffff_radius6 = 0x7f0700f1;

  public static final int shape_select_service_bg = 0x7f0700f2;

  public static final int signal_strong_bg = 0x7f0700f3;

  public static final int signal_strong_bg_gray = 0x7f0700f4;

  public static final int signal_weak_bg = 0x7f0700f5;

  public static final int spinner_bg = 0x7f0700f6;

  public static final int tab_device_selector = 0x7f0700f8;

  public static final int tab_log_selector = 0x7f0700f9;

  public static final int tab_ota_selector = 0x7f0700fa;

  public static final int tab_set_selector = 0x7f0700fb;

  public static final int update_next_btn = 0x7f070105;

  public static final int update_version_code_bg = 0x7f070106;

  public static final int verification_code_tx_bg = 0x7f070107;

  public static final int version_upate_top_bg = 0x7f070108;

  /**
   * The private constructor means no instance ever exists.
   */
  private R$drawable() {}
}
