/*
 * Inflates one quiz step view per layout id for a view pager, tags each view with its position and
 * hands it to an optional listener, and calls onSelected on a step when it becomes the primary
 * item.
 */
package quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.femto.kommon.ui.ViewPagerAdapter

class QuizPagerAdapter(
    private val context: Context,
    private val viewIds: List<Int>,
    private val onViewInflatedListener: ((QuizStepView, Int) -> Unit)?
) : ViewPagerAdapter() {
    private var currentPosition = -1

    override fun getCount() = viewIds.size

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // setPrimaryItem can repeat for the same page, so onSelected runs only when the position
        // changes; starting at -1 makes position 0 count as a change.
        if (currentPosition != position) {
            currentPosition = position
            (obj as QuizStepView).onSelected()
        }
    }

    override fun getItem(position: Int): View {
        val layoutId = viewIds[position]
        val view = LayoutInflater.from(context).inflate(layoutId, null, false)
        view.tag = position
        onViewInflatedListener?.invoke(view as QuizStepView, position)
        return view
    }
}
