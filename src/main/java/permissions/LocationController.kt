/*
 * State a host exposes for location access: the location client, the permission launcher and a
 * callback for the permission result.
 */
package permissions

import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.location.FusedLocationProviderClient

interface LocationController {
  var fusedLocationClient: FusedLocationProviderClient
  var permissionLauncher: ActivityResultLauncher<String>
  var onPermissionResult: (Boolean) -> Unit
}
