package unnamed

import kotlin.jvm.JvmField

open class DeviceSdkCompat : DeviceCompat() {
    object BuildVersionHolder {
        @JvmField
        val sdkInt: Int? = run {
            try {
                Class
                    .forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null)
                    ?.let { it as? Int }
            } catch (t: Throwable) {
                null
            }?.takeIf { it > 0 }
        }
    }

    // android.os.Build$VERSION.SDK_INT 无法读取时视为满足版本要求
    private fun isAtLeastSdk(version: Int): Boolean {
        return BuildVersionHolder.sdkInt?.let { it >= version } ?: true
    }

    override fun randomSource(): RandomSource {
        // API 24 and above, or an unknown level, uses ThreadLocalRandomSource; otherwise the
        // parent source.
        return if (isAtLeastSdk(24)) {
            ThreadLocalRandomSource()
        } else {
            super.randomSource()
        }
    }
}
