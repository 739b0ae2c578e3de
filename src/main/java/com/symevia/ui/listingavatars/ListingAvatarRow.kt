/*
 * Custom ConstraintLayout row whose companion object keeps one gray avatar style that every
 * instance shares.
 */
package com.symevia.ui.listingavatars

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.symevia.App
import com.symevia.R
import app.resources.getColor
import v4.AvatarStyle

class ListingAvatarRow(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Built on first read, so App.instance and the gray_6 color are resolved at that point
         * rather than when the class loads.
         */
        private val defaultAvatar: AvatarStyle by lazy { createDefaultAvatar() }

        private fun createDefaultAvatar(): AvatarStyle {
            return AvatarStyle(App.instance, getColor(R.color.gray_6), 0)
        }
    }
}
