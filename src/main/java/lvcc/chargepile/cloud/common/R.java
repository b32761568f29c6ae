package lvcc.chargepile.cloud.common;

public final class R {
    private R() {
    }

    /**
     * Animation resource IDs. Every ID splits as 0xPPTTEEEE: package byte 0x7f, type byte 0x01 for
     * animations here, then the entry index.
     */
    public static final class anim {
      public static final int fade_in = 0x7f010028;

      public static final int fade_out = 0x7f010029;

      /**
       * The private constructor keeps this a constant holder that is never instantiated.
       */
      private anim() {}
    }

    /**
     * Attribute IDs, all with type byte 0x03. R$styleable repeats these numbers as literals, so any ID
     * changed here must change in those arrays too.
     */
    public static final class attr {
      /**
       * This is the app's own attribute (package byte 0x7f), not the platform attribute of the same
       * name, whose package byte is 0x01. It is entry 0 of R$styleable.TitleBar because it has the
       * lowest ID there.
       */
      public static final int background = 0x7f030040;

      public static final int bg_color = 0x7f03005d;

      public static final int bottomText = 0x7f030064;

      public static final int bottomTextColor = 0x7f030065;

      public static final int bottomTextVisible = 0x7f030066;

      public static final int bottomTips = 0x7f030067;

      public static final int emptyImage = 0x7f03013b;

      public static final int emptyPaddingBottom = 0x7f03013c;

      public static final int emptyText = 0x7f03013d;

      public static final int endBottomTips = 0x7f03013f;

      public static final int endTimeTitleTips = 0x7f030146;

      public static final int extraWords = 0x7f030160;

      public static final int leftIcon = 0x7f030232;

      public static final int leftText = 0x7f030233;

      public static final int leftTextBold = 0x7f030234;

      public static final int leftTextColor = 0x7f030235;

      public static final int leftTextSize = 0x7f030236;

      public static final int leftVisible = 0x7f030237;

      public static final int middleText = 0x7f03028a;

      public static final int middleTextBold = 0x7f03028b;

      public static final int middleTextColor = 0x7f03028c;

      public static final int middleTextVisible = 0x7f03028d;

      public static final int numberWord = 0x7f0302bc;

      public static final int rightIcon = 0x7f030301;

      public static final int rightIconVisible = 0x7f030302;

      public static final int rightText = 0x7f030303;

      public static final int rightTextBold = 0x7f030304;

      public static final int rightTextColor = 0x7f030305;

      public static final int rightTextSize = 0x7f030306;

      public static final int rightVisible = 0x7f030307;

      public static final int showDividerLine = 0x7f030323;

      public static final int showStatusBar = 0x7f030328;

      public static final int showViewBar = 0x7f03032b;

      public static final int titleTips = 0x7f0303f7;

      public static final int viewBarColor = 0x7f030419;

      public static final int vimg_ratio = 0x7f03041b;

      public static final int vimg_woffset = 0x7f03041c;

      /**
       * The private constructor means the class only groups constants.
       */
      private attr() {}
    }

    /**
     * Color resource IDs, type byte 0x05. These are IDs, not ARGB values: resolve them through
     * Resources or ContextCompat.getColor. Each is a compile-time constant, so it is copied into the
     * code that reads it. A class using an old number keeps that number until it is recompiled.
     */
    public static final class color {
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
      private color() {}
    }

    /**
     * Dimension resource IDs, type byte 0x06. Resolve them through Resources; never use them as pixel
     * sizes.
     */
    public static final class dimen {
      public static final int dialog_line_size = 0x7f0600a1;

      public static final int dialog_message_round_size = 0x7f0600a2;

      public static final int dialog_message_width = 0x7f0600a3;

      private dimen() {}
    }

    /**
     * Drawable resource IDs, type byte 0x07, kept apart from R$mipmap (type 0x0d). Both are plain
     * ints, so passing one type where the other is expected still compiles. At run time the type byte
     * shows which table a value came from.
     */
    public static final class drawable {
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
      private drawable() {}
    }

    /**
     * View IDs, type byte 0x08, for findViewById and layout lookups. One ID can appear in several
     * layouts, so a lookup only finds the view inside the hierarchy it searches. Different screens can
     * share names such as tv_title_tips.
     */
    public static final class id {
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
      private id() {}
    }

    /**
     * Layout resource IDs, type byte 0x0b, for setContentView or LayoutInflater.inflate. A view ID
     * from R$id passed here still compiles but names no layout.
     */
    public static final class layout {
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
      private layout() {}
    }

    /**
     * Mipmap resource IDs, type byte 0x0d, separate from R$drawable even where names look alike. Load
     * them through Resources like a drawable, using these IDs, not the drawable ones.
     */
    public static final class mipmap {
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
      private mipmap() {}
    }

    /**
     * String resource IDs, type byte 0x10. Each constant is an index into the string table, not the
     * text. Pass it to Context.getString or TextView.setText(int). Concatenating it into a String, as
     * in "" + about, produces the decimal ID instead of the text. These IDs are only meaningful to the
     * resource table of the app they belong to. Never persist them or send them elsewhere; store the
     * resolved text or a key of your own.
     */
    public static final class string {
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
      private string() {}
    }

    /**
     * Style resource IDs, type byte 0x11, for setTheme, dialog constructors or style lookups.
     * BottomSheetDialog (0xe8) sorts before every lower-case name, which is why its ID is far below
     * the rest.
     */
    public static final class style {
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
      private style() {}
    }

    /**
     * Each int[] lists R.attr IDs in ascending order. Each Name_attr constant is the position of that
     * attribute in array Name. Use both with a TypedArray from obtainStyledAttributes(set, Name). The
     * array and its index constants must always change together. final fixes only the array reference:
     * the elements can still be written, and every reader shares the same array.
     */
    public static final class styleable {
      public static final int AppointmentChargeEndTimeView_endBottomTips = 0;

      public static final int AppointmentChargeEndTimeView_endTimeTitleTips = 1;

      /**
       * Position 0 is 0x7f03013f (R.attr.endBottomTips) and position 1 is 0x7f030146
       * (endTimeTitleTips), matching the constants 0 and 1 above.
       */
      public static final int[] AppointmentChargeEndTimeView = {
          0x7f03013f, 0x7f030146
      };

      public static final int AppointmentChargeTimeView_bottomTips = 0;

      public static final int AppointmentChargeTimeView_titleTips = 1;

      public static final int[] AppointmentChargeTimeView = {
          0x7f030067, 0x7f0303f7
      };

      public static final int EmptyDataView_bg_color = 0;

      public static final int EmptyDataView_emptyImage = 1;

      public static final int EmptyDataView_emptyPaddingBottom = 2;

      public static final int EmptyDataView_emptyText = 3;

      /**
       * bg_color is at index 0 because its ID 0x7f03005d is the lowest of the four. Order follows the
       * ID, not the name.
       */
      public static final int[] EmptyDataView = {
          0x7f03005d, 0x7f03013b, 0x7f03013c, 0x7f03013d
      };

      public static final int JustifyTextView_extraWords = 0;

      public static final int JustifyTextView_numberWord = 1;

      /**
       * extraWords (0x160) comes before numberWord (0x2bc), so indices 0 and 1 follow that order.
       */
      public static final int[] JustifyTextView = {
          0x7f030160, 0x7f0302bc
      };

      public static final int TitleBar_background = 0;

      public static final int TitleBar_bottomText = 1;

      public static final int TitleBar_bottomTextColor = 2;

      public static final int TitleBar_bottomTextVisible = 3;

      public static final int TitleBar_leftIcon = 4;

      public static final int TitleBar_leftText = 5;

      public static final int TitleBar_leftTextBold = 6;

      public static final int TitleBar_leftTextColor = 7;

      public static final int TitleBar_leftTextSize = 8;

      public static final int TitleBar_leftVisible = 9;

      public static final int TitleBar_middleText = 10;

      public static final int TitleBar_middleTextBold = 11;

      public static final int TitleBar_middleTextColor = 12;

      public static final int TitleBar_middleTextVisible = 13;

      public static final int TitleBar_rightIcon = 14;

      public static final int TitleBar_rightIconVisible = 15;

      public static final int TitleBar_rightText = 16;

      public static final int TitleBar_rightTextBold = 17;

      public static final int TitleBar_rightTextColor = 18;

      public static final int TitleBar_rightTextSize = 19;

      public static final int TitleBar_rightVisible = 20;

      public static final int TitleBar_showDividerLine = 21;

      public static final int TitleBar_showStatusBar = 22;

      public static final int TitleBar_showViewBar = 23;

      public static final int TitleBar_viewBarColor = 24;

      /**
       * 25 entries, indices 0 to 24. For example, TitleBar_leftIcon = 4 reads position 4, 0x7f030232,
       * which is R.attr.leftIcon. Inserting an attribute moves every later index up by one.
       */
      public static final int[] TitleBar = {
          0x7f030040, 0x7f030064, 0x7f030065, 0x7f030066,
          0x7f030232, 0x7f030233, 0x7f030234, 0x7f030235,
          0x7f030236, 0x7f030237, 0x7f03028a, 0x7f03028b,
          0x7f03028c, 0x7f03028d, 0x7f030301, 0x7f030302,
          0x7f030303, 0x7f030304, 0x7f030305, 0x7f030306,
          0x7f030307, 0x7f030323, 0x7f030328, 0x7f03032b,
          0x7f030419
      };

      public static final int VideoImageView_vimg_ratio = 0;

      public static final int VideoImageView_vimg_woffset = 1;

      /**
       * vimg_ratio 0x41b at index 0, vimg_woffset 0x41c at index 1.
       */
      public static final int[] VideoImageView = {
          0x7f03041b, 0x7f03041c
      };

      /**
       * The private constructor means only the constants are ever used.
       */
      private styleable() {}
    }

    /**
     * XML resource IDs, type byte 0x13, read through Resources.getXml(int).
     */
    public static final class xml {
      public static final int file_paths = 0x7f130001;

      /**
       * The private constructor keeps this a constant holder.
       */
      private xml() {}
    }
}
