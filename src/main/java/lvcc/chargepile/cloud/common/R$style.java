package lvcc.chargepile.cloud.common;

/**
 * Style resource IDs, type byte 0x11, for setTheme, dialog constructors or style lookups.
 * BottomSheetDialog (0xe8) sorts before every lower-case name, which is why its ID is far below
 * the rest.
 */
public final class R$style {
  public static final int BottomSheetDialog = 0x7f1100e8;

  public static final int appThemeTextStyleRegular_11sp = 0x7f1102ec;

  public static final int appointment_time_text_style = 0x7f1102ee;

  public static final int bottomSheetStyleWrapper = 0x7f1102f1;

  public static final int line_style = 0x7f1102fb;

  public static final int tabLayoutMapStyle = 0x7f110305;

  public static final int tabLayoutStyle = 0x7f110306;

  public static final int textCustomStyleBold = 0x7f110308;

  public static final int textCustomStyleRegular = 0x7f110309;

  public static final int textCustomStyleRegular_11sp = 0x7f11030a;

  public static final int titleBarStyle = 0x7f11030c;

  /**
   * The private constructor keeps the class from being instantiated.
   */
  private R$style() {}
}
