package app.crash

import android.util.Log
import com.facebook.FacebookSdk
import org.json.JSONArray
import org.json.JSONException
import reports.ExceptionRecorder
import reports.Report
import reports.ReportUtils
import util.Restrictions

/**
 * Uncaught exception handler that saves a crash report for reportable exceptions and then
 * passes the exception on to the previously installed handler. Stored reports are uploaded
 * when the handler is enabled.
 */
class CrashHandler private constructor(
    private val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    companion object {
        private val TAG = CrashHandler::class.java.canonicalName
        private var instance: CrashHandler? = null

        /**
         * Synchronized so that two concurrent calls cannot both see a null instance and install
         * the handler twice.
         */
        @Synchronized
        fun enable() {
            // Because this comes before the instance check, the upload runs on every call, even
            // when the handler is already enabled.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                // Upload existing crash reports
                uploadReports()
            }
            if (instance != null) {
                // Don't register more than once
                Log.w(TAG, "Already enabled!")
                return
            }
            // The earlier default handler is kept so that crashes still reach it after the report
            // is saved.
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            instance = CrashHandler(previousHandler).also {
                Thread.setDefaultUncaughtExceptionHandler(it)
            }
        }

        private fun uploadReports() {
            if (Restrictions.isRestricted()) {
                return
            }
            val reports = ReportUtils.listReportFiles().map {
                // Load each stored file as a report
                Report.Builder.load(it)
            }.filter {
                // Only include valid reports
                it.isValid()
            }.sortedWith { lhs, rhs ->
                lhs.compareTo(rhs)
            }
            val uploadReports = JSONArray().apply {
                // The reports were sorted above, so the first five in compareTo order are the ones
                // sent.
                for (i in 0..<minOf(reports.size, 5)) {
                    // Only upload up to 5 reports at a time
                    put(reports[i])
                }
            }

            ReportUtils.sendReports("crash_reports", uploadReports) { response ->
                try {
                    if (response.error == null) {
                        val success = response.jsonObject?.getBoolean("success") ?: false
                        if (success) {
                            // The upload succeeded, so clear the reports that were sent
                            reports.take(5).forEach {
                                it.clear()
                            }
                        }
                    }
                } catch (_: JSONException) {}
            }
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (ReportUtils.isReportable(e)) {
            ExceptionRecorder.record(e)

            Report.Builder.build(e, Report.Type.CrashReport).save()
        }
        // This runs for non-reportable exceptions too. With no previous handler, nothing more
        // happens.
        previousHandler?.uncaughtException(t, e)
    }
}
