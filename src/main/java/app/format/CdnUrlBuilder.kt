/*
 * Builds image CDN URLs that carry a size's transformation id, either fetching from a photo's own
 * storage URL or loading it by its uploaded id.
 */
package app.format

import app.extensions.isHttpsUrl
import com.symevia.data.model.Photo
import java.net.URLEncoder

object CdnUrlBuilder {

  /**
   * Falls back to the cloudinaryId upload URL when storageUrl is null or not HTTPS.
   */
  fun forPhoto(photo: Photo, imageType: PhotoSize) =
    photo.storageUrl?.takeIf(String::isHttpsUrl)?.buildFetchUrl(imageType)
      ?: photo.cloudinaryId.buildUploadUrl(imageType)

  fun forId(id: String, imageType: PhotoSize) = id.buildUploadUrl(imageType)

  private fun String.buildFetchUrl(imageType: PhotoSize) = let {
    val encodedStorageUrl = URLEncoder.encode(this, "UTF-8")
    "https://cdn.homefinder.example/image/fetch/t_${imageType.transformation.id}/$encodedStorageUrl"
  }

  private fun String.buildUploadUrl(imageType: PhotoSize) =
    "https://cdn.homefinder.example/image/upload/t_${imageType.transformation.id}/$this.${imageType.format.extension}"
}
