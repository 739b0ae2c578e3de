/*
 * Wraps one photo URL as a Groupie list item. bind finds the PhotoGalleryRow in the item layout,
 * loads the photo through the shared Picasso and sends row clicks to the supplied callback.
 */
package com.symevia.ui.gallery.adapter

import com.symevia.R
import com.squareup.picasso.Picasso
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class PhotoGalleryItem(private val photoUrl: String,
                       private val picasso: Picasso,
                       private val clickListener: () -> Unit
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView
                ?.findViewById<PhotoGalleryRow>(R.id.row)!!
                .bindTo(photoUrl, picasso)
        viewHolder.containerView
                ?.findViewById<PhotoGalleryRow>(R.id.row)!!
                .setOnClickListener { clickListener() }
    }

    /**
     * Id, equality and hash all come from photoUrl alone, so two items with the same URL count as
     * the same entry even when their click listeners differ.
     */
    override fun getId() = photoUrl.hashCode().toLong()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhotoGalleryItem

        if (photoUrl != other.photoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return photoUrl.hashCode()
    }

    override fun getLayout() = R.layout.photo_gallery_row

}
