package lvcc.chargepile.cloud.common;

/**
 * View IDs, type byte 0x08, for findViewById and layout lookups. One ID can appear in several
 * layouts, so a lookup only finds the view inside the hierarchy it searches. Different screens can
 * share names such as tv_title_tips.
 */
public final class R$id {
  public static final int bottomLinearLayout = 0x7f080067;

  public static final int btnCancel = 0x7f08006a;

  public static final int btnSubmit = 0x7f08006b;

  public static final int cl_item_view = 0x7f080083;

  public static final int code_view = 0x7f08008d;

  public static final int confirmTx = 0x7f080091;

  public static final int divider_line = 0x7f0800b3;

  public static final int et_code = 0x7f0800c9;

  public static final int et_new_pwd = 0x7f0800cb;

  public static final int et_old_pwd = 0x7f0800cc;

  public static final int et_vin = 0x7f0800cf;

  public static final int ivCLose = 0x7f080102;

  public static final int iv_device_searching_desc = 0x7f08010a;

  public static final int iv_four_circle = 0x7f08010b;

  public static final int iv_icon = 0x7f08010d;

  public static final int iv_lamp_borad = 0x7f08010e;

  public static final int iv_left_icon = 0x7f08010f;

  public static final int iv_main_board = 0x7f080111;

  public static final int iv_one_circle = 0x7f080112;

  public static final int iv_scan = 0x7f080115;

  public static final int iv_three_circle = 0x7f080118;

  public static final int iv_two_circle = 0x7f08011b;

  public static final int line = 0x7f080122;

  public static final int ll_back_layer = 0x7f08012a;

  public static final int ll_code_list = 0x7f08012c;

  public static final int ll_content = 0x7f08012d;

  public static final int ll_dialog_root = 0x7f080131;

  public static final int ll_edit_view = 0x7f080132;

  public static final int ll_lamp_board = 0x7f080136;

  public static final int ll_main_board = 0x7f080137;

  public static final int ll_new_view = 0x7f080139;

  public static final int ll_old_view = 0x7f08013a;

  public static final int ll_right_layer = 0x7f08013e;

  public static final int ll_time_view = 0x7f080142;

  public static final int messageTx = 0x7f080168;

  public static final int new_view_line = 0x7f08019a;

  public static final int nextUpdateTx = 0x7f08019b;

  /**
   * options1 to options3 have consecutive IDs (0x1a8 to 0x1aa) only because their names sort
   * together. Refer to each constant by name rather than adding offsets to options1.
   */
  public static final int options1 = 0x7f0801a8;

  public static final int options2 = 0x7f0801a9;

  public static final int options3 = 0x7f0801aa;

  public static final int optionspicker = 0x7f0801ab;

  public static final int recycler_view = 0x7f0801c6;

  public static final int refresh_layout = 0x7f0801c8;

  public static final int right_iv_icon = 0x7f0801d0;

  public static final int root = 0x7f0801d3;

  public static final int rv_option = 0x7f0801dc;

  public static final int rv_topbar = 0x7f0801de;

  public static final int scroll_content = 0x7f0801f2;

  public static final int statusbar_view = 0x7f08022b;

  public static final int titleTx = 0x7f08025c;

  public static final int title_bar = 0x7f08025d;

  public static final int tvTitle = 0x7f080275;

  public static final int tv_bottom_tips = 0x7f08027a;

  public static final int tv_btn_left = 0x7f08027b;

  public static final int tv_btn_right = 0x7f08027c;

  public static final int tv_cancel = 0x7f08027d;

  /**
   * tv_code1 to tv_code6 are 0x7f080284 to 0x7f080289 only through name order. Code that walks
   * these views should list the six constants rather than compute tv_code1 + i.
   */
  public static final int tv_code1 = 0x7f080284;

  public static final int tv_code2 = 0x7f080285;

  public static final int tv_code3 = 0x7f080286;

  public static final int tv_code4 = 0x7f080287;

  public static final int tv_code5 = 0x7f080288;

  public static final int tv_code6 = 0x7f080289;

  public static final int tv_confirm = 0x7f08028a;

  public static final int tv_connect = 0x7f08028b;

  public static final int tv_day_type = 0x7f08028e;

  public static final int tv_dialog_title = 0x7f080290;

  public static final int tv_forgot_pwd = 0x7f080296;

  public static final int tv_hour_one = 0x7f080298;

  public static final int tv_hour_two = 0x7f080299;

  public static final int tv_left = 0x7f08029c;

  public static final int tv_middle = 0x7f08029e;

  public static final int tv_minute_one = 0x7f08029f;

  public static final int tv_minute_two = 0x7f0802a0;

  public static final int tv_name = 0x7f0802a1;

  public static final int tv_non_time_type = 0x7f0802a3;

  public static final int tv_pwd_tip = 0x7f0802a9;

  public static final int tv_right = 0x7f0802aa;

  public static final int tv_search_ing = 0x7f0802ab;

  public static final int tv_searching = 0x7f0802ac;

  public static final int tv_start_charge = 0x7f0802b4;

  public static final int tv_submit = 0x7f0802bc;

  public static final int tv_time = 0x7f0802bd;

  public static final int tv_tip_message = 0x7f0802be;

  public static final int tv_title_tips = 0x7f0802c0;

  public static final int tx_tip = 0x7f0802c7;

  public static final int tx_title = 0x7f0802c8;

  public static final int updateBtn = 0x7f0802ce;

  public static final int updateContentTx = 0x7f0802cf;

  public static final int versionNameTx = 0x7f0802d2;

  public static final int versionTitleTx = 0x7f0802d3;

  /**
   * The private constructor makes this a pure constant holder.
   */
  private R$id() {}
}
