/*
 * Combines the image load callbacks with access to a view of type T.
 */
package app.image

import android.view.View

interface ImageTarget<T : View> : ImageCallback {
  fun getView(): T
}
