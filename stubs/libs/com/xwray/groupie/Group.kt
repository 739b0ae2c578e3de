// Stands in for com.xwray.groupie.Group and GroupDataObserver (Groupie RecyclerView library;
// com.github.lisawray.groupie is not on Maven Central): a group is a run of items in an adapter
// that tells its observer (parent group or adapter) which of its positions changed.
package com.xwray.groupie

interface Group {
    fun getItemCount(): Int

    fun getItem(position: Int): Item<*>

    /** The item's position inside this group, or -1. */
    fun getPosition(item: Item<*>): Int

    fun registerGroupDataObserver(observer: GroupDataObserver)

    fun unregisterGroupDataObserver(observer: GroupDataObserver)
}

/** Positions are relative to the group that reports them. */
interface GroupDataObserver {
    fun onChanged(group: Group)

    fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int)

    fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int)

    fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int)

    fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int)
}
