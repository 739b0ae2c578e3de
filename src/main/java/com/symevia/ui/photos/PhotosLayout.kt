/*
 * Root view of the photo viewer. Its init copies the launching intent's extras into fields.
 * onFinishInflate builds the toolbar and a zoomable carousel, first filled with thumbnail URLs.
 * onAttachedToWindow registers a pre-draw listener that resumes the postponed enter transition. It
 * also registers a listener that swaps the carousel to full photo URLs once the shared-element
 * transition ends.
 */
package com.symevia.ui.photos

import android.content.Context
import android.transition.Transition
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.extensions.applyWindowInsets
import app.resources.asActivity
import app.resources.getColor
import app.resources.getFormattedString
import app.resources.getTintedDrawable
import app.resources.windowOf
import app.ui.binding.PhotosBinding
import app.ui.util.PageChangeListener
import app.ui.util.TransitionListenerAdapter
import com.symevia.App
import com.symevia.R
import com.symevia.ui.common.PhotoCarouselAdapter
import com.squareup.picasso.Picasso
import javax.inject.Inject

class PhotosLayout(context: Context, attrs: AttributeSet): RelativeLayout(context, attrs) {

    @Inject
    lateinit var picasso: Picasso

    private val binding by lazy { PhotosBinding.bind(this) }
    private lateinit var adapter: PhotoCarouselAdapter
    private lateinit var rentalId: String
    private lateinit var title: String
    private lateinit var thumbnailUrls: List<String>
    private lateinit var photoUrls: List<String>
    private var currentPosition = 0

    init {
        // Layout previews have no App component or launching activity, so injection and intent
        // reading are skipped there.
        if (!isInEditMode) {
            App.component.inject(this)
            // The lateinit fields are only assigned when the matching extras exist, as they do for
            // intents built by createIntent. Otherwise onFinishInflate would throw when it reads
            // them.
            asActivity().intent.getExtras()?.let { extras ->
                extras.getString("rental_id")?.let { rentalId = it }
                extras.getString("title")?.let { title = it }
                extras.getStringArray("thumbnail_urls")?.let {
                    thumbnailUrls = it.toList()
                }
                extras.getStringArray("photo_urls")?.let {
                    photoUrls = it.toList()
                }
                // getInt yields 0 when the key is absent, so the carousel then opens on the first
                // photo.
                currentPosition = extras.getInt("current_position")
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        applyWindowInsets()
        // Passing true lets the frame that triggers the listener be drawn.
        viewTreeObserver.addOnPreDrawListener(PreDrawListener(this, true))
        windowOf().sharedElementEnterTransition.addListener(EnterTransitionListener(this))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        // Runs after init, because inflation calls the constructor before onFinishInflate, so
        // title and URL fields are already filled here.
        binding.apply {
            backgroundView.background = Backgrounds.gradient()
            toolbarDivider.background = Backgrounds.divider()
            toolbar.navigationIcon = getTintedDrawable(R.drawable.icon_back, R.color.white)
            toolbar.setNavigationOnClickListener {
                onToolbarBackClicked()
            }
            toolbar.setTitleTextColor(getColor(R.color.white))
            toolbar.title = title
            // Thumbnails are shown while the enter transition runs. EnterTransitionListener
            // replaces them with full photo URLs at its end.
            adapter = PhotoCarouselAdapter(
                photoUrls = thumbnailUrls,
                picasso = picasso,
                context = context,
                zoomable = true,
                imageLoadedListener = { _, _ -> },
                clickListener = ::onCarouselBack
            )
            pager.adapter = adapter
            pager.addOnPageChangeListener(object : PageChangeListener {
                override fun onPageSelected(position: Int) {
                    logPhotoPosition(rentalId, position)
                    // The counter is one-based: selecting position 0 of 5 pages formats
                    // long_photo_count with 1 and 5.
                    progress.text = getFormattedString(R.string.long_photo_count, position + 1, adapter.count)
                }
            })
            // Jumps without animation. The log and counter for this starting page are then set
            // directly below.
            pager.setCurrentItem(currentPosition, false)
            logPhotoPosition(rentalId, currentPosition)
            progress.text = getFormattedString(R.string.long_photo_count, currentPosition + 1, adapter.count)
        }
    }

    private fun logPhotoPosition(rentalId: String, photoPosition: Int) {
        // The event properties are built but not sent anywhere
        mapOf(
            "rental_id" to rentalId,
            "photo_position" to photoPosition
        )
    }

    private fun onToolbarBackClicked() {
        asActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * A tap on a carousel photo closes the viewer the same way as the toolbar back button.
     */
    private fun onCarouselBack(rentalId: Int) {
        asActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Expects its view to be a PhotosLayout, since it casts to reach the adapter and photo URLs.
     */
    class EnterTransitionListener(
        val view: View
    ) : TransitionListenerAdapter() {

        override fun onTransitionEnd(transition: Transition) {
            // Removing itself keeps the URL swap to a single run.
            view.windowOf().sharedElementEnterTransition.removeListener(this)
            (view as PhotosLayout).apply {
                adapter.setPhotoUrls(photoUrls)
            }
        }
    }
}
