package lvcc.chargepile;

public final class R$style {
  /**
   * Style resource ids; each value must match the packaged resources.
   */
  public static final int SplashAppTheme=0x7f110132;

  public static final int Theme_Charge=0x7f1101ae;

  private R$style() {
  }
}
