package lvcc.chargepile.cloud.common;

/**
 * Color resource IDs, type byte 0x05. These are IDs, not ARGB values: resolve them through
 * Resources or ContextCompat.getColor. Each is a compile-time constant, so it is copied into the
 * code that reads it. A class using an old number keeps that number until it is recompiled.
 */
public final class R$color {
  /**
   * Here the IDs rise in the same order as the names sort by character code. Capitals sort before
   * lower case, so colorAccent (0x45) precedes color_0159a5 (0x4a).
   */
  public static final int bg_color_opacity_black = 0x7f050034;

  public static final int black = 0x7f050037;

  public static final int colorAccent = 0x7f050045;

  public static final int colorPrimary = 0x7f050047;

  public static final int colorPrimaryDark = 0x7f050048;

  public static final int color_0159a5 = 0x7f05004a;

  public static final int color_0165b8 = 0x7f05004c;

  public static final int color_151c26 = 0x7f05004d;

  public static final int color_222427 = 0x7f05004e;

  public static final int color_222538 = 0x7f05004f;

  /**
   * color_30BF62 (0x50) and color_30bf62 (0x51) are two separate resources with separate IDs. Java
   * names are case-sensitive, so the wrong case picks the other entry without any error.
   */
  public static final int color_30BF62 = 0x7f050050;

  public static final int color_30bf62 = 0x7f050051;

  public static final int color_3499ff = 0x7f050052;

  public static final int color_3c9cff = 0x7f050053;

  public static final int color_3d3d3d = 0x7f050054;

  public static final int color_444951 = 0x7f050055;

  public static final int color_4f5356 = 0x7f050056;

  public static final int color_50C313 = 0x7f050057;

  public static final int color_515A66 = 0x7f050058;

  public static final int color_550165b8 = 0x7f050059;

  public static final int color_62676c = 0x7f05005a;

  public static final int color_898e92 = 0x7f05005b;

  public static final int color_8f8e94 = 0x7f05005c;

  public static final int color_909193 = 0x7f05005d;

  public static final int color_909399 = 0x7f05005e;

  public static final int color_909499 = 0x7f05005f;

  public static final int color_979797 = 0x7f050060;

  public static final int color_97DB76 = 0x7f050061;

  public static final int color_999999 = 0x7f050062;

  public static final int color_ACE5C0 = 0x7f050063;

  public static final int color_DCEFE3 = 0x7f050067;

  public static final int color_DDDFE3 = 0x7f050068;

  /**
   * color_EDEDED (0x69) and color_ededed (0x7a) are likewise distinct entries. Editing one leaves
   * the other unchanged.
   */
  public static final int color_EDEDED = 0x7f050069;

  public static final int color_EDF0F2 = 0x7f05006a;

  public static final int color_F0F0F0 = 0x7f05006b;

  public static final int color_F7F8FA = 0x7f05006d;

  public static final int color_FAD588 = 0x7f05006e;

  public static final int color_FFC18C = 0x7f05006f;

  public static final int color_acb1b6 = 0x7f050070;

  public static final int color_b1693a = 0x7f050071;

  public static final int color_b2d0e9 = 0x7f050072;

  public static final int color_b8cfe6 = 0x7f050073;

  public static final int color_beebcd = 0x7f050074;

  public static final int color_dce0e4 = 0x7f050075;

  public static final int color_dce0e6 = 0x7f050076;

  public static final int color_e1e2e5 = 0x7f050077;

  public static final int color_e3e4e8 = 0x7f050078;

  public static final int color_e5e5e5 = 0x7f050079;

  public static final int color_ededed = 0x7f05007a;

  public static final int color_f0f2f4 = 0x7f05007b;

  public static final int color_f0fff5 = 0x7f05007c;

  public static final int color_f19e75 = 0x7f05007d;

  public static final int color_f2af00 = 0x7f05007e;

  public static final int color_f2f5fb = 0x7f05007f;

  public static final int color_f3f7f8 = 0x7f050080;

  public static final int color_f5f7fa = 0x7f050081;

  public static final int color_ff2c2c = 0x7f050082;

  public static final int color_ff303133 = 0x7f050083;

  public static final int color_ff30bf62 = 0x7f050084;

  public static final int color_ff3131 = 0x7f050085;

  public static final int color_ff4040 = 0x7f050086;

  public static final int color_shadow_3330bf62 = 0x7f050087;

  public static final int color_translucence = 0x7f050088;

  public static final int dialog_bg = 0x7f0500b0;

  public static final int dialog_bg_press = 0x7f0500b1;

  public static final int dialog_cancel = 0x7f0500b2;

  public static final int dialog_confirm = 0x7f0500b3;

  public static final int indicator_slider_normal_color = 0x7f0500be;

  public static final int line_color = 0x7f0500bf;

  public static final int login_bg_shadow_color = 0x7f0500c2;

  public static final int login_edit_tx_color = 0x7f0500c3;

  public static final int login_edit_tx_hide_color = 0x7f0500c4;

  public static final int login_send_code_normal = 0x7f0500c5;

  public static final int login_title_normal = 0x7f0500c6;

  public static final int login_title_press = 0x7f0500c7;

  public static final int main_tab_color_normal = 0x7f0500c8;

  public static final int main_tab_color_press = 0x7f0500c9;

  public static final int purple_200 = 0x7f050136;

  public static final int purple_500 = 0x7f050137;

  public static final int purple_700 = 0x7f050138;

  public static final int teal_200 = 0x7f050148;

  public static final int teal_700 = 0x7f050149;

  public static final int text_color_131B31 = 0x7f050152;

  public static final int text_color_666666 = 0x7f05015c;

  public static final int text_color_75767C = 0x7f05015d;

  public static final int text_color_7f7f7f = 0x7f05015f;

  public static final int text_color_8e95a2 = 0x7f050161;

  public static final int text_color_FF5400 = 0x7f050173;

  public static final int text_color_FFB68D = 0x7f050177;

  public static final int text_color_FFC1BFD8 = 0x7f050178;

  public static final int text_color_FFE9F3F9 = 0x7f050179;

  public static final int text_color_FFF5EB = 0x7f05017b;

  public static final int text_color_a16b49 = 0x7f05017c;

  public static final int text_color_b4bccc = 0x7f05017e;

  public static final int text_color_bd4f00 = 0x7f05017f;

  public static final int text_color_e4e9f2 = 0x7f050182;

  public static final int text_color_f90e00 = 0x7f050184;

  public static final int text_color_fbe7b0 = 0x7f050186;

  public static final int theme_color = 0x7f05018d;

  public static final int transparent = 0x7f050190;

  public static final int white = 0x7f050191;

  /**
   * The private constructor keeps the class from being instantiated; it only holds constants.
   */
  private R$color() {}
}
