package unnamed

import java.util.Random

abstract class RandomIntProvider : RandomBase() {
	abstract val random: Random

	/**
	 * Passes through the random source unchanged, covering the full int range.
	 */
	override fun nextInt2(): Int = random.nextInt()
}
