package com.symevia.ui.common

import app.resources.getString

import com.github.chrisbanes.photoview.PhotoView as ZoomableImageView

import timber.log.Timber

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import cc.femto.kommon.ui.widget.AspectRatioImageView

import cc.femto.kommon.ui.ViewPagerAdapter
import com.symevia.R

/**
 * Adapter for carousel display of listing photos
 *
 * @property photoUrls photo URLs to be loaded; use [setPhotoUrls] to replace them
 * @property picasso image loading library
 * @property context context used to create the image views
 * @property zoomable whether photos are shown in zoomable views or not
 * @property imageLoadedListener callback to be invoked on successful or failed photo load
 * @property clickListener invoked with the position of a tapped photo
 */
public class PhotoCarouselAdapter(
  private var photoUrls: List<String>,
  private val picasso: Picasso,
  private val context: Context,
  private val zoomable: Boolean,
  private val imageLoadedListener: (position: Int, success: Boolean) -> Unit = { position: Int, success: Boolean -> },
  private val clickListener: (position: Int) -> Unit = { position: Int -> }
) : ViewPagerAdapter() {

  /** Prefix of the transition names given to the photo views. */
  private val transitionNamePrefix: String =
    getString(R.string.transition_photo)

  // An empty list yields no pages.
  override fun getCount(): Int = photoUrls.size

  // The position must be within 0 until getCount(), otherwise photoUrls[position] throws.
  override fun getItem(position: Int): View {
    val imageView: AppCompatImageView =
      if (zoomable) {
        val zoomableImageView = ZoomableImageView(context)
        // Both dimensions match the parent so the zoom and pan area fills the whole page.
        zoomableImageView.layoutParams =
          ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Zoom steps are 1x, 2x and 4x.
        zoomableImageView.setScaleLevels(1f, 2f, 4f)
        // The load callbacks report the position captured when this view was made, not a lookup
        // into a list that may have been replaced since.
        picasso.load(photoUrls[position])
          .into(
            zoomableImageView,
            object : Callback {
              override fun onSuccess() {
                imageLoadedListener.invoke(position, true)
              }

              override fun onError(e: Exception) {
                imageLoadedListener.invoke(position, false)
              }
            }
          )
        zoomableImageView
      } else {
        val imageView = AspectRatioImageView(context)
        // Center crop fills the view's width and trims whichever side overflows.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.layoutParams =
          ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.setRatio(5, 3)
        picasso.load(photoUrls[position])
          .into(
            imageView,
            object : Callback {
              override fun onSuccess() {
                imageLoadedListener.invoke(position, true)
              }

              override fun onError(e: Exception) {
                imageLoadedListener.invoke(position, false)
              }
            }
          )
        imageView
      }
    // Each page gets a distinct transition name, for example prefix + "3" for the fourth photo, so
    // a shared element transition can target that exact page.
    imageView.transitionName = "$transitionNamePrefix$position"
    imageView.setOnClickListener { clickListener.invoke(position) }
    return imageView
  }

  fun setPhotoUrls(photoUrls: List<String>) {
    // Replace the list before notifying, so the pager reads the new count.
    this.photoUrls = photoUrls
    notifyDataSetChanged()
    Timber.d("rebinding carousel adapter: $photoUrls")
  }
}
