// Stands in for com.xwray.groupie.NestedGroup (Groupie RecyclerView library;
// com.github.lisawray.groupie is not on Maven Central): a group made of child groups, whose items
// are the children's items in order. It passes its children's changes up, shifted to its own
// positions.
package com.xwray.groupie

abstract class NestedGroup : Group, GroupDataObserver {

    private val observers = ArrayList<GroupDataObserver>()

    abstract fun getGroupCount(): Int

    abstract fun getGroup(position: Int): Group

    override fun getItemCount(): Int = (0 until getGroupCount()).sumOf { getGroup(it).getItemCount() }

    override fun getItem(position: Int): Item<*> {
        var start = 0
        for (i in 0 until getGroupCount()) {
            val group = getGroup(i)
            if (position < start + group.getItemCount()) return group.getItem(position - start)
            start += group.getItemCount()
        }
        throw IndexOutOfBoundsException("No item at $position; the group has $start")
    }

    override fun getPosition(item: Item<*>): Int {
        var start = 0
        for (i in 0 until getGroupCount()) {
            val group = getGroup(i)
            val position = group.getPosition(item)
            if (position >= 0) return start + position
            start += group.getItemCount()
        }
        return -1
    }

    /** The number of items in the child groups before this one. */
    protected fun getItemCountBeforeGroup(group: Group): Int {
        var count = 0
        for (i in 0 until getGroupCount()) {
            val child = getGroup(i)
            if (child === group) return count
            count += child.getItemCount()
        }
        // A group that is not a child gives the item count of every child here; Groupie's
        // NestedGroup finds the group's index first, and for a group it cannot find that index is
        // -1, so it gives 0.
        return count
    }

    override fun registerGroupDataObserver(observer: GroupDataObserver) {
        observers += observer
    }

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) {
        observers -= observer
    }

    fun notifyItemChanged(position: Int) = notifyItemRangeChanged(position, 1)

    protected fun notifyChanged() = observers.forEach { it.onChanged(this) }

    protected fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) =
        observers.forEach { it.onItemRangeInserted(this, positionStart, itemCount) }

    protected fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) =
        observers.forEach { it.onItemRangeRemoved(this, positionStart, itemCount) }

    protected fun notifyItemRangeChanged(positionStart: Int, itemCount: Int) =
        observers.forEach { it.onItemRangeChanged(this, positionStart, itemCount) }

    protected fun notifyItemMoved(fromPosition: Int, toPosition: Int) =
        observers.forEach { it.onItemMoved(this, fromPosition, toPosition) }

    override fun onChanged(group: Group) = notifyChanged()

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) =
        notifyItemRangeInserted(getItemCountBeforeGroup(group) + positionStart, itemCount)

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) =
        notifyItemRangeRemoved(getItemCountBeforeGroup(group) + positionStart, itemCount)

    override fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int) =
        notifyItemRangeChanged(getItemCountBeforeGroup(group) + positionStart, itemCount)

    override fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int) {
        val start = getItemCountBeforeGroup(group)
        notifyItemMoved(start + fromPosition, start + toPosition)
    }
}
