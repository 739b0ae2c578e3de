/*
 * Builds Cloudinary upload URLs from an asset id plus the image type's transform and extension.
 */
package com.symevia.util

object Cloudinary {

    private const val BASE_URL = "https://res.cloudinary.com/example-cloud/image/upload"
    const val APARTMENT_LIST_AVATAR_ID = "/Bearhug/avatar_mia"

    fun url(id: String, imageType: ImageType): String =
            "$BASE_URL/t_${imageType.size.transform}/$id.${imageType.extension.value}"

    /**
     * The metro id becomes a suffix, so 5 gives metro_picker_5.
     */
    fun urlForMetroId(metroId: Int): String = url("/Bearhug/metro_picker_$metroId", ImageType.Metro)
}
