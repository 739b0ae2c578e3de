package permissions

import La.b_2
import f.c_2

internal class LocationControllerImpl : LocationController {
  /**
   * Unset until setUpLocationLauncher runs; earlier reads throw
   * UninitializedPropertyAccessException.
   */
  override lateinit var fusedLocationClient: b_2
  override lateinit var permissionLauncher: c_2<String>
  override var onPermissionResult: (Boolean) -> Unit = ::ignoreResult
}

private fun ignoreResult(value: Boolean) {
  // no op
}
