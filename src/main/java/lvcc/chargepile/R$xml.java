package lvcc.chargepile;

public final class R$xml {
  /**
   * XML resource ids; each value must match the packaged resources.
   */
  public static final int bd_file_paths=0x7f130000;

  public static final int network_security_config=0x7f130002;

  private R$xml() {
  }
}
