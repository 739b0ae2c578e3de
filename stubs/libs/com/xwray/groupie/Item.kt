// Stands in for com.xwray.groupie.Item (Groupie RecyclerView library; com.github.lisawray.groupie
// is not on Maven Central): one row, a group of one. Its layout resource is its view type; two
// items are the same row when view type and id match, and unchanged when they are equal.
package com.xwray.groupie

import android.view.View
import java.util.concurrent.atomic.AtomicLong

abstract class Item<VH : GroupieViewHolder> : Group {

    private val autoId = ids.decrementAndGet()

    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    abstract fun createViewHolder(itemView: View): VH

    /** Called when the row's view is recycled, before it is bound to another item. */
    open fun unbind(viewHolder: VH) {}

    /** Unique per instance unless overridden with a stable id. */
    open fun getId(): Long = autoId

    open fun isSameAs(other: Item<*>): Boolean = getLayout() == other.getLayout() && getId() == other.getId()

    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    override fun getItemCount(): Int = 1

    override fun getItem(position: Int): Item<*> =
        if (position == 0) this else throw IndexOutOfBoundsException("Item has one position, not $position")

    override fun getPosition(item: Item<*>): Int = if (item === this) 0 else -1

    // An item reports no changes of its own; its parent reports them.
    override fun registerGroupDataObserver(observer: GroupDataObserver) {}

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) {}

    private companion object {
        val ids = AtomicLong(0)
    }
}
