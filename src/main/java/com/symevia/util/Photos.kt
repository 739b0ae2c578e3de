/*
 * Supplies image URLs in two ways. A list of photos is handed out in turn through a cursor, and a
 * fixed map links category codes to single photos. currIndex is one mutable value shared by every
 * caller in the process. getCurrIndex and setCurrIndex let callers save and restore the cursor.
 */
package com.symevia.util

object Photos {

    private var currIndex = 0

    /**
     * The list is shuffled once, when the object is first initialised, so the order changes
     * between process starts but stays fixed within one.
     */
    private val photos = listOf<String>(
        "https://media.example/image/upload/v1549043254/native/static/categories/marble_mobile.jpg",
        "https://media.example/image/upload/v1549043254/native/static/categories/kitchenbalcony_mobile.jpg",
        "https://media.example/image/upload/v1549043254/native/static/categories/glassshower_mobile.jpg",
        "https://media.example/image/upload/v1549043254/native/static/categories/fullbedroom_mobile.jpg",
        "https://media.example/image/upload/v1549043253/native/static/categories/living_mobile.jpg",
        "https://media.example/image/upload/v1549043253/native/static/categories/swing_mobile.jpg",
        "https://media.example/image/upload/v1549043253/native/static/categories/indoorpool_mobile.jpg",
        "https://media.example/image/upload/v1549043253/native/static/categories/cart_mobile.jpg",
        "https://media.example/image/upload/v1549043253/native/static/categories/island_mobile.jpg",
        "https://media.example/image/upload/v1549043253/native/static/categories/nook_mobile.jpg"
    ).shuffled()

    /**
     * Some codes reuse URLs from the list above: P1 matches the swing photo and B1 the nook photo.
     */
    private val categoryPhotos = mapOf(
        "R1" to "https://media.example/image/upload/v1560271121/web/static/categories/oakland_large.jpg",
        "P1" to "https://media.example/image/upload/v1549043253/native/static/categories/swing_mobile.jpg",
        "L3" to "https://media.example/image/upload/v1560796360/native/static/categories/breakfast_large.jpg",
        "A3" to "https://media.example/image/upload/v1560796726/native/static/categories/bookcase_large.jpg",
        "L2" to "https://media.example/image/upload/v1560271121/web/static/categories/bandb_large.jpg",
        "B1" to "https://media.example/image/upload/v1549043253/native/static/categories/nook_mobile.jpg",
        "commute_prompt" to "https://media.example/image/upload/v1560796689/native/static/categories/walking_large.jpg"
    )

    fun getCurrIndex(): Int = currIndex

    fun setCurrIndex(currIndex: Int) {
        this.currIndex = currIndex
    }

    fun getByCategory(category: String): String? = categoryPhotos[category]

    /**
     * Wraps with modulo, so with 10 photos position 12 returns index 2. A negative position fails
     * the require with IllegalArgumentException.
     */
    fun at(position: Int): String {
        require(position >= 0)
        return photos[position % photos.size]
    }

    fun nextPhoto(): String {
        // The post-increment returns the photo at the current index and then advances it. at wraps
        // the growing counter, so the 11th call returns the first photo again.
        return at(currIndex++)
    }
}
