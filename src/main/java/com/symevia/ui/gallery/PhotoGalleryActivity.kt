/*
 * Activity that shows the photo gallery for one rental. newIntent puts the rental id, start
 * position and event source value into the Intent. onCreate reads them back and sends an InitEvent
 * to the injected model. The enter transition is postponed, so something else must resume it.
 */
package com.symevia.ui.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.symevia.App
import com.symevia.R
import com.symevia.navigation.NavigatorActivity
import com.symevia.util.analytics.EventSource
import javax.inject.Inject

class PhotoGalleryActivity : NavigatorActivity<PhotoGalleryIntent, PhotoGalleryViewModel>() {

    /**
     * Injection runs in the constructor, so model is set before onCreate or model() reads it.
     */
    init {
        App.component.inject(this)
    }

    @Inject
    lateinit var model: PhotoGalleryModel

    override fun layout(): Int = R.layout.photo_gallery_layout

    override fun model(): PhotoGalleryModel {
        return model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hold the enter transition until the gallery is ready.
        postponeEnterTransition()

        val rentalId = intent?.extras?.getString(EXTRA_RENTAL_ID)
        // getInt gives 0 for a missing key, and ?: 0 covers absent extras.
        val currentPosition = intent?.extras?.getInt(EXTRA_CURRENT_POSITION) ?: 0
        val source = intent?.extras?.getString(EXTRA_SOURCE)?.let { EventSource.fromValue(it) }
        // Throws IllegalArgumentException if the rental id is absent, or if the source is absent
        // or maps to null.
        model.dispatchEvent(PhotoGalleryModel.InitEvent(requireNotNull(rentalId), currentPosition, requireNotNull(source)))
    }

    companion object {
        private const val EXTRA_RENTAL_ID = "rental_id"
        const val EXTRA_CURRENT_POSITION = "current_position"
        private const val EXTRA_SOURCE = "source"

        fun newIntent(context: Context, rentalId: String, currentPosition: Int = 0, source: EventSource): Intent {
            val intent = Intent(context, PhotoGalleryActivity::class.java)
            with(intent) {
                putExtra(EXTRA_RENTAL_ID, rentalId)
                putExtra(EXTRA_CURRENT_POSITION, currentPosition)
                // The source is stored as its string value, which onCreate turns back through
                // EventSource.fromValue.
                putExtra(EXTRA_SOURCE, source.value)
            }
            return intent
        }
    }
}
