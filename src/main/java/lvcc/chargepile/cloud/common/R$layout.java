package lvcc.chargepile.cloud.common;

/**
 * Layout resource IDs, type byte 0x0b, for setContentView or LayoutInflater.inflate. A view ID
 * from R$id passed here still compiles but names no layout.
 */
public final class R$layout {
  public static final int appointment_charge_time_view = 0x7f0b0027;

  public static final int auto_searching_text_view = 0x7f0b0028;

  public static final int connecting_text_view = 0x7f0b002a;

  public static final int device_starting_text_view = 0x7f0b003b;

  public static final int dialog_add_car_vin = 0x7f0b0042;

  /**
   * dialog_custom (0x43) and dialog_custom_confirm (0x44) are different layouts. Their view sets
   * can differ, so a findViewById that works on one may return null on the other.
   */
  public static final int dialog_custom = 0x7f0b0043;

  public static final int dialog_custom_confirm = 0x7f0b0044;

  public static final int dialog_device_password = 0x7f0b0045;

  public static final int dialog_device_searching = 0x7f0b0046;

  public static final int dialog_forgot_password = 0x7f0b0047;

  public static final int dialog_modify_password = 0x7f0b0049;

  public static final int dialog_ota_upgrade_type = 0x7f0b004a;

  public static final int dialog_password_charge = 0x7f0b004b;

  public static final int dialog_password_verify = 0x7f0b004c;

  public static final int dialog_permission_prompt = 0x7f0b004d;

  public static final int dialog_update_version = 0x7f0b004e;

  public static final int dot_loading_text_view = 0x7f0b004f;

  public static final int dyanmic_code_view = 0x7f0b0050;

  public static final int item_option_picker_top_view = 0x7f0b0060;

  public static final int item_option_picker_view = 0x7f0b0061;

  public static final int item_option_popup_window = 0x7f0b0062;

  public static final int layout_normal_recyclerview = 0x7f0b006b;

  public static final int layout_title_bar = 0x7f0b006c;

  public static final int loading_text_view = 0x7f0b006d;

  public static final int no_more_view = 0x7f0b009d;

  public static final int option_popup_window_view = 0x7f0b00ad;

  public static final int verification_code_input = 0x7f0b00ca;

  /**
   * The private constructor means the class is never instantiated.
   */
  private R$layout() {}
}
