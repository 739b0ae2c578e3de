// Stands in for com.xwray.groupie.kotlinandroidextensions.Item and GroupieViewHolder (Groupie's
// kotlin-android-extensions module; com.github.lisawray.groupie is not on Maven Central): an item
// whose view holder exposes the row view as containerView.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

abstract class Item : com.xwray.groupie.Item<GroupieViewHolder>() {
    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)
}

open class GroupieViewHolder(val containerView: View) : com.xwray.groupie.GroupieViewHolder(containerView)
