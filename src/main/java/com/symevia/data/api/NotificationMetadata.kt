package com.symevia.data.api

import com.google.gson.annotations.SerializedName

/**
 * Metadata describing the user action, the product action and the click origin of a request,
 * along with the app version and source app.
 */
data class NotificationMetadata(

    @SerializedName("renter_action")
    val renterAction: RenterAction,

    @SerializedName("product_action")
    val productAction: ProductAction,

    @SerializedName("click_origin")
    val clickOrigin: ClickOrigin?
) {
    /**
     * Body properties are left out of data-class equals and copy, but Gson still serializes them.
     */
    @SerializedName("app_version")
    val appVersion: String = "3.23.0"

    /**
     * Same fixed string on every instance.
     */
    @SerializedName("source_app")
    val sourceApp: String = "MobileAndroidApartmentList"
}
