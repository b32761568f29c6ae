package lvcc.chargepile;

/**
 * Color resource ids read at runtime; each value must match the packaged resources.
 */
public final class R$color {
  public static final int black=0x7f050037;

  public static final int purple_200=0x7f050136;

  public static final int purple_500=0x7f050137;

  public static final int purple_700=0x7f050138;

  public static final int teal_200=0x7f050148;

  public static final int teal_700=0x7f050149;

  public static final int white=0x7f050191;

  private R$color() {
  }
}
