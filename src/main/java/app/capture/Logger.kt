/*
 * Routes debug and info messages to Android's Log under a tag, printing only when the stored
 * session has logging turned on.
 */
package app.capture

import android.util.Log
import app.context.AppContext
import app.prefs.Preferences

object Logger {
    fun logDebug(message: String, tagId: Int) {
        LogPrinter.print(message, 2, tagId)
    }

    fun logInfo(message: String, tagId: Int) {
        LogPrinter.print(message, 1, tagId)
    }

    object LogPrinter {
        /**
         * Builds SdkManager on first use. Nothing is printed when the session has logging
         * disabled. logType 1 maps to Log.i and 2 to Log.d.
         */
        fun print(message: String, logType: Int, tagId: Int) {
            try {
                if (SdkManager.sdkManage == null) {
                    SdkManager.sdkManage = SdkManager(AppContext.instance.context(), Preferences.instance.prefs())
                }
                val config = SdkManager.sdkManage!!.session().loadSession()
                if (!config.loggingEnabled) return
                // A tagId of 0 selects the fixed tag; any other value is looked up through
                // LogTagResolver.
                val tag = if (tagId != 0) LogTagResolver.resolve(tagId) else "Capture:"
                // Any logType other than 1 or 2 prints nothing.
                when (logType) {
                    1 -> Log.i(tag, message)
                    2 -> Log.d(tag, message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
