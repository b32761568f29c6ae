/*
 * Maps the server's updateType numbers 1 to 4 onto strength levels of the update dialog;
 * UpdateTipType names the same enum.
 */
package unnamed

/**
 * How strongly an update is offered ([value] is the server's updateType). The forced types leave
 * no way past the update dialog; a strong tip can be put off until the next day ("下次再说"), a
 * weak tip ignored for its version ("忽略此版本").
 */
enum class UpdateType(val value: Int) {
    FORCE(1),
    MIN_FORCE(2),
    STRONG_TIP(3),
    WEAK_TIP(4)
}

/** The same types under the name that AppUpdatePrompter uses. */
typealias UpdateTipType = UpdateType
