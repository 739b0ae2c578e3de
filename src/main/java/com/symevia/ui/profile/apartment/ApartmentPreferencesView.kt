/*
 * Declares the callbacks a presenter uses to drive an apartment-preferences screen: loading,
 * errors and closing, filling price, timing, amenity and laundry fields, an Airbnb toggle with its
 * experiment flag, and lease and urgency selections.
 */
package com.symevia.ui.profile.apartment

import app.presenter.PresenterView
import com.symevia.data.model.Amenities
import com.symevia.data.model.UserPrefs

interface ApartmentPreferencesView : PresenterView {

    fun setLoading(show: Boolean)

    fun finishActivity()

    fun showError(error: String)

    fun setPriceText(price: String)

    fun setTimingText(date: String)

    fun setAmenitiesText(amenities: List<Amenities>)

    fun setLaundryText(amenities: List<Amenities>)

    fun setAirbnbStatus(isAirbnbChecked: Boolean)

    fun setAirbnbExperimentEnabled(enabled: Boolean)

    fun showUserPreferences(userPrefs: UserPrefs)

    fun setMoveUrgency(position: Int)

    fun setLeaseLength(position: Int)

    /**
     * Takes a lease length rather than the position index that setLeaseLength receives.
     */
    fun setLeaseLengthFromUser(leaseLength: Int)
}
