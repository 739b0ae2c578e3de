package com.symevia.ui.profile.apartment

import cc.femto.kommon.mvp.MvpView
import com.symevia.data.model.UserPrefs

interface ApartmentPreferencesView : MvpView {

    fun showLoading(show: Boolean)

    fun finishActivity()

    fun showError(error: String)

    fun setPriceText(price: String)

    fun setTimingText(date: String)

    fun setAmenitiesText(amenities: List<String>)

    fun setLaundryText(amenities: List<String>)

    /**
     * Called once per attach with the user's stored preferences.
     */
    fun bindTo(userPreferences: UserPrefs)

    /**
     * Position indexes MOVE_URGENCY_OPTIONS.
     */
    fun setMoveUrgency(position: Int)

    /**
     * Position indexes LEASE_LENGTH_OPTIONS.
     */
    fun setLeaseLength(position: Int)

    fun setLeaseLengthFromUser(leaseLength: Int)
}
