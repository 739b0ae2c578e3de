package com.symevia.ui.categorymap

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class ListingItem(
   val lat: Double,
   val lon: Double,
   val rentalId: String,
) : ClusterItem {

   override fun getPosition(): LatLng = LatLng(lat, lon)

   /**
    * No title, snippet or z-index; only position and rentalId describe an item.
    */
   override fun getTitle(): String? = null
   override fun getSnippet(): String? = null
   override fun getZIndex(): Float? = null
}
