/*
 * Row view that loads a photo URL into its photo image through the given Picasso, showing a
 * neutral colour placeholder until the image arrives.
 */
package com.symevia.ui.gallery.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.symevia.R
import com.symevia.databinding.PhotoGalleryRowBinding
import com.squareup.picasso.Picasso

class PhotoGalleryRow(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    fun bindTo(photoUrl: String, picasso: Picasso) {
        val binding = PhotoGalleryRowBinding.bind(this)
        picasso.load(photoUrl)
                .placeholder(R.color.neutral2)
                .into(binding.photo)
    }
}
