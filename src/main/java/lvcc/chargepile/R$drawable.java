package lvcc.chargepile;

public final class R$drawable {
  /**
   * Drawable resource id; the value must match the packaged resources.
   */
  public static final int splash_drawable=0x7f0700f7;

  private R$drawable() {
  }
}
