package compat

import platform.PlatformSupport

/**
 * Implementation of [PlatformSupport] that adds suppressed exceptions through
 * [Throwable.addSuppressed] when the device runs API level 19 or higher,
 * or when the API level can't be determined.
 */
open class SuppressingStrategy : PlatformSupport() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private fun isSdkAtLeast(sdk: Int): Boolean {
        // An unknown SDK level counts as new enough, so addSuppressed is attempted.
        val deviceSdk: Int = SdkVersion.sdkInt ?: return true
        return deviceSdk >= sdk
    }

    private object SdkVersion {
        @JvmField val sdkInt: Int?

        init {
            // Read by reflection so this also runs off Android. A lookup failure, a non-Int value
            // or a value of zero or below leaves sdkInt null.
            sdkInt = try {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = versionClass.getField("SDK_INT")
                sdkIntField[null] as? Int
            } catch (exception: Throwable) {
                null
            }?.takeIf { it > 0 }
        }
    }
}
