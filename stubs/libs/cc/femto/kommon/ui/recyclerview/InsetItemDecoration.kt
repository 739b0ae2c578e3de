// Stands in for cc.femto.kommon.ui.recyclerview.InsetItemDecoration (femto "kommon" Android
// toolkit, not on Maven Central): insets the items of one view type (Groupie uses the item's
// layout resource as its view type) by a horizontal and a vertical amount on each side.
package cc.femto.kommon.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InsetItemDecoration(
    private val itemViewType: Int,
    private val horizontalInset: Int,
    private val verticalInset: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildViewHolder(view).itemViewType != itemViewType) return
        outRect.set(horizontalInset, verticalInset, horizontalInset, verticalInset)
    }
}
