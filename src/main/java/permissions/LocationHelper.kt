/*
 * Turns a location request into a stream of LocationState values. On construction it installs its
 * own permission callback on the host's controller, so the launcher result leads either to a
 * location request or to Unavailable. observeLocation checks the coarse-location permission, then
 * either reads the last known location or launches the permission request, and all outcomes go to
 * one shared subject.
 */
package permissions

import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import com.symevia.data.model.Coordinates
import com.google.android.gms.tasks.Task

class LocationHelper(private val activity: LocationHost) {
  private val holder: LocationController = activity.locationPermissionHandler
  /**
   * A PublishSubject replays nothing, so values emitted before a caller subscribes are lost.
   */
  private val results = PublishSubject.create<LocationState>()

  // Without the permission, the location is requested once the permission result arrives
  fun observeLocation(): Observable<LocationState> {
    // The cast throws if the host is not an AppCompatActivity.
    if (ContextCompat.checkSelfPermission(activity as AppCompatActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      requestLocation(holder.fusedLocationClient)
    } else {
      holder.permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
    }
    // Each call starts a new request on the same subject, so every subscriber receives the results
    // of all requests.
    return results
  }

  private fun requestLocation(fusedLocationClient: FusedLocationProviderClient): Task<Location> {
    // A failed location task becomes Unavailable.
    return fusedLocationClient.lastLocation.addOnSuccessListener(::emitLocation)
      .addOnFailureListener { results.onNext(LocationState.Unavailable) }
  }

  sealed class LocationState {
    data class LocationProvided(val coordinates: Coordinates) : LocationState()
    object Unavailable : LocationState()
  }

  /**
   * This overwrites any earlier callback on the controller, so a second helper on the same host
   * takes over the permission results.
   */
  init {
    holder.onPermissionResult = ::onPermissionResult
  }

  /**
   * lastLocation can yield null when no location is cached; that becomes Unavailable instead of an
   * error.
   */
  private fun emitLocation(location: Location?) {
    if (location == null) {
      results.onNext(LocationState.Unavailable)
    } else {
      results.onNext(LocationState.LocationProvided(Coordinates(location.latitude, location.longitude)))
    }
  }

  private fun onPermissionResult(isGranted: Boolean) {
    if (isGranted) {
      requestLocation(holder.fusedLocationClient)
    } else {
      results.onNext(LocationState.Unavailable)
    }
  }
}
