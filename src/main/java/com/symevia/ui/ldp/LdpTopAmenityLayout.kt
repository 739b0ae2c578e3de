/*
 * Amenity row that loads its icon through Picasso from the medium amenity Cloudinary URL for the
 * id, resized into a 28dp square and centered inside without cropping.
 */
package com.symevia.ui.ldp

import android.content.Context
import android.util.AttributeSet
import cc.femto.kommon.extensions.dip
import com.symevia.util.Cloudinary
import com.symevia.util.ImageType
import com.squareup.picasso.Picasso

class LdpTopAmenityLayout(context: Context, attrs: AttributeSet) : LdpAmenityRow(context, attrs) {

  override fun setImage(cloudinaryId: String, picasso: Picasso) {
    picasso.load(Cloudinary.url(cloudinaryId, ImageType.AmenityMedium))
      .resize(dip(28), dip(28))
      .centerInside()
      .into(binding.amenityImageView)
  }
}
