/*
 * Opens the photo gallery for a rental listing. createIntent packs the rental id, starting
 * position, thumbnail flag, optional click origin and screen source into extras. onCreate reads
 * them back and dispatches one InitEvent to the injected PhotoGalleryPresenter, which serves as
 * the view model for the NavigatorActivity base. Injection runs in the init block, so model is set
 * before base-class code reads viewModel.
 */
package com.symevia.ui.photos

import app.analytics.ScreenSource
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.symevia.App
import com.symevia.R
import com.symevia.data.api.ClickOrigin
import javax.inject.Inject
import app.navigation.NavigatorActivity

class ListingPhotosActivity : NavigatorActivity<PhotosEvent, ListingPhotosViewModel>() {

    companion object {
        /**
         * Creates an intent for the listing photo gallery activity
         * @param currentPosition photo gallery's initial position
         * @param showThumbnails whether photo thumbnails are shown
         */
        fun createIntent(context: Context,
                         rentalId: String,
                         source: ScreenSource,
                         currentPosition: Int = 0,
                         showThumbnails: Boolean = true,
                         clickOrigin: ClickOrigin? = null) =
                Intent(context, ListingPhotosActivity::class.java)
                        .putExtra("rental_id", rentalId)
                        .putExtra("current_position", currentPosition)
                        .putExtra("show_thumbnails", showThumbnails)
                        .putExtra("click_origin", clickOrigin?.value)
                        .putExtra("source", source.value)
    }

    init {
        // Injecting at construction sets the lateinit model before onCreate or viewModel reads
        // it.
        App.component.inject(this)
    }

    @Inject
    lateinit var model: PhotoGalleryPresenter

    override val layoutId: Int get() {
        return R.layout.activity_listing_photos
    }

    override val viewModel: PhotoGalleryPresenter get() {
        return model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Delays the activity enter transition until startPostponedEnterTransition is called.
        postponeEnterTransition()
        val rentalId = intent?.extras?.getString("rental_id")
        val currentPosition = intent?.extras?.getInt("current_position") ?: 0
        // getBoolean returns false for a missing key, so thumbnails show only when the intent sets
        // the flag, as createIntent does with its default of true.
        val showThumbnails = intent?.extras?.getBoolean("show_thumbnails") ?: false
        val clickOrigin =
                intent?.extras?.getString("click_origin")?.let { ClickOrigin.fromValue(
                        it
                )
        }
        val source = intent?.extras?.getString("source")?.let { ScreenSource.fromValue(
                it
        )
        }

        // requireNotNull throws IllegalArgumentException if the rental id or source is null, so
        // the activity must be launched with the extras createIntent supplies.
        model.dispatch(PhotoGalleryPresenter.InitEvent(requireNotNull(rentalId), currentPosition, showThumbnails, clickOrigin, requireNotNull(source)))
    }
}
