package items

import android.view.View
import com.symevia.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * An empty row that leaves a gap above the items after it.
 */
class SpacerItem : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = R.layout.item_shortlist_divider

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)
}
