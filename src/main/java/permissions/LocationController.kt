package permissions

import La.b_2
import f.c_2

/**
 * Holds the early-registered launcher and client, so a later LocationHelper can use them.
 */
interface LocationController {
  var fusedLocationClient: b_2
  var permissionLauncher: c_2<String>
  var onPermissionResult: (Boolean) -> Unit
}
