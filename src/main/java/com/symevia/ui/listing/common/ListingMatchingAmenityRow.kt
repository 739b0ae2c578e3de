/*
 * A text row showing an amenity's name with a leading icon. The icon is a green-tinted check when
 * the amenity matches and a primary-coloured cross when it does not. Both icons live in the
 * companion object, are built on first use, and the same Drawable instance is set on every row.
 */
package com.symevia.ui.listing.common

import app.resources.getColor as getAppColor
import app.resources.getDrawable as getAppDrawable
import cc.femto.kommon.extensions.setCompoundDrawableStart

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.symevia.R
import com.symevia.data.model.Amenity

class ListingMatchingAmenityRow
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs) {

    fun bind(amenity: Amenity, match: Boolean) {
        text = amenity.displayName
        // The match flag alone picks the icon, so a row rebound with a different flag switches
        // icons.
        setCompoundDrawableStart(if (match) loadCheckIcon() else loadCrossIcon())
    }

    companion object {
        // Icons are tinted once and shared by all rows
        private val checkIcon: Drawable? by lazy {
            // mutate gives this drawable its own state, so the tint does not change other
            // drawables loaded from the same resource. If the resource yields null, the icon stays
            // null.
            getAppDrawable(R.drawable.gesture_checkmark_regular)?.mutate().apply {
                this?.setTint(getAppColor(R.color.green_01))
            }
        }

        private fun loadCheckIcon() = checkIcon

        private val crossIcon: Drawable? by lazy {
            getAppDrawable(R.drawable.nav_close_light)?.mutate().apply {
                this?.setTint(getAppColor(R.color.primary))
            }
        }

        private fun loadCrossIcon() = crossIcon
    }
}
