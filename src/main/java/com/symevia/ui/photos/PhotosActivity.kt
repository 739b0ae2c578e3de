/*
 * Hosts the full-screen photo viewer. createIntent packs the rental id, title, thumbnail and photo
 * URL arrays and the starting position into extras, and PhotosLayout reads them back under the
 * same keys. startWithTransition launches the viewer with a shared-element animation. onCreate
 * postpones the enter transition until the layout is about to draw.
 */
package com.symevia.ui.photos

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.symevia.R
import base.HostActivity

class PhotosActivity : HostActivity() {

    override val layoutId = R.layout.photos
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transition resumes from PreDrawListener on the first pre-draw, so the shared element
        // animates into a laid-out view.
        postponeEnterTransition()
    }

    companion object {

        fun startWithTransition(intent: Intent, activity: Activity, imageView: View) {
            // The shared-element name is the resource string plus the position, so position 2
            // gives that string with "2" appended.
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(
                activity,
                imageView,
                activity.getString(R.string.transition_photos_image) + intent.getIntExtra("current_position", 0)
            ).toBundle())
        }

        fun createIntent(
            context: Context,
            rentalId: String,
            title: String = "",
            thumbnailUrls: List<String>,
            photoUrls: List<String>,
            currentPosition: Int = 0
        ): Intent {
            return Intent(context, PhotosActivity::class.java).apply {
                putExtra("rental_id", rentalId)
                putExtra("title", title)
                // Lists go in as arrays because PhotosLayout reads them with getStringArray.
                putExtra("thumbnail_urls", thumbnailUrls.toTypedArray())
                putExtra("photo_urls", photoUrls.toTypedArray())
                putExtra("current_position", currentPosition)
            }
        }
    }
}
