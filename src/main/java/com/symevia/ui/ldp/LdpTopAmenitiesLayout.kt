/*
 * Fills six fixed amenity slots from a list, shown in two row containers. The second container is
 * visible only when there are at least six amenities, and the first is hidden when there are none.
 * Each slot binds the amenity at its index or is hidden, so amenities past the sixth are not
 * shown.
 */
package com.symevia.ui.ldp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.symevia.data.model.Amenity
import com.symevia.databinding.LdpTopAmenitiesLayoutBinding
import com.squareup.picasso.Picasso

class LdpTopAmenitiesLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

  fun bindTo(
    amenities: List<Amenity>,
    picasso: Picasso,
    tintColor: Int?
  ) {
    // Bound anew on every call, not cached.
    val binding = LdpTopAmenitiesLayoutBinding.bind(this)
    val rows = listOf(
      binding.topAmenity1,
      binding.topAmenity2,
      binding.topAmenity3,
      binding.topAmenity4,
      binding.topAmenity5,
      binding.topAmenity6
    )
    // If less than 6 amenities, only show row 1 and hide row 2
    if (amenities.size < 6) {
      binding.topAmenitiesRow2.visibility = View.GONE
    } else {
      binding.topAmenitiesRow2.visibility = View.VISIBLE
    }

    // If no amenities, don't show any rows
    if (amenities.isEmpty()) {
      binding.topAmenitiesRow1.visibility = View.GONE
      return
    } else {
      binding.topAmenitiesRow1.visibility = View.VISIBLE
    }
    // With 3 amenities, slots 0 to 2 bind and slots 3 to 5 go GONE.
    rows.indices.forEach {
      rows[it].run {
        // Set the tint color first if it's passed in
        tintColor?.let {
          // Applied to every slot, including slots hidden below.
          amenityImageView.background.setTint(it)
        }
        // Here it is the slot index again; the let above shadowed it only for the tint.
        if (amenities.size > it) {
          root.visibility = View.VISIBLE
          root.bindTo(amenities[it], picasso)
        } else {
          root.visibility = View.GONE
        }
      }
    }
  }
}
