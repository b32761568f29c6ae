package lvcc.chargepile.cloud.common;

/**
 * XML resource IDs, type byte 0x13, read through Resources.getXml(int).
 */
public final class R$xml {
  public static final int file_paths = 0x7f130001;

  /**
   * The private constructor keeps this a constant holder.
   */
  private R$xml() {}
}
