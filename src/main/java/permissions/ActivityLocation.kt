/*
 * Wires a LocationHost's locationPermissionHandler to the platform: a fused location client for
 * the host activity, and a permission request whose answer goes back to the handler.
 */
package permissions

import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.location.LocationServices
import androidx.fragment.app.FragmentActivity

/**
 * Call before the host starts; activity-result registration throws after STARTED.
 */
internal fun LocationHost.setUpLocationLauncher() {
  // The cast throws for a host that is not a FragmentActivity.
  locationPermissionHandler.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this as FragmentActivity)
  locationPermissionHandler.permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
    dispatchLocationResult(isGranted)
  }
}

private fun LocationHost.dispatchLocationResult(result: Boolean) {
  locationPermissionHandler.onPermissionResult(result)
}
