package lvcc.chargepile.cloud.common;

/**
 * Each int[] lists R$attr IDs in ascending order. Each Name_attr constant is the position of that
 * attribute in array Name. Use both with a TypedArray from obtainStyledAttributes(set, Name). The
 * array and its index constants must always change together. final fixes only the array reference:
 * the elements can still be written, and every reader shares the same array.
 */
public final class R$styleable {
  public static final int AppointmentChargeEndTimeView_endBottomTips = 0;

  public static final int AppointmentChargeEndTimeView_endTimeTitleTips = 1;

  /**
   * Position 0 is 0x7f03013f (R$attr.endBottomTips) and position 1 is 0x7f030146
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
   * which is R$attr.leftIcon. Inserting an attribute moves every later index up by one.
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
  private R$styleable() {}
}
