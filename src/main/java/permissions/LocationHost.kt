/*
 * Implemented by activities that hand their location controller to LocationHelper.
 */
package permissions

interface LocationHost {
  val locationPermissionHandler: LocationController
}
