/*
 * Horizontal RecyclerView driven by a Groupie adapter that holds one Section. Its layout manager
 * and adapter are attached only after inflation finishes, and only outside the layout editor's
 * edit mode.
 */
package com.symevia.ui.listingavatars

import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channel.IntentChannel

/**
 * A horizontal [RecyclerView] for avatars.
 */
class ListingAvatarsLayout(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    private val selectionRelay = IntentChannel.create<String>()

    private val adapter = GroupieAdapter()

    private val itemDecoration = Section()

    private fun setupLayout() {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // Declares that adapter changes won't resize this view itself.
        setHasFixedSize(true)

        adapter.add(itemDecoration)

        setAdapter(adapter)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Edit-mode previews get no layout manager or adapter.
        if (isInEditMode) return
        setupLayout()
    }
}
