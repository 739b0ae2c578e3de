/*
 * Contract for the time step: time text, slider position, map camera, region overlay, next button
 * and empty-result message.
 */
package com.symevia.ui.quiz.commute

import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject

interface CommuteTimeView : CommuteBaseView {
    fun setTimeText(text: String)

    fun setProgress(progress: Int)

    fun moveCamera(location: LatLng)

    fun setNextEnabled(enable: Boolean)

    fun showRegionOverlay(origin: LatLng, region: JsonObject)

    fun showNoResults()
}
