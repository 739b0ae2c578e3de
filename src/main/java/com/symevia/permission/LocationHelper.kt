/*
 * Turns a coarse-location permission request into coordinates taken from the reverse-geocoded
 * address of the device's last known location. Both methods request the permission on each call,
 * then chain the last location into geocoding and map the resulting address to Coordinates.
 * lastLocation emits nothing when permission is refused, while lastLocationWithPermission reports
 * refusal as a Denied event.
 */
package com.symevia.permission

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import androidx.fragment.app.FragmentActivity
import com.symevia.data.model.Coordinates
import com.patloew.rxlocation.RxLocation
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable

class LocationHelper(val activity: FragmentActivity) {

    private val rxLocation = RxLocation(activity)

    fun lastLocation(): Observable<Coordinates> {
        // Permission refusals are filtered out, so callers of this method get no item at all when
        // access is denied.
        return RxPermissions(activity)
            .request(ACCESS_COARSE_LOCATION)
            .filter { it }
            .flatMap { rxLocation.location()?.lastLocation()?.toObservable() }
            .flatMap { location ->  rxLocation.geocoding()?.fromLocation(location)?.toObservable() }
            .map { reverseGeocodedAddressFromSystem ->
                Coordinates(reverseGeocodedAddressFromSystem.latitude, reverseGeocodedAddressFromSystem.longitude)
            }
    }

    fun lastLocationWithPermission(): Observable<LocationFromSystemEvent> {
        return RxPermissions(activity)
            .request(ACCESS_COARSE_LOCATION)
            .flatMap { granted ->
                if (granted) {
                    rxLocation.location()?.lastLocation()?.toObservable()?.flatMap { location ->
                        rxLocation.geocoding()?.fromLocation(location)?.toObservable()
                    }
                        ?.map { reverseGeocodedAddressFromSystem ->
                            LocationFromSystemEvent.Granted(
                                Coordinates(
                                    reverseGeocodedAddressFromSystem.latitude,
                                    reverseGeocodedAddressFromSystem.longitude
                                )
                            )
                        }
                } else {
                    // Refusal becomes a single Denied event instead of an empty stream.
                    Observable.just(LocationFromSystemEvent.Denied)
                }
            }
    }

    /**
     * Result of lastLocationWithPermission: coordinates when granted, Denied otherwise.
     */
    sealed class LocationFromSystemEvent {
        data class Granted(val coordinates: Coordinates) : LocationFromSystemEvent()
        object Denied: LocationFromSystemEvent()
    }
}
