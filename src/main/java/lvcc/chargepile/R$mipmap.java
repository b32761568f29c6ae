package lvcc.chargepile;

public final class R$mipmap {
  /**
   * Mipmap resource ids; each value must match the packaged resources.
   */
  public static final int bg_splash=0x7f0d000b;

  public static final int ic_launcher=0x7f0d0025;

  private R$mipmap() {
  }
}
