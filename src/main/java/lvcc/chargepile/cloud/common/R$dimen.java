package lvcc.chargepile.cloud.common;

/**
 * Dimension resource IDs, type byte 0x06. Resolve them through Resources; never use them as pixel
 * sizes.
 */
public final class R$dimen {
  public static final int dialog_line_size = 0x7f0600a1;

  public static final int dialog_message_round_size = 0x7f0600a2;

  public static final int dialog_message_width = 0x7f0600a3;

  private R$dimen() {}
}
