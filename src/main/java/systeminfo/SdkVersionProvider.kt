/*
 * Exposes the platform API level; Default reads Build.VERSION.SDK_INT once, when it is created.
 */
package systeminfo

import android.os.Build

internal interface SdkVersionProvider {
    val sdkVersion: Int

    companion object {
        val Default: SdkVersionProvider = object : SdkVersionProvider {
            override val sdkVersion: Int = Build.VERSION.SDK_INT
        }
    }
}
