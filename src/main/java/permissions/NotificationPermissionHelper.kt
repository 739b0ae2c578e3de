/*
 * Requests the notification permission on Android 13 and later and forwards the launcher result to
 * a handler set through setOnResult, which defaults to a no-op.
 */
package permissions

import androidx.activity.result.contract.ActivityResultContracts
import timber.log.Timber
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity

class NotificationPermissionHelper(private val activity: AppCompatActivity) {
  /**
   * registerForActivityResult must run before the activity is started, so the helper has to be
   * constructed during the activity's setup.
   */
  private val permissionLauncher =
      activity.registerForActivityResult(ActivityResultContracts.RequestPermission(), ::dispatchResult)
  private var onResult: (Boolean) -> Unit = ::ignoreResult

  /**
   * Returns the helper itself so the setter can be chained with requestPermission.
   */
  fun setOnResult(handler: (Boolean) -> Unit) = apply { onResult = handler }

  fun requestPermission() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
    // When the permission is already granted or a rationale is due, only a log line is written and
    // the handler is not called.
    if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
        PackageManager.PERMISSION_GRANTED) {
      Timber.i("Notification Permission already granted")
    } else if (activity
            .shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
      Timber.i("Notification Permission should be shown")
    } else {
      permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
  }

  private fun dispatchResult(isGranted: Boolean) {
    onResult(isGranted)
  }
}

private fun ignoreResult(value: Boolean) {
  // no op
}
