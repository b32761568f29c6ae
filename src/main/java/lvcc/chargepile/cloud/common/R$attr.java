package lvcc.chargepile.cloud.common;

/**
 * Attribute IDs, all with type byte 0x03. R$styleable repeats these numbers as literals, so any ID
 * changed here must change in those arrays too.
 */
public final class R$attr {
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
  private R$attr() {}
}
