package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Enables padding around particular list item views with fixed horizontal and vertical padding.
 *
 * Only items whose layout manager value matches [itemLayoutId] get the padding; all other items
 * are left unchanged.
 */
class ItemSpacingDecoration(
    private val itemLayoutId: Int,
    private val paddingHorizontal: Int,
    private val paddingVertical: Int
) : RecyclerView.ItemDecoration() {

    /**
     * A null layout manager gives null, which never equals an Int, so no item gets padding until
     * one is attached.
     */
    private fun isTargetItem(child: View, parent: RecyclerView) = parent.layoutManager?.getItemViewType(
        child
    ) == itemLayoutId

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (!isTargetItem(view, parent)) {
            return
        }

        // Left and right use the same value, and top and bottom likewise. Two adjacent target
        // items therefore sit twice apart, e.g. 8 gives a 16 gap.
        outRect.left = paddingHorizontal
        outRect.top = paddingVertical
        outRect.right = paddingHorizontal
        outRect.bottom = paddingVertical
    }
}
