package com.symevia.ui.quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.femto.kommon.ui.ViewPagerAdapter

/**
 * Adapter to provide [QuizStepView]s in the pager
 *
 * @param context the context to inflate the views with
 * @param viewIds list of view identifiers representing the layout
 * of the views
 */
class QuizPagerAdapter(
    private val context: Context,
    private val viewIds: List<Int>,
    private val onViewInflatedListener: ((QuizStepView, Int) -> Unit)? = null
) : ViewPagerAdapter() {

    private var lastPosition = -1

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        if (lastPosition != position) {
            lastPosition = position
            (obj as QuizStepView).setAsPrimary()
        }
    }

    override fun getItem(position: Int): View {
        val viewId = viewIds[position]
        val view = LayoutInflater.from(context).inflate(viewId, null, false)
        view.tag = position
        onViewInflatedListener?.invoke(view as QuizStepView, position)
        return view
    }

    override fun getCount() = viewIds.size
}
