// Stands in for com.xwray.groupie.Section (Groupie RecyclerView library;
// com.github.lisawray.groupie is not on Maven Central): an optional header group followed by child
// groups. update replaces the children and reports only the rows that differ (DiffUtil on
// Item.isSameAs / hasSameContentAs), so unchanged rows are not rebound.
package com.xwray.groupie

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

open class Section : NestedGroup() {

    private var header: Group? = null
    private val children = ArrayList<Group>()

    /**
     * Counts only a header and the children; Groupie's Section also counts a footer and, when the
     * body is empty, a placeholder, and this stub has neither.
     */
    override fun getGroupCount(): Int = (if (header != null) 1 else 0) + children.size

    override fun getGroup(position: Int): Group {
        val header = header ?: return children[position]
        return if (position == 0) header else children[position - 1]
    }

    fun setHeader(group: Group) {
        if (header === group) return
        removeHeader()
        group.registerGroupDataObserver(this)
        header = group
        notifyItemRangeInserted(0, group.getItemCount())
    }

    fun removeHeader() {
        val old = header ?: return
        old.unregisterGroupDataObserver(this)
        header = null
        notifyItemRangeRemoved(0, old.getItemCount())
    }

    fun update(groups: Collection<Group>) {
        val oldItems = children.flatMap { group -> List(group.getItemCount()) { group.getItem(it) } }
        val newItems = groups.flatMap { group -> List(group.getItemCount()) { group.getItem(it) } }
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                newItems[newPosition].isSameAs(oldItems[oldPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                newItems[newPosition].hasSameContentAs(oldItems[oldPosition])
        })
        children.forEach { it.unregisterGroupDataObserver(this) }
        children.clear()
        children.addAll(groups)
        children.forEach { it.registerGroupDataObserver(this) }
        val offset = header?.getItemCount() ?: 0
        diff.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(offset + position, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(offset + position, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) =
                notifyItemMoved(offset + fromPosition, offset + toPosition)
            // The payload is dropped here; Groupie's Section passes each item's change payload on
            // with the change.
            override fun onChanged(position: Int, count: Int, payload: Any?) =
                notifyItemRangeChanged(offset + position, count)
        })
    }
}
