/*
 * Callbacks for the outcomes of an image load, each of which does nothing unless overridden.
 */
package app.image

import android.graphics.drawable.Drawable

interface ImageCallback {
  fun onSuccess(result: Drawable?) {}

  fun onPlaceholder(placeholder: Drawable?) {}

  fun onError(error: Drawable?) {}
}
