package permissions

import La.e_2
import androidx.fragment.app.FragmentActivity
import g.c_2

/**
 * Call before the host starts; activity-result registration throws after STARTED.
 */
internal fun LocationHost.setUpLocationLauncher() {
  controller.fusedLocationClient = e_2.a(this as FragmentActivity)
  controller.permissionLauncher = registerForActivityResult(c_2()) { isGranted ->
    dispatchLocationResult(isGranted)
  }
}

private fun LocationHost.dispatchLocationResult(result: Boolean) {
  controller.onPermissionResult(result)
}
