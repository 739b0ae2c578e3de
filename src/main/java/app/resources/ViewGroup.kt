/*
 * Extensions that fetch a child by index and inflate a layout for this ViewGroup.
 */
package app.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.childAt(position: Int): View {
  return getChildAt(position)
}

/**
 * The group is passed as parent so the layout params apply, but the view is not attached; without
 * an inflater, one is taken from the group's context.
 */
fun ViewGroup.inflate(@LayoutRes layoutResId: Int, inflater: LayoutInflater? = null): View {
  return if (inflater != null) {
    inflater.inflate(layoutResId, this, false)
  } else LayoutInflater.from(contextOf()).inflate(layoutResId, this, false)
}
