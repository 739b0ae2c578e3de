/*
 * Default holder for that state; the client and launcher are lateinit and must be assigned before
 * use, while the result callback starts as a no-op.
 */
package permissions

import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.location.FusedLocationProviderClient

internal class LocationControllerImpl : LocationController {
  override lateinit var fusedLocationClient: FusedLocationProviderClient
  override lateinit var permissionLauncher: ActivityResultLauncher<String>
  override var onPermissionResult: (Boolean) -> Unit = ::ignoreResult
}

private fun ignoreResult(value: Boolean) {
  // no op
}
