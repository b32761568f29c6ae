/*
 * The boards an upgrade can target, with each one's byte.
 */
package unnamed

/**
 * The board an upgrade is for, sent as the first byte of the upgrade notice (0x000B).
 */
enum class BoardType(val value: Byte) {
    MAIN_BOARD(1),
    LAMP_BOARD(2),
}
