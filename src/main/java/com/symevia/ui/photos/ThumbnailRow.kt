/*
 * Card showing one thumbnail, loaded through Picasso with a dark grey placeholder and marked by an
 * overlay icon when selected.
 */
package com.symevia.ui.photos

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.resources.hide
import app.resources.show
import app.ui.binding.ThumbnailRowBinding
import com.symevia.R
import com.squareup.picasso.Picasso

class ThumbnailRow(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    fun bindThumbnail(photoUrl: String, isSelected: Boolean, picasso: Picasso) {
        // The binding is recreated from the card's existing children on every bind.
        val binding = ThumbnailRowBinding.bind(this)
        picasso.load(photoUrl).placeholder(R.color.grey_darkest).into(binding.thumbnail)
        // The icon is hidden explicitly for unselected items, so a reused card does not keep a
        // stale selection mark.
        when {
            isSelected -> binding.overlayIcon.show()
            else -> binding.overlayIcon.hide()
        }
    }
}
