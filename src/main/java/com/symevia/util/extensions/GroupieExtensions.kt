/*
 * Wraps GroupAdapter changes in position lookups, so groups are added only when absent and removed
 * only when present; NO_POSITION marks a missing item.
 */
package com.symevia.util.extensions

import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.NestedGroup
import com.xwray.groupie.kotlinandroidextensions.Item

fun <T : Item> GroupAdapter<GroupieViewHolder>.containsItem(item: T): Boolean {
    val position = getAdapterPosition(item)
    return position != RecyclerView.NO_POSITION
}

fun <T : Group> GroupAdapter<GroupieViewHolder>.removeIfPresent(group: T) {
    val position = getAdapterPosition(group)
    if (position != RecyclerView.NO_POSITION) {
        this.remove(group)
    }
}

/**
 * Inserts at index 0 only when the group is absent, so repeated calls never add it twice.
 */
fun GroupAdapter<GroupieViewHolder>.addAsFirst(group: Group) {
    val position = getAdapterPosition(group)
    if (position == RecyclerView.NO_POSITION) {
        this.add(0, group)
    }
}

/**
 * Does nothing if the group is already in the adapter.
 */
fun <T : Item> GroupAdapter<GroupieViewHolder>.add(group: Group, after: T) {
    val groupPosition = getAdapterPosition(group)
    if (groupPosition != RecyclerView.NO_POSITION) {
        return
    }

    val afterPosition = getAdapterPosition(after)
    // If after is missing, the group goes to the end; otherwise it goes right after the top-level
    // group that holds after.
    if (afterPosition == RecyclerView.NO_POSITION) {
        this.add(group)
    } else {
        val afterGroup = getGroupAtAdapterPosition(afterPosition)
        // Matches top-level groups by identity: with groups [A, B, C] and after inside B, the new
        // group lands at index 2.
        this.add((0 until getGroupCount()).first { getTopLevelGroup(it) === afterGroup } + 1, group)
    }
}

/**
 * Position 0 counts from the start of this nested group, not from the start of the adapter.
 */
fun NestedGroup.notifyFirstItemChanged() {
    notifyItemChanged(0)
}
