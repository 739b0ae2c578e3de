/*
 * Hands out category image URLs from a fixed list, either by position or in turn, wrapping around
 * when the list runs out.
 */
package app.format

object CategoryImageRotator {

  /**
   * Shuffled once when the object is first initialized, so the order can differ between runs but
   * stays fixed within one.
   */
  private val imageUrls = listOf(
    "https://res.cloudinary.com/sample-account/image/upload/v1549043254/native/static/categories/marble_mobile.jpg",
    "https://res.cloudinary.com/sample-account/image/upload/v1549043254/native/static/categories/kitchenbalcony_mobile.jpg",
    "https://res.cloudinary.com/sample-account/image/upload/v1549043254/native/static/categories/glassshower_mobile.jpg",
    "https://res.cloudinary.com/sample-account/image/upload/v1549043254/native/static/categories/fullbedroom_mobile.jpg",
    "https://res.cloudinary.com/sample-account/image/upload/v1549043253/native/static/categories/living_mobile.jpg",
    "https://res.cloudinary.com/sample-account/image/upload/v1549043253/native/static/categories/swing_mobile.jpg",
    "https://res.cloudinary.com/sample-account/image/upload/v1549043253/native/static/categories/indoorpool_mobile.jpg",
    "https://res.cloudinary.com/sample-account/image/upload/v1549043253/native/static/categories/cart_mobile.jpg",
    "https://res.cloudinary.com/sample-account/image/upload/v1549043253/native/static/categories/island_mobile.jpg",
    "https://res.cloudinary.com/sample-account/image/upload/v1549043253/native/static/categories/nook_mobile.jpg"
  ).shuffled()

  /**
   * Next position handed out by nextUrl; it only grows, and urlAt wraps it into range.
   */
  private var rotationIndex = 0

  fun urlAt(position: Int): String {
    // A negative position fails here with IllegalArgumentException.
    require(position >= 0)
    // With ten URLs, position 13 gives index 3.
    return imageUrls[position % imageUrls.size]
  }

  fun nextUrl() = urlAt(rotationIndex++)
}
