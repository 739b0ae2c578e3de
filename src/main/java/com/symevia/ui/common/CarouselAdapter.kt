/*
 * Builds one pager page per photo URL and loads the photo into it with Picasso. When zoomable is
 * true the page is a PhotoView that fills the parent and zooms to 1x, 2x or 4x. Otherwise it is a
 * center-cropped image that matches the parent's width, with its ratio set to 5, 3. Both kinds
 * report load success or failure to imageLoadedListener with the page position, and send taps to
 * clickListener. bindTo swaps in a new URL list, which getCount and later getItem calls then read.
 */
package com.symevia.ui.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cc.femto.kommon.extensions.string
import cc.femto.kommon.ui.ViewPagerAdapter
import cc.femto.kommon.ui.widget.AspectRatioImageView
import com.symevia.R
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import timber.log.Timber

class CarouselAdapter(
    private var photoUrls: List<String>, private val picasso: Picasso,
    private val context: Context, private val zoomable: Boolean,
    private val imageLoadedListener: (Int, Boolean) -> Unit = { _, _ -> },
    private val clickListener: (Int) -> Unit = {}
) : ViewPagerAdapter() {

    private val transitionPrefix = string(R.string.transition_photo)

    override fun getItem(position: Int): View {

        val view = if (zoomable) PhotoView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setScaleLevels(1f, 2f, 4f)

            // The callback captures position, so the listener learns which page finished; an error
            // reports false instead of true.
            picasso.load(photoUrls[position]).into(this, object : Callback {
                override fun onSuccess() {
                    imageLoadedListener(position, true)
                }

                override fun onError(e: Exception) {
                    imageLoadedListener(position, false)
                }
            })
        } else {
            AspectRatioImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setRatio(5, 3)

                picasso.load(photoUrls[position]).into(this, object : Callback {
                    override fun onSuccess() {
                        imageLoadedListener(position, true)
                    }

                    override fun onError(e: Exception) {
                        imageLoadedListener(position, false)
                    }
                })
            }
        }

        // Each page gets a distinct transition name because the position is appended to the shared
        // prefix.
        view.transitionName = transitionPrefix + position
        view.setOnClickListener { clickListener.invoke(position) }
        return view
    }

    override fun getCount() = photoUrls.size

    // The list is replaced before notifyDataSetChanged, so the pager's re-query of getCount
    // already sees the new size.
    fun bindTo(photoUrls: List<String>) {
        this.photoUrls = photoUrls
        notifyDataSetChanged()
        Timber.i("rebinding carousel adapter: $photoUrls")
    }
}
