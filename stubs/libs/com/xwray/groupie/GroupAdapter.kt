// Stands in for com.xwray.groupie.GroupAdapter and GroupieAdapter (Groupie RecyclerView library;
// com.github.lisawray.groupie is not on Maven Central): a RecyclerView adapter over a list of
// groups. Each row is an Item: its layout is inflated for the row's view type, and it binds
// itself. Changes the groups report reach the RecyclerView as precise notifications.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>(), GroupDataObserver {

    private val groups = ArrayList<Group>()

    /** The item whose view type was asked for last, which onCreateViewHolder then inflates. */
    private var lastItemForViewType: Item<*>? = null

    fun add(group: Group) = add(groups.size, group)

    fun add(index: Int, group: Group) {
        val start = itemCountBefore(index)
        group.registerGroupDataObserver(this)
        groups.add(index, group)
        notifyItemRangeInserted(start, group.getItemCount())
    }

    fun addAll(groups: Collection<Group>) = groups.forEach { add(it) }

    fun remove(group: Group) {
        val index = groups.indexOf(group)
        if (index < 0) return
        val start = itemCountBefore(index)
        groups.removeAt(index)
        group.unregisterGroupDataObserver(this)
        notifyItemRangeRemoved(start, group.getItemCount())
    }

    fun clear() {
        groups.forEach { it.unregisterGroupDataObserver(this) }
        groups.clear()
        notifyDataSetChanged()
    }

    /** The adapter position of the item, or RecyclerView.NO_POSITION. */
    fun getAdapterPosition(item: Item<*>): Int {
        var start = 0
        for (group in groups) {
            val position = group.getPosition(item)
            if (position >= 0) return start + position
            start += group.getItemCount()
        }
        return RecyclerView.NO_POSITION
    }

    /** The adapter position of a top-level group's first row, or RecyclerView.NO_POSITION. */
    fun getAdapterPosition(group: Group): Int {
        val index = groups.indexOf(group)
        return if (index < 0) RecyclerView.NO_POSITION else itemCountBefore(index)
    }

    fun getItem(position: Int): Item<*> {
        val group = getGroupAtAdapterPosition(position)
        return group.getItem(position - itemCountBefore(group))
    }

    fun getGroupCount(): Int = groups.size

    fun getTopLevelGroup(index: Int): Group = groups[index]

    /** The top-level group that holds the item at the adapter position. */
    fun getGroupAtAdapterPosition(position: Int): Group {
        var start = 0
        for (group in groups) {
            if (position < start + group.getItemCount()) return group
            start += group.getItemCount()
        }
        throw IndexOutOfBoundsException("No item at $position; the adapter has $start")
    }

    private fun itemCountBefore(index: Int): Int = (0 until index).sumOf { groups[it].getItemCount() }

    private fun itemCountBefore(group: Group): Int = itemCountBefore(groups.indexOf(group))

    override fun getItemCount(): Int = groups.sumOf { it.getItemCount() }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        lastItemForViewType = item
        return item.getLayout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = lastItemForViewType?.takeIf { it.getLayout() == viewType }
            ?: (0 until itemCount).map { getItem(it) }.first { it.getLayout() == viewType }
        val itemView = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        @Suppress("UNCHECKED_CAST")
        return item.createViewHolder(itemView) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (getItem(position) as Item<VH>).bind(holder, position)
        holder.item = getItem(position)
    }

    override fun onViewRecycled(holder: VH) {
        @Suppress("UNCHECKED_CAST")
        (holder.item as Item<VH>?)?.unbind(holder)
        holder.item = null
    }

    override fun onChanged(group: Group) = notifyDataSetChanged()

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) =
        notifyItemRangeInserted(itemCountBefore(group) + positionStart, itemCount)

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) =
        notifyItemRangeRemoved(itemCountBefore(group) + positionStart, itemCount)

    override fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int) =
        notifyItemRangeChanged(itemCountBefore(group) + positionStart, itemCount)

    override fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int) {
        val start = itemCountBefore(group)
        notifyItemMoved(start + fromPosition, start + toPosition)
    }
}

/** A GroupAdapter for any kind of item. */
open class GroupieAdapter : GroupAdapter<GroupieViewHolder>()
