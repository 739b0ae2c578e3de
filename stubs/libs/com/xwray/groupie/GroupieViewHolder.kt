// Stands in for com.xwray.groupie.GroupieViewHolder (Groupie RecyclerView library;
// com.github.lisawray.groupie is not on Maven Central): the base view holder of every item.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    /** The item bound to this holder last, unbound when the holder is recycled. */
    var item: Item<*>? = null
}
