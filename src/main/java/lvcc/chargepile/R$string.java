package lvcc.chargepile;

public final class R$string {
  /**
   * String resource id; the value must match the packaged resources.
   */
  public static final int app_name=0x7f10002e;

  private R$string() {
  }
}
