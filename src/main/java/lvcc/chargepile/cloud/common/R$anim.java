package lvcc.chargepile.cloud.common;

/**
 * Animation resource IDs. Every ID splits as 0xPPTTEEEE: package byte 0x7f, type byte 0x01 for
 * animations here, then the entry index.
 */
public final class R$anim {
  public static final int fade_in = 0x7f010028;

  public static final int fade_out = 0x7f010029;

  /**
   * The private constructor keeps this a constant holder that is never instantiated.
   */
  private R$anim() {}
}
